/*
 * Lets the user type a new device name and submit it through the presenter. A text watcher keeps
 * the clear icon and the colour of the OK label in step with whether the field is empty. The OK
 * handler submits only non-empty text, and what follows the submission is left to
 * DeviceReNamePresenter.
 */
package com.sysato.labremote.ui.device;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.sysato.labremote.R;
import com.sysato.labremote.databinding.ActivityDeviceRenameBinding;
import com.sysato.labremote.mvp.BaseMvpActivity;
import com.sysato.labremote.mvp.BaseMvpContract;
import com.sysato.labremote.ui.device.contract.DeviceReNameContract;
import com.sysato.labremote.ui.device.presenter.DeviceReNamePresenter;
import com.sysato.labremote.util.CommonUtil;
import com.sysato.labremote.view.MyTextWatcher;

/**
 * 设备重命名页面
 */
public class DeviceReNameActivity extends BaseMvpActivity<ActivityDeviceRenameBinding> implements DeviceReNameContract.View {

    private DeviceReNamePresenter mPresenter;

    @Override
    public void initBase(Bundle savedInstanceState) {
        super.initBase(savedInstanceState);
        binding.rlTitle.ivBack.setOnClickListener(this);
        binding.rlTitle.tvTitle.setText(R.string.rename);
        binding.rlTitle.tvRight.setText(R.string.ok);
        binding.rlTitle.tvRight.setOnClickListener(this);
        binding.ivClear.setOnClickListener(this);

        binding.etRename.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void afterTextChanged(String content) {
                // Empty text hides the clear icon and greys the OK label, but the label stays
                // clickable, so the empty check in onClick is what actually blocks a submission.
                if (TextUtils.isEmpty(content)) {
                    binding.ivClear.setVisibility(View.GONE);
                    binding.rlTitle.tvRight.setTextColor(CommonUtil.getColor(R.color.color_999));
                } else {
                    binding.ivClear.setVisibility(View.VISIBLE);
                    binding.rlTitle.tvRight.setTextColor(CommonUtil.getColor(R.color.color_0081CC));
                }
            }
        });
    }

    @Override
    protected BaseMvpContract.Presenter presenter() {
        if (mPresenter == null) {
            // Created on first request and reused afterwards; onClick calls rename on this
            // instance.
            mPresenter = new DeviceReNamePresenter();
        }
        return mPresenter;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back: //返回
                finish();
                break;
            case R.id.iv_clear:
                // Setting empty text fires the watcher, which then hides the clear icon and greys
                // the OK label.
                binding.etRename.setText("");
                break;
            case R.id.tv_right:
                // A name made only of spaces is not empty to TextUtils.isEmpty and is submitted as
                // typed.
                if (!TextUtils.isEmpty(binding.etRename.getText().toString())) {
                    mPresenter.rename(binding.etRename.getText().toString());
                }
                break;
        }
    }

}
