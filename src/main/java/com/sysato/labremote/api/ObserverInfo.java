package com.sysato.labremote.api;

import com.alibaba.fastjson.JSONReader;
import com.sysato.labremote.base.Constant;
import com.sysato.labremote.util.ToastUtil;
import com.sysato.labremote.util.Utils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.io.Reader;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

/**
 * RxJava observer for Retrofit responses that turns each raw body into an org.json object and
 * routes it to success or error. Only an HTTP 200 with a body is parsed. It counts as success only
 * when its code field equals Constant.code; otherwise its message field becomes the error. Non-200
 * replies show a toast and call neither method.
 */
public abstract class ObserverInfo implements Observer<Response<ResponseBody>> {
    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Response<ResponseBody> apiEntityResponse) {
        if (apiEntityResponse != null) {
            if (apiEntityResponse.code() == 200) {
                if (apiEntityResponse.body() != null) {
                    try {
                        // The body is read through fastjson's JSONReader as a string, then parsed
                        // again by org.json. A missing code or message field throws JSONException
                        // and goes to error.
                        Reader reader = apiEntityResponse.body().charStream();
                        JSONReader jsonReader = new JSONReader(reader);
                        String bodyData = jsonReader.readString();
                        Utils.D("bodyData:"+bodyData);
                        JSONObject jsonObject=new JSONObject(bodyData);
                        if(jsonObject.getInt("code")==Constant.code){
                            success(jsonObject);
                        }else{
                            error(new Throwable(jsonObject.getString("message")));
                        }
                        jsonReader.close();
                        reader.close();
                    } catch (IOException | JSONException e) {
                        e.printStackTrace();
                        error(e);
                    } finally {
                        // Closing the body in finally releases it even when parsing fails.
                        apiEntityResponse.body().close();
                    }
                }
            } else {
                ToastUtil.show(apiEntityResponse.message());
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        // Stream errors, such as a failed HTTP call, also go to error.
        error(e);
    }

    @Override
    public void onComplete() {

    }
    public abstract void error(Throwable e);
    public abstract void success(JSONObject jsonObject);
}
