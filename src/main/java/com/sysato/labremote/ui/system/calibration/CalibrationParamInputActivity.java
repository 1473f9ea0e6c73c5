/*
 * Collects one numeric calibration parameter and returns it to CalibrationFunctionActivity. The
 * "type" extra (0 speed, 1 time, 2 real volume) chooses the title and the MyInputFilter limit on
 * etNumber. Confirming non-empty text returns result code 6 with type, isChange true and the raw
 * string. Back, from the title bar or the system button, returns code 6 with isChange false so the
 * caller keeps its values.
 */
package com.sysato.labremote.ui.system.calibration;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;

import com.sysato.labremote.R;
import com.sysato.labremote.base.BaseActivity;
import com.sysato.labremote.databinding.ActivityCalibrationParamInputBinding;
import com.sysato.labremote.ui.pump.presenter.PumpHomePresenter;
import com.sysato.labremote.util.Utils;
import com.sysato.labremote.view.MyInputFilter;

public class CalibrationParamInputActivity extends BaseActivity<ActivityCalibrationParamInputBinding> {
    private int type;   // 0 转速 1 时间 2 实际体积

    @Override
    protected void initBase(Bundle savedInstanceState) {
        super.initBase(savedInstanceState);
        binding.rlTitle.ivBack.setOnClickListener(this);
        binding.rlTitle.tvRight.setText(R.string.ok);
        binding.rlTitle.tvRight.setOnClickListener(this);
        binding.ivClear.setOnClickListener(this);
        // If the extra is missing, the type defaults to 0, the rotation speed input.
        type = getIntent().getIntExtra("type", 0);
        switch (type){
            case 0:
                binding.rlTitle.tvTitle.setText("转速");
                // The speed limit is 350 unless PumpHomePresenter.rotationSpeedMax holds a
                // non-zero value. The int cast drops any fraction, so 350.8 becomes 350.
                float speed = 350;
                if (PumpHomePresenter.rotationSpeedMax != 0) {
                    speed = PumpHomePresenter.rotationSpeedMax;
                }
                MyInputFilter myInputFilter = new MyInputFilter((int) speed, true);
                binding.etNumber.setFilters(new InputFilter[]{myInputFilter});
                break;
            case 1:
                binding.rlTitle.tvTitle.setText("时间(s)");
                // Time and volume use fixed limits of 100000 and 1000000.
                MyInputFilter myInputFilter1 = new MyInputFilter(100000, false);
                binding.etNumber.setFilters(new InputFilter[]{myInputFilter1});
                break;
            case 2:
                binding.rlTitle.tvTitle.setText("实际体积(ml)");
                MyInputFilter myInputFilter2 = new MyInputFilter(1000000, true);
                binding.etNumber.setFilters(new InputFilter[]{myInputFilter2});
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the keyboard comes up again for etNumber after returning to
        // this screen.
        Utils.showSoftInputFromWindow(baseActivity, binding.etNumber);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_back:
                back();
                break;
            case R.id.iv_clear:
                binding.etNumber.setText("");
                break;
            case R.id.tv_right:
                String number = binding.etNumber.getText().toString();
                // Empty text keeps the screen open with no result set.
                if (TextUtils.isEmpty(number)) break;
                Intent intent = new Intent();
                intent.putExtra("type", type);
                intent.putExtra("isChange", true);
                // The value is passed as the typed string, and the caller parses it as a float or
                // an int depending on type.
                intent.putExtra("value", number);
                setResult(6, intent);
                finish();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        back();
    }

    /**
     * No "type" or "value" is set here. The caller reads them only when isChange is true.
     */
    private void back(){
        Intent intent = new Intent();
        intent.putExtra("isChange", false);
        setResult(6, intent);
        finish();
    }
}
