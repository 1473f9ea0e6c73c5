/*
 * Adds a manual project from the home list and a ration project from the preset list, setting each
 * field through its picker and checking the frame the add sends. Each picker is opened from the
 * intent the add screen asked for and confirmed. It is then closed with back(), which hands its
 * result to the add screen before the next field is set. Device answers are registered with ok
 * before the click that sends each request.
 */
package com.sysato.labremote.np04project;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.sysato.labremote.R;
import com.sysato.labremote.ui.np04.project.PresetProjectActivity;
import com.sysato.labremote.ui.np04.project.ProjectAddManualActivity;
import com.sysato.labremote.ui.np04.project.ProjectAddRationActivity;
import com.sysato.labremote.ui.np04.project.ProjectAddTypeActivity;
import com.sysato.labremote.ui.np04.project.ProjectListActivity;
import com.sysato.labremote.ui.np04.pump.ApplyToPumpActivity;
import com.sysato.labremote.ui.np04.pump.DirectionNP04Activity;
import com.sysato.labremote.ui.pump.FlowSpeedActivity;
import com.sysato.labremote.ui.pump.SuckBackActivity;
import com.sysato.labremote.ui.pump.TargetFrequencyActivity;
import com.sysato.labremote.util.Utils;

import org.junit.Test;

/** A manual and a ration project added with their pickers. */
public class ProjectAddTest extends Np04TestBase {

    /**
     * Binds the device, answers the project list with no entries, and opens the home list.
     */
    private ProjectListActivity home() throws Exception {
        bindNp04();
        ok("01", "00" + f32(350) + "00");
        return first(ProjectListActivity.class, new Intent().putExtra("title", "NP04_0001"));
    }

    @Test
    public void addManualProject() throws Exception {
        click(home().binding.ivAdd);
        click(open(ProjectAddTypeActivity.class).binding.tvManual);
        ProjectAddManualActivity add = open(ProjectAddManualActivity.class);

        click(add.binding.tvDirection);
        // Choosing counter-clockwise finishes the direction screen, and back() brings its choice
        // back to show on the add screen.
        click(open(DirectionNP04Activity.class).findViewById(R.id.ll_ccw));
        back();
        assertEquals(add.getString(R.string.ccw), add.binding.tvDirection.getText().toString());
        click(add.binding.tvFlowRate);
        enter(FlowSpeedActivity.class, R.id.et_speed, "25");
        click(add.binding.tvDelay);
        enter(SuckBackActivity.class, R.id.et_value, "300");
        // The delay picker's 300 comes back as milliseconds, shown as 300ms and sent as u32(300).
        assertEquals("300ms", add.binding.tvDelay.getText().toString());

        // Pumps: 0 is free, 1 belongs to another project.
        ok("10", "02" + "0000" + "01010002");
        click(add.binding.tvApplyPumps);
        ApplyToPumpActivity pumps = open(ApplyToPumpActivity.class);
        assertEquals("", sent("10"));
        // Selects the first pump row, the free one, and confirms with the title's right button.
        click(row(pumps.binding.rvPump, 0));
        click(pumps.binding.rlTitle.tvRight);
        back();

        ok("0e", "03");
        click(add.binding.rlTitle.tvRight);
        // The add frame must carry the name Manual and the values typed in the pickers, 25 and
        // 300, in these positions.
        assertEquals("00" + Utils.toGBK("Manual") + "00" + "01" + f32(25) + f32(0.1f) + f32(0.1f) + u32(300) + "0100",
                sent("0e"));
        assertEquals(add.getString(R.string.successfully_added), lastToast());
        assertTrue(add.isFinishing());
    }

    @Test
    public void addRationProjectToPresets() throws Exception {
        // The preset list is answered first, because the preset screen asks for it when it opens.
        ok("14", "00");
        click(home().binding.rlPreset);
        click(open(PresetProjectActivity.class).binding.ivAdd);
        click(open(ProjectAddTypeActivity.class).binding.tvRation);
        ProjectAddRationActivity add = open(ProjectAddRationActivity.class);

        click(add.binding.tvRunningTime);
        // Picks ten minutes of running time. The add screen then shows 100.0ml as the running
        // volume, though no volume was typed.
        wheel(0, 10, 0);
        back();
        assertEquals("100.0ml", add.binding.tvRunningVolume.getText().toString());
        click(add.binding.tvTargetTimes);
        enter(TargetFrequencyActivity.class, R.id.et_target_frequency, "5");
        click(add.binding.tvInterval);
        // One minute thirty seconds shows as 00:01:30 and reaches the frame below as u32(90000),
        // which is 90 s in milliseconds.
        wheel(0, 1, 30);
        back();
        assertEquals("00:01:30", add.binding.tvInterval.getText().toString());

        // The preset flag, and the interval in milliseconds as the detail screen reads it.
        ok("0f", "04");
        click(add.binding.rlTitle.tvRight);
        // The ration add goes out as request 0f, not 0e, with the name Dispense and the 5 target
        // times typed above.
        assertEquals("01" + Utils.toGBK("Dispense") + "00" + "00" + f32(10) + f32(100) + u32(5) + "00" + u32(90000)
                + f32(0.1f) + f32(0.1f) + u32(1) + "00", sent("0f"));
        assertTrue(add.isFinishing());
    }
}
