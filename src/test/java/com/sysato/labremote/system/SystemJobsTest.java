/*
 * Drives each system-menu screen against the pump that SystemTestBase plays. Each test opens a
 * screen through the real menu rows and sets the answer for the function and reply id it expects,
 * then acts on views. It then checks the last recorded frame (function and reply id, then data)
 * and what the screen shows. An answer must be set before the click that sends its command,
 * because the handler looks answers up as each frame arrives. A frame with no answer is still
 * recorded but gets no reply. The pumps come from the 0d01 answer set at binding, with indexes 1
 * and 3, and rows show them as Pump 2 and Pump 4.
 */
package com.sysato.labremote.system;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.sysato.labremote.R;
import com.sysato.labremote.ui.main.DeviceHomeActivity;
import com.sysato.labremote.ui.pump.presenter.PumpHomePresenter;
import com.sysato.labremote.ui.system.AddressOrBaudSetActivity;
import com.sysato.labremote.ui.system.BitsActivity;
import com.sysato.labremote.ui.system.CumulativeUsageActivity;
import com.sysato.labremote.ui.system.DirectionActivity;
import com.sysato.labremote.ui.system.FactorySettingsResetActivity;
import com.sysato.labremote.ui.system.InputAndOutputActivity;
import com.sysato.labremote.ui.system.MaintainActivity;
import com.sysato.labremote.ui.system.MaximumRevActivity;
import com.sysato.labremote.ui.system.MoreActivity;
import com.sysato.labremote.ui.system.OutputTypeSelectActivity;
import com.sysato.labremote.ui.system.RS485Activity;
import com.sysato.labremote.ui.system.SystemActivity;
import com.sysato.labremote.ui.system.TubeLifeActivity;
import com.sysato.labremote.ui.system.calibration.CalibrationFunctionActivity;
import com.sysato.labremote.ui.system.calibration.CalibrationHomeActivity;
import com.sysato.labremote.ui.system.calibration.CalibrationParamInputActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.Map;

/** One test per job of the system menu, playing the pump. */
public class SystemJobsTest extends SystemTestBase {

    @Test
    public void directionListsAndFlipsTheTappedPump() {
        SystemActivity system = openSystem();
        // The reply is count 02, then an index and a direction for each pump, both 00 here. It is
        // set before opening because the screen queries on start.
        answer("0d10", "02" + "0100" + "0300");
        DirectionActivity screen = open(system, R.id.tv_direction, DirectionActivity.class);
        // The query carries the pump count, then each index (02 01 03), taken from the 0d01 list.
        assertEquals("0d10:020103", lastFrame());
        // Index 1 sits at position 0 and is labelled Pump 2.
        assertEquals("Pump 2", rowText(screen, R.id.rv_pump_list, 0, R.id.tv_pump_name));
        assertEquals("Clockwise", rowText(screen, R.id.rv_pump_list, 1, R.id.tv_direction));

        // the reply carries the new direction, not a row: the tapped row (pump 2) flips
        answer("0d11", "01");
        // The write holds the tapped pump's index 01 and the new direction 01. Only position 0
        // changes; position 1 keeps its 00 and still reads Clockwise.
        click(row(screen, R.id.rv_pump_list, 0).findViewById(R.id.tv_direction));
        assertEquals("0d11:0101", lastFrame());
        assertEquals("Counterclockwise", rowText(screen, R.id.rv_pump_list, 0, R.id.tv_direction));
        assertEquals("Clockwise", rowText(screen, R.id.rv_pump_list, 1, R.id.tv_direction));
    }

