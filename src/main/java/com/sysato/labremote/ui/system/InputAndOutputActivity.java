/*
 * Menu that opens the output-type selector for one of three channels: the pedal and two outputs.
 * Each entry starts OutputTypeSelectActivity with a numeric type. It also forwards the isNP04 flag
 * this screen received, which defaults to false when the extra is absent.
 */
package com.sysato.labremote.ui.system;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.sysato.labremote.R;
import com.sysato.labremote.base.BaseActivity;
import com.sysato.labremote.databinding.ActivityInputAndOutputBinding;

public class InputAndOutputActivity extends BaseActivity<ActivityInputAndOutputBinding> {
    @Override
    protected void initBase(Bundle savedInstanceState) {
        super.initBase(savedInstanceState);
        binding.rlTitle.ivBack.setOnClickListener(this);
        binding.rlTitle.tvTitle.setText(getString(R.string.input_and_output));
        binding. tvPedal.setOnClickListener(this);
        binding.tvOutput1.setOnClickListener(this);
        binding.tvOutput2.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_pedal:
                // The pedal maps to type 0, output 1 to type 1 and output 2 to type 2, so the
                // selector tells the channels apart by this number.
                startActivity(new Intent(baseActivity,OutputTypeSelectActivity.class).putExtra("type",0)
                        .putExtra("isNP04",getIntent().getBooleanExtra("isNP04",false)));
                break;
            case R.id.tv_output_1:
                startActivity(new Intent(baseActivity,OutputTypeSelectActivity.class).putExtra("type",1)
                        .putExtra("isNP04",getIntent().getBooleanExtra("isNP04",false)));
                break;
            case R.id.tv_output_2:
                startActivity(new Intent(baseActivity,OutputTypeSelectActivity.class).putExtra("type",2)
                        .putExtra("isNP04",getIntent().getBooleanExtra("isNP04",false)));
        }
    }
}
