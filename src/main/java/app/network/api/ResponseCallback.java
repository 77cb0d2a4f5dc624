/*
 * Adapts Retrofit's callback to an ApiRequest: any HTTP response goes to handleResponse for
 * routing by status code, while a transport failure goes straight to the listener's onError and is
 * logged.
 */
package app.network.api;

import android.util.Log;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ResponseCallback<T> implements Callback<T> {

    public final ApiRequest request;

    public ResponseCallback(ApiRequest request) {
        this.request = request;
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response){
        request.handleResponse(response);
    }

    @Override
    public void onFailure(Call<T> call, Throwable t){
        request.listener.onError();
        Log.i("LogMesaj", String.valueOf(t.getMessage()));
    }

}
