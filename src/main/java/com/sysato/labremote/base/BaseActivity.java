/*
 * Base screen that builds each subclass's view binding by reflection and sets up shared lifecycle
 * services around it. onCreate records the activity in AppManager, inflates and shows the binding,
 * registers with EventBus if isEventBus() allows, and then calls the initBase hook. When
 * isMonitorThing() is true, channel listeners are attached in onResume and detached in onStop, and
 * incoming commands are passed to onThingCommand. Shared subscribers clear the loading dialog on
 * network errors and install downloaded APKs; onActivityResult resumes a pending install once
 * install permission is granted.
 */
package com.sysato.labremote.base;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.aliyun.alink.linksdk.channel.mobile.api.IMobileConnectListener;
import com.aliyun.alink.linksdk.channel.mobile.api.IMobileDownstreamListener;
import com.aliyun.alink.linksdk.channel.mobile.api.MobileChannel;
import com.sysato.labremote.dialog.LoadingDialog;
import com.sysato.labremote.event.AppUpdateEvent;
import com.sysato.labremote.event.NetErrorEvent;
import com.sysato.labremote.manager.AppManager;
import com.sysato.labremote.util.CommonUtil;
import com.sysato.labremote.util.InstallApkUtil;
import com.sysato.labremote.util.ToastUtil;
import com.sysato.labremote.util.Utils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseActivity<T extends ViewBinding> extends AppCompatActivity implements View.OnClickListener {
    /**
     * Assigned in onCreate before initBase runs, so subclasses can use its views from initBase
     * onward.
     */
    public T binding;
    /**
     * Raw-typed alias of this, passed as the context whenever an APK install is started from the
     * update or result handlers.
     */
    public BaseActivity baseActivity;
    /**
     * True from onResume until onStop, so it stays true while the activity is paused but still
     * visible.
     */
    protected boolean isResume;
    private LoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        baseActivity = this;
        AppManager.addActivity(this);
        // Index 0 is a concrete class only when the subclass directly extends BaseActivity with a
        // named binding, such as BaseActivity<ActivityAboutBinding>. That class's static
        // inflate(LayoutInflater) is then invoked.
        Class<T> cls = (Class<T>) ((ParameterizedType) getClass().getGenericSuperclass())
                .getActualTypeArguments()[0];
        try {
            Method method = cls.getDeclaredMethod("inflate", LayoutInflater.class);
            binding = (T) method.invoke(null, getLayoutInflater());
            setContentView(binding.getRoot());
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            e.printStackTrace();
        }
        CommonUtil.changeTitleColor(this,true);
        // Registration happens before initBase, so events posted during subclass setup reach this
        // activity's subscribers.
        if (isEventBus()) EventBus.getDefault().register(this);
        initBase(savedInstanceState);
    }

    // 子类是否注册eventBus，默认注册
    protected boolean isEventBus() {
        // This is read again in onDestroy, so an override must return the same value throughout,
        // or the register and unregister calls will not pair up.
        return true;
    }

    // 子类是否监听设备数据，默认false
    protected boolean isMonitorThing() {
        return false;
    }

    protected void initBase(Bundle savedInstanceState) {
    }

    @Override
    protected void onResume() {
        super.onResume();
        isResume = true;
        if (isMonitorThing()) {
            // 注册通道状态监听和下行监听
            registerThingListener();
        }
    }

    public void showLoading(String msg, boolean cancelable) {
        // One dialog is created lazily and reused; each call overwrites its message and cancel
        // behaviour, so the last caller's settings win.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.setCanceledOnTouchOutside(cancelable);
        loadingDialog.setCancelable(cancelable);
        loadingDialog.setMsg(msg);
        loadingDialog.show();
    }

    public void showLoading() {
        showLoading(null, true);
    }

    public void hideLoading() {
        // Does nothing if the dialog was never created or is already hidden.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (isEventBus()) EventBus.getDefault().unregister(this);
        AppManager.removeActivity(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        isResume = false;
        // 反注册通道状态监听和下行监听
        if (isMonitorThing()) unRegisterChannel();
    }

    // 接收到的命令（method 命令名，data 命令数据），data 是字符串格式
    protected void onThingCommand(String method, String data) {
    }

    // 注册通道状态监听和下行监听
    private void registerThingListener() {
        MobileChannel.getInstance().registerDownstreamListener(true, listener);
        MobileChannel.getInstance().registerConnectListener(true, connectListener);
    }

    // 反注册通道状态监听和下行监听
    private void unRegisterChannel() {
        MobileChannel.getInstance().unRegisterConnectListener(connectListener);
        MobileChannel.getInstance().unRegisterDownstreamListener(listener);
    }

    // 下行数据监听，监听接收到的下行数据
    private final IMobileDownstreamListener listener = new IMobileDownstreamListener() {
        @Override
        public void onCommand(String method, String data) {
            Utils.D("接收到method = " + method + ", data=" + data);
            if (isMonitorThing()) {
                BaseActivity.this.onThingCommand(method, data);
            }
        }

        @Override
        public boolean shouldHandle(String method) {
            // Accepting every method name sends all downstream commands to onCommand, where the
            // isMonitorThing check decides whether they are forwarded.
            return true;
        }
    };

    // 通道状态监听
    private final IMobileConnectListener connectListener = state -> Utils.D("通道状态变化，state=" + state);

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(NetErrorEvent event) {
        // Every registered activity receives this on the main thread, so each one hides its own
        // loading dialog.
        ToastUtil.show(event.getErrorMsg());
        hideLoading();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(final AppUpdateEvent event) {
        // Only activities between onResume and onStop start the install; stopped activities ignore
        // the update.
        if (this.isResume) {
            new InstallApkUtil(baseActivity, event.getApkFilePath()).install();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results with this request code are consumed here and never passed to super.
        if (requestCode == 2022) {
            // 有安装未知应用的权限且有待安装的apk时继续安装
            if (getPackageManager().canRequestPackageInstalls() && !TextUtils.isEmpty(InstallApkUtil.mPath)) {
                // The path-less constructor relies on the path already held in the static
                // InstallApkUtil.mPath, which was checked non-empty just above.
                new InstallApkUtil(baseActivity).install();
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
