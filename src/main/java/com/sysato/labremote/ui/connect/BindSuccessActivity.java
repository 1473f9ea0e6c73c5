/*
 * Confirms a successful binding. On creation it reports a position for the received iotId to
 * "/position/report" through MyHttpClient. Both the button and the back key open
 * DeviceHomeActivity and close this screen.
 */
package com.sysato.labremote.ui.connect;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.sysato.labremote.R;
import com.sysato.labremote.api.MyHttpClient;
import com.sysato.labremote.base.BaseActivity;
import com.sysato.labremote.databinding.ActivityBindSuccessBinding;
import com.sysato.labremote.ui.main.DeviceHomeActivity;

public class BindSuccessActivity extends BaseActivity<ActivityBindSuccessBinding>
{
    private String iotId;

    @Override
    protected void initBase(Bundle savedInstanceState)
    {
        super.initBase(savedInstanceState);
        binding.title.tvTitle.setText(R.string.device_networking);
        binding.tvUsing.setOnClickListener(this);
        iotId = getIntent().getStringExtra("iotId");//上传位置
        // No callback is passed, so the screen neither waits for nor reacts to the report's
        // result. The iotId may be null when the bind reply carried none.
        String identityId = MyHttpClient.getInstance().getIdentityId();
        String content = MyHttpClient.getInstance().reportCoordinates(baseActivity,
                3, identityId, iotId);
        MyHttpClient.getInstance().post("/position/report", content, null);
    }

    @Override
    public void onClick(View v)
    {
        // Only tvUsing registers this listener, so any click opens the home screen.
        startActivity(new Intent(baseActivity, DeviceHomeActivity.class));
        finish();
    }


    @Override
    public void onBackPressed()
    {
        // super.onBackPressed already finishes this activity, and the home screen is started after
        // that.
        super.onBackPressed();
        startActivity(new Intent(baseActivity, DeviceHomeActivity.class));
        finish();
    }
}
