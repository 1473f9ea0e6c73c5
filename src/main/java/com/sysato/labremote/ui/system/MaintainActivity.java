/*
 * Shows the tube usage list of the connected pump and lets the user open a tube's life screen.
 * Pump use data is requested on start, on pull-to-refresh, and when a tube life screen returns
 * with a change. The device's answer arrives as a thing command and goes to the presenter, which
 * calls updateTubeState to fill the adapter and hide loading. Tube taps reach this screen as a
 * TubeLifeChangeEvent over EventBus, which isEventBus enables by returning true.
 */
package com.sysato.labremote.ui.system;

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
import com.sysato.labremote.ui.system.contract.MaintainContract;
import com.sysato.labremote.ui.system.presenter.MaintainPresenter;
import com.sysato.labremote.util.CommonUtil;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MaintainActivity extends BaseMvpActivity<ActivityMaintainBinding> implements MaintainContract.View {
    private MaintainPresenter mPresenter;
    private MaintainAdapter tubeAdapter;
    /**
     * Registered in initBase before any launch; onMessage depends on it being set.
     */
    private ActivityResultLauncher launcher;

    @Override
    public void initBase(Bundle savedInstanceState) {
        super.initBase(savedInstanceState);
        binding.rlTitle.tvTitle.setText(CommonUtil.getString(R.string.maintain));
        binding.rlTitle.ivBack.setOnClickListener(this);
        binding.rvTubeList.setLayoutManager(new LinearLayoutManager(this));
        tubeAdapter = new MaintainAdapter(this);
        binding.rvTubeList.setAdapter(tubeAdapter);
        binding.refreshLayout.setColorSchemeColors(CommonUtil.getColor(R.color.colorPrimary));
        binding.refreshLayout.setOnRefreshListener(() ->
                mPresenter.getPumpUseData());
        // Only result code 6 with an isChange extra set to true triggers a reload; any other
        // result leaves the list as it is.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), getActivityResultRegistry(), result -> {
            if (result.getResultCode() == 6) {
                if (result.getData().getBooleanExtra("isChange", false)) {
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
            mPresenter = new MaintainPresenter();
        }
        return mPresenter;
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        // Overridden so that every path that ends loading also stops the pull-to-refresh spinner,
        // including refreshes started by the swipe gesture.
        binding.refreshLayout.setRefreshing(false);
    }

    @Override
    protected boolean isMonitorThing() {
        return true;
    }

    @Override
    protected void onThingCommand(String identifier, String message) {
        super.onThingCommand(identifier, message);
        mPresenter.handleData(message);
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    protected boolean isEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(TubeLifeChangeEvent event) {
        // The event's index tells TubeLifeActivity which tube to open, and launching through the
        // launcher lets its result drive the reload registered above.
        Intent intent = new Intent(baseActivity, TubeLifeActivity.class);
        intent.putExtra("index", event.getIndex());
        launcher.launch(intent);
    }

    @Override
    public void updateTubeState(List<TubeLifeModel> list) {

        tubeAdapter.setDataList(list);
        hideLoading();

    }
}
