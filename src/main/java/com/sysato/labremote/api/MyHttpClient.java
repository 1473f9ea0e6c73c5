/*
 * Sends plain HTTP requests on background threads and reports the outcome to an Android Handler,
 * and builds the JSON payload that reports the phone's region and location. One lazily created
 * instance holds an identity id that callers set and read. getConn and post each start a new
 * thread, read the whole response body line by line, and post a Message whose what field carries
 * the outcome, so the Handler's thread sees the result. reportCoordinates runs on the caller's
 * thread and only builds a string; it does not send it.
 */
package com.sysato.labremote.api;

import android.os.Handler;
import android.os.Message;

import com.alibaba.sdk.android.openaccount.ui.model.CountrySort;
import com.sysato.labremote.base.BaseActivity;
import com.sysato.labremote.base.Constant;
import com.sysato.labremote.util.LocationUtil;
import com.sysato.labremote.util.PreferenceUtils;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONException;
import org.json.JSONObject;

public class MyHttpClient {
    /**
     * Kept for callers to read; reportCoordinates takes its own identityId argument and does not
     * read this field.
     */
    private String identityId;

    private MyHttpClient() {
    }

    private static MyHttpClient instance;

    /**
     * Creates the instance on the first call; later calls return the same object, so an identity
     * id set through it is shared across the app.
     */
    public static MyHttpClient getInstance() {
        if (null == instance) {
            instance = new MyHttpClient();
        }
        return instance;
    }

    public String getIdentityId() {
        return identityId;
    }

    public void setIdentityId(String identityId) {
        this.identityId = identityId;
    }

