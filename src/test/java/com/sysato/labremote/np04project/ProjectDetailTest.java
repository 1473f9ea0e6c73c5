/*
 * Drives the NP04 project detail screens under Robolectric against set device replies, checking
 * both the hex payload each command sends and the text the screen shows afterwards. Every test
 * starts from openFromList, which binds the device, loads a list with manual project 0 and ration
 * project 1, and sets the 04 detail reply before the row tap that asks for it. Each reply is set
 * with ok ahead of the tap that sends its command, so the screen can fill in from it at once. The
 * tests end by counting 04 requests to check how often a detail screen fetches itself again after
 * the edits.
 */
package com.sysato.labremote.np04project;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.sysato.labremote.R;
import com.sysato.labremote.ui.np04.project.ManualProjectDetailActivity;
import com.sysato.labremote.ui.np04.project.ProjectGeneralActivity;
import com.sysato.labremote.ui.np04.project.ProjectListActivity;
import com.sysato.labremote.ui.np04.project.RationProjectDetailActivity;
import com.sysato.labremote.ui.np04.project.RunningModeChangeActivity;
import com.sysato.labremote.ui.np04.project.UnitOfRunActivity;
import com.sysato.labremote.ui.np04.pump.ApplyToPumpActivity;
import com.sysato.labremote.ui.np04.pump.DirectionNP04Activity;
import com.sysato.labremote.ui.pump.FlowSpeedActivity;
import com.sysato.labremote.ui.pump.PumpVolumeActivity;
import com.sysato.labremote.ui.pump.SuckBackActivity;
import com.sysato.labremote.ui.pump.TargetFrequencyActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The manual and ration details, their edits, mode, unit and general settings. */
public class ProjectDetailTest extends Np04TestBase {

    /** The list with a manual project 0 and a ration project 1; opens the one at pos. */
    private void openFromList(int pos, String detail) throws Exception {
        bindNp04();
        // The ration entry's u32(90000) is a time in milliseconds: 90000 ms is 90 s, which the
        // screens show as 00:01:30.
        ok("01", "00" + f32(350) + "02" + project(0, 0, 0, 1, 0, "Hand", "00" + f32(10) + f32(5))
                + project(1, 0, 0, 1, 1, "Dose", "00" + f32(20) + u32(90000) + f32(200)));
        ProjectListActivity list = first(ProjectListActivity.class, new Intent().putExtra("title", "NP04_0001"));
        // The detail reply must be in place before the row tap, since the tap is what sends 04.
        ok("04", detail);
        click(row(list.binding.rvProject, pos).findViewById(R.id.rl_project));
    }

    @Test
    public void manualDetailAndFlow() throws Exception {
        openFromList(0, MANUAL_DETAIL);
        ManualProjectDetailActivity detail = open(ManualProjectDetailActivity.class);
        // The detail request is the project index followed by 00: 0000 here for project 0, and
        // 0100 in the ration test for project 1.
        assertEquals("0000", sent("04"));
        assertEquals("Hand", detail.binding.rlTitle.tvTitle.getText().toString());
        assertEquals("10.0mL/min", detail.binding.tvFlowRate.getText().toString());
        assertEquals("5.0mL", detail.binding.tvVolumeAlready.getText().toString());

        // The flow command 0c carries the index, 00 and then the flow as f32, so entering 12.5
        // sends 0000 + f32(12.5).
        ok("0c", "00" + f32(12.5f));
        click(detail.binding.tvFlowRate);
        enter(FlowSpeedActivity.class, R.id.et_speed, "12.5");
        assertEquals("0000" + f32(12.5f), sent("0c"));
        assertEquals("12.5mL/min", detail.binding.tvFlowRate.getText().toString());
    }

