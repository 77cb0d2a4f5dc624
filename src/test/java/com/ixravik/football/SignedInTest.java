package com.ixravik.football;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.ixravik.football.Model.ReqRegisterPublicUser;
import com.ixravik.football.View.Activity.MainActivity;

import org.robolectric.Robolectric;

import java.io.IOException;

import app.network.api.FootballApi;
import app.network.api.FootballApiClient;
import app.support.UserPrefs;

import static android.os.Looper.getMainLooper;
import static android.view.View.MeasureSpec.EXACTLY;
import static android.view.View.MeasureSpec.makeMeasureSpec;
import static org.robolectric.Shadows.shadowOf;

/**
 * Helpers of the screen tests: a guest of its own for each test (the service is shared by the
 * whole test JVM), the main screen, and the rows of a list.
 */
public abstract class SignedInTest extends StandInTest {

    static FootballApi api() {
        return FootballApiClient.getInstance().getApi();
    }

    /** Registers a guest as the first start does and stores its id, so the app skips that step. */
    static String signUp() throws IOException {
        String id = api().registerPublicUser(new ReqRegisterPublicUser()).execute().body().getUserID();
        UserPrefs.setUserId(id);
        return id;
    }

    static MainActivity startMain() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
        return main;
    }

    /** The row at the position, after a layout pass of the list. */
    static View row(RecyclerView list, int position) {
        list.measure(makeMeasureSpec(1080, EXACTLY), makeMeasureSpec(4000, EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
