/*
 * Shows addable devices, built from the presenter's supported-device list plus local discovery,
 * with a text box that filters the list while typing. The presenter delivers results through
 * updateDeviceList and ends loading through hideLoading. Choosing a device arrives as a
 * DeviceConnectEvent on EventBus, enabled by isEventBus. Two product keys go to BleScanActivity
 * with a name prefix, and every other non-null key goes to WifiConnectSureActivity.
 */
package com.sysato.labremote.ui.connect;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.sysato.labremote.R;
import com.sysato.labremote.adapter.DeviceAddAdapter;
import com.sysato.labremote.databinding.ActivityDeviceAddBinding;
import com.sysato.labremote.event.DeviceConnectEvent;
import com.sysato.labremote.model.FoundDeviceModel;
import com.sysato.labremote.model.ProductKeyModel;
import com.sysato.labremote.mvp.BaseMvpActivity;
import com.sysato.labremote.mvp.BaseMvpContract;
import com.sysato.labremote.ui.connect.contract.DeviceAddContract;
import com.sysato.labremote.ui.connect.presenter.DeviceAddPresenter;
import com.sysato.labremote.util.CommonUtil;
import com.sysato.labremote.view.MyTextWatcher;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DeviceAddActivity  extends BaseMvpActivity<ActivityDeviceAddBinding> implements DeviceAddContract.View , View.OnClickListener {
    private DeviceAddAdapter deviceAddAdapter;
    private DeviceAddPresenter mPresenter;

    @Override
    public void initBase(Bundle savedInstanceState) {
        super.initBase(savedInstanceState);
        binding.rlTitle.ivBack.setOnClickListener(this);
        binding.rlTitle.tvTitle.setText(getString(R.string.add_device));
        binding.etInput.addTextChangedListener(new MyTextWatcher(){
            @Override
            public void afterTextChanged(String s) {
                if(TextUtils.isEmpty(s)){
                    binding.ivClear.setVisibility(View.GONE);
                }else{
                    binding.ivClear.setVisibility(View.VISIBLE);
                }
                // Runs on every edit, including the empty string set by iv_clear. The watcher
                // fires only on edits after initBase, by which time the adapter exists.
                deviceAddAdapter.setFilter(s);
            }
        });
        binding.rvDevice.setLayoutManager(new LinearLayoutManager(this));
        deviceAddAdapter = new DeviceAddAdapter(baseActivity);
        binding.rvDevice.setAdapter(deviceAddAdapter);

        binding.ivClear.setOnClickListener(this);

        // The spinner stays on until the overridden hideLoading turns it off.
        binding.refreshLayout.setRefreshing(true);
        mPresenter.getSupportDeviceList();
        mPresenter.discoveryDevice();
        binding.refreshLayout.setColorSchemeColors(CommonUtil.getColor(R.color.colorPrimary));
        binding.refreshLayout.setOnRefreshListener(()->{
            deviceAddAdapter.clear();
            mPresenter.getSupportDeviceList();
            mPresenter.discoveryDevice();
            // On a swipe refresh the spinner is turned off right away, without waiting for
            // results.
            binding.refreshLayout.setRefreshing(false);
        });
    }

    @Override
    public boolean isEventBus() {
        return true;
    }

    @Override
    public BaseMvpContract.Presenter presenter() {
        // Created lazily, so every call returns the same presenter as mPresenter.
        if (mPresenter == null) mPresenter = new DeviceAddPresenter();
        return mPresenter;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id){
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_clear:
                binding.etInput.setText("");
                break;
        }
    }

    @Override
    public void updateDeviceList(List<FoundDeviceModel> list) {
        // Posts to the UI thread, so the presenter can call from any thread.
        runOnUiThread(()->{
            deviceAddAdapter.setDataList(list);
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(DeviceConnectEvent event){
        String productKey = event.getProductKey();
        // Events without a product key are ignored.
        if(productKey!=null){
            if(productKey.equals(ProductKeyModel.UIP_V2.key)){
                // nameFilter is the advertised-name prefix that BleScanActivity matches in its
                // scan callback.
                startActivity(new Intent(baseActivity,BleScanActivity.class).putExtra("productKey",productKey).putExtra("deviceName",event.getDeviceName()).putExtra("nameFilter","SYSATO_UIP_WIFI_E_"));
            }else  if(productKey.equals(ProductKeyModel.FAST_A.key)){
                startActivity(new Intent(baseActivity,BleScanActivity.class).putExtra("productKey",productKey).putExtra("deviceName",event.getDeviceName()).putExtra("nameFilter","SYSATO_FAST_A_"));
            }else{
                startActivity(new Intent(this, WifiConnectSureActivity.class));
            }
        }
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        binding.refreshLayout.setRefreshing(false);
    }
}
