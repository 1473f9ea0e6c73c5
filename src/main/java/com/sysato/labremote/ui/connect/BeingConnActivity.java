/*
 * Drives Wi-Fi setup of a device over BLE and then binds the device to the user's account.
 * initBase sends the SSID and password through the shared BleConnOperate and schedules a status
 * query. Replies arrive in originalData: a status reply with bit 1 set triggers a request for the
 * product key and device name, and the reply to that request starts bindWIFI five seconds later. A
 * successful bind opens BindSuccessActivity, while repeated non-connected replies or a bind
 * failure switch the screen to the failure state with a retry button. A countdown timer only
 * simulates progress and is not tied to the real steps.
 */
package com.sysato.labremote.ui.connect;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import blufi.espressif.params.BlufiConfigureParams;

import com.aliyun.iot.aep.sdk.apiclient.IoTAPIClientFactory;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse;
import com.aliyun.iot.aep.sdk.apiclient.emuns.Scheme;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequestBuilder;
import com.aliyun.iot.aep.sdk.threadpool.ThreadPool;
import com.sysato.labremote.R;
import com.sysato.labremote.base.BaseActivity;
import com.sysato.labremote.base.Constant;
import com.sysato.labremote.databinding.ActivityBeingConnBinding;
import com.sysato.labremote.util.RequestParamUtil;
import com.sysato.labremote.util.Utils;
import com.sysato.labremote.util.ble.BleConnOperate;
import com.sysato.labremote.util.ble.OriginalData;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class BeingConnActivity extends BaseActivity<ActivityBeingConnBinding> implements BleConnOperate.OriginalDataListener
{
    /**
     * Replaced each time timer() runs and cancelled in onDestroy.
     */
    private CountDownTimer timer;
    /**
     * Shared BLE connection. This activity registers itself as its data listener and clears the
     * listener on destroy.
     */
    private BleConnOperate ble;

    private String ssid;
    private String pwd;
    private String productKey;

    /**
     * Counts status replies in a row that did not report a connection. It is reset on retry and on
     * connection, and the fourth such reply shows the failure state.
     */
    private int timerCount = 0;


    /**
     * Created on the main thread, so message 1 sends the status query on the main looper. Both
     * initBase and the retry path in originalData schedule that message, and onDestroy removes it.
     */
    private final Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what)
            {
               case 1://获取连接状态
                   String bleData = RequestParamUtil.getInstance().getSendData(true,
                           "00", "0a", null);
                   if (ble != null) ble.postCustomData(bleData);
                   break;
            }
            return true;
        }
    });

    @Override
    protected void initBase(Bundle savedInstanceState)
    {
        super.initBase(savedInstanceState);
        // The ssid extra must be non-null, because getBytes is called on it below.
        productKey = getIntent().getStringExtra("productKey");
        ssid = getIntent().getStringExtra("ssid");
        pwd = getIntent().getStringExtra("pwd");
        ble = BleConnOperate.getInstance(this);
        binding.ivBack.setOnClickListener(this);
        // The station credentials are handed to the device first. The listener is registered
        // afterwards, before any status query is scheduled.
        BlufiConfigureParams param = new BlufiConfigureParams();//mode 1是sta模式
        param.setOpMode(1);
        param.setStaSSIDBytes(ssid.getBytes());
        param.setStaPassword(pwd);
        ble.configure(param);
        ble.setBleDataListener(this);
        binding.linePrs.setVisibility(View.GONE);
        binding.tvConn.setText(getString(R.string.ble_conn_network));
        binding.tvHelp2.setText(getString(R.string.ble_on));
        binding.tvRetry.setOnClickListener(this);

        // The first status query goes out after 5 seconds, giving the device time to try the
        // network.
        handler.sendEmptyMessageDelayed(1, 5*1000);
        timer();
    }

    @Override
    public void onClick(View v)
    {
        switch (v.getId()){
            // Retry puts every failure-state view back to its in-progress look, restarts the fake
            // progress, clears the failure counter and sends a status query at once instead of
            // through the handler.
            case R.id.tv_retry:
                binding.circleProgress.setIndeterminateDrawable(getResources().getDrawable(R.drawable.loading_blue));
                binding.circleProgress.setProgressDrawable(getResources().getDrawable(R.drawable.loading_blue));
                binding.ivMark.setVisibility(View.GONE);
                binding.lineConnBg.setBackgroundColor(Utils.getColor(R.color.color_7ed6ff));
                binding.lineNetwork.setVisibility(View.GONE);
                binding.line24g.setVisibility(View.GONE);
                binding.lineUpdated.setVisibility(View.GONE);
                binding.ivRound1.setBackgroundResource(R.drawable.bg_round_7ed6ff);
                binding.ivRound2.setBackgroundResource(R.drawable.bg_round_7ed6ff);
                binding.tvFailure.setText(getString(R.string.network_conn));
                binding.tvOther.setVisibility(View.GONE);
                binding.tvRetry.setVisibility(View.GONE);
                binding.tvProgress.setText("0");
                timer();
                binding.tvHelp1.setText(getString(R.string.device_is_powered));
                binding.tvHelp2.setText(getString(R.string.ble_on));
                binding.tvConn.setText(getString(R.string.ble_conn_network));
                timerCount = 0;
                String bleData = RequestParamUtil.getInstance().getSendData(true,
                        "00", "0a", null);
                ble.postCustomData(bleData);
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }

    /**
     * 启动计时器--模拟进度
     */
    private void timer()
    {
        // Cancels any running countdown, so a retry restarts the progress from 0.
        if (timer != null){
            timer.cancel();
            timer = null;
        }
        timer = new CountDownTimer(100 * 1000, 1000)
        {
            @Override
            public void onTick(long l) {
                //模拟进度
                long temp = l / 1000;
                // The tick value is the remaining time, giving about 100 - seconds left, e.g. 30
                // at 70 s left. From 39 s left onward the text stays at 60, so the shown value
                // never passes 60.
                if (temp < 40) {
                    binding.tvProgress.setText("60");
                } else {
                    binding.tvProgress.setText(Long.toString(100 - temp));
                }
            }

            @Override
            public void onFinish() {

            }
        };
        timer.start();
    }

    /**
     * Binds the device to the account through the IoT API. On code 200 with data, it opens
     * BindSuccessActivity with request code 369. Any other code shows the failure state, and a
     * transport failure is logged and shows the failure state.
     */
    private void bindWIFI(String productK, String deviceN)
    {
        Map<String, Object> params = new HashMap<>();
        params.put("productKey", productK);
        params.put("deviceName", deviceN);
        IoTRequest request = new IoTRequestBuilder()
                .setPath("/awss/time/window/user/bind")
                .setScheme(Scheme.HTTPS)
                .setApiVersion("1.0.8")
                .setAuthType("iotAuth")
                .setParams(params)
                .build();

        // Both callbacks post to the main thread because they change views.
        new IoTAPIClientFactory().getClient().send(request, new IoTCallback()
        {
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e)
            {
                Utils.D("onFailure");
                //请求失败
                ThreadPool.MainThreadHandler.getInstance().post(() -> bleConnState(2));
            }
            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                ThreadPool.MainThreadHandler.getInstance().post(() ->
                {
                    int code = ioTResponse.getCode();
                    String message = ioTResponse.getLocalizedMsg();
                    // A success code with null data changes nothing on screen.
                    if (code == Constant.code)//成功
                    {
                        Object data = ioTResponse.getData();
                        if (data != null){
                            // The payload is cast to JSONObject. iotId stays null when the key is
                            // missing or getString throws, and null is then passed on as the
                            // extra.
                            JSONObject dataJson = (JSONObject) data;
                            String iotId = null;
                            if (dataJson.has("iotId")){
                                try {
                                    iotId = dataJson.getString("iotId");
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                            Intent intent = new Intent(BeingConnActivity.this,
                                    BindSuccessActivity.class).putExtra("iotId", iotId);
                            // onActivityResult handles the result of this screen.
                            startActivityForResult(intent, 369);
                        }
                    } else {
                        binding.circleProgress.setIndeterminateDrawable(getResources().getDrawable(R.drawable.bg_ring_white));
                        binding.circleProgress.setProgressDrawable(getResources().getDrawable(R.drawable.bg_ring_white));
                        binding.tvFailure.setText(getString(R.string.ble_conn_failed));
                        binding.ivMark.setVisibility(View.VISIBLE);
                        binding.lineConnBg.setBackgroundColor(Utils.getColor(R.color.color_ffbd4b));
                        binding.ivRound1.setBackgroundResource(R.drawable.bg_round_ffbd4b);
                        binding.ivRound2.setBackground(null);
                        binding.tvHelp1.setText(getString(R.string.ble_router));
                        binding.tvHelp2.setText("");
                        binding.tvConn.setText(getString(R.string.failed));
                        binding.tvRetry.setVisibility(View.VISIBLE);
                    }
                });
            }
        });
    }

    @Override
    public void originalData(OriginalData data)
    {
        // The header byte at index 5 must be 80. The byte at index 7 then selects between the
        // status reply (0x0a) and the device-info reply (0x0b).
        int type = data.getHeadBytes()[5];
        byte[] body = data.getBodyBytes();
        if (type == 80 && data.getHeadBytes()[7] == 0x0a){//接收到获取wifi连接状态的请求
            // Replies with fewer than 4 body bytes are ignored.
            if (body.length < 4) return;
            int state = body[2];//3连接开始 2网络连接超时 1密码错误 0ssid没找到
            byte connBle = body[3];
            // Reversing the binary string puts bit 1 at index 1, so the test is the same as (state
            // & 2) != 0. For example, state 3 gives "11" and passes, while 1 gives "1" and 0 gives
            // "0", both too short to pass.
            String binaryValue = Integer.toBinaryString(state);
            StringBuilder sb = new StringBuilder(binaryValue);
            sb.reverse();
            if (sb.length() > 1 && sb.charAt(1) == '1') //bit = 1链接上了
            {
                timerCount = 0;
                String bleData = RequestParamUtil.getInstance().getSendData(true,
                        "00", "0b",  "0" + connBle);
                BleConnOperate.getInstance(this).postCustomData(bleData);
            } else {
                // The first three non-connected replies each schedule another query 3 s later. The
                // fourth shows the failure for the reported state.
                if (++timerCount < 4){
                    handler.sendEmptyMessageDelayed(1, 3*1000);
                } else {
                    bleConnState(state);
                }
            }
        } else if (data.getHeadBytes()[5] == 80 && data.getHeadBytes()[7] == 0x0b)//接收到相关wifi信息（获取设备在线需要）
        {
            if (body.length < 4) return;
            // Body layout: byte 2 is the product-key length n, bytes 3 to 2+n hold the key, byte
            // 3+n is the device-name length m, and the name follows. The bounds checks drop
            // replies that are too short for either field. Example: a 9-byte body with n=2 and m=3
            // at index 5 gives the key from bytes 3-4 and the name from bytes 6-8.
            int length = body[2];
            if (length < 0 || body.length < 4 + length) return;
            int j = 0;
            byte[] productKeyBytes = new byte[length];
            for (int i = 0; i < length; i++) {
                productKeyBytes[i] = body[3 + i];
                j++;
            }

            // After the loop, j equals length, so this reads the byte right after the product key.
            int length2 = body[j + 3];
            if (length2 < 0 || body.length < 4 + j + length2) return;
            byte[] deviceNameBytes = new byte[length2];
            for (int i = 0; i < length2; i++) {
                deviceNameBytes[i] = body[3 + j + 1 + i];
            }
            // Binding starts 5 s later. onDestroy removes this callback if the screen is closed
            // first.
            handler.postDelayed(() ->
                {
                    // The bytes are decoded with the platform default charset.
                    bindWIFI(new String(productKeyBytes), new String(deviceNameBytes));
                }, 5000);
        }
    }

    /**
     * States 0 to 3 set their own hint texts. Every state, including values outside that range,
     * then gets the shared failure look and the retry button.
     */
    private void bleConnState(int connState)
    {
        switch (connState)
        {
            case 0://ssid没找到
            case 1://密码错误
                binding.ivRound2.setBackgroundResource(R.drawable.bg_round_ffbd4b);
                binding.tvFailure.setText(getString(R.string.ble_conn_failed3));
                binding.tvHelp1.setText(getString(R.string.ble_router_far));
                binding.tvHelp2.setText(getString(R.string.wifi_pwd_error));
                break;
            case 2://超时
                binding.ivRound2.setBackground(null);
                binding.tvFailure.setText(getString(R.string.ble_conn_failed));
                binding.tvHelp1.setText(getString(R.string.ble_router));
                binding.tvHelp2.setText("");
                break;
            case 3://开机联网
                binding.ivRound2.setBackground(null);
                binding.tvFailure.setText(getString(R.string.ble_conn_failed2));
                binding.tvHelp1.setText(getString(R.string.ble_powered));
                binding.tvHelp2.setText("");
                break;
        }
        binding.circleProgress.setIndeterminateDrawable(getResources().getDrawable(R.drawable.bg_ring_white));
        binding.circleProgress.setProgressDrawable(getResources().getDrawable(R.drawable.bg_ring_white));
        binding.linePrs.setVisibility(View.GONE);
        binding.ivMark.setVisibility(View.VISIBLE);
        binding.lineConnBg.setBackgroundColor(Utils.getColor(R.color.color_ffbd4b));
        binding.ivRound1.setBackgroundResource(R.drawable.bg_round_ffbd4b);
        binding.tvConn.setText(getString(R.string.failed));
        binding.tvRetry.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        if (timer != null){
            timer.cancel();
            timer = null;
        }

        if (handler != null){
            // Stops pending status queries and the delayed bind once the screen is destroyed.
            handler.removeCallbacksAndMessages(null);
        }
        // Clears the listener so later BLE data no longer reaches a destroyed activity.
        if (ble != null) {
            ble.setBleDataListener(null);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Any request code with RESULT_OK passes RESULT_OK on to this screen's caller and closes
        // this screen.
        if (resultCode == Activity.RESULT_OK){
            setResult(Activity.RESULT_OK);
            finish();
        }
    }
}
