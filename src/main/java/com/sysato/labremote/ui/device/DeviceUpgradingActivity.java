/*
 * Shows firmware upgrade progress in a progress bar. The target version comes from the "version"
 * intent extra and is stored on the presenter before progressUpdate is called; updateProgress then
 * sets the bar to each value it receives.
 */
package com.sysato.labremote.ui.device;

import android.os.Bundle;
import android.view.View;

import com.sysato.labremote.R;
import com.sysato.labremote.databinding.ActivityDeviceUpgradingBinding;
import com.sysato.labremote.mvp.BaseMvpActivity;
import com.sysato.labremote.mvp.BaseMvpContract;
import com.sysato.labremote.ui.device.contract.DeviceUpgradingContract;
import com.sysato.labremote.ui.device.presenter.DeviceUpgradingPresenter;

/**
 * 升级中页面
 */
public class DeviceUpgradingActivity extends BaseMvpActivity<ActivityDeviceUpgradingBinding> implements DeviceUpgradingContract.View {

    private DeviceUpgradingPresenter mPresenter;

    @Override
    public void initBase(Bundle savedInstanceState) {
        super.initBase(savedInstanceState);

        binding.rlTitle.ivBack.setOnClickListener(this);
        // Values passed to updateProgress are measured against this maximum of 160, not 100.
        binding.progressbar.setMax(160);

        // Needs mPresenter to exist already; a missing extra leaves version null.
        mPresenter.version = getIntent().getStringExtra("version");
        mPresenter.progressUpdate();
    }

    @Override
    protected BaseMvpContract.Presenter presenter() {
        if (mPresenter == null) {
            mPresenter = new DeviceUpgradingPresenter();
        }
        return mPresenter;
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back: //返回
                finish();
                break;
        }
    }

    @Override
    public void updateProgress(int progress) {
        //更新进度条
        binding.progressbar.setProgress(progress);
    }

}
