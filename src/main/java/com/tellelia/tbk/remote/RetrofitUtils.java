/*
 * Builds one shared Retrofit instance over an OkHttp client that logs traffic and stamps platform,
 * version and any saved login token onto each request, then hands out ApiService proxies from it.
 * getService touches the holder class, whose constructor calls getRetrofit, so the static retrofit
 * field is filled before create is used.
 */
package com.tellelia.tbk.remote;

import android.util.Log;

import com.tellelia.tbk.utils.SharedInfo;
import com.tellelia.tbk.utils.StringUtil;
import com.tellelia.tbk.utils.Util;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/*retrofit管理类*/
public class RetrofitUtils {

    private static RetrofitUtils retrofitUtils;
    private static Retrofit retrofit;
    private static OkHttpClient.Builder builder;

    private RetrofitUtils() {
        getRetrofit();
    }

    /**
     * Synchronized so two threads cannot both find retrofit null and build it twice. Each call
     * still builds fresh interceptors and a client, but only the first call's client is kept.
     */
    public static synchronized Retrofit getRetrofit(){
        HttpLoggingInterceptor interceptor=new HttpLoggingInterceptor(
                new HttpLoggingInterceptor.Logger() {
                    @Override
                    public void log(String message) {
                        Log.i("xxx",message);
                    }
                });

        // 给每个请求加上登录令牌（若有）、平台和版本号请求头
        Interceptor interceptor1 = new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                // Read on every request, so a token saved after the client was built still
                // applies.
                String token = (String) SharedInfo.getInstance().getValue("Authorization", "");
                String version = Util.getVersion();
                Request request = chain.request() ;
                if (StringUtil.isNotNull(token)) {
                    request = request.newBuilder()
                            .addHeader("Authorization", token)
                            .addHeader("platform", "android")
                            .addHeader("version", version)
                            .build();
                } else {
                    request = request.newBuilder()
                            .addHeader("platform","android")
                            .addHeader("version", version)
                            .build();
                }
                return chain.proceed(request) ;
            }
        };

        // 请求地址和响应体里含有令牌和密钥，只在调试时记录
        interceptor.setLevel(ApiConfig.isDebug ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
        // Logging is added first, so it runs outermost and logs the request before interceptor1
        // adds its headers. Connect, read and write timeouts are each 10 s.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(interceptor)
                .addInterceptor(interceptor1)
                .retryOnConnectionFailure(true)
                .connectTimeout(10000, TimeUnit.MILLISECONDS)
                .readTimeout(10000,TimeUnit.MILLISECONDS)
                .writeTimeout(10000,TimeUnit.MILLISECONDS)
                .build();

        if(retrofit==null){
            retrofit = new Retrofit.Builder()
                    .baseUrl(ApiConfig.BASE_URL)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofit;
    }

    private static RetrofitUtils getInstance(){
        return RDClientInstance.instance;
    }

    /**
     * Holder class: the JVM runs its initializer once, on first access through getInstance.
     */
    private static class RDClientInstance{
        static RetrofitUtils instance = new RetrofitUtils();
    }

    public static ApiService getService(){
        // Called only to force RDClientInstance to load; otherwise retrofit stays null unless
        // getRetrofit has already run elsewhere.
        getInstance();
        return retrofit.create( ApiService.class );
    }
}
