/*
 * Fetches the course device list over HTTP with OkHttp and gives the attached view either the
 * Chinese or the English device entries, chosen by the app's current language. attachView and
 * detachView set the single view reference that the asynchronous callbacks read, and a null view
 * means the result is dropped. Transport failures and parsing failures both go to showError, which
 * hides the loading state and shows a toast on the UI thread. updateDevices is called on OkHttp's
 * callback thread, not on the UI thread.
 */
package com.sysato.labremote.ui.common.presenter;

import com.sysato.labremote.R;
import com.sysato.labremote.base.Constant;
import com.sysato.labremote.manager.UtilsManager;
import com.sysato.labremote.model.CourseModel;
import com.sysato.labremote.ui.common.contract.CourseContract;
import com.sysato.labremote.util.GsonUtil;
import com.sysato.labremote.util.ToastUtil;
import com.sysato.labremote.util.Utils;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class CoursePresenter implements CourseContract.Presenter {
    private CourseContract.View mView;

    @Override
    public void attachView(CourseContract.View v) {
        mView = v;
    }

    @Override
    public void detachView() {
        mView = null;
    }

    @Override
    public void getCourseList() {
        // A new client is built for each request, so nothing is shared between calls.
        OkHttpClient okHttpClient = new OkHttpClient();
        Request request = new Request.Builder()
                .url(Constant.url("http://course-host.example/content/devices.json"))
                .build();
        Call call = okHttpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                showError();
            }

            @Override
            public void onResponse(Call call, Response response)  {
                try {
                    // The view was detached before the reply arrived, so the body is not read.
                    // Closing the response releases its connection.
                    if(mView == null){
                        response.close();
                        return;
                    }
                    // Any failure here, whether reading the body, parsing, or a missing cn/en
                    // block, ends in the catch, which stops the loading and shows the error.
                    String result = response.body().string();
                    CourseModel courseModel = GsonUtil.jsonToObject(result, CourseModel.class);
                    // Only a language code starting with "zh" picks the cn block. Every other
                    // language falls back to the en block.
                    if(Utils.getCurrentLanguage(UtilsManager.getContext()).startsWith("zh")){
                        mView.updateDevices(courseModel.getCn().getDevices());
                    }else{
                        mView.updateDevices(courseModel.getEn().getDevices());
                    }
                }catch (Exception e){
                    showError();
                }
            }
        });
    }

    /**
     * Copies mView into a local first, so a detach that happens after the null check cannot null
     * the reference that the posted runnable uses. With no view attached, no toast is shown.
     */
    private void showError() {
        CourseContract.View view = mView;
        if (view != null) {
            view.getMyActivity().runOnUiThread(() -> {
                view.hideLoading();
                ToastUtil.show(R.string.request_error);
            });
        }
    }
}
