/*
 * Lets the user type a new name for one project, identified by the index and preset flag passed in
 * the intent, and sends it through the presenter. Input is capped at 12 weighted units, where
 * characters counted by Utils.getChineseCount weigh 2 and all others weigh 1. On renameSuccess it
 * finishes with result code 8 and the name in "newName", which ProjectListActivity treats as a
 * reload and ProjectSettingActivity stores.
 */
package com.sysato.labremote.ui.np04.project;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.sysato.labremote.R;
import com.sysato.labremote.databinding.ActivityProjectRenameBinding;
import com.sysato.labremote.mvp.BaseMvpActivity;
import com.sysato.labremote.mvp.BaseMvpContract;
import com.sysato.labremote.ui.np04.project.contract.ProjectReNameContract;
import com.sysato.labremote.ui.np04.project.presenter.ProjectReNamePresenter;
import com.sysato.labremote.util.CommonUtil;
import com.sysato.labremote.util.Utils;
import com.sysato.labremote.view.MyTextWatcher;

public class ProjectReNameActivity extends BaseMvpActivity<ActivityProjectRenameBinding> implements ProjectReNameContract.View {
    private ProjectReNamePresenter mPresenter;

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
            public void afterTextChanged(String s) {
                // An empty field hides the clear icon and greys the OK text; the click handler
                // separately refuses empty names.
                if (TextUtils.isEmpty(s)) {
                    binding.ivClear.setVisibility(View.GONE);
                    binding.rlTitle.tvRight.setTextColor(CommonUtil.getColor(R.color.color_999));
                } else {
                    int length = s.length();
                    //判断是不是超过十二个字节
                    int count = Utils.getChineseCount(s);
                    // Example: "ab" plus five counted characters gives length 7 and count 5, so 5
                    // * 2 + 2 = 12, which is allowed. A sixth counted character gives 14, so the
                    // last character is dropped. setText fires this watcher again, so longer
                    // pasted text is trimmed one character per pass until it fits.
                    int totalCount = count * 2 + (length - count);
                    if (totalCount > 12) {
                        binding.etRename.setText(s.substring(0, length - 1));
                        Utils.D("只能输入12个字节");
                    }
                    // setText resets the cursor, so it is moved back to the end.
                    binding.etRename.setSelection(binding.etRename.getText().toString().length());
                    binding.ivClear.setVisibility(View.VISIBLE);
                    binding.rlTitle.tvRight.setTextColor(CommonUtil.getColor(R.color.color_0081CC));
                }
            }
        });
        mPresenter.isPreset = getIntent().getBooleanExtra("isPreset", false);
        // Missing extras default to index 0 and a non-preset project.
        mPresenter.index = getIntent().getIntExtra("index", 0);
    }

    @Override
    protected BaseMvpContract.Presenter presenter() {
        if (mPresenter == null) {
            mPresenter = new ProjectReNamePresenter();
        }
        return mPresenter;
    }

    @Override
    protected boolean isMonitorThing() {
        return true;
    }

    @Override
    protected void onThingCommand(String function, String data) {
        super.onThingCommand(function, data);
        mPresenter.handleData(data);
        // Loading is hidden on any device message, whether or not it answers the rename.
        hideLoading();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_clear:
                binding.etRename.setText("");
                break;
            case R.id.tv_right:
                if (!TextUtils.isEmpty(binding.etRename.getText().toString())) {
                    showLoading();
                    mPresenter.rename(binding.etRename.getText().toString());
                }
                break;
        }
    }

    @Override
    public void renameSuccess(String newName) {
        // Code 8 is the success code both calling screens check for.
        setResult(8, new Intent().putExtra("newName", newName));
        finish();
    }
}
