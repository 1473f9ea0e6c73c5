package com.sysato.labremote.pump;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sysato.labremote.R;
import com.sysato.labremote.adapter.FillOrRecycleAdapter;
import com.sysato.labremote.model.PumpHomeListModel;
import com.sysato.labremote.ui.pump.FillOrRecycleActivity;
import com.sysato.labremote.ui.pump.FillOrRecycleSelectActivity;
import com.sysato.labremote.ui.pump.PumpHomeActivity;
import com.sysato.labremote.ui.pump.PumpSelectActivity;

import org.junit.Test;

/** J1-J4: the pump list of an NP12 device, starting and stopping pumps, choosing them, filling lines. */
public class PumpHomeTest extends PumpTestBase {

    @Test
    public void loadsTheListAndRefreshes() {
        PumpHomeActivity home = home(pump(0, 0, 1, 1), pump(1, 0, 0, 0));
        assertEquals(frame(true, "01", ""), last());
        RecyclerView list = home.findViewById(R.id.rv_pump);
        assertEquals(2, list.getAdapter().getItemCount());
        View first = row(list, 0);
        assertEquals("Pump 1", ((TextView) first.findViewById(R.id.tv_pump_name)).getText().toString());
        assertEquals("Cycle", ((TextView) first.findViewById(R.id.tv_mode)).getText().toString());
        assertEquals("100.00", ((TextView) first.findViewById(R.id.tv_rpm)).getText().toString());
        assertEquals("Speed", ((TextView) first.findViewById(R.id.tv_rpm_tip)).getText().toString());
        assertEquals("1.50", ((TextView) first.findViewById(R.id.tv_run_volume)).getText().toString());
        assertEquals("Start selected", text(home, R.id.tv_all));
        assertTrue(home.findViewById(R.id.tv_all).isEnabled());

        // A pull refresh: pump 2 now runs, and the device is left in fill mode (2), which the app
        // ends by asking for mode 0.
        answers.put("01", list(2, pump(0, 0, 1, 1), pump(1, 1, 0, 0)));
        pull(home.binding.refreshLayout);
        assertEquals(frame(true, "22", "00"), last());
        assertEquals("Stop all", text(home, R.id.tv_all));
        assertFalse(home.binding.refreshLayout.isRefreshing());
    }

    @Test
    public void startsTheSelectedAndStopsARow() {
        PumpHomeActivity home = home(pump(0, 0, 0, 1), pump(1, 0, 0, 0));
        answers.put("02", "");
        answers.put("26", "00" + i(0) + i(1) + f(2.5f) + i(1) + i(0) + f(1.5f));
        click(home.findViewById(R.id.tv_all));
        // Start (01) the one selected pump, then ask for the state of every pump.
        assertEquals(frame(false, "02", "01" + "01" + "00"), frames.get(1).substring(2));
        assertEquals(frame(false, "26", "02" + "00" + "01"), last());
        assertEquals("Stop all", text(home, R.id.tv_all));
        View first = row(home.binding.rvPump, 0);
        assertEquals("2.50", ((TextView) first.findViewById(R.id.tv_run_volume)).getText().toString());

        answers.put("26", "00" + i(0) + i(0) + f(2.5f) + i(1) + i(0) + f(1.5f));
        click(first.findViewById(R.id.iv_switch));
        assertEquals(frame(false, "02", "01" + "00" + "00"), frames.get(3).substring(2));
        assertEquals("Start selected", text(home, R.id.tv_all));
    }

    @Test
    public void choosesThePumpsToStart() {
        PumpHomeActivity home = home(pump(0, 0, 0, 1), pump(1, 0, 0, 0));
        click(home.findViewById(R.id.rl_select));
        PumpSelectActivity select = startNext(PumpSelectActivity.class);
        // Select all sends only the unselected pump, with the new value 01.
        answers.put("03", "00" + "01" + "01");
        click(select.findViewById(R.id.tv_right));
        assertEquals(frame(false, "03", "01" + "01" + "01"), last());
        // Cancel sends both selected pumps with 00.
        answers.put("03", "00" + "00" + "00" + "01");
        click(select.findViewById(R.id.rl_cancel));
        assertEquals(frame(false, "03", "02" + "00" + "00" + "01"), last());
        click(select.findViewById(R.id.tv_start));
        assertFalse(select.isFinishing());
        // A row's check selects pump 2 alone; start then returns 6.
        answers.put("03", "00" + "01" + "01");
        click(row(select.binding.rvPumpList, 1).findViewById(R.id.iv_select));
        assertEquals(frame(false, "03", "01" + "01" + "01"), last());
        click(select.findViewById(R.id.tv_start));
        assertTrue(select.isFinishing());

        // The home screen reloads, then starts the pumps the device reports selected.
        answers.put("01", list(0, pump(0, 0, 0, 0), pump(1, 0, 0, 1)));
        result(select, home);
        assertEquals(frame(true, "01", ""), frames.get(frames.size() - 2).substring(2));
        assertEquals(frame(false, "02", "01" + "01" + "01"), last());
    }

    @Test
    public void fillsAndRecyclesLines() {
        // Pumps 2 and 3 (indexes 1 and 2) sit at list positions 0 and 1.
        PumpHomeActivity home = home(pump(1, 0, 0, 1), pump(2, 0, 0, 0));
        answers.put("22", "01");
        click(home.findViewById(R.id.tv_fill_or_recycle));
        FillOrRecycleActivity fill = startNext(FillOrRecycleActivity.class);
        assertEquals(frame(true, "22", "01"), last());

        click(fill.findViewById(R.id.rl_select));
        FillOrRecycleSelectActivity select = startNext(FillOrRecycleSelectActivity.class);
        click(select.findViewById(R.id.tv_recycle));
        click(select.findViewById(R.id.tv_select_all));
        click(select.findViewById(R.id.tv_start));
        // Both pumps start in recycle mode (00), and the device reports them running.
        answers.put("23", "00" + "02" + "01" + "01" + "02");
        result(select, fill);
        assertEquals(frame(false, "23", "00" + "02" + "01" + "01" + "02"), last());
        assertEquals("Stop all", text(fill, R.id.tv_all));
        for (PumpHomeListModel pump : ((FillOrRecycleAdapter) fill.binding.rvPump.getAdapter()).getDataList()) {
            assertEquals(1, pump.getState());
        }

        // Leaving asks for mode 0; the screen closes on the device's 0.
        answers.put("22", "00");
        fill.onBackPressed();
        idle();
        assertEquals(frame(true, "22", "00"), last());
        assertTrue(fill.isFinishing());
    }
}
