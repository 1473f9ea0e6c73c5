/*
 * Collects the Wi-Fi password for provisioning and hands the SSID and password to the next step.
 * For the UIP_V2 and FAST_A product keys the SSID comes from the intent and both values go to
 * BeingConnActivity as extras. Other products show the phone's current SSID and open
 * ApConnectActivity with no extras, so the credentials reach it only through the static SSID and
 * PWD fields set just before.
 */
package com.sysato.labremote.ui.connect;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;

import com.sysato.labremote.R;
import com.sysato.labremote.base.BaseActivity;
import com.sysato.labremote.databinding.ActivityConfirmWifiBinding;
import com.sysato.labremote.model.ProductKeyModel;
import com.sysato.labremote.util.CommonUtil;
import com.sysato.labremote.util.ToastUtil;
import com.sysato.labremote.util.WifiUtil;
import com.sysato.labremote.view.MyTextWatcher;

public class ConfirmWifiActivity extends BaseActivity<ActivityConfirmWifiBinding> {
    private boolean isEyeShow = false;
    /**
     * Static, so they outlive this activity and any class can read them. They are written only
     * when Next passes the 8-character check.
     */
    public static String SSID;
    public static String PWD;
    private String productKey;
    private String deviceName;
    private String ssid;

    @Override
    public void initBase(Bundle savedInstanceState) {
        super.initBase(savedInstanceState);
        binding.rlTitle.ivBack.setOnClickListener(this);
        binding.tvNext.setOnClickListener(this);
        binding.ivEye.setOnClickListener(this);

        binding.etPwd.addTextChangedListener(new MyTextWatcher(){
            @Override
            public void afterTextChanged(String s) {
                // Only changes the button's look. For example, 7 characters keep the grey
                // background and 8 switch to blue, the same minimum the tv_next branch enforces.
                if(TextUtils.isEmpty(s)||s.length()<=7){
                    binding.tvNext.setBackgroundResource(R.drawable.bg_corners32_solid_e5e5);
                }else{
                    binding.tvNext.setBackgroundResource(R.drawable.shape_bg_blue);
                }
            }
        });

        productKey = getIntent().getStringExtra("productKey");
        deviceName = getIntent().getStringExtra("deviceName");
        ssid = getIntent().getStringExtra("ssid");
        // productKey must be present in the intent because equals is called on it.
        if(productKey.equals(ProductKeyModel.UIP_V2.key)||productKey.equals(ProductKeyModel.FAST_A.key)){
            binding.tvSsid.setText(ssid);
        } else {
            binding.tvSsid.setText(WifiUtil.getInstance().getSSid());
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_eye:
                isEyeShow = !isEyeShow;
                if (isEyeShow) {
                    binding.ivEye.setImageResource(R.drawable.eye_open);
                    binding.etPwd.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_CLASS_TEXT);
                } else {
                    binding.ivEye.setImageResource(R.drawable.eye_close);
                    binding.etPwd.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
                }
                // Puts the cursor back at the end of the text after the input type changes.
                binding.etPwd.setSelection(binding.etPwd.getText().length());
                break;
            case R.id.tv_next:
                String pwd = binding.etPwd.getText().toString();
                if (!TextUtils.isEmpty(pwd) && pwd.length()>=8){
                    // Taken from the displayed text, so it is whichever SSID source initBase
                    // chose.
                    SSID = binding.tvSsid.getText().toString();
                    PWD = binding.etPwd.getText().toString();
                    if (productKey.equals(ProductKeyModel.UIP_V2.key)||productKey.equals(ProductKeyModel.FAST_A.key)){
                        startActivity(new Intent(this, BeingConnActivity.class).putExtra("ssid",SSID).putExtra("productKey",productKey).putExtra("pwd",PWD));
                    }else {
                        startActivity(new Intent(this, ApConnectActivity.class));
                    }
                } else {
                    ToastUtil.show(CommonUtil.getString(R.string.pwd_err));
                }
                break;
        }
    }
}
