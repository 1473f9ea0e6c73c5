/*
 * Launch screen that decides whether to go straight to the device home, start the SDK login, or
 * first ask for agreement to the user terms and privacy policy. init picks the branch from the
 * login state and the stored agreement flag, and only the last branch shows the checkbox, the
 * buttons and the linked agreement text. Both buttons pass through checkAgreement, which stores
 * the flag, initialises the application and calls startLogin; a successful login opens
 * DeviceHomeActivity and finishes this screen. The activity registers itself with AppManager in
 * onCreate and removes itself in onDestroy.
 */
package com.sysato.labremote.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;

import com.aliyun.iot.aep.sdk.framework.AActivity;
import com.aliyun.iot.aep.sdk.login.ILoginCallback;
import com.aliyun.iot.aep.sdk.login.LoginBusiness;
import com.sysato.labremote.R;
import com.sysato.labremote.base.MyApplication;
import com.sysato.labremote.databinding.ActivityStartBinding;
import com.sysato.labremote.dialog.PrivacyPolicyDialog;
import com.sysato.labremote.manager.AppManager;
import com.sysato.labremote.ui.info.H5Activity;
import com.sysato.labremote.ui.main.DeviceHomeActivity;
import com.sysato.labremote.util.CommonUtil;
import com.sysato.labremote.util.PreferenceUtils;
import com.sysato.labremote.util.ToastUtil;
import com.sysato.labremote.util.Utils;

public class StartActivity extends AActivity {
    private ActivityStartBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppManager.addActivity(this);
        binding = ActivityStartBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        init();
    }

    private void init() {
        // An existing session skips both the agreement step and the login UI.
        if (LoginBusiness.isLogin()) {
            Intent intent = new Intent(this, DeviceHomeActivity.class);
            startActivity(intent);
            finish();
        } else if (PreferenceUtils.getInstance().isAgreement()){
            startLogin();
        } else {
            // These views are made visible only here; the other two branches never show them.
            binding.llAgreement.setVisibility(View.VISIBLE);
            binding.register.setVisibility(View.VISIBLE);
            binding.login.setVisibility(View.VISIBLE);
            if (Utils.isChinese()) {
                binding.tvAgreement.setTextSize(14);
                // The four numbers are character offsets of the user-agreement and privacy-policy
                // links within the Chinese start_agreement text, so they must change with that
                // string; setSpan throws IndexOutOfBoundsException when an offset passes the
                // text's end.
                initAgreement(7, 25, 27, 43);
                PrivacyPolicyDialog policyDialog = new PrivacyPolicyDialog(this);
                policyDialog.show();
                // Declining exits the whole app by finishing and killing the process; accepting
                // only ticks the checkbox, so the user still has to press login or register.
                policyDialog.setOnLater(new PrivacyPolicyDialog.OnLaterListener() {
                    @Override
                    public void onBack() {
                        StartActivity.this.finish();
                        android.os.Process.killProcess(android.os.Process.myPid());
                    }

                    @Override
                    public void sure() {
                        binding.cbAgreement.setChecked(true);
                    }
                });
            } else {
                // Offsets for the non-Chinese text, whose first link starts later, at 28 rather
                // than 7; this branch also shows no policy dialog and keeps the layout's text
                // size.
                initAgreement(28, 54, 56, 83);
            }
            binding.login.setOnClickListener(v -> {
                checkAgreement();
            });
            // Both buttons go through the same checkAgreement gate; the register button differs
            // only in first writing the checkbox state to MyApplication.register.
            binding.register.setOnClickListener(v -> {
                // Set only when the agreement check lets login start.
                MyApplication.register = binding.cbAgreement.isChecked();
                checkAgreement();
            });
        }
    }

    private void startLogin() {
        LoginBusiness.login(new ILoginCallback() {
            @Override
            public void onLoginSuccess() {
                Intent intent = new Intent(StartActivity.this, DeviceHomeActivity.class);
                startActivity(intent);
                StartActivity.this.finish();
            }

            @Override
            public void onLoginFailed(int i, String errorMsg) {
                Utils.D("onLoginFailed== "+ errorMsg);
            }
        });
    }

    /**
     * startStart to startEnd and privacyStart to privacyEnd are end-exclusive character ranges in
     * start_agreement that become the two tappable links.
     */
    private void initAgreement(int startStart, int startEnd, int privacyStart, int privacyEnd) {
        SpannableString spannableString = new SpannableString(getString(R.string.start_agreement));
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(StartActivity.this, H5Activity.class);
                // Type 0 with the user-agreement title opens the terms page; the privacy link
                // below uses type 1.
                intent.putExtra("type", 0);
                intent.putExtra("title", getString(R.string.user_agreement));
                startActivity(intent);
                binding.tvAgreement.setHighlightColor(CommonUtil.getColor(R.color.color_transparent));
            }
        };
        spannableString.setSpan(clickableSpan, startStart, startEnd, 1);
        // Each link range also gets this span, which draws it in color_0081CC with the underline
        // turned off.
        spannableString.setSpan(new UnderlineSpan(){
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(CommonUtil.getColor(R.color.color_0081CC)); // 设置文本颜色
                ds.setUnderlineText(false);
            }},startStart,startEnd, 1);
        // The variable is reused for the privacy link; the first span is already attached, so
        // reassigning the variable leaves it in place.
        clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(StartActivity.this, H5Activity.class);
                intent.putExtra("type", 1);
                intent.putExtra("title", getString(R.string.privacy_policy));
                startActivity(intent);
                binding.tvAgreement.setHighlightColor(CommonUtil.getColor(R.color.white));
            }
        };
        spannableString.setSpan(clickableSpan, privacyStart, privacyEnd, 2);
        spannableString.setSpan(new UnderlineSpan(){
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(CommonUtil.getColor(R.color.color_0081CC)); // 设置文本颜色
                ds.setUnderlineText(false);
            }}, privacyStart,privacyEnd, 2);
        binding.tvAgreement.setText(spannableString);
        // Without LinkMovementMethod the ClickableSpans would not receive taps.
        binding.tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void checkAgreement() {
        // An unticked box only shows a toast; nothing is stored and login does not start.
        if (!binding.cbAgreement.isChecked()) {
            ToastUtil.show(R.string.agree_agreement);
        } else {
            // Steps run in order: the flag is saved, the application is initialised, and only then
            // does login start.
            PreferenceUtils.getInstance().setIsAgreement(true);
            MyApplication.init();
            startLogin();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with addActivity in onCreate, so AppManager stops tracking this screen once it is
        // destroyed.
        AppManager.removeActivity(this);
    }
}
