/*
 * Account deletion screen: it shows the current account, asks for confirmation in a bottom dialog,
 * then calls the unregister endpoint. On success it clears stored preferences and logs out of the
 * SDK. Whichever way the logout ends, it finishes every activity AppManager tracks and restarts at
 * StartActivity.
 */
package com.sysato.labremote.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.aliyun.iot.aep.sdk.login.ILogoutCallback;
import com.aliyun.iot.aep.sdk.login.LoginBusiness;
import com.sysato.labremote.R;
import com.sysato.labremote.api.NetCallback;
import com.sysato.labremote.api.NetResponse;
import com.sysato.labremote.api.RequestManager;
import com.sysato.labremote.base.BaseActivity;
import com.sysato.labremote.databinding.ActivityUnregisterBinding;
import com.sysato.labremote.dialog.BottomSelectDialog;
import com.sysato.labremote.manager.AppManager;
import com.sysato.labremote.manager.UtilsManager;
import com.sysato.labremote.util.CommonUtil;
import com.sysato.labremote.util.PreferenceUtils;
import com.sysato.labremote.util.ToastUtil;

public class UnRegisterActivity extends BaseActivity<ActivityUnregisterBinding> {

    private BottomSelectDialog selectDialog;

    @Override
    protected void initBase(Bundle savedInstanceState) {
        super.initBase(savedInstanceState);
        binding.rlTitle.ivBack.setOnClickListener(this);
        binding.tvDelete.setOnClickListener(this);
        binding.rlTitle.tvTitle.setText(CommonUtil.getString(R.string.unregister));
        // The phone number is shown when set, otherwise the email; the dialog tip makes the same
        // choice.
        String user = TextUtils.isEmpty(LoginBusiness.getUserInfo().userPhone) ?
                LoginBusiness.getUserInfo().userEmail : LoginBusiness.getUserInfo().userPhone;
        binding.tvAccount.setText(String.format(CommonUtil.getString(R.string.current_account), user));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_delete:
                // The dialog is created once and reused, but its tip, button text and listener are
                // set again on each tap, so they always follow the current user.
                if (selectDialog == null) selectDialog = new BottomSelectDialog(baseActivity);
                selectDialog.setTip(String.format(CommonUtil.getString(R.string.account_auth_login),
                        TextUtils.isEmpty(LoginBusiness.getUserInfo().userPhone) ?
                        LoginBusiness.getUserInfo().userEmail : LoginBusiness.getUserInfo().userPhone));
                selectDialog.setOkText(CommonUtil.getString(R.string.delete));
                selectDialog.setListener(new BottomSelectDialog.ClickListener() {
                    @Override
                    public void ok() {
                        unRegister();
                    }
                });
                selectDialog.show();
                break;
        }
    }

    private void unRegister() {
        // The loading view stays up until the callback hides it, on success and failure alike.
        showLoading(null, false);
        // Only the path and API version are given; no parameters are sent.
        RequestManager.getInstance().request("/account/unregister", "1.0.6", null, new NetCallback() {

            @Override
            public void onComplete(NetResponse response) {
                hideLoading();
                // Stored preferences are cleared and the session ended only on success; on failure
                // the server message is shown and the user stays here.
                if (response.isSuccess) {
                    PreferenceUtils.getInstance().clear();
                    // Both logout outcomes call jumpToLogin, so a failed SDK logout still leaves
                    // this screen once the account is deleted.
                    LoginBusiness.logout(new ILogoutCallback() {
                        @Override
                        public void onLogoutSuccess() {
                            jumpToLogin();
                        }

                        @Override
                        public void onLogoutFailed(int code, String s) {
                            jumpToLogin();
                        }
                    });
                } else {
                    ToastUtil.show(response.message);
                }

            }
        });
    }

    private void jumpToLogin() {
        // Tracked activities are finished first so no older screens remain behind the new
        // StartActivity, which then runs its own login and agreement checks.
        AppManager.finishAllActivity();
        Intent intent = new Intent(UtilsManager.getContext(), StartActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
}
