/*
 * Drives the NP04 fill-or-recycle screen against the scripted device of Np04PumpTestBase. Each
 * test sets the reply for a command id with on or onError before the action that sends it, then
 * checks the frame data with sent and the screen's texts and toasts. The screen is reached in one
 * of two ways. It opens by a tap on its row of the project list, or the list starts it unasked
 * when its reply reports the device mid-recycle. Leaving sends the mode command 2c, and the screen
 * closes only on a 00 answer.
 */
package com.sysato.labremote.np04pump;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.sysato.labremote.R;
import com.sysato.labremote.ui.np04.project.ProjectListActivity;
import com.sysato.labremote.ui.np04.pump.FillOrRecycleNP04Activity;
import com.sysato.labremote.util.Utils;

import org.junit.Test;

public class FillOrRecycleNP04Test extends Np04PumpTestBase {

    /** Two stopped pumps turning clockwise, pump head type 2, tube 6. */
    private static final String TWO_PUMPS = "02" + "000000020600" + "010000020600";

    private FillOrRecycleNP04Activity openFill() {
        ProjectListActivity list = projectList();
        // The list must start nothing on its own: the base class's 01 reply leads with 00, unlike
        // the 02 in deviceMidRecycleOpensInRecycle.
        assertNull(nextStarted());
        click(list.findViewById(R.id.tv_fill_or_recycle));
        return startNext(FillOrRecycleNP04Activity.class);
    }

    @Test
    public void fillPumpsThenLeave() {
        on("17", TWO_PUMPS);
        FillOrRecycleNP04Activity fill = openFill();
        assertEquals(fill.getString(R.string.cw), text(fill, R.id.tv_direction));
        // Start stays disabled until a pump row is selected.
        assertFalse(fill.findViewById(R.id.tv_start).isEnabled());

        click(row(fill, R.id.rv_pump, 1).findViewById(R.id.iv_select_state));
        // The 2d reply has to be in place before the click, since the device answers from the
        // stored reply as soon as the frame is sent.
        on("2d", "00" + "01" + "01" + "01");
        click(fill.findViewById(R.id.tv_start));
        assertEquals("01" + "01" + "01" + "01", sent("2d"));
        assertEquals(fill.getString(R.string.all_stop), text(fill, R.id.tv_start));
        click(fill.findViewById(R.id.tv_recycle));
        // While a pump runs, switching to recycle is refused with a toast.
        assertEquals(fill.getString(R.string.pump_running_cannot_operated), lastToast());

        on("2d", "00" + "01" + "00" + "01");
        click(fill.findViewById(R.id.tv_start));
        assertEquals("01" + "01" + "00" + "01", sent("2d"));
        assertEquals(fill.getString(R.string.selected_start), text(fill, R.id.tv_start));

        on("2c", "00");
        fill.onBackPressed();
        // idle lets the 2c reply reach the screen before isFinishing is checked.
        idle();
        assertEquals("00", sent("2c"));
        assertTrue(fill.isFinishing());
    }

    @Test
    public void deviceMidRecycleOpensInRecycle() {
        on("01", "02" + Utils.floatToHex(300) + "00");
        on("17", TWO_PUMPS);
        projectList();
        FillOrRecycleNP04Activity recycle = startNext(FillOrRecycleNP04Activity.class);
        // Recycle turns the other way: a clockwise pump reads counter-clockwise.
        assertEquals(recycle.getString(R.string.ccw), text(recycle, R.id.tv_direction));
        click(row(recycle, R.id.rv_pump, 0).findViewById(R.id.iv_select_state));
        click(recycle.findViewById(R.id.tv_start));
        assertEquals("00" + "01" + "01" + "00", sent("2d"));
    }

    @Test
    public void errorStatusAndTheModeReply() {
        onError("17", "03", "00");
        FillOrRecycleNP04Activity fill = openFill();
        assertEquals(Utils.getCommonErrorExplain("03"), lastToast());
        // With no pump listed, the direction row opens nothing.
        click(fill.findViewById(R.id.ll_direction));
        assertNull(nextStarted());
        onError("2c", "00", "05");
        fill.onBackPressed();
        idle();
        assertEquals(Utils.getSpecialErrorExplain("05"), lastToast());
        // Only the device's standby (0) closes the screen.
        on("2c", "01");
        fill.onBackPressed();
        idle();
        assertFalse(fill.isFinishing());
        on("2c", "00");
        fill.onBackPressed();
        idle();
        assertTrue(fill.isFinishing());
    }
}
