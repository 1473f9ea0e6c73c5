/*
 * Shows the about screen with the installed version name and two links to web documents, and
 * checks for a newer app version when the version label is tapped. initBase sends every click to
 * this activity's onClick, which finishes, opens H5Activity with a "type" and "title" extra, or
 * calls getLastVersion. The version check downloads a JSON file with OkHttp off the main thread
 * and posts each visible result back through runOnUiThread.
 */
package com.sysato.labremote.ui.info;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.sysato.labremote.R;
import com.sysato.labremote.base.BaseActivity;
import com.sysato.labremote.base.Constant;
import com.sysato.labremote.databinding.ActivityAboutBinding;
import com.sysato.labremote.dialog.AppUpdateDialog;
import com.sysato.labremote.model.AppVersionModel;
import com.sysato.labremote.util.CommonUtil;
import com.sysato.labremote.util.GsonUtil;
import com.sysato.labremote.util.SystemUtil;
import com.sysato.labremote.util.ToastUtil;
import com.sysato.labremote.util.Utils;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.OkHttpClient;

public class AboutActivity extends BaseActivity<ActivityAboutBinding> {

    @Override
    public void initBase(Bundle savedInstanceState) {
        super.initBase(savedInstanceState);
        binding.rlTitle.ivBack.setOnClickListener(this);
        binding.rlTitle.tvTitle.setText(CommonUtil.getString(R.string.about));
        binding.tvPrivacyPolicy.setOnClickListener(this);
        binding.tvUserAgreement.setOnClickListener(this);
        binding.tvVersionName.setOnClickListener(this);
        // The version string resource is a format pattern, and the installed version name is
        // filled into it.
        binding.tvVersionName.setText(String.format(getString(R.string.version), SystemUtil.getVersionName()));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_privacy_policy:
                // H5Activity's switch maps type 1 to the privacy policy page and type 0 to the
                // user agreement page.
                startActivity(new Intent(baseActivity, H5Activity.class).putExtra("type", 1).putExtra("title", getString(R.string.privacy_policy)));
                break;
            case R.id.tv_user_agreement:
                startActivity(new Intent(baseActivity, H5Activity.class).putExtra("type", 0).putExtra("title", getString(R.string.user_agreement)));
                break;
            case R.id.tv_version_name:
                getLastVersion();
                break;

        }
    }

    /**
     * Compares the remote version code with the installed one. For example, a remote code "12"
     * against installed 11 opens the update dialog, while 11 or lower shows the "no new version"
     * toast.
     */
    private void getLastVersion() {
        showLoading();
        OkHttpClient okHttpClient = new OkHttpClient();
        okhttp3.Request request = new okhttp3.Request.Builder()
                .url(Constant.url("https://lab.example/lab/android_apk/app_version.json"))
                .build();
        final Call call = okHttpClient.newCall(request);
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                hideLoading();
                runOnUiThread(() -> ToastUtil.show(R.string.request_error));
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) {
                hideLoading();
                // When the activity is not resumed the response is dropped without showing
                // anything, though the finally block still closes it.
                try {
                    //解析响应数据
                    if (!isResume) {
                        return;
                    }
                    String data = response.body().string();
                    // If parsing gives null, nothing is shown. A code that is not numeric makes
                    // parseInt throw, which is caught and logged below.
                    AppVersionModel m = GsonUtil.jsonToObject(data, AppVersionModel.class);
                    if (m != null) {
                        if (Integer.parseInt(m.getCode()) > SystemUtil.getVersionCode()) {
                            runOnUiThread(() -> {
                                AppUpdateDialog appUpdateDialog = new AppUpdateDialog(baseActivity);
                                appUpdateDialog.setMsg(m);
                                appUpdateDialog.show();
                            });
                        } else {
                            runOnUiThread(() -> ToastUtil.show("没有新版本"));
                        }
                    }
                } catch (Exception e) {
                    // Errors from reading the body, parsing or comparing are only logged, so the
                    // user sees no message in these cases.
                    Utils.D("e== " + e.getMessage());
                } finally {
                    // Closing in finally releases the response on every path, including the early
                    // return above.
                    response.close();
                }

            }

        });
    }
}
