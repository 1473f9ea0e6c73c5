/*
 * Lists the pumps available for calibration. On each resume it shows loading and asks the
 * presenter for the pump list. Device messages reach the presenter through onThingCommand, and
 * updatePumpList hands the resulting list to the adapter and hides loading. The back arrow simply
 * finishes.
 */
package com.sysato.labremote.ui.np04.system.calibration;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.sysato.labremote.R;
import com.sysato.labremote.adapter.CalibrationPumpNP04Adapter;
import com.sysato.labremote.databinding.ActivityCalibrationHomeBinding;
import com.sysato.labremote.model.PumpListModel;
import com.sysato.labremote.mvp.BaseMvpActivity;
import com.sysato.labremote.mvp.BaseMvpContract;
import com.sysato.labremote.ui.np04.system.calibration.contract.CalibrationHomeNP04Contract;
import com.sysato.labremote.ui.np04.system.calibration.presenter.CalibrationHomeNP04Presenter;

import java.util.List;

public class CalibrationHomeNP04Activity extends BaseMvpActivity<ActivityCalibrationHomeBinding> implements CalibrationHomeNP04Contract.View {

    private CalibrationHomeNP04Presenter mPresenter;
    private CalibrationPumpNP04Adapter adapter;

    @Override
    protected boolean isMonitorThing() {
        return true;
    }

    @Override
    protected void initBase(Bundle savedInstanceState) {
        super.initBase(savedInstanceState);
        binding.rlTitle.ivBack.setOnClickListener(this);
        binding.rlTitle.tvTitle.setText(getString(R.string.calibration));
        adapter = new CalibrationPumpNP04Adapter(baseActivity);
        binding.rvPump.setLayoutManager(new LinearLayoutManager(CalibrationHomeNP04Activity.this));
        binding.rvPump.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
        }
    }

    @Override
    protected void onResume() {
        // Reloading on every resume refreshes the list when the user returns from another screen.
        super.onResume();
        showLoading();
        mPresenter.getPumpList();
    }

    @Override
    protected BaseMvpContract.Presenter presenter() {
        if (mPresenter == null) {
            mPresenter = new CalibrationHomeNP04Presenter();
        }
        return mPresenter;
    }

    @Override
    protected void onThingCommand(String iotId, String data) {
        super.onThingCommand(iotId, data);
        // Loading is not hidden here; only updatePumpList hides it, once a list arrives.
        mPresenter.handleData(data);
    }

    @Override
    public void updatePumpList(List<PumpListModel> pumpList) {
        // The adapter takes the whole list at once, replacing what it showed before.
        adapter.setDataList(pumpList);
        hideLoading();
    }
}
