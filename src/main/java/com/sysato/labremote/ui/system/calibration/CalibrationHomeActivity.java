/*
 * Shows the pumps passed in the "list" extra in a vertical RecyclerView through
 * CalibrationPumpAdapter, and the back button just finishes.
 */
package com.sysato.labremote.ui.system.calibration;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.sysato.labremote.R;
import com.sysato.labremote.adapter.CalibrationPumpAdapter;
import com.sysato.labremote.base.BaseActivity;
import com.sysato.labremote.databinding.ActivityCalibrationHomeBinding;
import com.sysato.labremote.model.PumpHomeListModel;

import java.util.List;

public class CalibrationHomeActivity extends BaseActivity<ActivityCalibrationHomeBinding> {

    private CalibrationPumpAdapter adapter;

    @Override
    protected void initBase(Bundle savedInstanceState) {
        super.initBase(savedInstanceState);
        binding.rlTitle.ivBack.setOnClickListener(this);
        binding.rlTitle.tvTitle.setText(getString(R.string.calibration));

        adapter = new CalibrationPumpAdapter(baseActivity);
        binding.rvPump.setLayoutManager(new LinearLayoutManager(this));
        binding.rvPump.setAdapter(adapter);
        // This is an unchecked cast of the serializable extra. The launching screen must put a
        // list of PumpHomeListModel under "list".
        List<PumpHomeListModel> list = (List<PumpHomeListModel>) getIntent().getSerializableExtra("list");
        adapter.setDataList(list);
    }

    @Override
    public void onClick(View v) {
        // Only the title back arrow is handled; any other click is ignored.
        if (v.getId() == R.id.iv_back) {
            finish();
        }
    }
}
