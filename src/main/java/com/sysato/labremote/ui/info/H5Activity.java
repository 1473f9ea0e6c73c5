/*
 * Shows either the user agreement or the privacy policy in a WebView. The "type" extra picks the
 * page, and a current language starting with "zh" picks the Chinese or English file. The "title"
 * extra sets the header. Both ways of leaving, the back button in the header and the system back
 * key, call clear before the activity closes.
 */
package com.sysato.labremote.ui.info;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;

import com.sysato.labremote.R;
import com.sysato.labremote.base.BaseActivity;
import com.sysato.labremote.base.Constant;
import com.sysato.labremote.databinding.ActivityH5Binding;
import com.sysato.labremote.util.Utils;

public class H5Activity extends BaseActivity<ActivityH5Binding> {
    /**
     * Set only in initBase from the "type" extra, and then loaded once.
     */
    private String url;

    @Override
    public void initBase(Bundle savedInstanceState) {
        super.initBase(savedInstanceState);
        binding.rlTitle.ivBack.setOnClickListener(this);
        binding.rlTitle.tvTitle.setText(getIntent().getStringExtra("title"));

        // Setting a WebViewClient makes links open inside this WebView instead of being handed to
        // another app.
        binding.webView.setWebChromeClient(new WebChromeClient());
        binding.webView.setWebViewClient(new WebViewClient());
        WebSettings webSettings = binding.webView.getSettings();
        //自适应需要加两行代码
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        //禁止长按弹出默认的菜单选项
        binding.webView.setOnLongClickListener(view -> true);
        // Each URL ends with the current time in milliseconds, so every visit asks for a distinct
        // address rather than a cached copy.
        switch (getIntent().getIntExtra("type", 0)) {
            case 0:
                if (Utils.getCurrentLanguage(getApplicationContext()).startsWith("zh"))
                    url = Constant.url("https://lab.example/lab/user.html?t=" + System.currentTimeMillis());
                else {
                    url = Constant.url("https://lab.example/lab/user_en.html?t=" + System.currentTimeMillis());
                }
                break;
            case 1:
                if (Utils.getCurrentLanguage(getApplicationContext()).startsWith("zh"))
                    url = Constant.url("https://lab.example/lab/app_privacy_policy.html?t=" + System.currentTimeMillis());
                else {
                    url = Constant.url("https://lab.example/lab/app_privacy_policy_en.html?t=" + System.currentTimeMillis());
                }
                break;
        }
        binding.webView.loadUrl(url);
    }

    /**
     * Removes the WebView from its parent, then stops loading, turns off JavaScript, clears
     * history and content, and destroys it. The view cannot be used after this, so clear is called
     * only just before the activity closes.
     */
    private void clear() {
        if (binding.webView != null) {
            ViewParent parent = binding.webView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(binding.webView);
            }
            binding.webView.stopLoading();
            binding.webView.getSettings().setJavaScriptEnabled(false);
            binding.webView.clearHistory();
            binding.webView.clearView();
            binding.webView.removeAllViews();
            binding.webView.destroy();
        }
    }

    @Override
    public void onBackPressed() {
        clear();
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            clear();
            finish();
        }
    }
}