    @Test
    public void rationDetailAndEdits() throws Exception {
        openFromList(1, RATION_DETAIL);
        RationProjectDetailActivity detail = open(RationProjectDetailActivity.class);
        assertEquals("0100", sent("04"));
        // Remaining time and interval both come from the 90000 ms field, and 90 s reads 00:01:30.
        assertEquals("00:01:30", detail.binding.tvRemaining.getText().toString());
        assertEquals("2/50", detail.binding.tvCycleTimes.getText().toString());
        assertEquals("7", detail.binding.tvCumulativeTop.getText().toString());
        assertEquals("00:10:00", detail.binding.tvRunningTime.getText().toString());
        assertEquals("00:01:30", detail.binding.tvInterval.getText().toString());

        // The running time is the volume over the flow, so doubling the flow from 20 to 40 halves
        // 00:10:00 to 00:05:00.
        ok("0c", "01" + f32(40));
        click(detail.binding.tvFlowRate);
        enter(FlowSpeedActivity.class, R.id.et_speed, "40");
        assertEquals("0100" + f32(40), sent("0c"));
        assertEquals("00:05:00", detail.binding.tvRunningTime.getText().toString());

        ok("08", "");
        click(detail.binding.tvRunningVolume);
        enter(PumpVolumeActivity.class, R.id.et_volume, "100");
        assertEquals("0100" + f32(100), sent("08"));
        assertEquals("100.0mL", detail.binding.tvRunningVolume.getText().toString());
        // A running time is sent as the volume it makes at this flow: 40 mL/min for 5 min.
        click(detail.binding.tvRunningTime);
        // The wheel values read as hours, minutes and seconds, so 0, 5, 0 is five minutes.
        wheel(0, 5, 0);
        back();
        assertEquals("0100" + f32(200), sent("08"));

        ok("09", "");
        click(detail.binding.tvTargetTimes);
        enter(TargetFrequencyActivity.class, R.id.et_target_frequency, "60");
        // The target count goes out as a u32 after the project index and 00.
        assertEquals("0100" + u32(60), sent("09"));
        assertEquals("60", detail.binding.tvTargetTimes.getText().toString());

        ok("0a", "");
        click(detail.binding.tvInterval);
        wheel(0, 2, 0);
        back();
        // The interval goes out in milliseconds after the index and two 00 bytes: two minutes on
        // the wheel is 120000 ms.
        assertEquals("010000" + u32(120000), sent("0a"));
        assertEquals("00:02:00", detail.binding.tvInterval.getText().toString());

        ok("06", "");
        click(detail.binding.ivClear);
        // Clearing needs the confirm dialog; nothing is sent before the confirm.
        confirm();
        assertEquals("0100", sent("06"));
        // Over all these edits the detail is fetched twice in all, the opening fetch included.
        assertEquals(2, count("04"));
    }

    @Test
    public void switchModeAndUnit() throws Exception {
        openFromList(0, MANUAL_DETAIL);
        ManualProjectDetailActivity manual = open(ManualProjectDetailActivity.class);
        ok("07", "0001");
        click(manual.binding.tvChangeMode);
        RunningModeChangeActivity mode = open(RunningModeChangeActivity.class);
        assertEquals(mode.getString(R.string.ration), mode.binding.tvMode.getText().toString());
        click(mode.binding.llMode);
        // Picking the mode sends project 0's index followed by the reply's 0001.
        assertEquals("000001", sent("07"));
        back();
        // Leaving the mode screen finishes the manual detail, and the same project then opens as a
        // ration detail.
        assertTrue(manual.isFinishing());

        // The first 0101 in the ration reply becomes 0001, so this detail describes project 0, the
        // one just switched.
        ok("04", RATION_DETAIL.replaceFirst("0101", "0001"));
        RationProjectDetailActivity ration = open(RationProjectDetailActivity.class);
        assertEquals("0000", sent("04"));
        ok("05", "");
        click(ration.binding.tvUnit);
        UnitOfRunActivity unit = open(UnitOfRunActivity.class);
        // In ration mode the unit screen hides its time row and offers only the volume units.
        assertEquals(View.GONE, unit.binding.llTime.getVisibility());
        click(unit.binding.llUl);
        assertEquals("000001", sent("05"));
        back();
        // Three detail fetches are counted in all, across the manual screen, the ration screen and
        // the unit change.
        assertEquals(3, count("04"));
    }

    @Test
    public void generalSettings() throws Exception {
        openFromList(0, MANUAL_DETAIL);
        ManualProjectDetailActivity manual = open(ManualProjectDetailActivity.class);
        assertEquals(manual.getString(R.string.general), ((TextView) manual.binding.llGeneral.getChildAt(0)).getText().toString());
        click(manual.binding.llGeneral);
        ProjectGeneralActivity general = open(ProjectGeneralActivity.class);
        assertEquals(general.getString(R.string.ccw), general.binding.tvDirection.getText().toString());

        ok("0b", "");
        click(general.binding.llDirection);
        click(open(DirectionNP04Activity.class).findViewById(R.id.ll_cw));
        back();
        // Clockwise goes out as 00 after project 0's index, and the label turns from ccw to cw.
        assertEquals("000000", sent("0b"));
        assertEquals(general.getString(R.string.cw), general.binding.tvDirection.getText().toString());

        // One suck-back value changes, the other two are sent as they were.
        ok("0d", "");
        click(general.binding.tvAngle);
        enter(SuckBackActivity.class, R.id.et_value, "2.5");
        assertEquals("0000" + f32(2.5f) + f32(0.1f) + u32(1), sent("0d"));
        assertEquals("2.5°", general.binding.tvAngle.getText().toString());

        // Pump 0 is bound to another project: applying asks first.
        ok("10", "02" + "00010001" + "0100");
        ok("30", "");
        click(general.binding.llApplyPumps);
        ApplyToPumpActivity pumps = open(ApplyToPumpActivity.class);
        click(row(pumps.binding.rvPump, 0));
        click(pumps.binding.rlTitle.tvRight);
        // The 30 command is sent only once still-apply is tapped in the occupied dialog.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_still_apply));
        back();
        assertEquals("00000100", sent("30"));

        click(general.binding.rlTitle.ivBack);
        back();
        // Leaving the general settings brings the detail to two fetches in all.
        assertEquals(2, count("04"));
    }
}
