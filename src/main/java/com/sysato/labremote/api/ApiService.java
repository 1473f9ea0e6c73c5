/*
 * Retrofit interface with two POST endpoints that return RxJava Observables wrapping the raw
 * response. register sends the account and region as query parameters. loginLog sends a body that
 * the caller builds.
 */
package com.sysato.labremote.api;

import io.reactivex.Observable;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ApiService {

    @POST("/api/user/register")
    Observable<Response<ResponseBody>> register(@Query("account") String account,@Query("region") String region);
    @POST("/api/user/login/log")
    Observable<Response<ResponseBody>> loginLog(@Body RequestBody formBody);
}
