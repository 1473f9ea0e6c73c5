/*
 * Screen that lets the user pick a pump's running direction, 0 for the cw option and 1 for ccw,
 * and reports a changed value back to the caller. In command mode a tap sends the new direction to
 * the device through the presenter, and the screen waits for updateDirectionState. Otherwise the
 * choice is applied locally and the screen closes at once. Both the back icon and the system back
 * button go through back(), which sets a result only if the direction differs from the one passed
 * in.
 */
package com.sysato.labremote.ui.np04.pump;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.sysato.labremote.R;
import com.sysato.labremote.databinding.ActivityDirectionNp04Binding;
import com.sysato.labremote.mvp.BaseMvpActivity;
import com.sysato.labremote.mvp.BaseMvpContract;
import com.sysato.labremote.ui.np04.pump.contract.DirectionNP04Contract;
import com.sysato.labremote.ui.np04.pump.presenter.DirectionNP04Presenter;
import com.sysato.labremote.util.CommonUtil;

public class DirectionNP04Activity extends BaseMvpActivity<ActivityDirectionNp04Binding> implements DirectionNP04Contract.View {

    private DirectionNP04Presenter mPresenter;
    private int direction;
    /**
     * Defaults to true, so callers must pass "isCommand" as false to get the local behaviour that
     * sends nothing to the device.
     */
    private boolean isCommand;

    @Override
    protected void initBase(Bundle savedInstanceState) {
        super.initBase(savedInstanceState);
        binding.rlTitle.ivBack.setOnClickListener(this);
        binding.rlTitle.tvTitle.setText(CommonUtil.getString(R.string.running_mode));
        binding.llCw.setOnClickListener(this);
        binding.llCcw.setOnClickListener(this);
        isCommand = getIntent().getBooleanExtra("isCommand", true);
        direction = getIntent().getIntExtra("direction", 0);
        changeDirection(direction);

    }

    @Override
    protected BaseMvpContract.Presenter presenter() {
        if (mPresenter == null) {
            mPresenter = new DirectionNP04Presenter();
        }
        return mPresenter;
    }

    @Override
    protected boolean isMonitorThing() {
        return true;
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.iv_back) {
            back();
        } else if (viewId == R.id.ll_cw) {
            // Tapping the option already in effect does nothing.
            if (direction == 1) {
                if (isCommand) {
                    showLoading();
                    mPresenter.changeDirection(0);
                } else {
                    direction = 0;
                    changeDirection(0);
                    back();
                }
            }
        } else if (viewId == R.id.ll_ccw) {
            if (direction == 0) {
                if (isCommand) {
                    showLoading();
                    mPresenter.changeDirection(1);
                } else {
                    direction = 1;
                    changeDirection(1);
                    back();
                }
            }
        }
    }

    @Override
    protected void onThingCommand(String identifier, String resp) {
        super.onThingCommand(identifier, resp);
        mPresenter.handleData(resp);
    }
    private void changeDirection(int direction) {

        // Any value other than 1 is shown as cw.
        if (direction == 1) {
            binding.ivCw.setVisibility(View.INVISIBLE);
            binding.ivCcw.setVisibility(View.VISIBLE);
        } else {
            binding.ivCw.setVisibility(View.VISIBLE);
            binding.ivCcw.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onBackPressed() {
        back();
    }

    private void back() {
        // Compares against the original extra, so a device-confirmed direction that ends up back
        // at the starting value gives no result. The result code comes from the "resultCode"
        // extra, defaulting to 6.
        if (direction != getIntent().getIntExtra("direction", 0)) {
            Intent intent = new Intent();
            intent.putExtra("direction", direction);
            setResult(getIntent().getIntExtra("resultCode", 6), intent);
        }
        finish();
    }

    @Override
    public void updateDirectionState(int state) {
        // The device-confirmed direction replaces the local value, so back() reports it as a
        // change.
        direction = state;
        changeDirection(state);
    }
}
