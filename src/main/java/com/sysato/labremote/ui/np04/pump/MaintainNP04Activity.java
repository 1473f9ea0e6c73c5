/*
 * Shows a list of tubes loaded through the presenter and lets the user open a tube's life
 * settings. A row tap arrives as a TubeLifeChangeEvent, which opens TubeLifeActivity for that
 * index. The list is reloaded on pull-to-refresh and when that screen reports a change. Device
 * pushes are passed to the presenter, which delivers data back through updateTubeState.
 */
package com.sysato.labremote.ui.np04.pump;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.sysato.labremote.R;
import com.sysato.labremote.adapter.MaintainAdapter;
import com.sysato.labremote.databinding.ActivityMaintainBinding;
import com.sysato.labremote.event.TubeLifeChangeEvent;
import com.sysato.labremote.model.TubeLifeModel;
import com.sysato.labremote.mvp.BaseMvpActivity;
import com.sysato.labremote.mvp.BaseMvpContract;
import com.sysato.labremote.ui.np04.pump.contract.MaintainNP04Contract;
import com.sysato.labremote.ui.np04.pump.presenter.MaintainNP04Presenter;
import com.sysato.labremote.ui.system.TubeLifeActivity;
import com.sysato.labremote.util.CommonUtil;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MaintainNP04Activity extends BaseMvpActivity<ActivityMaintainBinding> implements MaintainNP04Contract.View {

    private MaintainNP04Presenter mPresenter;

    private MaintainAdapter tubeAdapter;

    /**
     * Registers the result launcher before the activity starts, as the activity result API
     * requires, then shows loading and requests the tube data.
     */
    @Override
    public void initBase(Bundle savedInstanceState) {
        super.initBase(savedInstanceState);
        binding.rlTitle.tvTitle.setText(CommonUtil.getString(R.string.maintain));
        binding.rlTitle.ivBack.setOnClickListener(this);
        binding.rvTubeList.setLayoutManager(new LinearLayoutManager(this));
        tubeAdapter = new MaintainAdapter(this);
        binding.rvTubeList.setAdapter(tubeAdapter);

        binding.refreshLayout.setColorSchemeColors(CommonUtil.getColor(R.color.colorPrimary));
        binding.refreshLayout.setOnRefreshListener(() -> {
            mPresenter.getPumpUseData();
        });

        // Reloads only when the result code is 6 and isChange is true; a missing extra counts as
        // no change.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), getActivityResultRegistry(), result -> {
            if (result.getResultCode() == 6) {
                boolean isChange = result.getData().getBooleanExtra("isChange", false);
                if (isChange) {
                    showLoading();
                    mPresenter.getPumpUseData();
                }
            }
        });
        showLoading();
        mPresenter.getPumpUseData();
    }


    @Override
    protected BaseMvpContract.Presenter presenter() {
        if (mPresenter == null) {
            mPresenter = new MaintainNP04Presenter();
        }
        return mPresenter;
    }

    @Override
    protected boolean isEventBus() {
        return true;
    }

    /**
     * Also ends the pull-to-refresh spinner, so updateTubeState closes both indicators.
     */
    @Override
    public void hideLoading() {
        super.hideLoading();
        binding.refreshLayout.setRefreshing(false);
    }

    @Override
    protected boolean isMonitorThing() {
        return true;
    }

    /**
     * Raw device values go to the presenter for parsing.
     */
    @Override
    protected void onThingCommand(String identifier, String value) {
        super.onThingCommand(identifier, value);
        mPresenter.handleData(value);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    /**
     * The row's index and the isNP04 flag tell the tube screen which tube and device type to edit.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(TubeLifeChangeEvent event) {
        Intent intent = new Intent(baseActivity, TubeLifeActivity.class);
        intent.putExtra("index", event.getIndex());
        intent.putExtra("isNP04", true);
        launcher.launch(intent);
    }

    private ActivityResultLauncher launcher;

    /**
     * Replaces all rows with the presenter's list and ends any loading or refresh indicator.
     */
    @Override
    public void updateTubeState(List<TubeLifeModel> models) {
        tubeAdapter.setDataList(models);
        hideLoading();
    }
}
