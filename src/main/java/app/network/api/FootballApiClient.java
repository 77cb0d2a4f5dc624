package app.network.api;

import c.e.c.c0.o;
import c.e.c.j;
import c.e.c.x;

import app.support.UserPrefs;

import com.ixravik.football.BaseApp;
import com.ixravik.football.Model.ReqSetMatchFavourite;
import com.ixravik.football.Model.ResultBool;
import com.ixravik.football.Model.UserRow;

import e.a0;
import e.u;
import e.y;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

import okhttp3.Cache;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

/**
 * Hands out one shared FootballApi; the underlying client and its HTTP client live in ApiHolder,
 * so every instance of this class reuses them.
 */
public class FootballApiClient {

    public FootballApi api = null;
    public static FootballApiClient instance;

    /**
     * Created on the first call; every later call returns the same object.
     */
    public static FootballApiClient getInstance() {
        if (instance == null) {
            instance = new FootballApiClient();
        }

        return instance;
    }

    public final FootballApi getApi() {

        // Built once per instance, then kept in api.
        if (api == null) {
            if (ApiHolder.retrofit == null) {
                // Retrofit instance with a Gson converter and a cached OkHttp client
                u platform = u.a;
                List converterFactories = new ArrayList<>();
                ArrayList callAdapterFactories = new ArrayList<>();
                a0.a("https://service.example/Service1.svc/", "baseUrl == null");
                HttpUrl baseUrl = HttpUrl.get("https://service.example/Service1.svc/");
                a0.a(baseUrl, "baseUrl == null");
                List<String> pathSegments = baseUrl.pathSegments();
                if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
                    String message = "baseUrl must end in /: " + baseUrl;
                    throw new IllegalArgumentException(message);
                }
                j gson = new j(o.h, c.e.c.c_2.IDENTITY, Collections.emptyMap(), false, false, false, true, false, false,
                        false, x.DEFAULT, Collections.emptyList());
                e.b0.a.a_2 gsonConverterFactory = new e.b0.a.a_2(gson);
                a0.a(gsonConverterFactory, "factory == null");
                converterFactories.add(gsonConverterFactory);
                // An existing client is reused as it is, so the cache and CacheInterceptor are
                // attached only when the client is first built here.
                if (ApiHolder.client == null) {
                    final OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();

                    // --------- Cache --------------------
                    File httpCacheDirectory = BaseApp.appContext.getCacheDir();
                    // 10 * 1024 * 1024 = 10,485,760 bytes, stored in the app's cache directory.
                    long cacheSize = 10 * 1024 * 1024; // 10 MB
                    ApiHolder.client = clientBuilder.cache(new Cache(httpCacheDirectory, cacheSize))
                            .addInterceptor(new CacheInterceptor()).build();
                }
                OkHttpClient client = ApiHolder.client;
                a0.a(client, "client == null");
                a0.a(client, "factory == null");
                Executor callbackExecutor = platform.a();
                List adapterFactories = new ArrayList<>(callAdapterFactories);
                adapterFactories.addAll(platform.a(callbackExecutor));
                int converterCount = converterFactories.size() + 1;
                // This only presizes the list and does not cap it. One Gson factory gives
                // converterCount 2 (it plus the entry added first), to which platform.c() is
                // added.
                int capacity = platform.c() + converterCount;
                List allConverterFactories = new ArrayList<>(capacity);
                allConverterFactories.add(new e.a_2());
                allConverterFactories.addAll(converterFactories);
                allConverterFactories.addAll(platform.b());
                List unmodifiableConverterFactories = Collections.unmodifiableList(allConverterFactories);
                List unmodifiableAdapterFactories = Collections.unmodifiableList(adapterFactories);
                ApiHolder.retrofit = new y(client, baseUrl, unmodifiableConverterFactories, unmodifiableAdapterFactories,
                        callbackExecutor, false);
            }
            api = ApiHolder.retrofit.a(FootballApi.class);
        }

        return api;
    }

    //Set_MatchFavourite
    public ApiRequest<ResultBool> setMatchFavourite(ReqSetMatchFavourite body) {
        return new ApiRequest<>(getApi().setMatchFavourite(body));
    }

    //Get_UserRow
    public ApiRequest<UserRow> getUserRow() {
        // The user ID is read from UserPrefs on every call, so a change there applies to the next
        // request.
        return new ApiRequest<>(getApi().getUserRow(UserPrefs.getUserId()));
    }


}
