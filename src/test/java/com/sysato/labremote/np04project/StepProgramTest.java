/*
 * Builds NP04 step programs through their screens and checks the exact payload saved, then opens a
 * saved program and edits it. STEPS is the expected byte form of one program with every step type,
 * used both as the save payload in buildStepProgram and as the 04 reply in openAndEditStepProgram,
 * so the read side and the write side are checked against the same bytes. Each step is added
 * through addStep, which taps add on the program screen and then the chosen type on the add-step
 * screen. The type's own screen then sets the values and returns to the program list.
 */
package com.sysato.labremote.np04project;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.sysato.labremote.R;
import com.sysato.labremote.ui.np04.WheelSelectActivity;
import com.sysato.labremote.ui.np04.project.AddStepActivity;
import com.sysato.labremote.ui.np04.project.ProjectAddIntelligenceActivity;
import com.sysato.labremote.ui.np04.project.ProjectAddTypeActivity;
import com.sysato.labremote.ui.np04.project.ProjectListActivity;
import com.sysato.labremote.ui.np04.pump.ApplyToPumpActivity;
import com.sysato.labremote.ui.np04.step.CycleStepActivity;
import com.sysato.labremote.ui.np04.step.CycleTimesActivity;
import com.sysato.labremote.ui.np04.step.OutputStepActivity;
import com.sysato.labremote.ui.np04.step.RunningTimeActivity;
import com.sysato.labremote.ui.np04.step.StepOfBeginningActivity;
import com.sysato.labremote.ui.np04.step.UniformStepActivity;
import com.sysato.labremote.ui.pump.FlowSpeedActivity;
import com.sysato.labremote.ui.pump.PumpVolumeActivity;
import com.sysato.labremote.util.Utils;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** A step program built on its screens, then opened and edited. */
public class StepProgramTest extends Np04TestBase {

    /** Every step type as the device stores it: µL uniform on pumps 0 and 2 for 30 s, delay 5 s,
     *  loop from S1 3 times, jump to S2, trigger, output low, end. */
    private static final String STEPS = "07"
            + "0000" + "00" + "01" + "00" + "01" + f32(0.5f) + f32(0.5f) + u32(30000) + "02" + "0000000000000005"
            + "0101" + u32(5000)
            + "0202" + "00" + "01" + u32(3)
            + "0303" + "01"
            + "0404"
            + "0505" + "01"
            + "0606";

    /**
     * Returns the same program screen so calls can go on from it; the step's own screen is opened
     * by the caller.
     */
    private ProjectAddIntelligenceActivity addStep(ProjectAddIntelligenceActivity program, int choice) {
        click(program.binding.ivAdd);
        AddStepActivity add = open(AddStepActivity.class);
        click(add.findViewById(choice));
        return program;
    }

    /**
     * Rows are zero-based, so position 1 is the step shown as S2.
     */
    private View step(ProjectAddIntelligenceActivity program, int pos) {
        return row(program.binding.rvStep, pos);
    }

