/*
 * Pins down the low-level rules the pump screens rely on. It covers how RequestParamUtil builds
 * and numbers frames, and how Utils turns floats and ints into hex and back. It also covers how
 * error statuses surface as toasts without closing a screen, which typed values the input fields
 * refuse, and how often the pump list is requested when the device stays silent. Screens are
 * started directly with the intent extras they need, so no parent screen is walked through except
 * where a maximum rpm is needed.
 */
package com.sysato.labremote.pump;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.sysato.labremote.ui.pump.CalibrationFastActivity;
import com.sysato.labremote.ui.pump.FlowSpeedActivity;
import com.sysato.labremote.ui.pump.PumpHomeActivity;
import com.sysato.labremote.ui.pump.PumpInfoActivity;
import com.sysato.labremote.ui.pump.PumpIntervalActivity;
import com.sysato.labremote.ui.pump.SuckBackActivity;
import com.sysato.labremote.ui.pump.TargetFrequencyActivity;
import com.sysato.labremote.util.RequestParamUtil;
import com.sysato.labremote.util.Utils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The rules the pump jobs rest on: frames, hex values, error statuses, input ranges, retries. */
public class PumpRulesTest extends PumpTestBase {

    @Test
    public void framesCarrySerialFlagAndLength() {
        RequestParamUtil util = RequestParamUtil.getInstance();
        String read = util.getSendData(true, "0d", "01", null);
        int serial = util.getMsgSerialNumber();
        // A read frame is the serial byte, flag 00, a data length of 0000 and then 000d0001, with
        // nothing after.
        assertEquals(i(serial) + "00" + "0000" + "000d0001", read);
        String write = util.getSendData(false, "0d", "07", "00" + "41480000");
        // A write uses flag 02; its data 0041480000 is 10 hex digits, or 5 bytes, hence the length
        // 0005.
        assertEquals(i(util.getMsgSerialNumber()) + "02" + "0005" + "000d0007" + "0041480000", write);
        // Each frame takes the next serial: from 7 the next is 7 % 255 + 1 = 8.
        assertEquals(serial % 255 + 1, util.getMsgSerialNumber());
        // The serial runs up to ff, then starts again at 01.
        while (util.getMsgSerialNumber() != 255) util.getSendData(true, "0d", "01", null);
        // After 255 the rule gives 255 % 255 + 1 = 1, so the next frame starts with 01.
        assertEquals("01", util.getSendData(true, "0d", "01", null).substring(0, 2));
    }

    @Test
    public void convertsFloatsAndIntsToHexAndBack() {
        assertEquals("41480000", Utils.floatToHex(12.5f));
        assertEquals(12.5f, Utils.hexToFloat("41480000"), 0f);
        // Setting the sign bit of 1.5's bits, 3fc00000, gives bfc00000 for -1.5.
        assertEquals("bfc00000", Utils.floatToHex(-1.5f));
        assertEquals(-1.5f, Utils.hexToFloat("bfc00000"), 0f);
        // 0.1 has no exact float, yet it survives the round trip because the hex holds the float's
        // exact bits.
        assertEquals(0.1f, Utils.hexToFloat(Utils.floatToHex(0.1f)), 0f);
        // intToHex pads to two lowercase digits.
        assertEquals("0a", Utils.intToHex(10));
        assertEquals("ff", Utils.intToHex(255));
        assertEquals(255, Integer.parseInt(Utils.intToHex(255), 16));
    }

    @Test
    public void anErrorStatusIsExplainedAndChangesNothing() {
        PumpInfoActivity info = info(true);
        click(info.binding.tvTargetCount);
        TargetFrequencyActivity target = startNext(TargetFrequencyActivity.class);
        type(target.binding.etTargetFrequency, "20");
        // The common status 01 gives the common explanation; at the next reply, common 00 with
        // special 03 gives the special one instead.
        answers.put("08", "!0100");
        click(target.binding.rlTitle.tvRight);
        assertEquals(Utils.getCommonErrorExplain("01"), lastToast());
        answers.put("08", "!0003" + "00");
        click(target.binding.rlTitle.tvRight);
        assertEquals(Utils.getSpecialErrorExplain("03"), lastToast());
        // Neither error closes the target screen.
        assertFalse(target.isFinishing());

        // The interval screen closes only on an OK reply.
        PumpIntervalActivity interval = start(new Intent(RuntimeEnvironment.getApplication(), PumpIntervalActivity.class)
                .putExtra("index", 0).putExtra("type", 0));
        type(interval.binding.etInterval, "30");
        answers.put("09", "!0200");
        click(interval.binding.rlTitle.tvRight);
        assertEquals(Utils.getCommonErrorExplain("02"), lastToast());
        assertFalse(interval.isFinishing());
    }

