/*
 * Shows the signed-in account's bound devices on the home screen. The list reloads on every resume
 * and on pull-to-refresh, and `updateDeviceList` switches between the list and an empty-state add
 * prompt. The side drawer shows the account and offers about, unregister and sign-out, with
 * sign-out confirmed in a bottom dialog. EventBus events open a device's manage dialog, open the
 * device, check its firmware or ask before deleting it, and these hand the work to
 * `DeviceHomePresenter`. A new intent flagged `isFactory` resets the nickname of the device whose
 * manage dialog was opened last to its device name.
 */
package com.sysato.labremote.ui.main;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.aliyun.iot.aep.sdk.login.LoginBusiness;
import com.bumptech.glide.Glide;
import com.sysato.labremote.R;
import com.sysato.labremote.adapter.DeviceHomeAdapter;
import com.sysato.labremote.databinding.ActivityMainBinding;
import com.sysato.labremote.model.DeviceInfoBean;
import com.sysato.labremote.dialog.BottomSelectDialog;
import com.sysato.labremote.dialog.DeviceManageDialog;
import com.sysato.labremote.event.DeviceDeleteEvent;
import com.sysato.labremote.event.DeviceFirmwareVersionEvent;
import com.sysato.labremote.event.DeviceJumpEvent;
import com.sysato.labremote.manager.ConfigLocalManager;
import com.sysato.labremote.mvp.BaseMvpActivity;
import com.sysato.labremote.mvp.BaseMvpContract;
import com.sysato.labremote.ui.common.CourseActivity;
import com.sysato.labremote.ui.connect.DeviceAddActivity;
import com.sysato.labremote.ui.info.AboutActivity;
import com.sysato.labremote.ui.login.UnRegisterActivity;
import com.sysato.labremote.util.CommonUtil;
import com.sysato.labremote.util.ToastUtil;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DeviceHomeActivity extends BaseMvpActivity<ActivityMainBinding> implements DeviceHomeContract.View {
    private BottomSelectDialog bottomSelectDialog;
    private DeviceManageDialog deviceManageDialog;
    /**
     * Holds the device list currently shown. `onNewIntent` searches this adapter's data, so it
     * reflects the last successful load.
     */
    private DeviceHomeAdapter addAdapter;

    private DeviceHomePresenter mainPresenter;
    /**
     * Time in milliseconds of the last back press that showed the exit toast. It starts at 0, so
     * the first press always shows the toast.
     */
    private long lastBackTime;

    @Override
    public void initBase(Bundle savedInstanceState) {
        super.initBase(savedInstanceState);
        // Every clickable view routes to `onClick` below, which dispatches on the view id.
        binding.ivMenu.setOnClickListener(this);
        binding.ivQuestionMark.setOnClickListener(this);
        binding.ivAddDevice.setOnClickListener(this);
        binding.ivHomeAdd.setOnClickListener(this);
        binding.tvAbout.setOnClickListener(this);
        binding.tvUnregister.setOnClickListener(this);
        binding.tvSignOut.setOnClickListener(this);


        addAdapter = new DeviceHomeAdapter(baseActivity);
        binding.rvDevice.setLayoutManager(new LinearLayoutManager(this));
        binding.rvDevice.setAdapter(addAdapter);

        binding.refreshLayout.setColorSchemeColors(CommonUtil.getColor(R.color.colorPrimary));
        // The refresh spinner is stopped in the `hideLoading` override below, which the
        // presenter's list callback calls.
        binding.refreshLayout.setOnRefreshListener(() -> mainPresenter.listBindingByAccount());

        // Shows the phone number when it is non-empty, otherwise the email.
        String account = TextUtils.isEmpty(LoginBusiness.getUserInfo().userPhone)? LoginBusiness.getUserInfo().userEmail:LoginBusiness.getUserInfo().userPhone;
        binding.tvAccount.setText(account);
        // Glide shows `ic_head` when the avatar URL fails to load.
        Glide.with(baseActivity).load(LoginBusiness.getUserInfo().userAvatarUrl).error(R.drawable.ic_head).into(binding.ivHead);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, including on return from the add and info screens. The
        // presenter's callback calls `hideLoading` to end this.
        showLoading();
        mainPresenter.listBindingByAccount();
    }

    @Override
    public BaseMvpContract.Presenter presenter() {
        // mainPresenter is assigned only here, on the base class's first call, so attach and detach
        // reach the same presenter.
        if (mainPresenter == null) {
            mainPresenter = new DeviceHomePresenter();
        }
        return mainPresenter;
    }

    @Override
    public boolean isEventBus() {
        return true;
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.iv_menu:
                binding.drawerLayout.openDrawer(Gravity.START);
                break;
            case R.id.iv_question_mark:
                startActivity(new Intent(baseActivity, CourseActivity.class));
                break;
            // The toolbar add button and the empty-state add button open the same screen.
            case R.id.iv_home_add:
            case R.id.iv_add_device:
                startActivity(new Intent(baseActivity, DeviceAddActivity.class));
                break;
            case R.id.tv_about:
                startActivity(new Intent(baseActivity, AboutActivity.class));
                binding.drawerLayout.closeDrawer(Gravity.START);
                break;
            case R.id.tv_unregister:
                startActivity(new Intent(baseActivity, UnRegisterActivity.class));
                binding.drawerLayout.closeDrawer(Gravity.START);
                break;
            case R.id.tv_sign_out:
                // A new local dialog is built for each sign-out, separate from the
                // `bottomSelectDialog` field used for delete confirmation.
                BottomSelectDialog bottomSelectDialog = new BottomSelectDialog(baseActivity);
                bottomSelectDialog.setTip(getString(R.string.sign_out_tip));
                bottomSelectDialog.setOkText(getString(R.string.sign_out));
                // Confirming calls `signOut`. On success the presenter finishes all activities and
                // opens the start screen.
                bottomSelectDialog.setListener(() -> mainPresenter.signOut());
                bottomSelectDialog.show();
                break;
        }
    }

    @Override
    public void updateDeviceList(List<DeviceInfoBean> list) {
        // The presenter calls this from its request callbacks, so the view changes are posted to
        // the UI thread.
        runOnUiThread(() -> {
            // A non-empty list shows the list and its heading. A null or empty list shows the add
            // prompt and clears the adapter.
            if(list!=null && list.size()>0){
                binding.ivHomeAdd.setVisibility(View.GONE);
                binding.tvClickAddTip.setVisibility(View.GONE);
                binding.rvDevice.setVisibility(View.VISIBLE);
                addAdapter.setDataList(list);
                binding.tvMyDevices.setVisibility(View.VISIBLE);
            }else{
                binding.ivHomeAdd.setVisibility(View.VISIBLE);
                binding.tvClickAddTip.setVisibility(View.VISIBLE);
                binding.rvDevice.setVisibility(View.GONE);
                binding.tvMyDevices.setVisibility(View.GONE);
                addAdapter.setDataList(null);
            }
        });
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        // Also stops the pull-to-refresh indicator, so a refresh and a resume load both end the
        // same way.
        binding.refreshLayout.setRefreshing(false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(DeviceInfoBean bean){
        // Saves this device's `iotId` so `onNewIntent` can find the device later.
        ConfigLocalManager.saveIotId(bean.getIotId());
        // The manage dialog is built once and then pointed at each new device.
        if(deviceManageDialog==null){
            deviceManageDialog = new DeviceManageDialog(baseActivity, bean);
        }else{
            deviceManageDialog.setDeviceInfo(bean);
        }
        deviceManageDialog.show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(DeviceJumpEvent deviceJumpEvent){
        // Passing `false` makes the presenter look up firmware info and open the control screen
        // chosen from the current version string.
        showLoading();
        mainPresenter.getLatestVersion(deviceJumpEvent.getBean(), false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(DeviceFirmwareVersionEvent firmwareVersionEvent){
        // Passing `true` makes the presenter compare the current and available firmware versions
        // and open the upgrade info screen.
        showLoading();
        mainPresenter.getLatestVersion(firmwareVersionEvent.getBean(), true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(DeviceDeleteEvent deviceDeleteEvent){
        // The delete dialog is created once and reused. Its listener and tip text are refreshed for
        // each event.
        if(bottomSelectDialog==null){
            bottomSelectDialog = new BottomSelectDialog(baseActivity);
        }
        bottomSelectDialog.setListener(() -> mainPresenter.unbindDevice(deviceDeleteEvent.getBean().getIotId()));
        // The tip names the device by its nickname, or by its device name when the nickname is
        // empty.
        if(TextUtils.isEmpty(deviceDeleteEvent.getBean().getNickName())){
            bottomSelectDialog.setTip(String.format(getString(R.string.delete_tip),deviceDeleteEvent.getBean().getDeviceName()));
        }else{
            bottomSelectDialog.setTip(String.format(getString(R.string.delete_tip),deviceDeleteEvent.getBean().getNickName()));
        }
        bottomSelectDialog.show();
    }


    @Override
    public void onBackPressed() {
        // Pressing back at 10000 ms and again at 11500 ms gives a gap of 1500, which is under
        // 2000, so the activity finishes. A second press at 12500 ms shows the toast again and
        // restarts the window.
        if (System.currentTimeMillis() - lastBackTime < 2000) {
            finish();
        } else {
            ToastUtil.show(R.string.click_again_exit);
            lastBackTime = System.currentTimeMillis();
        }
    }



    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Looks in the loaded list for the device whose `iotId` was saved when its manage dialog
        // opened. Only the first match is handled.
        if(intent.getBooleanExtra("isFactory", false)){
            String iotId = ConfigLocalManager.readIotId();
            for(DeviceInfoBean deviceInfoBean : addAdapter.getDataList()){
                if(deviceInfoBean.getIotId().equals(iotId)){
                    // A rename request is sent only when the nickname differs from the device
                    // name, and it sets the nickname to the device name. A null nickname counts as
                    // different.
                    if(!deviceInfoBean.getDeviceName().equals(deviceInfoBean.getNickName())){
                        mainPresenter.rename(deviceInfoBean.getDeviceName(), iotId);
                    }
                    break;
                }
            }
        }
    }
}
