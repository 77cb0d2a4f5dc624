package app.network.api;

import e.y;

import okhttp3.OkHttpClient;

/**
 * These process-wide holders are filled once by FootballApiClient.getApi and reused afterwards.
 */
public class ApiHolder {

    public static y retrofit;
    public static OkHttpClient client;
}