    @Test
    public void inputPastItsRangeIsRefused() {
        TargetFrequencyActivity target = start(TargetFrequencyActivity.class);
        type(target.binding.etTargetFrequency, "10000001");
        // A value past the limit is refused as it is typed, leaving the field empty.
        assertEquals("", target.binding.etTargetFrequency.getText().toString());

        // The flow rate is capped at the pump's maximum, with 2 decimals; below 0.01 nothing goes
        // and no spinner stays.
        FlowSpeedActivity flow = start(new Intent(RuntimeEnvironment.getApplication(), FlowSpeedActivity.class)
                .putExtra("index", 0).putExtra("maxSpeed", 1050f));
        type(flow.binding.etSpeed, "1051");
        assertEquals("", flow.binding.etSpeed.getText().toString());
        // Three decimals are refused as well.
        type(flow.binding.etSpeed, "0.001");
        assertEquals("", flow.binding.etSpeed.getText().toString());
        type(flow.binding.etSpeed, "0");
        click(flow.binding.rlTitle.tvRight);
        // 0 passes the input filter, but confirming sends no frame.
        assertTrue(frames.isEmpty());
        assertNull(ShadowDialog.getLatestDialog());

        CalibrationFastActivity calibration = start(CalibrationFastActivity.class);
        type(calibration.binding.etValue, "100001");
        assertEquals("", calibration.binding.etValue.getText().toString());

        // The suck-back rpm is capped at the device's maximum rpm.
        home(pump(0, 0, 0, 0));
        SuckBackActivity rev = start(new Intent(RuntimeEnvironment.getApplication(), SuckBackActivity.class)
                .putExtra("type", 1));
        // The home list opened just before gives this screen its maximum: 350 stays and 351 is
        // cleared.
        type(rev.binding.etValue, "351");
        assertEquals("", rev.binding.etValue.getText().toString());
        type(rev.binding.etValue, "350");
        assertEquals("350", rev.binding.etValue.getText().toString());
    }

    @Test
    public void theListIsAskedForThreeTimesWithoutAReply() {
        PumpHomeActivity home = start(new Intent(RuntimeEnvironment.getApplication(), PumpHomeActivity.class)
                .putExtra("title", "NP12_0001"));
        // The first 01 request goes out when the screen starts.
        assertEquals(1, frames.size());
        wait(3);
        wait(3);
        // Each wait with no reply adds one retry, so 1 + 2 = 3 frames.
        assertEquals(3, frames.size());
        assertEquals(frame(true, "01", ""), last());
        wait(3);
        assertEquals(3, frames.size());
        // A third wait sends nothing more; the screen gives up with a failure toast and stops the
        // refresh spinner.
        assertEquals("获取数据失败，请重试", lastToast());
        assertFalse(home.binding.refreshLayout.isRefreshing());
    }

    @Test
    public void theIntervalPickerWithoutAPumpReturnsTheSeconds() {
        // As the NP04 ration screen opens it: only the type, and the seconds come back as 22.
        PumpIntervalActivity interval = start(new Intent(RuntimeEnvironment.getApplication(), PumpIntervalActivity.class)
                .putExtra("type", 1));
        type(interval.binding.etInterval, "45");
        click(interval.binding.rlTitle.tvRight);
        // Without an index, no frame is sent.
        assertTrue(frames.isEmpty());
        assertEquals(22, shadowOf(interval).getResultCode());
        assertEquals(45, shadowOf(interval).getResultIntent().getIntExtra("time", 0));
    }
}
