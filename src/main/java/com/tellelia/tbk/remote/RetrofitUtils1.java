package com.tellelia.tbk.remote;

import okhttp3.OkHttpClient;

/*取令牌用的retrofit：地址和解析同RetrofitUtils，但不带已存的登录令牌*/
public class RetrofitUtils1 {

    private static ApiService service;

    /**
     * getUserToken declares its own Authorization header, so this client leaves out RetrofitUtils'
     * header interceptor. OkHttp's default timeouts are the same 10 s.
     */
    public static synchronized ApiService getService() {
        if (service == null) {
            service = RetrofitUtils.getRetrofit().newBuilder()
                    .client(new OkHttpClient())
                    .build()
                    .create(ApiService.class);
        }
        return service;
    }
}
