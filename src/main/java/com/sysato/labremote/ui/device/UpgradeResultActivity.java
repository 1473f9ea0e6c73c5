/*
 * Shows the outcome of a firmware upgrade: a success or failure icon, title and description chosen
 * by the boolean "upgradeSuccess" intent extra. The back button closes the screen.
 */
package com.sysato.labremote.ui.device;

import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.Glide;
import com.sysato.labremote.R;
import com.sysato.labremote.base.BaseActivity;
import com.sysato.labremote.databinding.ActivityUpgradeResultBinding;
import com.sysato.labremote.util.CommonUtil;

/**
 * 升级结果
 */
public class UpgradeResultActivity extends BaseActivity<ActivityUpgradeResultBinding> {

    @Override
    public void initBase(Bundle savedInstanceState) {
        super.initBase(savedInstanceState);
        binding.rlTitle.ivBack.setOnClickListener(this);

        // The extra defaults to true, so a launch without it shows the success state.
        if (getIntent().getBooleanExtra("upgradeSuccess", true)) {
            Glide.with(baseActivity).load(R.drawable.icon_upgrade_done).into(binding.ivUpgradeResult);
            binding.tvUpgradeResult.setText(CommonUtil.getString(R.string.upgrade_done));
            binding.tvUpgradeResultDescribe.setText(CommonUtil.getString(R.string.upgrade_done_tip));

        } else {
            Glide.with(baseActivity).load(R.drawable.icon_upgrade_failed).into(binding.ivUpgradeResult);
            binding.tvUpgradeResult.setText(CommonUtil.getString(R.string.upgrade_failed));
            binding.tvUpgradeResultDescribe.setText(CommonUtil.getString(R.string.upgrade_fail_tip));
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

}
