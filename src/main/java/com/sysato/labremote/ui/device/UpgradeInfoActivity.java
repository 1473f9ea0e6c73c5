/*
 * Shows firmware details for a device and lets the user confirm an upgrade. A FireWareVersionModel
 * read from the "info" extra supplies a version string, split at "-" into a name and a version,
 * and the release details; the icon is chosen from the locally stored product key. The upgrade
 * button, hidden when the "isUpgrade" extra is false, shows loading and asks the presenter to
 * confirm.
 */
package com.sysato.labremote.ui.device;

import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.Glide;
import com.sysato.labremote.R;
import com.sysato.labremote.databinding.ActivityUpgradeInfoBinding;
import com.sysato.labremote.manager.ConfigLocalManager;
import com.sysato.labremote.model.FireWareVersionModel;
import com.sysato.labremote.mvp.BaseMvpActivity;
import com.sysato.labremote.mvp.BaseMvpContract;
import com.sysato.labremote.ui.device.contract.UpgradeInfoContract;
import com.sysato.labremote.ui.device.presenter.UpgradeInfoPresenter;
import com.sysato.labremote.util.Utils;

/**
 * 升级提醒页面
 */
public class UpgradeInfoActivity extends BaseMvpActivity<ActivityUpgradeInfoBinding> implements UpgradeInfoContract.View {

    private UpgradeInfoPresenter mPresenter;
    private boolean isUpgrade;

    @Override
    public void initBase(Bundle savedInstanceState) {
        super.initBase(savedInstanceState);
        binding.rlTitle.ivBack.setOnClickListener(this);
        binding.btnUpgrade.setOnClickListener(this);
        binding.rlTitle.tvTitle.setText(R.string.upgrade_2);

        FireWareVersionModel versionInfo = (FireWareVersionModel) getIntent().getSerializableExtra("info");
        // Defaults to true, so a caller that omits the extra gets the upgrade button.
        isUpgrade = getIntent().getBooleanExtra("isUpgrade", true);
        if (!isUpgrade) {
            binding.btnUpgrade.setVisibility(View.GONE);
        }

        if (versionInfo != null) {
            // firmwareVersion wins, and currentVersion is used only when it is null. Example:
            // "Pump-2.0" splits into "Pump" and "2.0", while "Pump" or "Pump-2-0" give one or
            // three parts and leave both text views unchanged.
            if (versionInfo.getFirmwareVersion() != null) {
                String[] info = versionInfo.getFirmwareVersion().split("-");
                if (info != null && info.length == 2) {
                    binding.tvDeviceName.setText(info[0]);
                    binding.tvVersionName.setText(info[1]);
                    //保存版本号
                    mPresenter.version = versionInfo.getFirmwareVersion();
                }
            } else if (versionInfo.getCurrentVersion() != null) {
                String[] info = versionInfo.getCurrentVersion().split("-");
                if (info != null && info.length == 2) {
                    binding.tvDeviceName.setText(info[0]);
                    binding.tvVersionName.setText(info[1]);
                }
            }
            // Details are shown whenever the model exists, even if no version string split into
            // exactly two parts.
            binding.tvNewContent.setText(versionInfo.getDetails());
        }

        Glide.with(baseActivity).load(Utils.getDeviceIconId(ConfigLocalManager.readProductKey())).into(binding.ivDevice);
    }

    @Override
    protected BaseMvpContract.Presenter presenter() {
        if (mPresenter == null) {
            mPresenter = new UpgradeInfoPresenter();
        }
        return mPresenter;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back: //返回
                finish();
                break;
            case R.id.btn_upgrade:
                //立即升级
                showLoading();
                // The loading indicator is shown before this call and is not hidden anywhere in
                // this activity.
                mPresenter.upgradeConfirm();
                break;
        }
    }

}
