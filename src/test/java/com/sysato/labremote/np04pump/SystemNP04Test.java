/*
 * Walks the NP04 system menu, opened from the project list's settings icon, and checks where each
 * entry leads. Entries that only launch a screen are checked by the class of the next started
 * intent. The shared system screens are started for real, each after its 1e, 22 or 29 reply has
 * been set, so their fields show the device's values.
 */
package com.sysato.labremote.np04pump;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.sysato.labremote.R;
import com.sysato.labremote.ui.device.DeviceInfoNP04Activity;
import com.sysato.labremote.ui.np04.project.ProjectListActivity;
import com.sysato.labremote.ui.np04.pump.MaintainNP04Activity;
import com.sysato.labremote.ui.np04.system.SystemNP04Activity;
import com.sysato.labremote.ui.np04.system.calibration.CalibrationHomeNP04Activity;
import com.sysato.labremote.ui.system.CumulativeUsageActivity;
import com.sysato.labremote.ui.system.InputAndOutputActivity;
import com.sysato.labremote.ui.system.MoreActivity;
import com.sysato.labremote.ui.system.OutputTypeSelectActivity;
import com.sysato.labremote.ui.system.RS485Activity;
import com.sysato.labremote.util.Utils;

import org.junit.Test;

public class SystemNP04Test extends Np04PumpTestBase {

    /**
     * Only reads the launch intent and compares class names, so the launched screen is never
     * built.
     */
    private static void assertOpens(Class<?> screen) {
        Intent intent = nextStarted();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void systemMenuOpensTheNp04Screens() {
        ProjectListActivity list = projectList();
        click(list.findViewById(R.id.iv_set));
        SystemNP04Activity system = startNext(SystemNP04Activity.class);
        click(system.findViewById(R.id.tv_device_info));
        assertOpens(DeviceInfoNP04Activity.class);
        click(system.findViewById(R.id.tv_calibration));
        assertOpens(CalibrationHomeNP04Activity.class);
        click(system.findViewById(R.id.tv_maintain));
        assertOpens(MaintainNP04Activity.class);

        // The shared system screens talk to the NP04 with its own commands (function 0e).
        on("1e", "02" + "00" + Utils.floatToHex(12.5f) + "01" + Utils.floatToHex(3));
        click(system.findViewById(R.id.tv_cumulative_usage));
        CumulativeUsageActivity usage = startNext(CumulativeUsageActivity.class);
        // Two rows are listed for the 1e reply set just above.
        assertEquals(2, ((RecyclerView) usage.findViewById(R.id.rv_device)).getAdapter().getItemCount());

        click(system.findViewById(R.id.tv_input_and_output));
        InputAndOutputActivity io = startNext(InputAndOutputActivity.class);
        click(io.findViewById(R.id.tv_pedal));
        Intent pedal = nextStarted();
        assertEquals(OutputTypeSelectActivity.class.getName(), pedal.getComponent().getClassName());
        // The shared output-type screen is told it serves an NP04 through the isNP04 extra.
        assertTrue(pedal.getBooleanExtra("isNP04", false));

        on("22", "07" + "03" + "00" + "00" + "00000000");
        click(system.findViewById(R.id.tv_rs485));
        RS485Activity rs485 = startNext(RS485Activity.class);
        // The address field shows the reply's first field, 07, as 7.
        assertEquals("7", text(rs485, R.id.tv_address));

        on("29", "01");
        click(system.findViewById(R.id.tv_more));
        MoreActivity more = startNext(MoreActivity.class);
        // 300f + "rpm" renders as 300.0rpm, the same 300 that the base class's project list reply
        // carries.
        assertEquals(300f + "rpm", text(more, R.id.tv_maximum_rev));
        // The 29 request carries no data, so sent returns the empty rest of the frame.
        assertEquals("", sent("29"));
    }
}
