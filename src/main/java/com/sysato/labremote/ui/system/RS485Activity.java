/*
 * Shows and edits the device's RS485 serial settings: address, parity, data bits, stop bits and
 * baud rate. Parameters are fetched from the presenter on start and on pull-to-refresh, and arrive
 * through updateParams, which fills the fields and ends loading. Tapping a field opens an editor
 * screen, passing a register code that depends on the isNP04 extra. The editor's result comes back
 * to the launcher, whose result code says which field changed so only that text is updated.
 */
package com.sysato.labremote.ui.system;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.sysato.labremote.R;
import com.sysato.labremote.databinding.ActivityRs485Binding;
import com.sysato.labremote.mvp.BaseMvpActivity;
import com.sysato.labremote.mvp.BaseMvpContract;
import com.sysato.labremote.ui.system.contract.RS485Contract;
import com.sysato.labremote.ui.system.presenter.RS485NP04Presenter;
import com.sysato.labremote.ui.system.presenter.RS485Presenter;
import com.sysato.labremote.util.CommonUtil;

public class RS485Activity extends BaseMvpActivity<ActivityRs485Binding> implements RS485Contract.View {
    private RS485Contract.Presenter mPresenter;
    /**
     * These hold the last values from updateParams; parity, dataBits and stopBits are also
     * overwritten by editor results and sent to the editor as the current "value".
     */
    private int address;
    private int parity;
    private int dataBits;
    private int stopBits;
    private int baudRate;
    private ActivityResultLauncher launcher;
    /**
     * Read from the same extra presenter() used, so the register codes sent to editors match the
     * kind of presenter in use.
     */
    private boolean isNP04;

    @Override
    protected boolean isMonitorThing() {
        return true;
    }

    @Override
    protected void initBase(Bundle savedInstanceState) {
        super.initBase(savedInstanceState);
        binding.rlTitle.tvTitle.setText("RS485");
        binding.rlTitle.ivBack.setOnClickListener(this);
        binding.tvAddress.setOnClickListener(this);
        binding.tvParity.setOnClickListener(this);
        binding.tvDataBits.setOnClickListener(this);
        binding.tvStopBits.setOnClickListener(this);
        binding.tvBaudRate.setOnClickListener(this);

        binding.refreshLayout.setColorSchemeColors(CommonUtil.getColor(R.color.colorPrimary));
        // A pull refresh does not call showLoading; the overridden hideLoading also stops the
        // refresh spinner, so answers from either path clear it.
        binding.refreshLayout.setOnRefreshListener(() -> {
            mPresenter.getParams();
        });

        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), getActivityResultRegistry(), result -> {
            // For address (6) and baud rate (8) a zero value leaves the shown text unchanged, and
            // those two branches update only the text, not the address or baudRate fields.
            int value = result.getData().getIntExtra("value",0);
            if (result.getResultCode() == 6){
                //地址
                if (value != 0){
                    binding.tvAddress.setText(String.valueOf(value));
                }
            }else if (result.getResultCode() == 8){
                //波特率
                if (value != 0){
                    binding.tvBaudRate.setText(String.valueOf(value));
                }
            }else if (result.getResultCode() == 10){
                //校验位
                parity = value;
                // Parity 0 shows the localised "none", 1 ODD, 2 EVEN; any other value keeps the
                // old text but is still stored.
                if (value == 0){
                    binding.tvParity.setText(getString(R.string.none));
                }else if (value == 1){
                    binding.tvParity.setText("ODD");
                }else if (value == 2){
                    binding.tvParity.setText("EVEN");
                }
            }else if (result.getResultCode() == 11){
                //数据位
                dataBits = value;
                // Stored as an index, not a count: 0 means 8 data bits and any other value 9.
                if (value == 0){
                    binding.tvDataBits.setText("8");
                }else {
                    binding.tvDataBits.setText("9");
                }
            }else if (result.getResultCode() == 12){
                //停止位
                stopBits = value;
                // Likewise 0 means 1 stop bit and any other value 2.
                if (value == 0){
                    binding.tvStopBits.setText("1");
                }else {
                    binding.tvStopBits.setText("2");
                }
            }
        });
        isNP04 = getIntent().getBooleanExtra("isNP04",false);
        showLoading();
        mPresenter.getParams();
    }

    @Override
    protected BaseMvpContract.Presenter presenter() {
        if (mPresenter == null){
            if (getIntent().getBooleanExtra("isNP04",false)){
                mPresenter = new RS485NP04Presenter();
            }else {
                mPresenter = new RS485Presenter();
            }
        }
        return mPresenter;
    }

    /**
     * Overridden so the single hide call in updateParams ends both the loading dialog and a
     * pull-refresh animation.
     */
    @Override
    public void hideLoading() {
        super.hideLoading();
        binding.refreshLayout.setRefreshing(false);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_address:
                // Each editor gets a per-field register code, with a separate set used when isNP04
                // is true, e.g. the address uses "23" instead of "1a"; the bit editors also get
                // the current index through "value".
                launcher.launch(new Intent(baseActivity, AddressOrBaudSetActivity.class)
                        .putExtra("code", isNP04 ? "23" : "1a")
                        .putExtra("isNP04",isNP04));
                break;
            case R.id.tv_parity:
                launcher.launch(new Intent(baseActivity, BitsActivity.class)
                        .putExtra("code", isNP04 ? "24" : "1b")
                .putExtra("value",parity)
                        .putExtra("isNP04",isNP04));
                break;
            case R.id.tv_data_bits:
                launcher.launch(new Intent(baseActivity, BitsActivity.class)
                        .putExtra("code", isNP04 ? "25" : "1c")
                        .putExtra("value",dataBits)
                        .putExtra("isNP04",isNP04));
                break;
            case R.id.tv_stop_bits:
                launcher.launch(new Intent(baseActivity, BitsActivity.class)
                        .putExtra("code", isNP04 ? "26" : "1d")
                        .putExtra("value",stopBits)
                        .putExtra("isNP04",isNP04));
                break;
            case R.id.tv_baud_rate:
                launcher.launch(new Intent(baseActivity, AddressOrBaudSetActivity.class)
                        .putExtra("code", isNP04 ? "27" : "1e")
                        .putExtra("isNP04",isNP04));
                break;
        }
    }

    /**
     * Called by the presenter with decoded values; the index-to-text mapping matches the launcher
     * callback, so a field shows the same text whether it came from the device or an editor.
     */
    @Override
    public void updateParams(int address, int parity, int dataBits, int stopBits, int baudRate) {
        this.address = address;
        this.parity = parity;
        this.dataBits = dataBits;
        this.stopBits = stopBits;
        this.baudRate = baudRate;

        binding.tvAddress.setText(String.valueOf(address));
        if (parity == 0){
            binding.tvParity.setText(getString(R.string.none));
        }else if (parity == 1){
            binding.tvParity.setText("ODD");
        }else if (parity == 2){
            binding.tvParity.setText("EVEN");
        }

        if (dataBits == 0){
            binding.tvDataBits.setText("8");
        }else {
            binding.tvDataBits.setText("9");
        }

        if (stopBits == 0){
            binding.tvStopBits.setText("1");
        }else {
            binding.tvStopBits.setText("2");
        }

        binding.tvBaudRate.setText(String.valueOf(baudRate));

        hideLoading();
    }

    @Override
    protected void onThingCommand(String type, String value) {
        super.onThingCommand(type, value);
        // Only the value is forwarded; the type argument is used only by the superclass call.
        mPresenter.handleData(value);
    }
}
