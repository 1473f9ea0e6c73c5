/*
 * Handles each home-screen action with a request through `RequestManager`, or through OkHttp for
 * the app version file, and reports back through `mView`. `attachView` sets `mView`, `detachView`
 * clears it, and every callback returns early when it is null. Unbind and rename reload the device
 * list on success. The firmware lookup stores its result in `versionModel`, which `compareVersion`
 * then puts into the upgrade screen's intent. A successful sign-out finishes all activities and
 * opens the start screen.
 */
package com.sysato.labremote.ui.main;

import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.aliyun.iot.aep.sdk.login.ILogoutCallback;
import com.aliyun.iot.aep.sdk.login.LoginBusiness;
import com.sysato.labremote.base.Constant;
import com.sysato.labremote.api.NetCallback;
import com.sysato.labremote.api.NetResponse;
import com.sysato.labremote.api.RequestManager;
import com.sysato.labremote.model.DeviceInfoBean;
import com.sysato.labremote.dialog.AppUpdateDialog;
import com.sysato.labremote.manager.AppManager;
import com.sysato.labremote.manager.UtilsManager;
import com.sysato.labremote.model.AppVersionModel;
import com.sysato.labremote.model.FireWareVersionModel;
import com.sysato.labremote.ui.device.UpgradeInfoActivity;
import com.sysato.labremote.ui.login.StartActivity;
import com.sysato.labremote.ui.np04.project.ProjectListActivity;
import com.sysato.labremote.ui.pump.PumpHomeActivity;
import com.sysato.labremote.util.GsonUtil;
import com.sysato.labremote.util.RequestParamUtil;
import com.sysato.labremote.util.SystemUtil;
import com.sysato.labremote.util.ToastUtil;
import com.sysato.labremote.util.Utils;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

public class DeviceHomePresenter implements DeviceHomeContract.Presenter {
    private DeviceHomeContract.View mView;
    /**
     * Set by each successful `getLatestVersion` response and sent as the `info` extra. Because it
     * is shared, the most recent response is the one used.
     */
    FireWareVersionModel versionModel;

    @Override
    public void attachView(DeviceHomeContract.View view) {
        this.mView = view;
    }

    @Override
    public void detachView() {
        mView = null;
    }

    @Override
    public void listBindingByAccount() {
        HashMap<String,Object> param = new HashMap<>();
        param.put("owned", 1);
        RequestManager.getInstance().request("/uc/listBindingByAccount", "1.0.8", param, new NetCallback<JSONObject>() {
            @Override
            public void onComplete(NetResponse<JSONObject> result) {
                // Ignores the response when the view has already been detached.
                if (mView == null) {
                    return;
                }
                // Called before parsing, so the loading state and refresh indicator end on both
                // success and error.
                mView.hideLoading();
                if (result.isSuccess) {
                    try {
                        JSONArray array = result.data.optJSONArray("data");
                        // A missing `data` array, or an empty one, results in
                        // `updateDeviceList(null)`, so the view shows its empty state.
                        List<DeviceInfoBean> list = array == null ? null : JSON.parseArray(array.toString(), DeviceInfoBean.class);
                        if(list!=null && list.size()>0){
                            mView.updateDeviceList(list);
                        }else {
                            mView.updateDeviceList(null);
                        }
                    } catch (Exception e) {
                    }
                } else {
                    // The toast is posted to the view's activity UI thread.
                    mView.getMyActivity().runOnUiThread(()-> ToastUtil.show(result.message));
                }
            }
        });
    }

    @Override
    public void signOut() {
        LoginBusiness.logout(new ILogoutCallback() {
            @Override
            public void onLogoutSuccess() {
                // Runs only on success. On failure the message is just logged and the user stays
                // signed in.
                jumpToLogin();
            }

            @Override
            public void onLogoutFailed(int code, String s) {
                Utils.D("onLogoutFailed== "+s);
            }
        });
    }

    @Override
    public void unbindDevice(String iotId) {
        HashMap<String,Object> param = new HashMap<>();
        param.put("iotId", iotId);
        RequestManager.getInstance().request("/uc/unbindAccountAndDev", "1.0.9", param, new NetCallback() {
            @Override
            public void onComplete(NetResponse result) {
                if (mView == null) {
                    return;
                }
                if (result.isSuccess) {
                    // Reloading the list removes the unbound device from view and clears the
                    // loading state through the list callback.
                    listBindingByAccount();
                } else {
                    ToastUtil.show(result.message);
                }
            }
        });
    }

