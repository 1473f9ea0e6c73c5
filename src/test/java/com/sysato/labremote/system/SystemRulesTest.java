/*
 * Checks the edge cases the system screens depend on. On an NP04 it maps each RS485 field from its
 * reply byte, it checks how a nonzero common or special status is reported, and it finds which
 * typed values the input screens refuse. Screens that need no menu path are started directly with
 * the extras their callers pass: index, isNP04, code or type. A refusal shows up as an emptied
 * field, an empty frames list or a screen that stays open.
 */
package com.sysato.labremote.system;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.sysato.labremote.R;
import com.sysato.labremote.ui.np04.system.SystemNP04Activity;
import com.sysato.labremote.ui.pump.presenter.PumpHomePresenter;
import com.sysato.labremote.ui.system.AddressOrBaudSetActivity;
import com.sysato.labremote.ui.system.BitsActivity;
import com.sysato.labremote.ui.system.MaximumRevActivity;
import com.sysato.labremote.ui.system.RS485Activity;
import com.sysato.labremote.ui.system.SystemActivity;
import com.sysato.labremote.ui.system.TubeLifeActivity;
import com.sysato.labremote.ui.system.calibration.CalibrationParamInputActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The rules the system screens rest on: RS485 decoding, error statuses, input ranges. */
public class SystemRulesTest extends SystemTestBase {

    /**
     * Builds an intent on the app context for screens started directly rather than from a menu
     * row.
     */
    private static Intent intent(Class<?> cls) {
        return new Intent(RuntimeEnvironment.getApplication(), cls);
    }

    @Test
    public void eachRs485FieldIsDecodedFromItsReply() {
        // NP04 commands use function 0e, so every key in this test begins with 0e instead of 0d.
        bindPump("NP04_0001");
        SystemNP04Activity system = start(SystemNP04Activity.class);
        // fe is 254, parity 02 reads EVEN, data bits 01 read 9, stop bits 00 read 1, and 0x1c200
        // is 115200.
        answer("0e22", "fe" + "02" + "01" + "00" + "0001c200");
        RS485Activity rs485 = open(system, R.id.tv_rs485, RS485Activity.class);
        assertEquals("0e22:", lastFrame());
        assertEquals("254", text(rs485, R.id.tv_address));
        assertEquals("EVEN", text(rs485, R.id.tv_parity));
        assertEquals("9", text(rs485, R.id.tv_data_bits));
        assertEquals("1", text(rs485, R.id.tv_stop_bits));
        assertEquals("115200", text(rs485, R.id.tv_baud_rate));

        // Each entry is a reply id, the value written and the expected label. A value of 00 picks
        // row 0 and 01 picks row 1.
        String[][] bits = {{"24", "00", "None"}, {"25", "00", "8"}, {"26", "01", "2"}};
        int[] fields = {R.id.tv_parity, R.id.tv_data_bits, R.id.tv_stop_bits};
        for (int i = 0; i < 3; i++) {
            BitsActivity editor = open(rs485, fields[i], BitsActivity.class);
            answer("0e" + bits[i][0], bits[i][1]);
            click(editor.findViewById(bits[i][1].equals("00") ? R.id.ll_position_0 : R.id.ll_position_1));
            assertEquals("0e" + bits[i][0] + ":" + bits[i][1], lastFrame());
            // Back closes the editor, then its result is handed to the RS485 screen so the label
            // refreshes.
            editor.onBackPressed();
            returnResult(rs485, editor.getIntent(), editor);
            assertEquals(bits[i][2], text(rs485, fields[i]));
        }

        AddressOrBaudSetActivity baud = open(rs485, R.id.tv_baud_rate, AddressOrBaudSetActivity.class);
        // 19200 is 0x4b00 and travels as four bytes both ways.
        answer("0e27", "00004b00");
        type(baud.findViewById(R.id.et_value), "19200");
        click(baud.findViewById(R.id.tv_right));
        assertEquals("0e27:00004b00", lastFrame());
        returnResult(rs485, baud.getIntent(), baud);
        assertEquals("19200", text(rs485, R.id.tv_baud_rate));
    }