    @Test
    public void maintainShowsTubesAndSetsATubeLife() {
        SystemActivity system = openSystem();
        // The reply is count 02, then an index, a life and the hours used for each tube: tube 1
        // with 500 and 12.5, tube 3 with 800 and 0.
        answer("0d13", "02" + "01" + f(500) + f(12.5f) + "03" + f(800) + f(0));
        MaintainActivity maintain = open(system, R.id.tv_maintain, MaintainActivity.class);
        assertEquals("0d13:020103", lastFrame());
        // Index 3 sits at position 1 and is labelled Tube 4. The 12.5 used hours are shown with
        // two decimals and an h.
        assertEquals("Tube 4", rowText(maintain, R.id.rv_tube_list, 1, R.id.tv_tube_name));
        assertEquals("12.50h", rowText(maintain, R.id.rv_tube_list, 0, R.id.tv_used));

        click(row(maintain, R.id.rv_tube_list, 1).findViewById(R.id.tv_life));
        TubeLifeActivity life = startNext(TubeLifeActivity.class);
        // This answer is set only after the life screen has started, but still before OK sends the
        // write.
        answer("0d14", "03");
        type(life.findViewById(R.id.et_value), "750");
        click(life.findViewById(R.id.tv_right));
        // The write is the tube index 03 followed by the float 750.
        assertEquals("0d14:03" + f(750), lastFrame());
        assertTrue(life.isFinishing());
        // Result code 6 is what returnResult hands to the maintain screen below.
        assertEquals(6, shadowOf(life).getResultCode());

        // Clearing the frames proves that the next 0d13 comes from handling the result, not from
        // the opening query.
        frames.clear();
        returnResult(maintain, life.getIntent(), life);
        assertEquals("0d13:020103", lastFrame());
    }