    @Override
    public void getLastVersion() {
        // Builds a fresh client for each check. `enqueue` runs the callbacks on an OkHttp
        // background thread, and a network failure shows nothing.
        OkHttpClient client = new OkHttpClient();
        Request request = new Request.Builder().url(Constant.url("https://app-updates.example/lab/android_apk/app_version.json")).build();
        Call call = client.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    if (mView == null) {
                        // The response is closed here because its body is never read on this path.
                        response.close();
                        return;
                    }
                    String jsonString = response.body().string();
                    AppVersionModel model = GsonUtil.jsonToObject(jsonString, AppVersionModel.class);
                    // The remote code is a string parsed as an int. For example, a code of "12"
                    // against an installed version code of 11 shows the dialog, while 11 against
                    // 11 does nothing. A non-numeric code throws, which the catch below logs.
                    if (model != null && Integer.parseInt(model.getCode()) > SystemUtil.getVersionCode()) {
                        // The dialog is built on the UI thread because this callback runs on a
                        // background thread.
                        mView.getMyActivity().runOnUiThread(() -> {
                            AppUpdateDialog dialog = new AppUpdateDialog(mView.getMyActivity());
                            dialog.setMsg(model);
                            dialog.show();
                        });

                    }
                }catch (Exception e){
                    Utils.D("e== "+e.getMessage());
                }
            }
        });
    }

    @Override
    public void rename(String nickName, String iotId) {
        // Starts from the base parameters `RequestParamUtil` builds for this `iotId` and adds the
        // new nickname.
        HashMap<String,Object> param = RequestParamUtil.getParam(iotId);
        param.put("nickName", nickName);
        RequestManager.getInstance().request("/uc/setDeviceNickName", "1.0.6", param, new NetCallback() {
            @Override
            public void onComplete(NetResponse result) {
                if (mView == null) {
                    return;
                }
                if (result.isSuccess) {
                    // Reloads the list so the new name appears.
                    listBindingByAccount();
                } else {
                    ToastUtil.show(result.message);
                }
            }
        });
    }

    @Override
    public void getLatestVersion(DeviceInfoBean bean, boolean isUpdate) {
        HashMap<String,Object> param = new HashMap<>();
        param.put("iotId", bean.getIotId());
        RequestManager.getInstance().request("/living/ota/firmware/file/get", "1.0.0", param, new NetCallback<JSONObject>() {
            @Override
            public void onComplete(NetResponse<JSONObject> result) {
                if (mView == null) {
                    return;
                }
                if(result.isSuccess){
                    versionModel = GsonUtil.jsonToObject(result.data.toString(), FireWareVersionModel.class);
                    if (isUpdate) {
                        if(versionModel!=null && versionModel.getCurrentVersion()!=null &&versionModel.getFirmwareVersion()!=null){
                            // Takes the text after the first '-', so "X-1.2.3" gives "1.2.3" for
                            // the comparison.
                            String oldVersion = versionModel.getCurrentVersion().split("-")[1];
                            String newVersion = versionModel.getFirmwareVersion().split("-")[1];
                            compareVersion(oldVersion,newVersion);
                        }else {
                            // When either version is missing, the upgrade screen opens with
                            // `isUpgrade` false.
                            Intent intent = new Intent(mView.getMyActivity(), UpgradeInfoActivity.class);
                            intent.putExtra("isUpgrade", false);
                            intent.putExtra("info", versionModel);
                            mView.getMyActivity().startActivity(intent);
                        }
                        // This branch returns before the `hideLoading` call below.
                        return;
                    } else {
                        if(versionModel!=null && versionModel.getCurrentVersion()!=null
                                && (versionModel.getCurrentVersion().contains("NP12_SV")||versionModel.getCurrentVersion().contains("NP04_SV"))){
                            Intent intent = new Intent(mView.getMyActivity(), ProjectListActivity.class);
                            intent.putExtra("title", TextUtils.isEmpty(bean.getNickName())?bean.getDeviceName():bean.getNickName());
                            mView.getMyActivity().startActivity(intent);
                        }else{
                            Intent intent = new Intent(mView.getMyActivity(), PumpHomeActivity.class);
                            intent.putExtra("title", TextUtils.isEmpty(bean.getNickName())?bean.getDeviceName():bean.getNickName());
                            mView.getMyActivity().startActivity(intent);
                        }
                    }

                }
                // Reached on failure and after the open-device branch.
                mView.hideLoading();
            }

        });
    }

    /**
     * Compares the two versions part by part as numbers, and the first part that differs decides.
     * For 1.2.3 against 1.3.0, i=0 is equal and i=1 has 2<3, so `isUpdate` is true. For 1.4.0
     * against 1.3.9, i=1 has 4>3, so it stops with false. Equal versions, or versions that are not
     * exactly three parts, leave false.
     */
    private void compareVersion(String oldVersion, String newVersion){
        if(oldVersion!=null && newVersion!=null){
            String[] oldStr = oldVersion.split("\\.");
            String[] newStr = newVersion.split("\\.");
            boolean isUpdate = false;
            if(oldStr.length==3 && newStr.length==3){
                for(int i=0;i<3;i++){
                    if(Integer.parseInt(oldStr[i])<Integer.parseInt(newStr[i])){
                        isUpdate = true;
                        break;
                    }
                    if(Integer.parseInt(oldStr[i])>Integer.parseInt(newStr[i])){
                        break;
                    }
                }
            }
            // The upgrade screen opens whatever the result, carrying the flag and the full
            // firmware model.
            Intent intent = new Intent(mView.getMyActivity(), UpgradeInfoActivity.class);
            intent.putExtra("isUpgrade", isUpdate);
            intent.putExtra("info", versionModel);
            mView.getMyActivity().startActivity(intent);
        }
    }

    /**
     * Finishes every tracked activity, then starts the start screen from `UtilsManager`'s context.
     * `FLAG_ACTIVITY_NEW_TASK` lets it launch as a new task from a context that may not be an
     * activity.
     */
    private void jumpToLogin(){
        AppManager.finishAllActivity();//结束所有activity
        Intent intent = new Intent(UtilsManager.getContext(), StartActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        UtilsManager.getContext().startActivity(intent);
    }
}
