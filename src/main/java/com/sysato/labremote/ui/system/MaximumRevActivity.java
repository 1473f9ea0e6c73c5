/*
 * Edits the pump's maximum rotation speed. The input goes through a filter built with the 1500
 * upper value shown in the tip, and the OK button and clear icon show only while the field has
 * text. The isNP04 extra picks the presenter. After a change is sent, the device reply arrives as
 * a thing command, and the presenter calls updateMaxRev. That stores the new value in the matching
 * home presenter's static field and closes the screen with result code 6.
 */
package com.sysato.labremote.ui.system;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;

import com.sysato.labremote.R;
import com.sysato.labremote.databinding.ActivityMaximumRevBinding;
import com.sysato.labremote.mvp.BaseMvpActivity;
import com.sysato.labremote.mvp.BaseMvpContract;
import com.sysato.labremote.ui.np04.project.presenter.ProjectListPresenter;
import com.sysato.labremote.ui.pump.presenter.PumpHomePresenter;
import com.sysato.labremote.ui.system.contract.MaximumRevContract;
import com.sysato.labremote.ui.system.presenter.MaximumRevNP04Presenter;
import com.sysato.labremote.ui.system.presenter.MaximumRevPresenter;
import com.sysato.labremote.util.Utils;
import com.sysato.labremote.view.MyInputFilter;
import com.sysato.labremote.view.MyTextWatcher;

public class MaximumRevActivity extends BaseMvpActivity<ActivityMaximumRevBinding> implements MaximumRevContract.View {
    /**
     * Typed to the contract so it can hold either the NP04 or the standard presenter; it is set
     * once in presenter().
     */
    private MaximumRevContract.Presenter mPresenter;
    private float maxiMumRevValue;
    /**
     * Set only in presenter(), so updateMaxRev relies on presenter() having run before any reply
     * arrives.
     */
    boolean isNP04;

    @Override
    protected void initBase(Bundle savedInstanceState) {
        super.initBase(savedInstanceState);
        binding.rlTitle.tvTitle.setText(getString(R.string.maximum_rev));
        binding.rlTitle.tvRight.setText(getString(R.string.ok));
        binding.rlTitle.ivBack.setOnClickListener(this);
        binding.rlTitle.tvRight.setOnClickListener(this);
        binding.ivClear.setOnClickListener(this);

        binding.tvTip.setText(String.format(getString(R.string.range), "0.1 - " + "1500"));
        MyInputFilter filter = new MyInputFilter(1500, true);
        filter.setPointerLength(1);
        binding.etValue.setFilters(new InputFilter[]{filter});
        binding.etValue.addTextChangedListener(new MyTextWatcher() {


            @Override
            public void afterTextChanged(String s) {
                // Hiding the OK button for an empty field keeps an empty value from being
                // submitted, and onClick checks for emptiness again.
                if (s.length() == 0) {
                    binding.ivClear.setVisibility(View.INVISIBLE);
                    binding.rlTitle.tvRight.setVisibility(View.INVISIBLE);
                } else {
                    binding.ivClear.setVisibility(View.VISIBLE);
                    binding.rlTitle.tvRight.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Requested on each resume so the keyboard is up whenever the screen comes back to the
        // front.
        Utils.showSoftInputFromWindow(baseActivity, binding.etValue);
    }

    @Override
    protected boolean isMonitorThing() {
        return true;
    }

    @Override
    protected BaseMvpContract.Presenter presenter() {
        if (mPresenter == null) {
            isNP04 = getIntent().getBooleanExtra("isNP04", false);
            if (isNP04) {
                mPresenter = new MaximumRevNP04Presenter();
            } else {
                mPresenter = new MaximumRevPresenter();
            }
        }
        return mPresenter;
    }

    @Override
    protected void onThingCommand(String identifier, String message) {
        super.onThingCommand(identifier, message);
        mPresenter.handleData(message);
        // Loading is hidden for every incoming message, even one the presenter does not turn into
        // updateMaxRev.
        hideLoading();
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_clear:
                binding.etValue.setText("");
                break;
            case R.id.tv_right:
                Utils.hideSoft(binding.etValue);
                String revValue = binding.etValue.getText().toString();
                if (!TextUtils.isEmpty(revValue)) {
                    // The filtered text is parsed as a float; a value of 0 or below, such as "0"
                    // or "0.0", is dropped silently without showing loading.
                    maxiMumRevValue = Float.valueOf(revValue);
                    if (maxiMumRevValue > 0) {
                        showLoading();
                        mPresenter.changeMaximumRev(maxiMumRevValue);
                    }

                }

                break;
        }
    }

    @Override
    public void updateMaxRev(float maxRev) {
        if (isNP04) {
            // MoreActivity reads this static field to display the value, so the two screens share
            // it without passing it in the result intent.
            ProjectListPresenter.rotationSpeedMax = maxRev;
        } else {
            PumpHomePresenter.rotationSpeedMax = maxRev;
        }
        hideLoading();
        back();
    }

    private void back() {
        // Code 6 is the value MoreActivity's launcher checks before refreshing its displayed
        // maximum.
        setResult(6);
        finish();
    }
}
