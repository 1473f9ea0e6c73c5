/*
 * Opens a pump's general settings from its detail screen and checks each setting screen reached
 * from it, with PumpTestBase's answers map as the scripted device. Each test sets the reply for a
 * command id before the tap that sends it and compares last() with the expected frame. It then
 * hands the child's result back with result(), so the general screen shows the new value. The
 * general screen reads the pump with 04 itself, so its texts come from that read rather than from
 * the detail screen's.
 */
package com.sysato.labremote.pump;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sysato.labremote.R;
import com.sysato.labremote.ui.pump.CalibrationFastActivity;
import com.sysato.labremote.ui.pump.FlowSpeedActivity;
import com.sysato.labremote.ui.pump.GeneralActivity;
import com.sysato.labremote.ui.pump.PumpHeadSelectActivity;
import com.sysato.labremote.ui.pump.PumpInfoActivity;
import com.sysato.labremote.ui.pump.SuckBackActivity;
import com.sysato.labremote.ui.pump.TubeSelectActivity;

import org.junit.Test;

/** J13: a pump's general settings, opened from its detail. */
public class GeneralTest extends PumpTestBase {

    /**
     * Builds the detail first with the unchanged reply; the general screen is then started with
     * the edited one.
     */
    private GeneralActivity general() {
        PumpInfoActivity info = info(true);
        // The screen reads the pump again: the device now reports a suck-back angle of 20.
        answers.put("04", detail(true).replace(f(10f), f(20f)));
        click(info.findViewById(R.id.tv_general));
        return startNext(GeneralActivity.class);
    }

    @Test
    public void showsThePumpAndChangesHeadAndTube() {
        GeneralActivity general = general();
        // The last frame is the general screen's own 04 read of pump 00.
        assertEquals(frame(true, "04", "00"), last());
        assertEquals("KCS 3 转子", text(general, R.id.tv_pump));
        assertEquals("12#", text(general, R.id.tv_tube));
        assertEquals("20.0°", text(general, R.id.tv_angle));
        assertEquals("100.0rpm", text(general, R.id.tv_rev));
        assertEquals("200ms", text(general, R.id.tv_delay));
        assertEquals("300.0ml/min", text(general, R.id.tv_flow_rate));

        // KCS 6 starts on its first tube, 13# (3).
        click(general.findViewById(R.id.tv_pump));
        PumpHeadSelectActivity head = startNext(PumpHeadSelectActivity.class);
        // The reply for the head write is set before the row tap, and the frame sent carries the
        // same data.
        answers.put("0a", "00" + "01" + "03");
        click(row(head.binding.rvPump, 1).findViewById(R.id.rl_select));
        assertEquals(frame(false, "0a", "00" + "01" + "03"), last());
        head.onBackPressed();
        result(head, general);
        assertEquals("KCS 6转子", text(general, R.id.tv_pump));
        assertEquals("13#", text(general, R.id.tv_tube));

        // The tubes of KCS 6: 13#, 14#, 16# (5), ...
        click(general.findViewById(R.id.tv_tube));
        TubeSelectActivity tube = startNext(TubeSelectActivity.class);
        // Five tube rows are offered for KCS 6.
        assertEquals(5, tube.binding.rvTube.getAdapter().getItemCount());
        answers.put("0a", "00" + "01" + "05");
        click(row(tube.binding.rvTube, 2).findViewById(R.id.rl_select));
        assertEquals(frame(false, "0a", "00" + "01" + "05"), last());
        tube.onBackPressed();
        result(tube, general);
        assertEquals("16#", text(general, R.id.tv_tube));
    }

    @Test
    public void setsTheSuckBack() {
        GeneralActivity general = general();
        click(general.findViewById(R.id.tv_delay));
        SuckBackActivity suckBack = startNext(SuckBackActivity.class);
        // The 0d reply echoes the kept angle and rpm with the new 300 ms delay.
        answers.put("0d", "00" + f(20f) + f(100f) + h8(300));
        type(suckBack.binding.etValue, "300");
        click(suckBack.binding.rlTitle.tvRight);
        // Angle and rpm go again as they are, with the new delay.
        assertEquals(frame(false, "0d", "00" + f(20f) + f(100f) + h8(300)), last());
        assertEquals("设置成功", lastToast());
        assertTrue(suckBack.isFinishing());
        result(suckBack, general);
        assertEquals("300ms", text(general, R.id.tv_delay));
    }

    @Test
    public void setsTheFlowRateAndCalibrates() {
        GeneralActivity general = general();
        click(general.findViewById(R.id.tv_flow_rate));
        FlowSpeedActivity flow = startNext(FlowSpeedActivity.class);
        answers.put("0c", "00" + f(12.5f) + f(125f));
        type(flow.binding.etSpeed, "12.5");
        click(flow.binding.rlTitle.tvRight);
        // Only the typed flow rate is written; the reply carries a second float besides it.
        assertEquals(frame(false, "0c", "00" + f(12.5f)), last());
        assertTrue(flow.isFinishing());
        result(flow, general);
        assertEquals("12.5ml/min", text(general, R.id.tv_flow_rate));

        click(general.findViewById(R.id.tv_volume));
        CalibrationFastActivity calibration = startNext(CalibrationFastActivity.class);
        type(calibration.binding.etValue, "7");
        click(calibration.binding.ivClear);
        // The clear icon empties the field.
        assertEquals("", calibration.binding.etValue.getText().toString());
        answers.put("25", "00" + f(11f) + f(110f));
        type(calibration.binding.etValue, "5");
        click(calibration.binding.rlTitle.tvRight);
        assertEquals(frame(false, "25", "00" + f(5f)), last());
        assertEquals("快速校准成功", lastToast());
        result(calibration, general);
        // The flow rate shown after calibration is the first float of the 25 reply, 11.
        assertEquals("11.0ml/min", text(general, R.id.tv_flow_rate));
    }
}
