package app.network.api;

import android.util.Log;

import e.x;

public class ResponseCallback implements e.d_2 {

    public final ApiRequest request;

    public ResponseCallback(ApiRequest request) {
        this.request = request;
    }

    /**
     * Called for every completed exchange, whatever its status code; handleResponse picks the
     * listener method.
     */
    @Override
    public void a(e.b_2 call, x response){
        request.handleResponse(response);
    }

    @Override
    public void a(e.b_2 call, Throwable t){
        // Failures that have no response always reach onError before they are logged.
        request.listener.onError();
        Log.i("LogMesaj", t.getMessage());
    }

}
