package com.tellelia.tbk.remote;

import android.util.Log;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

/*请求回调：有响应体时交给onSuccess，其余都算失败*/
public abstract class RequestCallBack<T> implements Callback<T> {

    public abstract void onSuccess(Call<T> call, Response<T> response);

    /**
     * Callers read response.body() straight away, so a reply without a body (a non-2xx code, or
     * an empty 2xx) goes to onFailure instead.
     */
    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        if (response.isSuccessful() && response.body() != null) {
            onSuccess(call, response);
        } else {
            onFailure(call, new HttpException(response));
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        Log.e("RequestCallBack", "请求失败", t);
    }
}
