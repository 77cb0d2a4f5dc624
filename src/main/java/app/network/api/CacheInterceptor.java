/*
 * Rewrites the Cache-Control header on each outgoing request, depending on whether the device
 * reports an active connection, so the OkHttp cache can serve recent copies online and older
 * copies offline.
 */
package app.network.api;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.ixravik.football.BaseApp;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class CacheInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();

            ConnectivityManager connectivityManager = (ConnectivityManager) BaseApp.appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            // A null NetworkInfo means there is no active network, so it counts as offline.
            boolean isConnected = networkInfo != null && networkInfo.isConnected();

            // Online, a cached copy up to 60 seconds old is accepted. Offline, only-if-cached
            // keeps the request off the network, so OkHttp answers a cache miss with a 504.
            if (isConnected) {
                int maxAge = 60; // read from cache for 1 minute
                request = request.newBuilder()
                        .header("Cache-Control", "public, max-age=" + maxAge)
                        .build();
            } else {
                // 60 * 60 * 24 * 7 = 604800 seconds.
                int maxStale = 60 * 60 * 24 * 7; // tolerate 1-week stale
                request = request.newBuilder()
                        .header("Cache-Control", "public, only-if-cached, max-stale=" + maxStale)
                        .build();
            }

            return chain.proceed(request);
        }
}
