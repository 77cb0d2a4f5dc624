/*
 * Tests of the network layer. One feeds an ApiRequest with a stub Retrofit call that replies on
 * the main looper and records which ResultListener method each reply reaches. The other rebuilds
 * the API client inside this test's app. It then checks that reads made while online come from the
 * service, and that once offline the last cached copy is returned, or 504 where nothing was
 * cached.
 */
package com.ixravik.football;

import android.os.Handler;

import com.ixravik.football.Model.MatchbyTeam;
import com.ixravik.football.Model.ReqSetMatchFavourite;

import org.junit.Test;

import java.io.IOException;
import java.util.List;

import app.network.api.ApiHolder;
import app.network.api.ApiRequest;
import app.network.api.FootballApi;
import app.network.api.FootballApiClient;
import app.network.api.ResultListener;
import okhttp3.Request;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class NetworkRulesTest extends SignedInTest {

    @Test
    public void okReachesOnSuccessAndEveryCodeButNotFoundOnError() {
        // Success reaches onSuccess. Codes 400, 500 and 504 and a failure with no response reach
        // onError, while 404 reaches neither method.
        assertEquals("success", outcome(Response.success("{}")));
        assertEquals("error", outcome(Response.<String>error(400, ResponseBody.create(null, ""))));
        assertEquals("error", outcome(Response.<String>error(500, ResponseBody.create(null, ""))));
        assertEquals("", outcome(Response.<String>error(404, ResponseBody.create(null, ""))));
        assertEquals("error", outcome(Response.<String>error(504, ResponseBody.create(null, ""))));
        assertEquals("error", outcome(null));
    }

    @Test
    public void offlineAnswersComeFromTheCache() throws Exception {
        // a client of its own, with its cache in this test's app
        ApiHolder.retrofit = null;
        ApiHolder.client = null;
        FootballApiClient.instance = null;
        String id = signUp();
        FootballApi api = FootballApiClient.getInstance().getApi();
        ReqSetMatchFavourite favourite = new ReqSetMatchFavourite();
        favourite.setMatchID(105);
        favourite.setUserID(id);
        assertEquals(0, favourites(api, id).size());

        // online every answer comes from the service, although a copy of the last one is cached
        api.setMatchFavourite(favourite).execute();
        assertEquals(1, favourites(api, id).size());

        api.setMatchFavourite(favourite).execute();
        goOffline();
        // Whatever the second set changed at the service, the offline read returns the copy cached
        // by the last online read, which holds one favourite.
        assertEquals(1, favourites(api, id).size());
        // This table was never fetched while online, so no cached copy exists and the offline call
        // answers 504.
        assertEquals(504, api.getTabelle(2).execute().code());
    }

    static List<MatchbyTeam> favourites(FootballApi api, String id) throws IOException {
        return api.getUserMatchFavourites(id, 0).execute().body();
    }

    /** Which listener method a reply with this response (null: no response at all) reaches. */
    static String outcome(Response<String> response) {
        StringBuilder seen = new StringBuilder();
        // The listener is assigned after the request is created. This works only because the stub
        // posts its reply to the main looper, so the reply cannot run before the looper is idled.
        new ApiRequest<>(answering(response)).listener = new ResultListener<String>() {
            @Override
            public void onSuccess(String result) {
                seen.append("success");
            }

            @Override
            public void onError() {
                seen.append("error");
            }
        };
        // Idling runs the posted reply, and the string stays empty when neither method was called.
        shadowOf(getMainLooper()).idle();
        return seen.toString();
    }

    /** A call that answers on the main thread, as Retrofit does on Android. */
    static Call<String> answering(Response<String> response) {
        // Only enqueue, which posts a reply, and execute, which returns the response directly,
        // carry behaviour. The other methods hold fixed values, and clone returns the same call.
        return new Call<String>() {
            public void enqueue(Callback<String> callback) {
                new Handler(getMainLooper()).post(() -> {
                    if (response == null)
                        callback.onFailure(this, new IOException("no connection"));
                    else
                        callback.onResponse(this, response);
                });
            }

            public Response<String> execute() {
                return response;
            }

            public boolean isExecuted() {
                return true;
            }

            public void cancel() {
            }

            public boolean isCanceled() {
                return false;
            }

            public Call<String> clone() {
                return this;
            }

            public Request request() {
                return null;
            }
        };
    }
}
