/*
 * Wraps one Retrofit call: the constructor enqueues it at once with a ResponseCallback that points
 * back here, and that callback later passes the HTTP response to handleResponse, which routes it
 * to the listener by status code.
 */
package app.network.api;

import android.util.Log;

import retrofit2.Call;
import retrofit2.Response;

import java.net.HttpURLConnection;

public class ApiRequest<T> {

    /**
     * Read only when a reply or failure arrives, so it has to be assigned before then, normally
     * right after construction.
     */
    public ResultListener<T> listener;

    public ApiRequest(Call<T> call) {

        try {
            call.enqueue(new ResponseCallback<>(this));
        } catch (Exception e) {
            Log.i("LogMesaj","SERVICE ERROR: "+ e.getMessage());
        }
    }

    public final void handleResponse(Response<T> response) {

        int code = response.code();

            // 200 reaches onSuccess. 404 calls neither method; every other code, such as the 504
            // from an offline cache miss, reaches onError.
            switch (code) {
                case HttpURLConnection.HTTP_OK :
                    listener.onSuccess(response.body());
                    break;

                case HttpURLConnection.HTTP_INTERNAL_ERROR:
                case HttpURLConnection.HTTP_BAD_REQUEST :
                    listener.onError();
                    break;

                case HttpURLConnection.HTTP_NOT_FOUND :
                    break;

                default:
                    listener.onError();
                    break;
            }
    }


}
