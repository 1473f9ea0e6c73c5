/*
 * Checks one pump's detail screen and the setting screens reached from it, against the answers map
 * of PumpTestBase. info(true) and info(false) open the detail with a cycle-mode or a manual-mode
 * reading, each read being an 04 frame for pump 00. Each setting test sets its command's reply,
 * makes the edit and compares last() with the expected frame. It then passes the child's result
 * back with result(), which makes the detail read 04 again, and most tests end by checking that
 * reload.
 */
package com.sysato.labremote.pump;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import com.sysato.labremote.R;
import com.sysato.labremote.ui.pump.ApplyToOthersActivity;
import com.sysato.labremote.ui.pump.PumpInfoActivity;
import com.sysato.labremote.ui.pump.PumpIntervalActivity;
import com.sysato.labremote.ui.pump.PumpVolumeActivity;
import com.sysato.labremote.ui.pump.RunningModeActivity;
import com.sysato.labremote.ui.pump.RunningUnitActivity;
import com.sysato.labremote.ui.pump.TargetFrequencyActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** J5-J12: one pump's detail and the settings reached from it. */
public class PumpInfoTest extends PumpTestBase {

    @Test
    public void showsTheDetailInCycleAndManualMode() {
        PumpInfoActivity info = info(true);
        // Opening the detail reads pump 00 with 04.
        assertEquals(frame(true, "04", "00"), last());
        assertEquals("Pump 1", info.binding.rlTitle.tvTitle.getText().toString());
        assertEquals("Cycle", text(info, R.id.tv_mode));
        assertEquals("10", text(info, R.id.tv_target_count));
        assertEquals("30s", text(info, R.id.tv_interval));
        assertEquals("1.50 mL", text(info, R.id.tv_run_volume));
        assertEquals("2.50 mL", text(info, R.id.tv_running_volume));
        assertEquals("42", text(info, R.id.tv_cumulative));
        assertEquals("3/10", text(info, R.id.tv_target));
        assertEquals("5s", text(info, R.id.tv_single_time));
        // The counter-clear icon shows in cycle mode; the manual reading below hides it.
        assertEquals(View.VISIBLE, info.findViewById(R.id.iv_clear).getVisibility());

        answers.put("04", detail(false));
        // A pull refresh reads 04 again and redraws the screen from the new manual-mode reply.
        pull(info.binding.refreshLayout);
        assertEquals("Manual", text(info, R.id.tv_mode));
        assertEquals("Volume", text(info, R.id.tv_running_unit));
        assertEquals("1.50 mL", text(info, R.id.tv_run_time));
        assertEquals(View.GONE, info.findViewById(R.id.iv_clear).getVisibility());
    }

    @Test
    public void clearsTheCycleCounter() {
        PumpInfoActivity info = info(true);
        answers.put("05", "00");
        click(info.findViewById(R.id.iv_clear));
        // The clear icon first asks for confirmation in a dialog, and tv_delete confirms it.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_delete));
        // The 05 write is second to last because a 04 reload follows it.
        assertEquals(frame(false, "05", "00"), frames.get(frames.size() - 2).substring(2));
        assertEquals("清除成功", lastToast());
        assertEquals(frame(true, "04", "00"), last());
    }

    @Test
    public void switchesTheRunningMode() {
        PumpInfoActivity info = info(false);
        click(info.findViewById(R.id.tv_mode));
        // The mode screen is opened from the manual-mode detail, so picking cycle is a real
        // change.
        RunningModeActivity mode = startNext(RunningModeActivity.class);
        answers.put("06", "00" + "01");
        click(mode.findViewById(R.id.ll_cycle));
        assertEquals(frame(true, "06", "00" + "01"), last());
        // The cycle mark shows once the 06 reply comes back.
        assertEquals(View.VISIBLE, mode.findViewById(R.id.iv_mode_cycle).getVisibility());
        click(mode.binding.rlTitle.ivBack);
        answers.put("04", detail(true));
        result(mode, info);
        assertEquals(frame(true, "04", "00"), last());
        assertEquals("Cycle", text(info, R.id.tv_mode));
    }

