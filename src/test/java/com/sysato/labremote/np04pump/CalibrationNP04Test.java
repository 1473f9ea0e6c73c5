/*
 * Walks pump 1's NP04 calibration from the system screen: emptying, changing the pump type and
 * direction, running a calibration, entering the measured volume, copying the result to other
 * pumps, and leaving. openPump1 sets the 17 pump list and the 32 pump reply before navigating, so
 * the calibration screen opens with the device's 200 rpm and ccw. The speed inside each 19 run
 * comes from the latest reply, either 32 or the 18 pump-type reply. A measured volume of zero is
 * kept back from the device.
 */
package com.sysato.labremote.np04pump;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sysato.labremote.R;
import com.sysato.labremote.ui.np04.project.ProjectListActivity;
import com.sysato.labremote.ui.np04.pump.ApplyToOthersNP04Activity;
import com.sysato.labremote.ui.np04.pump.DirectionNP04Activity;
import com.sysato.labremote.ui.np04.pump.PumpTypeAndTubeActivity;
import com.sysato.labremote.ui.np04.system.SystemNP04Activity;
import com.sysato.labremote.ui.np04.system.calibration.CalibrationFunctionNP04Activity;
import com.sysato.labremote.ui.np04.system.calibration.CalibrationHomeNP04Activity;
import com.sysato.labremote.ui.system.calibration.CalibrationParamInputActivity;
import com.sysato.labremote.util.Utils;

import org.junit.Test;

public class CalibrationNP04Test extends Np04PumpTestBase {

    /**
     * 0x2710 is 10000 ms, so each 19 and 1a payload carries a 10 s run.
     */
    private static final String TEN_S = "00002710";

    /** Pump 1 of two, as the calibration list opens it; the device says it turns ccw at 200 rpm. */
    private CalibrationFunctionNP04Activity openPump1() {
        on("17", "02" + "000000020600" + "010000020600");
        on("32", "00" + "01" + Utils.floatToHex(200) + Utils.floatToHex(0.5f));
        ProjectListActivity list = projectList();
        click(list.findViewById(R.id.iv_set));
        SystemNP04Activity system = startNext(SystemNP04Activity.class);
        click(system.findViewById(R.id.tv_calibration));
        CalibrationHomeNP04Activity home = startNext(CalibrationHomeNP04Activity.class);
        click(row(home, R.id.rv_pump, 0).findViewById(R.id.tv_pump_name));
        // Both replies are set before navigating, because opening the screen sends 32 at once.
        return startNext(CalibrationFunctionNP04Activity.class);
    }

    private static void enterVolume(CalibrationFunctionNP04Activity pump, String volume) {
        click(pump.findViewById(R.id.tv_real_volume));
        CalibrationParamInputActivity input = startNext(CalibrationParamInputActivity.class);
        type(input.findViewById(R.id.et_number), volume);
        click(input.findViewById(R.id.tv_right));
        // Returns the entered value to the pump screen, which shows it in tv_real_volume.
        returnTo(pump, input);
    }

    @Test
    public void calibratePumpApplyToOthersAndLeave() {
        CalibrationFunctionNP04Activity pump = openPump1();
        assertEquals("01" + "00", sent("32"));
        assertEquals(pump.getString(R.string.ccw), text(pump, R.id.tv_direction));

        // Empty runs with the device's speed and direction.
        on("19", "");
        click(pump.findViewById(R.id.btn_empty));
        // Emptying uses the 200 rpm from the 32 reply, and the button turns to stop until it is
        // tapped again.
        assertEquals("00" + "00" + "01" + Utils.floatToHex(200) + TEN_S + "01", sent("19"));
        assertEquals(pump.getString(R.string.stop), text(pump, R.id.btn_empty));
        click(pump.findViewById(R.id.btn_empty));
        assertEquals(pump.getString(R.string.empty), text(pump, R.id.btn_empty));

        click(pump.findViewById(R.id.tv_pump_type));
        PumpTypeAndTubeActivity types = startNext(PumpTypeAndTubeActivity.class);
        on("18", "00" + Utils.floatToHex(150) + Utils.floatToHex(0.25f));
        click(row(types, R.id.rv_type, 3));
        // Choosing type row 3 sends the pump index, 03 and the tube type 06, and the reply's 150
        // replaces 200 as the speed.
        assertEquals("00" + "03" + "06", sent("18"));
        returnTo(pump, types);
        assertEquals(pump.getString(R.string.pump_type_3), text(pump, R.id.tv_pump_type));
        assertEquals(pump.getString(R.string.tube_type_6), text(pump, R.id.tv_tube_type));

        click(pump.findViewById(R.id.ll_direction));
        DirectionNP04Activity direction = startNext(DirectionNP04Activity.class);
        click(direction.findViewById(R.id.ll_cw));
        returnTo(pump, direction);
        assertEquals(pump.getString(R.string.cw), text(pump, R.id.tv_direction));

        click(pump.findViewById(R.id.btn_calibrate));
        // The calibration run now carries 150 from the type reply instead of the 200 from 32.
        assertEquals("00" + "01" + "01" + Utils.floatToHex(150) + TEN_S + "00", sent("19"));
        assertEquals(pump.getString(R.string.calibrating), text(pump, R.id.btn_calibrate));
        click(pump.findViewById(R.id.btn_calibrate));
        assertEquals(pump.getString(R.string.calibration), text(pump, R.id.btn_calibrate));

        enterVolume(pump, "5");
        on("1a", "");
        click(pump.findViewById(R.id.btn_input));
        // The volume command carries the speed 150, the measured 5 and the same 10 s run time.
        assertEquals("00" + Utils.floatToHex(150) + Utils.floatToHex(5) + TEN_S, sent("1a"));
        assertEquals(pump.getString(R.string.calibration_complete), lastToast());

        // Pumps 2 and 3 take pump 1's calibration; pump 1 itself is not offered.
        on("10", "03" + "0000" + "01010003" + "0200");
        click(pump.findViewById(R.id.tv_apply_to_pumps));
        ApplyToOthersNP04Activity others = startNext(ApplyToOthersNP04Activity.class);
        click(row(others, R.id.rv_pump, 0));
        // With one of the two pumps ticked, the select button still offers select all.
        assertEquals(others.getString(R.string.select_all_2), text(others, R.id.tv_select));
        click(row(others, R.id.rv_pump, 1));
        assertEquals(others.getString(R.string.cancel_all), text(others, R.id.tv_select));
        on("1b", "");
        click(others.findViewById(R.id.tv_right));
        // Read as source pump 00, a count of 02, and then the two target indexes 01 and 02.
        assertEquals("00" + "02" + "01" + "02", sent("1b"));
        assertEquals(others.getString(R.string.set_successfully), lastToast());
        assertTrue(others.isFinishing());

        on("2c", "00");
        pump.onBackPressed();
        idle();
        // Leaving the pump screen sends 2c with the pump index before it finishes.
        assertEquals("00", sent("2c"));
        assertTrue(pump.isFinishing());
    }

    @Test
    public void aVolumeOfZeroIsNotSent() {
        CalibrationFunctionNP04Activity pump = openPump1();
        enterVolume(pump, "0");
        // The zero is shown as 0ml, but pressing input sends no 1a.
        assertEquals("0ml", text(pump, R.id.tv_real_volume));
        click(pump.findViewById(R.id.btn_input));
        assertEquals(0, count("1a"));
    }
}
