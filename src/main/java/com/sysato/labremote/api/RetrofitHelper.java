package com.sysato.labremote.api;

import com.sysato.labremote.manager.UtilsManager;
import com.sysato.labremote.util.Utils;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds the shared Retrofit and OkHttpClient used for REST calls and adds the app's session
 * headers to every request. Both are built lazily under a lock on the class with a second check
 * inside, so concurrent first calls build one of each. getInstance fills ApiSession with the app
 * version and language before building, and the header interceptor reads that session on each
 * request.
 */
public class RetrofitHelper {
    private static final int DEFAULT_TIME_OUT = 30;//超时时间 单位秒
    private static Retrofit sRetrofit;
    private static OkHttpClient sOKHttpClient;
    /**
     * Set only in getInstance, so a request sent through getOKHttpClient before getInstance has
     * run finds it null in the interceptor.
     */
    private static ApiSession session;

    /**
     * Creates a new ApiService proxy from the shared Retrofit on each call.
     */
    public static ApiService getRetrofitAPI() {
        return getInstance().create(ApiService.class);
    }

    public static Retrofit getInstance() {
        if (sRetrofit == null) {
            synchronized (RetrofitHelper.class) {
                if (sRetrofit == null) {
                    session=ApiSession.getInstance();
                    session.setVersion(Utils.getVersion(UtilsManager.getContext()));
                    session.setLanguage(Utils.getCurrentLanguage(UtilsManager.getContext()));
                    sRetrofit = new Retrofit.Builder().baseUrl(new String(BASE64Encoder.decode("aHR0cHM6Ly9tY2gubmV3eGZhcm0uY29t")))
                            .addConverterFactory(GsonConverterFactory.create())
                            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                            .client(getOKHttpClient())
                            .build();
                }
            }
        }
        return sRetrofit;
    }

    public static OkHttpClient getOKHttpClient() {
        if (sOKHttpClient == null) {
            synchronized (RetrofitHelper.class) {
                if (sOKHttpClient == null) {
                    // Connect, read and write each time out after 30 seconds, and OkHttp retries
                    // failed connections.
                    sOKHttpClient = new OkHttpClient.Builder()
                            .addInterceptor(new AddInterceptor())
                            .connectTimeout(DEFAULT_TIME_OUT, TimeUnit.SECONDS)
                            .readTimeout(DEFAULT_TIME_OUT, TimeUnit.SECONDS)
                            .writeTimeout(DEFAULT_TIME_OUT, TimeUnit.SECONDS)
                            .retryOnConnectionFailure(true)
                            .build();
                }
            }
        }
        return sOKHttpClient;
    }

    private static class AddInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request originalRequest = chain.request();
            // Each request is copied with five headers added: token, version, OS type, language
            // and auth token.
            Request request = originalRequest.newBuilder()
                    .addHeader("app-token", session.getToken())
                    .addHeader("app-version", session.getVersion())
                    .addHeader("app-os-type",session.getOsType())
                    .addHeader("app-language",session.getLanguage())
                    .addHeader("app-auth-token", session.getAuthToken()+"")
                    .build();
            return chain.proceed(request);
        }
    }
}
