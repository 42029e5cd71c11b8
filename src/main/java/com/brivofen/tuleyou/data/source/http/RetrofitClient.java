package com.brivofen.tuleyou.data.source.http;

import android.content.Context;

import com.brivofen.tuleyou.R;
import com.brivofen.tuleyou.data.source.HttpDataSource;
import com.brivofen.tuleyou.utils.SpUtil;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the one HttpDataSource: Retrofit over OkHttp against the backend address in the string
 * resource base_url. Every request carries the stored login token in the "token" header.
 */
public class RetrofitClient {
    private static HttpDataSource httpDataSource;

    public static synchronized HttpDataSource getHttpDataSource(Context context) {
        if (httpDataSource == null) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                            .header("token", SpUtil.readString("token", "")).build()))
                    .build();
            httpDataSource = new Retrofit.Builder()
                    .baseUrl(context.getString(R.string.base_url))
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(HttpService.class);
        }
        return httpDataSource;
    }
}
