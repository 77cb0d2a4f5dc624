/*
 * Static Retrofit and OkHttp client slots that FootballApiClient fills lazily and then reuses.
 */
package app.network.api;

import retrofit2.Retrofit;

import okhttp3.OkHttpClient;

public class ApiHolder {

    public static Retrofit retrofit;
    public static OkHttpClient client;
}
