/*
 * Lets the user trigger a factory reset of the connected device after confirming in a bottom
 * dialog, then returns to the device home screen. A confirmed tap shows loading and asks the
 * presenter to reset. Because the activity monitors device messages, each incoming thing command
 * goes to the presenter and hides loading. The presenter reports success through resetSuccess.
 */
package com.sysato.labremote.ui.system;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.sysato.labremote.R;
import com.sysato.labremote.databinding.ActivityFactorySettingsResetBinding;
import com.sysato.labremote.dialog.BottomSelectDialog;
import com.sysato.labremote.mvp.BaseMvpActivity;
import com.sysato.labremote.mvp.BaseMvpContract;
import com.sysato.labremote.ui.main.DeviceHomeActivity;
import com.sysato.labremote.ui.system.contract.FactorySettingsResetContract;
import com.sysato.labremote.ui.system.presenter.FactorySettingsResetPresenter;
import com.sysato.labremote.util.CommonUtil;
import com.sysato.labremote.util.ToastUtil;

public class FactorySettingsResetActivity extends BaseMvpActivity<ActivityFactorySettingsResetBinding> implements FactorySettingsResetContract.View {
    /**
     * Created lazily in presenter(); the dialog listener in onClick and onThingCommand both assume
     * it is already set.
     */
    private FactorySettingsResetPresenter mPresenter;
    private BottomSelectDialog selectDialog;

    @Override
    protected void initBase(Bundle savedInstanceState) {
        super.initBase(savedInstanceState);
        binding.rlTitle.ivBack.setOnClickListener(this);
        binding.tvReset.setOnClickListener(this);
        binding.rlTitle.tvTitle.setText(CommonUtil.getString(R.string.factory_settings_reset));

    }

    @Override
    protected BaseMvpContract.Presenter presenter() {
        if (mPresenter == null) {
            mPresenter = new FactorySettingsResetPresenter();
        }
        return mPresenter;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_reset:
                // The dialog is built once and reused, while its tip, button text and listener are
                // set again on every tap.
                if (selectDialog==null){
                    selectDialog=new BottomSelectDialog(baseActivity);
                }
                selectDialog.setTip(String.format(CommonUtil.getString(R.string.factory_settings_reset)));
                selectDialog.setOkText(CommonUtil.getString(R.string.reset));
                selectDialog. setListener(() -> {
                    showLoading();
                    mPresenter.reset();

                });
                selectDialog.show();
                break;
        }
    }

    @Override
    protected boolean isMonitorThing() {
        return true;
    }

    @Override
    protected void onThingCommand(String identifier, String message) {
        super.onThingCommand(identifier, message);
        mPresenter.handleData(message);
        // Loading is hidden for any incoming message, whether or not the presenter treated it as
        // the reset reply.
        hideLoading();
    }

    @Override
    public void resetSuccess() {
        ToastUtil.show("重置成功");
        Intent intent = new Intent(baseActivity, DeviceHomeActivity.class);
        // Tells the home screen it was reached after a factory reset; finish() then takes this
        // screen off the back stack.
        intent.putExtra("isFactory",true);
        startActivity(intent);
        finish();
    }

}