    /**
     * Performs a GET with 8-second connect and read timeouts. On status 200 the handler gets what
     * = 1 with the body as a String, with line breaks dropped by readLine. Any other status or any
     * exception gives what = -404 with no obj. The handler must not be null, because every path
     * sends to it.
     */
    public void getConn(String url, Handler handler) {
        // 开启线程来发起网络请求
        new Thread(() -> {
            HttpURLConnection connection = null;
            BufferedReader reader = null;
            try {
                URL baiduURL = new URL(url);
                connection = (HttpURLConnection) baiduURL.openConnection();
                connection.setRequestMethod("GET");
                connection.setConnectTimeout(8000);
                connection.setReadTimeout(8000);
                // getInputStream throws for error statuses such as 404, so those cases reach the
                // catch block and still end as -404.
                InputStream in = connection.getInputStream();
                // 下面对获取到的输入流进行读取
                reader = new BufferedReader(new InputStreamReader(in));
                if (connection.getResponseCode() == 200) {
                    StringBuilder response = new StringBuilder();
                    String line;
                    while ((line = reader.readLine()) != null) {
                        response.append(line);
                    }

                    Message message = new Message();
                    message.what = 1;
                    message.obj = response.toString();
                    // 将服务器返回的结果发送到handler中
                    handler.sendMessage(message);
                } else {
                    handler.sendEmptyMessage(-404);
                }
            } catch (Exception e) {
                e.printStackTrace();
                Message message = new Message();
                message.what = -404;
                handler.sendMessage(message);
            } finally {
                // Closing the reader and disconnecting in finally releases the connection whether
                // the read succeeded or threw.
                if (reader != null) {
                    try {
                        reader.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if (connection != null) {
                    connection.disconnect();
                }
            }
        }).start();
    }

    /**
     * POSTs the JSON string, UTF-8 encoded, to a fixed base address with the path appended and
     * passed through Constant.url, using 30-second timeouts. On HTTP 200 the handler gets what =
     * 200 with obj set to the StringBuilder itself, not a String. Other statuses and IOExceptions
     * give -404. A null handler is allowed and gets no message.
     */
    public void post(String path, String json, Handler handler) {
        new Thread(() -> {
            try {
                URL url = new URL(Constant.url("http://203.0.113.10/analysis" + path));
                HttpURLConnection urlConn = (HttpURLConnection) url.openConnection();
                urlConn.setDoOutput(true);
                urlConn.setDoInput(true);
                urlConn.setRequestMethod("POST");
                urlConn.setUseCaches(false);
                urlConn.setInstanceFollowRedirects(true);
                urlConn.setRequestProperty("Content-Type", "application/json;charset=UTF-8");
                urlConn.setRequestProperty("Accept", "*/*");
                urlConn.setRequestProperty("Charset", "UTF-8");
                urlConn.setConnectTimeout(30000);
                urlConn.setReadTimeout(30000);
                urlConn.connect();
                DataOutputStream dos = new
                        DataOutputStream(urlConn.getOutputStream());
                byte[] bytes = json.getBytes("UTF-8");
                dos.write(bytes, 0, bytes.length);
                dos.flush();
                dos.close();
                // The response code is read only after the body is written, flushed and closed,
                // because getResponseCode completes the request.
                if (urlConn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                    BufferedReader reader = new BufferedReader(new InputStreamReader(urlConn.getInputStream()));
                    StringBuilder response = new StringBuilder();
                    String line;
                    while ((line = reader.readLine()) != null) {
                        response.append(line);
                    }
                    if (handler != null) {
                        Message message = new Message();
                        message.what = 200;
                        message.obj = response;
                        handler.sendMessage(message);
                    }
                    reader.close();
                } else if (handler != null) {
                    handler.sendEmptyMessage(-404);
                }
                urlConn.disconnect();
            } catch (IOException e) {
                e.printStackTrace();
                if (handler != null) {
                    Message message = new Message();
                    message.what = -404;
                    handler.sendMessage(message);
                }
            }
        }).start();
    }

    /**
     * Builds the JSON for a coordinate report and returns it as a string, or null if the stored
     * country cannot be read or a put fails. endPoint and projectName come from the country saved
     * under "country". For example, englishName "sgp" matches "SGP" ignoring case and gives
     * endPoint SINGAPORE with projectName ACME_REMOTE_EN. A country other than CHN, SGP, DEU or
     * USA gets ACME_REMOTE_EN and no endPoint key at all.
     */
    public String reportCoordinates(BaseActivity activity, int action, String identityId, String... iotId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("action", action);
            CountrySort country = (CountrySort) PreferenceUtils.getInstance().get("country");
            if (country != null) {
                if (country.englishName.equalsIgnoreCase("CHN")) {
                    jsonObject.put("endPoint", "CHINA");
                    jsonObject.put("projectName", "ACME_REMOTE_CN");
                } else {
                    if (country.englishName.equalsIgnoreCase("SGP")) {
                        jsonObject.put("endPoint", "SINGAPORE");
                    } else if (country.englishName.equalsIgnoreCase("DEU")) {
                        jsonObject.put("endPoint", "GERMANY");
                    } else if (country.englishName.equalsIgnoreCase("USA")) {
                        jsonObject.put("endPoint", "USA");
                    }
                    jsonObject.put("projectName", "ACME_REMOTE_EN");
                }
            } else {
                jsonObject.put("endPoint", "CHINA");
                jsonObject.put("projectName", "ACME_REMOTE_CN");
            }
            // iotId is added only for action 3, and only its first value is used. Extra values are
            // ignored, and with none the key is left out.
            if (action == 3 && iotId.length > 0) {
                jsonObject.put("iotId", iotId[0]);
            }
            // Uses the identityId argument, not the field; a null argument leaves the key out, as
            // JSONObject.put removes a name mapped to null.
            jsonObject.put("identityId", identityId);
            // With a known location, latitude and longitude are sent as strings of the double;
            // without one they are sent as the number 0.0, so receivers see two different JSON
            // types.
            if (LocationUtil.location != null) {
                jsonObject.put("latitude", Double.toString(LocationUtil.location.getLatitude()));
                jsonObject.put("longitude", Double.toString(LocationUtil.location.getLongitude()));
            } else {
                jsonObject.put("latitude", 0.0);
                jsonObject.put("longitude", 0.0);
            }
            return jsonObject.toString();
        } catch (JSONException | IOException | ClassNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }
}