    @Test
    public void buildStepProgram() throws Exception {
        bindNp04();
        ok("01", "00" + f32(350) + "00");
        click(first(ProjectListActivity.class, new Intent().putExtra("title", "NP04_0001")).binding.ivAdd);
        click(open(ProjectAddTypeActivity.class).binding.tvIntelligence);
        ProjectAddIntelligenceActivity program = open(ProjectAddIntelligenceActivity.class);
        // Saving stays disabled until at least one step exists.
        assertFalse(program.binding.rlTitle.tvRight.isEnabled());

        // Uniform, in µL/min, for 30 s, on pumps 0 and 2.
        addStep(program, R.id.tv_uniform);
        UniformStepActivity uniform = open(UniformStepActivity.class);
        click(uniform.binding.tvUl);
        click(uniform.binding.llFlowRate);
        enter(FlowSpeedActivity.class, R.id.et_speed, "500");
        assertEquals("500.0µL/min", uniform.binding.tvFlowRate.getText().toString());
        click(uniform.binding.llRunningTime);
        RunningTimeActivity time = open(RunningTimeActivity.class);
        click(time.binding.llCustom);
        click(time.binding.llTime);
        // Hours, minutes and seconds, so 0, 0, 30 is the 30 s that STEPS stores as u32(30000).
        wheel(0, 0, 30);
        back();
        back();
        // A volume too small for a whole second still runs for one second, not continuously.
        click(uniform.binding.llRunningVolume);
        enter(PumpVolumeActivity.class, R.id.et_volume, "1");
        // At 500 per minute a volume of 1 lasts well under a second, and the screen rounds it up
        // to 00:00:01.
        assertEquals("00:00:01", uniform.binding.tvRunningTime.getText().toString());
        click(uniform.binding.llRunningVolume);
        // A volume of 250 at 500 per minute is half a minute, which brings the time back to the 30
        // s stored in STEPS.
        enter(PumpVolumeActivity.class, R.id.et_volume, "250");
        ok("10", "03" + "0000" + "0100" + "0200");
        click(uniform.binding.llApplyToPumps);
        ApplyToPumpActivity pumps = open(ApplyToPumpActivity.class);
        click(row(pumps.binding.rvPump, 0));
        click(row(pumps.binding.rvPump, 2));
        click(pumps.binding.rlTitle.tvRight);
        back();
        click(uniform.binding.rlTitle.tvRight);
        backTo(ProjectAddIntelligenceActivity.class);
        assertTrue(program.binding.rlTitle.tvRight.isEnabled());

        // Delay: 0 is refused, 5 s is added.
        addStep(program, R.id.tv_delay);
        // A zero delay is refused with a toast and the wheel screen stays open, so its third wheel
        // can be set to 5 s and confirmed.
        WheelSelectActivity delay = wheel(0, 0, 0);
        assertEquals(program.getString(R.string.delay_time_not_0), lastToast());
        // A five-second delay is stored in STEPS as u32(5000).
        delay.binding.wheel3.setValue(5);
        click(delay.binding.rlTitle.tvRight);
        backTo(ProjectAddIntelligenceActivity.class);

        // Loop from S1, 3 times; the clear icon empties the count.
        addStep(program, R.id.tv_cycle);
        CycleStepActivity cycle = open(CycleStepActivity.class);
        click(cycle.binding.llStepBeginning);
        click(row(open(StepOfBeginningActivity.class).binding.rvStep, 0).findViewById(R.id.ll_step));
        back();
        click(cycle.binding.llCustom);
        click(cycle.binding.llTime);
        CycleTimesActivity times = open(CycleTimesActivity.class);
        type(times.binding.etTimes, "37");
        // The clear icon empties the field, so only the 3 typed next is kept.
        click(times.binding.ivClear);
        assertEquals("", times.binding.etTimes.getText().toString());
        type(times.binding.etTimes, "3");
        click(times.binding.rlTitle.tvRight);
        back();
        click(cycle.binding.rlTitle.tvRight);
        backTo(ProjectAddIntelligenceActivity.class);

        // Jump to S2, shown as S2.
        addStep(program, R.id.tv_turn_to);
        click(row(open(StepOfBeginningActivity.class).binding.rvStep, 1).findViewById(R.id.ll_step));
        back();
        back();
        // Step targets are zero-based in the data: S2 is stored as 01.
        assertEquals("S2", text(step(program, 3), R.id.tv_value_1));

        addStep(program, R.id.tv_trigger);
        back();
        addStep(program, R.id.tv_output);
        click(open(OutputStepActivity.class).binding.llIoLow);
        backTo(ProjectAddIntelligenceActivity.class);
        addStep(program, R.id.tv_end);
        back();

        // Insert an end step above S2, then delete it through the long-press menu.
        click(step(program, 1).findViewById(R.id.tv_insert));
        AddStepActivity insert = open(AddStepActivity.class);
        assertEquals(insert.getString(R.string.insert_step_above), insert.binding.rlTitle.tvTitle.getText().toString());
        click(insert.binding.tvEnd);
        back();
        assertEquals(program.getString(R.string.end), text(step(program, 1), R.id.tv_step_name));
        step(program, 1).findViewById(R.id.rl_center).performLongClick();
        idle();
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_step_delete));
        confirm();
        // Insert and delete cancel out, leaving the seven steps of STEPS.
        assertEquals(7, program.binding.rvStep.getAdapter().getItemCount());

        ok("11", "05");
        click(program.binding.rlTitle.tvRight);
        // A new program is saved with 11 under the name Program, as 00, its GBK bytes and then the
        // steps.
        assertEquals("00" + Utils.toGBK("Program") + STEPS, sent("11"));
        assertTrue(program.isFinishing());
    }

    @Test
    public void openAndEditStepProgram() throws Exception {
        bindNp04();
        // Project 4 is a step program, type 2 in the list entry.
        ok("01", "00" + f32(350) + "01" + project(4, 0, 0, 0, 2, "Prog", "0100"));
        ProjectListActivity list = first(ProjectListActivity.class, new Intent().putExtra("title", "NP04_0001"));
        // The detail reply is the index, the type and then STEPS, the bytes buildStepProgram
        // saved.
        ok("04", "04" + "02" + STEPS);
        click(row(list.binding.rvProject, 0).findViewById(R.id.rl_project));
        ProjectAddIntelligenceActivity program = open(ProjectAddIntelligenceActivity.class);
        // The request is the project index 04 followed by 00, as for the other project types.
        assertEquals("0400", sent("04"));

        // Each step read back: the µL flow, the loop count and the jump target as they were saved.
        assertEquals(7, program.binding.rvStep.getAdapter().getItemCount());
        // The flow stored as f32(0.5) shows as 500.0, the µL figure it was entered as.
        assertEquals("500.0", text(step(program, 0), R.id.tv_value_2));
        assertEquals("00:00:30", text(step(program, 0), R.id.tv_value_1));
        assertEquals("00:00:05", text(step(program, 1), R.id.tv_value_1));
        assertEquals("3 times", text(step(program, 2), R.id.tv_value_1));
        assertEquals("S2", text(step(program, 3), R.id.tv_value_1));
        assertEquals(program.getString(R.string.io_low_level), text(step(program, 5), R.id.tv_value_1));
        // Every value sits below the step name, clear of the step number.
        for (int pos : new int[]{0, 1, 2, 3, 5}) {
            View row = step(program, pos);
            for (int value : new int[]{R.id.tv_value_1, R.id.tv_value_2}) {
                if (row.findViewById(value).getVisibility() == View.VISIBLE) {
                    // Each value shown on a row must start at or below the bottom of the step
                    // name.
                    assertTrue(row.findViewById(value).getTop() >= row.findViewById(R.id.tv_step_name).getBottom());
                }
            }
        }

        // Editing the loop keeps its count.
        click(step(program, 2).findViewById(R.id.rl_center));
        CycleStepActivity cycle = open(CycleStepActivity.class);
        // The loop screen opens with the count it was saved with.
        assertEquals("3", cycle.binding.tvTimes.getText().toString());
        click(cycle.binding.rlTitle.tvRight);
        backTo(ProjectAddIntelligenceActivity.class);

        // Editing the jump takes the step picked as its target.
        click(step(program, 3).findViewById(R.id.rl_center));
        click(row(open(StepOfBeginningActivity.class).binding.rvStep, 0).findViewById(R.id.ll_step));
        back();
        // Picking row 0 sets the jump to S1, stored as 00.
        assertEquals("S1", text(step(program, 3), R.id.tv_value_1));

        // Saved as an edit of project 4, every step as it came but the jump.
        ok("12", "04");
        click(program.binding.rlTitle.tvRight);
        // An edit goes out with 12, carrying the project index and 00 before the name, and only
        // the jump's target byte changes from 01 to 00.
        assertEquals("0400" + Utils.toGBK("Prog") + STEPS.replace("0303" + "01", "0303" + "00"), sent("12"));
        assertTrue(program.isFinishing());
    }
}
