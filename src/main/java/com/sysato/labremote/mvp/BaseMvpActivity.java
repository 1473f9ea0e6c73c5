/*
 * Base activity that builds its view binding by reflection and wires each subclass to EventBus, an
 * optional presenter, the Aliyun IoT mobile channel and a retry Handler. onCreate inflates and
 * shows the binding, registers with EventBus, then calls initBase to attach the presenter;
 * onDestroy undoes these and clears the handler. When isMonitorThing returns true, channel
 * listeners are added in onResume and removed in onStop, and incoming commands reach
 * onThingCommand. Retry messages posted to getHandler reach requestAgain only if their what
 * matches the current serial number.
 */
package com.sysato.labremote.mvp;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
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
import com.sysato.labremote.util.RequestParamUtil;
import com.sysato.labremote.util.ToastUtil;
import com.sysato.labremote.util.Utils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * T is read from this.getClass()'s direct generic superclass, so the concrete activity has to name
 * its binding type there; a raw extension makes the ParameterizedType cast in onCreate throw
 * ClassCastException.
 */
public abstract class BaseMvpActivity<T extends ViewBinding> extends AppCompatActivity implements BaseMvpContract.View, View.OnClickListener {
    private LoadingDialog loadingDialog;
    /**
     * One handler per activity. Destroying the activity clears the handler's pending messages
     * and drops it.
     */
    private Handler mHandler;

    protected BaseMvpActivity baseActivity;
    /**
     * True from onResume until onStop rather than onPause, so a paused but still visible activity
     * counts as resumed when an update event arrives.
     */
    private boolean isResume;
    public T binding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        baseActivity = this;
        AppManager.addActivity(this);

        // 通过反射调用泛型参数 ViewBinding 的静态 inflate 方法
        ParameterizedType superClass = (ParameterizedType) this.getClass().getGenericSuperclass();
        // Index 0 is T; for a subclass of BaseMvpActivity<HomeBinding> this is HomeBinding.class.
        Class clazz = (Class) superClass.getActualTypeArguments()[0];
        Method m;
        try {
            m = clazz.getDeclaredMethod("inflate", LayoutInflater.class);
            binding = (T) m.invoke(null, getLayoutInflater());
            setContentView(binding.getRoot());//必须写在前面，下面的操作才能使用
        } catch (NoSuchMethodException e) {
            // Each failure is only logged; onCreate continues with binding null and no content
            // view set, and initBase still runs.
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }

        CommonUtil.changeTitleColor(this, true);
        // onDestroy checks isEventBus again, so an override must give the same answer both times
        // for register and unregister to pair; registration finds the @Subscribe methods below in
        // every subclass.
        if (isEventBus()) {
            EventBus.getDefault().register(this);
        }

        // Runs after setContentView and EventBus registration, so initBase overrides can use
        // binding; an override that skips super.initBase leaves the presenter unattached.
        initBase(savedInstanceState);

    }

    @Override
    protected void onResume() {
        super.onResume();
        isResume = true;
        // onStop checks isMonitorThing again to remove these listeners, so its answer must not
        // change while the activity runs.
        if (isMonitorThing()) {
            registerThingListener();
        }

    }


    protected void initBase(Bundle savedInstanceState) {
        // presenter() is called twice here and again in onDestroy, so an override has to return
        // the same object each time or attach and detach reach different presenters.
        if (presenter() != null) {
            presenter().attachView(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (isEventBus()) {
            EventBus.getDefault().unregister(this);
        }

        AppManager.removeActivity(this);

        if (presenter() != null) {
            presenter().detachView();
        }

        // Clears this activity's handler, which cancels its pending retries.
        if (null != mHandler) {
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }

    }

    @Override
    protected void onStop() {
        super.onStop();
        isResume = false;
        if (isMonitorThing()) {
            unRegisterChannel();
        }
    }

    @Override
    public void showLoading(String msg, boolean cancel){
        if (loadingDialog == null){
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.setCanceledOnTouchOutside(cancel);
        loadingDialog.setCancelable(cancel);
        loadingDialog.setMsg(msg);
        loadingDialog.show();
    }

    public void showLoading() {
        showLoading(null, true);
    }

    @Override
    public void hideLoading() {
        if (loadingDialog == null) {
            return;
        }
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }


    private void registerThingListener() {
        //注册下行数据监听，物模型属性上报，RRPC下发数据等，可以从此方法收到
        MobileChannel.getInstance().registerDownstreamListener(true, listener);
        //注册通道连接状态监听
        MobileChannel.getInstance().registerConnectListener(true, connectListener);
    }

    private void unRegisterChannel() {
        //取消注册通道状态监听
        MobileChannel.getInstance().unRegisterConnectListener(connectListener);
        //取消注册下行数据监听
        MobileChannel.getInstance().unRegisterDownstreamListener(listener);
    }

    /**
     * shouldHandle accepts every topic, so each downstream message is logged, then forwarded to
     * onThingCommand only while isMonitorThing returns true.
     */
    private final IMobileDownstreamListener listener = new IMobileDownstreamListener() {
        @Override
        public void onCommand(String topicOrService, String data) {
            Utils.D("接收到method = " + topicOrService + ", data=" + data);

            if (isMonitorThing()) {
                onThingCommand(topicOrService, data);
            }
        }

        @Override
        public boolean shouldHandle(String topicOrService) {
            return true;
        }
    };

    protected void onThingCommand(String topicOrService, String data) {

    }

    private final IMobileConnectListener connectListener = state -> {
        Utils.D("通道状态变化，state=" + state);
    };

    protected BaseMvpContract.Presenter presenter() {
        return null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(NetErrorEvent event) {
        // Removing every pending message cancels scheduled retries before the error is shown;
        // mHandler is null if getHandler was never called, and then nothing is removed.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        ToastUtil.show(event.getErrorMsg());
        hideLoading();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(AppUpdateEvent event) {

        // Every registered activity gets this event; only one with isResume true starts the
        // install, and a stopped activity drops it rather than replaying it later.
        if (isResume) {
            new InstallApkUtil(baseActivity, event.getApkFilePath()).install();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // This request code is handled here without calling super. resultCode is ignored and
        // canRequestPackageInstalls decides instead: the install is retried with the path kept in
        // InstallApkUtil.mPath, and nothing happens if permission is still denied or no path is
        // stored.
        if (requestCode == 2022) {
            if (getPackageManager().canRequestPackageInstalls()) {
                if (!TextUtils.isEmpty(InstallApkUtil.mPath)) {
                    new InstallApkUtil(baseActivity).install();// 跳到安装页面
                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public Handler getHandler() {
        if (null == mHandler) {
            // Created lazily on first use; the Handler(Callback) constructor binds it to the
            // calling thread's Looper, so the first call has to come from a thread that has one,
            // normally the main thread.
            mHandler = new Handler(msg -> {
                // A message retries only if its what equals the serial number at delivery time;
                // for example, one posted with what 5 is ignored once getMsgSerialNumber() returns
                // 6. msg.obj has to be the request id String, or the cast throws
                // ClassCastException.
                if (msg.what == RequestParamUtil.getInstance().getMsgSerialNumber()) {
                    requestAgain((String) msg.obj);
                }

                return false;
            });
        }

        return mHandler;
    }

    protected void requestAgain(String id){

    }

    @Override
    public AppCompatActivity getMyActivity() {
        return this;
    }


    protected boolean isEventBus() {
        return true;
    }

    /**
     * False by default, so channel listeners are never registered unless a subclass returns true.
     */
    protected boolean isMonitorThing() {
        return false;
    }
}