    @Test
    public void cumulativeUsageClearsTheSelectedPump() {
        SystemActivity system = openSystem();
        // The reply is count 02, then an index and a usage for each pump: pump 1 at 12.5, pump 3
        // at 100.
        answer("0d15", "02" + "01" + f(12.5f) + "03" + f(100));
        CumulativeUsageActivity screen = open(system, R.id.tv_cumulative_usage, CumulativeUsageActivity.class);
        assertEquals("0d15:020103", lastFrame());
        assertEquals("Pump 4", rowText(screen, R.id.rv_device, 1, R.id.tv_name));
        assertEquals("100.00ml", rowText(screen, R.id.rv_device, 1, R.id.tv_usage));

        // The clear command goes out only after this sequence: tv_right, then row 1's selector,
        // then clear, then the dialog's tv_delete.
        click(screen.findViewById(R.id.tv_right));
        click(row(screen, R.id.rv_device, 1).findViewById(R.id.iv_select));
        click(screen.findViewById(R.id.tv_clear));
        // the device answers with pump index 3, which is list position 1
        answer("0d16", "01" + "03" + f(0));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_delete));
        // The clear frame carries a count of 01 and index 03.
        assertEquals("0d16:0103", lastFrame());
        assertEquals("清除成功", lastToast());
        // Only row 1 takes the 0 from the reply; row 0 keeps 12.50.
        assertEquals("0.00ml", rowText(screen, R.id.rv_device, 1, R.id.tv_usage));
        assertEquals("12.50ml", rowText(screen, R.id.rv_device, 0, R.id.tv_usage));
    }

    @Test
    public void outputModeIsReadAndChanged() {
        SystemActivity system = openSystem();
        InputAndOutputActivity menu = open(system, R.id.tv_input_and_output, InputAndOutputActivity.class);
        // The read 0d17 sends no data. With this answer the screen marks type 1 and hides the mark
        // for type 0.
        answer("0d17", "020100");
        OutputTypeSelectActivity output = open(menu, R.id.tv_output_1, OutputTypeSelectActivity.class);
        assertEquals("0d17:", lastFrame());
        assertEquals(View.VISIBLE, output.findViewById(R.id.iv_type_1).getVisibility());
        assertEquals(View.GONE, output.findViewById(R.id.iv_type_0).getVisibility());

        // An empty payload with both statuses 00 is enough for the screen to move the mark to type
        // 0.
        answer("0d18", "");
        click(output.findViewById(R.id.ll_type_0));
        // Tapping the type 0 row on the output 1 screen writes 01 followed by 00.
        assertEquals("0d18:0100", lastFrame());
        assertEquals(View.VISIBLE, output.findViewById(R.id.iv_type_0).getVisibility());
        assertEquals(View.GONE, output.findViewById(R.id.iv_type_1).getVisibility());
    }

    @Test
    public void rs485IsReadAndTheAddressSet() {
        SystemActivity system = openSystem();
        // The reply is address 05, parity 01, data bits 00, stop bits 01, then a four-byte baud
        // rate.
        answer("0d19", "05" + "01" + "00" + "01" + "00002580");
        RS485Activity rs485 = open(system, R.id.tv_rs485, RS485Activity.class);
        assertEquals("0d19:", lastFrame());
        // Parity 01 reads ODD, data bits 00 read 8, stop bits 01 read 2, and 0x2580 is 9600.
        assertEquals("5", text(rs485, R.id.tv_address));
        assertEquals("ODD", text(rs485, R.id.tv_parity));
        assertEquals("8", text(rs485, R.id.tv_data_bits));
        assertEquals("2", text(rs485, R.id.tv_stop_bits));
        assertEquals("9600", text(rs485, R.id.tv_baud_rate));

        AddressOrBaudSetActivity address = open(rs485, R.id.tv_address, AddressOrBaudSetActivity.class);
        answer("0d1a", "0c");
        type(address.findViewById(R.id.et_value), "12");
        click(address.findViewById(R.id.tv_right));
        // The address goes out as one hex byte, so the typed 12 becomes 0c.
        assertEquals("0d1a:0c", lastFrame());
        // The raw frame is kept with its serial so its flag can be compared with the parity write.
        String addressWrite = frames.get(frames.size() - 1);
        returnResult(rs485, address.getIntent(), address);
        assertEquals("12", text(rs485, R.id.tv_address));

        // the parity is a write too, flagged as the address was
        BitsActivity parity = open(rs485, R.id.tv_parity, BitsActivity.class);
        // No answer is set for 0d1b, so this frame is recorded but gets no reply.
        click(parity.findViewById(R.id.ll_position_2));
        assertEquals("0d1b:02", lastFrame());
        // Characters 2 and 3 follow the serial and hold the read/write flag.
        assertEquals(addressWrite.substring(2, 4), frames.get(frames.size() - 1).substring(2, 4));
    }

    @Test
    public void moreSetsVoiceAndMaximumSpeedAndResetsTheDevice() {
        // The pump is bound directly so the nickname can be set in the cloud before the device
        // home is built.
        bindPump();
        Map<String, Object> params = new HashMap<>();
        params.put("iotId", "iot-" + DEVICE);
        params.put("nickName", "Bench pump");
        // The nickname differs from DEVICE, so the final check can tell that the reset restored
        // the device name.
        cloud("/uc/setDeviceNickName", params);
        // The controller is kept so the reset's intent can later be delivered to this running
        // instance.
        ActivityController<DeviceHomeActivity> home = Robolectric.buildActivity(DeviceHomeActivity.class).setup();
        idle();
        SystemActivity system = menu();

        // 0d0b is read with no data when More opens, and it is answered with 00.
        answer("0d0b", "00");
        MoreActivity more = open(system, R.id.tv_more, MoreActivity.class);
        assertEquals("0d0b:", lastFrame());
        answer("0d20", "01");
        // Tapping the switch writes 01, and a success toast follows once 0d20 is answered.
        click(more.findViewById(R.id.iv_switch_voice));
        assertEquals("0d20:01", lastFrame());
        assertEquals("设置成功", lastToast());

        MaximumRevActivity max = open(more, R.id.tv_maximum_rev, MaximumRevActivity.class);
        answer("0d1f", f(320.5f));
        type(max.findViewById(R.id.et_value), "320.5");
        click(max.findViewById(R.id.tv_right));
        assertEquals("0d1f:" + f(320.5f), lastFrame());
        // The accepted value ends up in the static PumpHomePresenter.rotationSpeedMax.
        assertEquals(320.5f, PumpHomePresenter.rotationSpeedMax, 0);
        returnResult(more, max.getIntent(), max);

        FactorySettingsResetActivity reset = open(more, R.id.tv_factory_settings_reset, FactorySettingsResetActivity.class);
        // The factory reset is function 00 with reply id 05, and it sends data 00.
        answer("0005", "");
        click(reset.findViewById(R.id.tv_reset));
        // The reset goes out only after the confirm dialog's tv_delete is tapped.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_delete));
        assertEquals("0005:00", lastFrame());
        assertEquals("重置成功", lastToast());
        // After success the screen starts an intent carrying isFactory set to true.
        Intent back = nextStarted();
        assertTrue(back.getBooleanExtra("isFactory", false));
        // DeviceHomeActivity is singleTask: the running one gets the intent
        home.newIntent(back);
        idle();
        // Once the home has handled that intent, the cloud binding list shows the nickname back at
        // the device name.
        JSONArray devices = ((JSONObject) cloud("/uc/listBindingByAccount", new HashMap<>())).optJSONArray("data");
        assertEquals(DEVICE, devices.optJSONObject(0).optString("nickName"));
    }

    @Test
    public void calibrationEmptiesThenTakesTheMeasuredVolume() {
        SystemActivity system = openSystem();
        CalibrationHomeActivity home = open(system, R.id.tv_calibration, CalibrationHomeActivity.class);
        // Calibration lists the same pumps: index 1 shows as Pump 2, with 60.00 rpm preset.
        assertEquals("Pump 2", rowText(home, R.id.rv_pump, 0, R.id.tv_pump_name));
        click(row(home, R.id.rv_pump, 0).findViewById(R.id.tv_pump_name));
        CalibrationFunctionActivity cal = startNext(CalibrationFunctionActivity.class);
        assertEquals("60.00rpm", text(cal, R.id.tv_rotation_rate));

        // The time is typed on a separate screen and handed back by returnResult, so 5 shows as
        // 5s.
        click(cal.findViewById(R.id.tv_time));
        CalibrationParamInputActivity input = startNext(CalibrationParamInputActivity.class);
        type(input.findViewById(R.id.et_number), "5");
        click(input.findViewById(R.id.tv_right));
        returnResult(cal, input.getIntent(), input);
        assertEquals("5s", text(cal, R.id.tv_time));

        answer("0d12", "");
        click(cal.findViewById(R.id.btn_empty));
        // The purge frame is pump 01, then the start/stop bytes, then 60 rpm and 0x1388, which is
        // 5000 for the 5 s entered.
        assertEquals("0d12:010001" + f(60) + "00001388", lastFrame());
        assertEquals("Stop", text(cal, R.id.btn_empty));
        // Calibrating while a purge runs is refused with a toast.
        click(cal.findViewById(R.id.btn_calibrate));
        assertEquals("Stop purging first, then try again", lastToast());
        click(cal.findViewById(R.id.btn_empty));
        // The stop frame differs from the start frame only in the byte before the rpm: 00 instead
        // of 01.
        assertEquals("0d12:010000" + f(60) + "00001388", lastFrame());
        assertEquals("Purge", text(cal, R.id.btn_empty));

        click(cal.findViewById(R.id.tv_real_volume));
        input = startNext(CalibrationParamInputActivity.class);
        type(input.findViewById(R.id.et_number), "2.5");
        click(input.findViewById(R.id.tv_right));
        returnResult(cal, input.getIntent(), input);
        answer("0d0e", "");
        click(cal.findViewById(R.id.btn_input));
        // The calibration frame is pump 01, rpm 60, the measured volume 2.5, then the same 0x1388
        // time.
        assertEquals("0d0e:01" + f(60) + f(2.5f) + "00001388", lastFrame());
        assertEquals("Calibration complete", lastToast());

        answer("0d22", "00");
        // Back sends 0d22 with data 00 and, once answered, finishes the screen without starting
        // another.
        cal.onBackPressed();
        idle();
        assertEquals("0d22:00", lastFrame());
        assertTrue(cal.isFinishing());
        assertNull(nextStarted());
    }
}
