/*
 * Edits the life of one NP04 tube from the maintenance screen and checks that the list is read
 * again afterwards. The 1c reply feeds the tube list, and TubeLifeActivity writes the new hours
 * with 1d. returnTo then hands its result back, so MaintainNP04Activity reloads.
 */
package com.sysato.labremote.np04pump;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.sysato.labremote.R;
import com.sysato.labremote.ui.np04.project.ProjectListActivity;
import com.sysato.labremote.ui.np04.pump.MaintainNP04Activity;
import com.sysato.labremote.ui.np04.system.SystemNP04Activity;
import com.sysato.labremote.ui.system.TubeLifeActivity;
import com.sysato.labremote.util.Utils;

import org.junit.Test;

public class TubeLifeNP04Test extends Np04PumpTestBase {

    @Test
    public void setATubeLifeAndReload() {
        on("1c", "02" + "00" + Utils.floatToHex(1000) + Utils.floatToHex(10) + "01" + Utils.floatToHex(800) + Utils.floatToHex(2));
        ProjectListActivity list = projectList();
        click(list.findViewById(R.id.iv_set));
        SystemNP04Activity system = startNext(SystemNP04Activity.class);
        click(system.findViewById(R.id.tv_maintain));
        MaintainNP04Activity maintain = startNext(MaintainNP04Activity.class);
        // Row 1 shows the reply's second tube, 800 hours, with two decimals.
        assertEquals("800.00h", ((TextView) row(maintain, R.id.rv_tube_list, 1).findViewById(R.id.tv_life)).getText().toString());

        click(row(maintain, R.id.rv_tube_list, 1).findViewById(R.id.tv_life));
        TubeLifeActivity life = startNext(TubeLifeActivity.class);
        assertTrue(life.getIntent().getBooleanExtra("isNP04", false));
        type(life.findViewById(R.id.et_value), "500");
        on("1d", "00");
        click(life.findViewById(R.id.tv_right));
        // The write carries the row's index 01 and the typed 500 as a float.
        assertEquals("01" + Utils.floatToHex(500), sent("1d"));
        assertTrue(life.isFinishing());
        returnTo(maintain, life);
        // One 1c read on opening plus one after the result gives 2.
        assertEquals(2, count("1c"));
    }
}
