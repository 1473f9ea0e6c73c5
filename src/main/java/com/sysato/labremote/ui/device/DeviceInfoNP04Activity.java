/*
 * Shows firmware version entries for a device in a list, with an upgrade button when a newer
 * version is reported, using the same layout and flow as DeviceInfoActivity but driven by
 * DeviceInfoNP04Presenter. Versions are requested on every resume and on pull-to-refresh, and
 * device messages received in onThingCommand go to the presenter's handleData. Results come back
 * through updateVersionList and showUpgradeTip, which fill the adapter and toggle the button. The
 * lifecycle methods use mPresenter directly and rely on presenter() having created it beforehand.
 */
package com.sysato.labremote.ui.device;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.sysato.labremote.R;
import com.sysato.labremote.adapter.DeviceInfoAdapter;
import com.sysato.labremote.databinding.ActivityDeviceInfoBinding;
import com.sysato.labremote.model.DeviceVersionModel;
import com.sysato.labremote.mvp.BaseMvpActivity;
import com.sysato.labremote.mvp.BaseMvpContract;
import com.sysato.labremote.ui.device.contract.DeviceInfoNP04Contract;
import com.sysato.labremote.ui.device.presenter.DeviceInfoNP04Presenter;
import com.sysato.labremote.util.CommonUtil;

import java.util.List;

public class DeviceInfoNP04Activity extends BaseMvpActivity<ActivityDeviceInfoBinding> implements DeviceInfoNP04Contract.View {

    private DeviceInfoNP04Presenter mPresenter;
    private DeviceInfoAdapter deviceInfoAdapter;

    @Override
    public void initBase(Bundle savedInstanceState) {
        super.initBase(savedInstanceState);
        binding.llTitle.ivBack.setOnClickListener(this);
        binding.tvUpgrade.setOnClickListener(this);
        binding.llTitle.tvTitle.setText(getString(R.string.device_info));
        binding.refreshLayout.setColorSchemeColors(CommonUtil.getColor(R.color.colorPrimary));
        binding.rvPump.setLayoutManager(new LinearLayoutManager(baseActivity));
        deviceInfoAdapter = new DeviceInfoAdapter();
        binding.rvPump.setAdapter(deviceInfoAdapter);
        // Hiding the upgrade button before the new request keeps an old version tip from staying
        // on screen during refresh.
        binding.refreshLayout.setOnRefreshListener(() -> {
            binding.tvUpgrade.setVisibility(View.GONE);
            mPresenter.getVersionInfo();
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The spinner is shown on every resume and is stopped by hideLoading or the next device
        // message.
        binding.refreshLayout.setRefreshing(true);
        binding.tvUpgrade.setVisibility(View.GONE);
        mPresenter.getVersionInfo();
    }

    @Override
    public BaseMvpContract.Presenter presenter() {
        // Lazily created and then reused, so every later use of mPresenter refers to this same
        // instance.
        if (mPresenter == null) {
            mPresenter = new DeviceInfoNP04Presenter();
        }
        return mPresenter;
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        binding.refreshLayout.setRefreshing(false);
    }

    @Override
    protected void onThingCommand(String command, String message) {
        super.onThingCommand(command, message);
        // 下拉刷新停止
        binding.refreshLayout.setRefreshing(false);
        mPresenter.handleData(message);
    }

    @Override
    protected boolean isMonitorThing() {
        return true;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_upgrade:
                Intent intent = new Intent(baseActivity, UpgradeInfoActivity.class);
                // The model travels under "info" and is cast back to FireWareVersionModel by
                // UpgradeInfoActivity, which shows its upgrade button because "isUpgrade" is not
                // set.
                intent.putExtra("info", mPresenter.versionModel);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void updateVersionList(List<DeviceVersionModel> versionModels) {
        deviceInfoAdapter.setDataList(versionModels);
    }

    @Override
    public void showUpgradeTip(String version) {
        // Runs on the UI thread so the call is safe from callback threads; an empty or null
        // version hides the button, any other value is formatted into its text.
        runOnUiThread(() -> {
            deviceInfoAdapter.showUpgradeTip(version);

            if (TextUtils.isEmpty(version)) {
                binding.tvUpgrade.setVisibility(View.GONE);
            } else {
                binding.tvUpgrade.setVisibility(View.VISIBLE);
                binding.tvUpgrade.setText(String.format(CommonUtil.getString(R.string.upgrade_version), version));
            }
        });
    }
}
