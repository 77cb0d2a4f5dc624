/*
 * Lazily builds one shared Retrofit-backed FootballApi and offers wrappers that turn its Calls
 * into ApiRequests, which start at once. getInstance returns a single stored instance. getApi
 * builds the OkHttp client, then Retrofit, then the interface implementation, each only when it is
 * still missing, and keeps the client and Retrofit in ApiHolder's static fields.
 */
package app.network.api;

import com.google.gson.Gson;

import app.support.UserPrefs;

import com.ixravik.football.BaseApp;
import com.ixravik.football.Model.ReqSetMatchFavourite;
import com.ixravik.football.Model.ResultBool;
import com.ixravik.football.Model.UserRow;

import java.io.File;

import okhttp3.Cache;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class FootballApiClient {

    public FootballApi api = null;
    public static FootballApiClient instance;

    public static FootballApiClient getInstance() {
        if (instance == null) {
            instance = new FootballApiClient();
        }

        return instance;
    }

    public final FootballApi getApi() {

        if (api == null) {
            if (ApiHolder.retrofit == null) {
                // Retrofit instance with a Gson converter and a cached OkHttp client
                HttpUrl baseUrl = HttpUrl.get(System.getProperty("football.api.url", "https://service.example/Service1.svc/"));
                Gson gson = new Gson();
                GsonConverterFactory gsonConverterFactory = GsonConverterFactory.create(gson);
                // A client already stored in ApiHolder is reused as it is, so it skips the cache
                // and interceptor setup below.
                if (ApiHolder.client == null) {
                    final OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();

                    // --------- Cache --------------------
                    File httpCacheDirectory = BaseApp.appContext.getCacheDir();
                    // 10 * 1024 * 1024 = 10485760 bytes, the most the OkHttp cache keeps on disk
                    // before it evicts entries.
                    long cacheSize = 10 * 1024 * 1024; // 10 MB
                    ApiHolder.client = clientBuilder.cache(new Cache(httpCacheDirectory, cacheSize))
                            .addInterceptor(new CacheInterceptor()).build();
                }
                ApiHolder.retrofit = new Retrofit.Builder().baseUrl(baseUrl).addConverterFactory(gsonConverterFactory)
                        .client(ApiHolder.client).build();
            }
            api = ApiHolder.retrofit.create(FootballApi.class);
        }

        return api;
    }

    //Set_MatchFavourite
    public ApiRequest<ResultBool> setMatchFavourite(ReqSetMatchFavourite body) {
        // The request is sent as soon as it is created, so the caller attaches its listener to the
        // returned object.
        return new ApiRequest<>(getApi().setMatchFavourite(body));
    }

    //Get_UserRow
    public ApiRequest<UserRow> getUserRow() {
        // The user ID is read from UserPrefs on every call, so each request uses the ID stored at
        // that moment.
        return new ApiRequest<>(getApi().getUserRow(UserPrefs.getUserId()));
    }


}
