/*
 * Checks the NP04 project list under Robolectric: rows built from the 01 reply, ticking with 03,
 * running and stopping with 02, and the all button that switches between starting the ticked
 * projects and stopping the running ones. The helper list sets the next 01 reply, and each call
 * describes the state the device reports after the coming tap, since every tap makes the list
 * reload. Read across the asserted payloads, 02 and 03 carry a count, an on or off byte, and then
 * the project indexes.
 */
package com.sysato.labremote.np04project;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.sysato.labremote.R;
import com.sysato.labremote.ui.np04.project.ProjectListActivity;

import org.junit.Test;

/** The NP04 project list; tick, run and stop. */
public class ProjectListTest extends Np04TestBase {

    /**
     * The second float, 5, is what the manual row shows as its value.
     */
    private static final String MANUAL = "00" + f32(10) + f32(5);
    /**
     * The u32(90000) is 90000 ms, shown as 00:01:30 on the ration row.
     */
    private static final String RATION = "00" + f32(20) + u32(90000) + f32(200);
    private static final String STEPS = "0100";

    private void list(int manualState, int manualSelect, int rationSelect, int stepsSelect) {
        ok("01", "00" + f32(350) + "03"
                + project(0, manualState, manualSelect, 1, 0, "手动A", MANUAL)
                + project(1, 0, rationSelect, 0, 1, "Dose", RATION)
                + project(2, 0, stepsSelect, 0, 2, "Prog", STEPS));
    }

    @Test
    public void listTickRunAndStop() throws Exception {
        bindNp04();
        list(0, 0, 0, 0);
        ok("02", "");
        ok("03", "");
        ProjectListActivity screen = first(ProjectListActivity.class, new Intent().putExtra("title", "NP04_0001"));
        // The list request carries no payload.
        assertEquals("", sent("01"));
        // The title extra NP04_0001 is shown as NP04.
        assertEquals("NP04", text(screen, R.id.tv_title));
        View manual = row(screen.binding.rvProject, 0);
        assertEquals("手动A", text(manual, R.id.tv_project_name));
        assertEquals("5.0", text(manual, R.id.tv_value1));
        assertEquals("00:01:30", text(row(screen.binding.rvProject, 1), R.id.tv_value1));
        assertEquals(View.VISIBLE, row(screen.binding.rvProject, 1).findViewById(R.id.tv_no_pumps).getVisibility());
        // With nothing ticked, the all button is disabled.
        assertFalse(screen.binding.tvAll.isEnabled());

        // Tick the manual project: 0e/03 select, then the list again.
        list(0, 1, 0, 0);
        click(manual.findViewById(R.id.iv_select_state));
        // The payload reads as one project, on, index 00; the reply set just before has the manual
        // project ticked, which enables the all button.
        assertEquals("010100", sent("03"));
        assertEquals(2, count("01"));
        assertTrue(screen.binding.tvAll.isEnabled());

        // Run it with its own switch.
        list(1, 1, 0, 0);
        click(row(screen.binding.rvProject, 0).findViewById(R.id.iv_switch));
        assertEquals("010100", sent("02"));
        assertEquals(screen.getString(R.string.all_stop), screen.binding.tvAll.getText().toString());

        // Stop all: only the running one.
        list(0, 1, 1, 1);
        click(screen.binding.tvAll);
        // Only the project the list marks as running goes into the stop payload: one project, off,
        // index 00.
        assertEquals("010000", sent("02"));

        // Start the ticked ones: the ration project has no pumps and stays out.
        click(screen.binding.tvAll);
        // Two projects, on, indexes 00 and 02; index 01 is the ration row that shows the no-pumps
        // marker.
        assertEquals("02010002", sent("02"));

        // Untick.
        click(row(screen.binding.rvProject, 2).findViewById(R.id.iv_select_state));
        assertEquals("010002", sent("03"));
    }
}