    @Test
    public void setsTheTargetCount() {
        PumpInfoActivity info = info(true);
        click(info.findViewById(R.id.tv_target_count));
        TargetFrequencyActivity target = startNext(TargetFrequencyActivity.class);
        answers.put("08", "00");
        type(target.binding.etTargetFrequency, "1000");
        click(target.binding.rlTitle.tvRight);
        // 1000 is sent as eight hex digits, 000003e8: 3*256 + 14*16 + 8 = 1000.
        assertEquals(frame(false, "08", "00" + "000003e8"), last());
        assertEquals("设置成功", lastToast());
        assertTrue(target.isFinishing());
        result(target, info);
        assertEquals(frame(true, "04", "00"), last());
    }

    @Test
    public void setsTheCycleVolume() {
        PumpInfoActivity info = info(true);
        click(info.findViewById(R.id.tv_running_volume));
        PumpVolumeActivity volume = startNext(PumpVolumeActivity.class);
        answers.put("07", "00");
        type(volume.binding.etVolume, "12.5");
        click(volume.binding.rlTitle.tvRight);
        // 12.5 goes as the float bits 41480000, the value PumpRulesTest checks floatToHex against.
        assertEquals(frame(false, "07", "00" + "41480000"), last());
        assertTrue(volume.isFinishing());
        result(volume, info);
        assertEquals(frame(true, "04", "00"), last());
    }

    @Test
    public void setsTheInterval() {
        PumpInfoActivity info = info(true);
        click(info.findViewById(R.id.tv_interval));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Tapping the interval first offers a dialog of interval types, and same period leads to
        // the interval screen.
        click(dialog.findViewById(R.id.tv_mode_same_period));
        PumpIntervalActivity interval = startNext(PumpIntervalActivity.class);
        answers.put("09", "");
        type(interval.binding.etInterval, "30");
        click(interval.binding.rlTitle.tvRight);
        // Pump 0, type 1 (same period), 30 s in ms.
        assertEquals(frame(false, "09", "00" + "01" + h8(30000)), last());
        assertEquals("设置成功", lastToast());
        assertTrue(interval.isFinishing());
        result(interval, info);
        assertEquals(frame(true, "04", "00"), last());
    }

    @Test
    public void switchesTheRunningUnit() {
        PumpInfoActivity info = info(false);
        click(info.findViewById(R.id.tv_running_unit));
        RunningUnitActivity unit = startNext(RunningUnitActivity.class);
        answers.put("0f", "00");
        click(unit.findViewById(R.id.ll_time));
        assertEquals(frame(true, "0f", "00" + "01"), last());
        // The time mark shows after the 0f reply.
        assertEquals(View.VISIBLE, unit.findViewById(R.id.iv_time).getVisibility());
        unit.onBackPressed();
        result(unit, info);
        assertEquals(frame(true, "04", "00"), last());
    }

    @Test
    public void appliesTheSettingsToOthers() {
        PumpInfoActivity info = info(true);
        click(info.findViewById(R.id.tv_apply_to_others));
        ApplyToOthersActivity apply = startNext(ApplyToOthersActivity.class);
        assertEquals(2, apply.binding.rvPump.getAdapter().getItemCount());
        click(apply.binding.rlTitle.tvRight);
        // Confirming with no pump chosen sends nothing: the last frame is still the detail's 04
        // read.
        assertEquals(frame(true, "04", "00"), last());
        answers.put("24", "");
        click(row(apply.binding.rvPump, 1).findViewById(R.id.iv_select));
        click(apply.binding.rlTitle.tvRight);
        // Source pump 0, one pump, pump 2.
        assertEquals(frame(false, "24", "00" + "01" + "02"), last());
        assertEquals("Set successfully", lastToast());
        // The screen closes after the 24 reply.
        assertTrue(apply.isFinishing());
    }
}
