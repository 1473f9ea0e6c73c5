/*
 * Edits one numeric serial setting, an address or a baud rate, chosen by the "code" extra, and
 * sends it to the device through one of two presenters picked by the "isNP04" extra. initBase
 * gives the code to the presenter, sets the title and attaches an input filter. The OK button
 * range-checks the typed number before calling changeParams with loading shown. Device replies go
 * through onThingCommand to the presenter's handleData, and a confirmed change comes back as
 * updateDate, which stores the value and closes the screen. Every way out returns the stored value
 * through setResult, with a result code that depends on whether an address code or a baud code was
 * opened.
 */
package com.sysato.labremote.ui.system;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;

import com.sysato.labremote.R;
import com.sysato.labremote.databinding.ActivityAddressOrBaudSetBinding;
import com.sysato.labremote.mvp.BaseMvpActivity;
import com.sysato.labremote.mvp.BaseMvpContract;
import com.sysato.labremote.ui.system.contract.AddressOrBaudSetContract;
import com.sysato.labremote.ui.system.presenter.AddressOrBaudSetNP04Presenter;
import com.sysato.labremote.ui.system.presenter.AddressOrBaudSetPresenter;
import com.sysato.labremote.util.Utils;
import com.sysato.labremote.view.MyInputFilter;
import com.sysato.labremote.view.MyTextWatcher;

public class AddressOrBaudSetActivity extends BaseMvpActivity<ActivityAddressOrBaudSetBinding> implements AddressOrBaudSetContract.View {

    /**
     * Declared as the contract type, so initBase casts it to whichever concrete presenter
     * presenter() created in order to pass it the code.
     */
    private AddressOrBaudSetContract.Presenter mPresenter;

    /**
     * Number parsed from the input on OK; it is read only inside onClick.
     */
    private int value;

    /**
     * Setting code from the launching Intent; it decides the title, the input filter, the accepted
     * range and the result code.
     */
    private String code;

    /**
     * Value confirmed by the presenter; it stays 0 if the user leaves without a confirmed change,
     * and that 0 is what back() returns.
     */
    private int updateValue = 0;

    @Override
    protected void initBase(Bundle savedInstanceState) {
        super.initBase(savedInstanceState);
        binding.rlTitle.tvRight.setText(getString(R.string.ok));
        binding.rlTitle.ivBack.setOnClickListener(this);
        binding.rlTitle.tvRight.setOnClickListener(this);
        binding.ivClear.setOnClickListener(this);
        code = getIntent().getStringExtra("code");
        InputFilter inputFilter = null;

        // Both presenter classes declare setCode on their own, so each is cast in turn; a
        // presenter of neither type gets no code.
        if (mPresenter instanceof AddressOrBaudSetNP04Presenter) {
            ((AddressOrBaudSetNP04Presenter) mPresenter).setCode(code);
        } else if (mPresenter instanceof AddressOrBaudSetPresenter) {
            ((AddressOrBaudSetPresenter) mPresenter).setCode(code);
        }
        // Codes come in pairs, one pair for the address and one for the baud rate; an unlisted
        // code sets no title and no filter.
        switch (code){
            case "1a":
            case "23":
                binding.rlTitle.tvTitle.setText(R.string.address);
                // The filter is built with 254 as its bound, the same upper end the OK check
                // accepts.
                inputFilter = new MyInputFilter(254,false);
                break;
            case "1e":
            case "27":
                binding.rlTitle.tvTitle.setText(R.string.baud_rate);
                // 115200 matches the top of the OK check, which also requires at least 1200.
                inputFilter = new MyInputFilter(115200,false);
                break;
        }
        binding.etValue.setFilters(new InputFilter[]{inputFilter});

        // The clear icon and the OK button are visible only while the field holds text, so OK
        // cannot be pressed on an emptied field.
        binding.etValue.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void afterTextChanged(String s) {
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
        // The soft keyboard is raised on every resume so typing can start at once.
        Utils.showSoftInputFromWindow(baseActivity, binding.etValue);
    }

    @Override
    protected BaseMvpContract.Presenter presenter() {
        // The presenter is built once and later calls return the same instance; the "isNP04" flag
        // picks which class is built.
        if (mPresenter == null){
            if (getIntent().getBooleanExtra("isNP04",false)){
                mPresenter = new AddressOrBaudSetNP04Presenter();
            }else {
                mPresenter = new AddressOrBaudSetPresenter();
            }
        }
        return mPresenter;
    }

    @Override
    protected void onThingCommand(String cmdCode, String json) {
        super.onThingCommand(cmdCode, json);
        // Each reply is handed to the presenter, and loading is hidden whatever the reply
        // contains.
        mPresenter.handleData(json);
        hideLoading();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                back();
                break;
            case R.id.tv_right:
                Utils.hideSoft(binding.etValue);
                // Empty input only hides the keyboard and sends nothing.
                if (!TextUtils.isEmpty(binding.etValue.getText().toString())) {
                    value = Integer.valueOf(binding.etValue.getText().toString());
                    switch (code) {
                        case "1a":
                        case "23":
                            // Accepts 1 through 254. For example, 255 or 0 is ignored without any
                            // loading or message.
                            if (value > 0 && value < 255) {
                                showLoading();
                                mPresenter.changeParams(value);
                            }
                            break;
                        case "1e":
                        case "27":
                            // Accepts 1200 through 115200 inclusive. For example, 9600 is sent and
                            // 1199 is ignored.
                            if (value > 1199 && value < 115201) {
                                showLoading();
                                mPresenter.changeParams(value);
                            }
                            break;
                        default:
                            break;
                    }
                }
                break;
            case R.id.iv_clear:
                binding.etValue.setText("");
                break;
        }
    }


    private void back() {
        Intent data = new Intent();
        data.putExtra("value", updateValue);
        // Result code 6 for the address codes and 8 for any other code.
        this.setResult((code.equals("1a") || code.equals("23")) ? 6 : 8, data);
        finish();
    }

    @Override
    public void onBackPressed() {
        back();
    }

    /**
     * Called once the device confirms the new value; the screen closes at once and returns that
     * value.
     */
    @Override
    public void updateDate(int value) {
        this.updateValue = value;
        back();
    }
    @Override
    protected boolean isMonitorThing() {
        return true;
    }
}