    @Test
    public void anErrorStatusIsExplainedAndChangesNothing() {
        SystemActivity system = openSystem();
        // Common status 01 with an empty payload: the error code is toasted and the address stays
        // blank.
        answer("0d19", "01", "00", "");
        RS485Activity rs485 = open(system, R.id.tv_rs485, RS485Activity.class);
        assertEquals("Device error (code 01)", lastToast());
        assertEquals("", text(rs485, R.id.tv_address));

        // NP04 tube life, as MaintainNP04Activity opens it
        TubeLifeActivity life = start(intent(TubeLifeActivity.class).putExtra("index", 2).putExtra("isNP04", true));
        // Special status 05 rejects the write, and the screen stays open.
        answer("0e1d", "00", "05", "");
        type(life.findViewById(R.id.et_value), "300");
        click(life.findViewById(R.id.tv_right));
        assertEquals("0e1d:02" + f(300), lastFrame());
        assertEquals("The device rejected the command (code 05)", lastToast());
        assertFalse(life.isFinishing());

        // a rejected maximum speed still carries the device's value, which is taken
        MaximumRevActivity max = start(intent(MaximumRevActivity.class).putExtra("isNP04", false));
        // Status 0f rejects the typed 400, yet the 300 in the reply is still taken.
        answer("0d1f", "00", "0f", f(300));
        type(max.findViewById(R.id.et_value), "400");
        click(max.findViewById(R.id.tv_right));
        assertEquals(300f, PumpHomePresenter.rotationSpeedMax, 0);
        assertEquals("The device rejected the command (code 0f)", lastToast());
    }

    @Test
    public void inputPastItsRangeOrEmptyIsRefused() {
        // Binding alone opens no screen, so no list query is recorded, and the empty check below
        // covers every screen in this test.
        bindPump();
        AddressOrBaudSetActivity address = start(intent(AddressOrBaudSetActivity.class).putExtra("code", "1a"));
        TextView value = address.findViewById(R.id.et_value);
        // 300 is past the address range, so the field is emptied as it is typed.
        type(value, "300");
        assertEquals("", value.getText().toString());
        type(value, "0");
        // Address 0, and baud 1000 below, get OK pressed, yet neither sends a frame.
        click(address.findViewById(R.id.tv_right));
        AddressOrBaudSetActivity baud = start(intent(AddressOrBaudSetActivity.class).putExtra("code", "1e"));
        type(baud.findViewById(R.id.et_value), "1000");
        click(baud.findViewById(R.id.tv_right));

        MaximumRevActivity max = start(intent(MaximumRevActivity.class).putExtra("isNP04", false));
        value = max.findViewById(R.id.et_value);
        // 1600 rpm is past the limit and is emptied; 0 stays in the field, but OK sends nothing.
        type(value, "1600");
        assertEquals("", value.getText().toString());
        type(value, "0");
        click(max.findViewById(R.id.tv_right));
        click(max.findViewById(R.id.iv_clear));
        assertEquals("", value.getText().toString());
        assertTrue(frames.isEmpty());

        // calibration time: whole seconds up to 100000; OK on an empty field returns nothing
        CalibrationParamInputActivity input = start(intent(CalibrationParamInputActivity.class).putExtra("type", 1));
        value = input.findViewById(R.id.et_number);
        // 200000 is past the limit and is emptied as it is typed.
        type(value, "200000");
        assertEquals("", value.getText().toString());
        type(value, "30");
        click(input.findViewById(R.id.iv_clear));
        assertEquals("", value.getText().toString());
        // OK on an empty field leaves the screen open.
        click(input.findViewById(R.id.tv_right));
        assertFalse(input.isFinishing());
    }
}
