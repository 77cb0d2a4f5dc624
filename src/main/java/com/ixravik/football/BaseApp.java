/*
 * At process start this class stores the application context in a static field and builds the
 * NotificationInfo configuration: notifications enabled, a MatchPushHandler, and Notification
 * display unless the builder current before it asked to keep its own display option. The new
 * builder becomes NotificationInfo.currentBuilder before its context is read. The project number
 * and app id then come from the package's manifest meta-data and go to NotificationInfo.init. Any
 * exception there, including a null context or absent meta-data, is only printed, so startup goes
 * on without init.
 */
package com.ixravik.football;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import app.push.MatchPushHandler;
import notifications.NotificationInfo;

public class BaseApp extends Application {
    public static Context appContext;
    public static Boolean initialised = Boolean.valueOf(false);

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = getApplicationContext();

        NotificationInfo.Builder builder = NotificationInfo.newBuilder(this);
        builder.enabled = true;
        builder.pushHandler = new MatchPushHandler(getApplicationContext());
        NotificationInfo.DisplayOption option = NotificationInfo.DisplayOption.Notification;
        builder.keepDisplayOption = false;
        builder.displayOption = option;
        NotificationInfo.Builder previous = NotificationInfo.currentBuilder;
        // a display option kept by the previous builder wins over the new one
        if (previous.keepDisplayOption) {
            builder.displayOption = previous.displayOption;
        }
        NotificationInfo.currentBuilder = builder;
        NotificationInfo.Builder current = NotificationInfo.currentBuilder;
        Context context = current.context;
        // After this only the local variable holds the context; the builder stored as
        // currentBuilder keeps none.
        current.context = null;
        try {
            Bundle metaData = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            // getString gives null for an absent key, and that null is passed through to init
            // unchanged; a value of four characters or fewer is also passed as is.
            String rawProjectNumber = metaData.getString("onesignal_google_project_number");
            // the stored project number carries a four-character prefix
            String projectNumber = rawProjectNumber != null && rawProjectNumber.length() > 4 ? rawProjectNumber.substring(4) : rawProjectNumber;
            String appId = metaData.getString("onesignal_app_id");
            NotificationInfo.PushHandler pushHandler = NotificationInfo.currentBuilder.pushHandler;
            NotificationInfo.init(context, projectNumber, appId, pushHandler);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
