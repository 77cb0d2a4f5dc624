/*
 * Opens the app's screens from one activity by building explicit intents and passing data as
 * extras under fixed string keys. Screens whose result matters start with startActivityForResult
 * and distinct request codes (news 10, settings 20, register 30, login 40, match info 50), so the
 * calling activity can tell results apart in onActivityResult; the rest use plain startActivity.
 * The inner Dialogs class shows dialogs bound to the same activity.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import app.AppContract;
import app.ui.sheet.DailyPointDialog;
import app.ui.sheet.GiftDialog;

import com.ixravik.football.Model.DailyPoint;
import com.ixravik.football.Model.MMatchListInfo;
import com.ixravik.football.Model.RssNews;
import com.ixravik.football.View.Activity.GiftActivity;
import com.ixravik.football.View.Activity.LoginActivity;
import com.ixravik.football.View.Activity.MainActivity;
import com.ixravik.football.View.Activity.MatchActivity;
import com.ixravik.football.View.Activity.NewsActivity;
import com.ixravik.football.View.Activity.RegisterActivity;
import com.ixravik.football.View.Activity.SettingActivity;
import com.ixravik.football.View.Activity.TeamActivity;
import com.ixravik.football.View.Activity.WebActivity;

import java.util.List;

public class Navigator implements AppContract {

    public Activity activity;
    public Dialogs dialogs;

    public Navigator(Activity activity) {
        this.activity = activity;
        this.dialogs = new Dialogs(activity);
    }

    /**
     * Inner class created by the Navigator constructor with the same activity, reached through the
     * dialogs field.
     */
    public class Dialogs {

        public Activity activity;

        public Dialogs(Activity activity) {
            this.activity = activity;
        }

        /**
         * Creates and shows a new GiftDialog on every call.
         */
        public void showLoadingDialog() {
            new GiftDialog(activity).show();
        }

        public void showDailyPoints(List<DailyPoint> points) {
            // A null list shows nothing; an empty list still shows the dialog.
            if (points != null) {
                DailyPointDialog dialog = new DailyPointDialog(activity);
                dialog.points = points;
                dialog.show();
            }
        }

    }

    public void openNewsDetail(RssNews news) {
        Intent intent = new Intent(activity, NewsActivity.class);
        Bundle bundle = new Bundle();
        // putSerializable requires the news object to be Serializable; it travels under the key
        // "RssNews".
        bundle.putSerializable("RssNews", news);
        intent.putExtras(bundle);
        // Request code 10 identifies the news screen's result to the caller.
        activity.startActivityForResult(intent, 10);

    }

    public void openMatchWithInfo(MMatchListInfo info) {
        Intent intent = new Intent(activity, MatchActivity.class);
        Bundle bundle = new Bundle();
        // Stored under "MatchListInfo", while openMatch sends only an id to the same activity.
        bundle.putSerializable("MatchListInfo", info);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, 50);
    }

    public void openSettings() {
        Intent intent = new Intent(activity, SettingActivity.class);
        activity.startActivityForResult(intent, 20);
    }

    public void openLogin() {
        Intent intent = new Intent(activity, LoginActivity.class);
        activity.startActivityForResult(intent, 40);
    }

    public void openRegister(boolean isActivation) {
        Intent intent = new Intent(activity, RegisterActivity.class);
        // Boolean stored under "REGISTER_TYPE"; true requests activation.
        intent.putExtra("REGISTER_TYPE", isActivation);
        activity.startActivityForResult(intent, 30);
    }

    public void openTeam(int teamId) {
        Intent intent = new Intent(activity, TeamActivity.class);
        intent.putExtra("TEAM_ID", teamId);
        activity.startActivity(intent);
    }

    public void openMatch(int matchId) {
        Intent intent = new Intent(activity, MatchActivity.class);
        // Same "PUSH_MATCH_ID" key as openMainWithMatch, but targets MatchActivity directly.
        intent.putExtra("PUSH_MATCH_ID", matchId);
        activity.startActivity(intent);
    }

    public void openWeb(String url, String title) {
        Intent intent = new Intent(activity, WebActivity.class);
        // URL and title travel as two separate string extras.
        intent.putExtra("WEB_URL", url);
        intent.putExtra("WEB_TITLE", title);
        activity.startActivity(intent);
    }

    public void openMainWithMatch(int matchId) {
        Intent intent = new Intent(activity, MainActivity.class);
        // The match id reaches MainActivity rather than the match screen.
        intent.putExtra("PUSH_MATCH_ID", matchId);
        activity.startActivity(intent);
    }

    public void openGift(int giftId) {
        Intent intent = new Intent(activity, GiftActivity.class);
        intent.putExtra("GIFT_ID", giftId);
        activity.startActivity(intent);
    }
}
