/*
 * Static device lookups: getAndroidId reads Settings.Secure.ANDROID_ID through BaseApp.appContext,
 * which must already be set, and getLanguageCode returns the default locale's language code.
 */
package app.support;

import android.annotation.SuppressLint;
import android.provider.Settings;

import com.ixravik.football.BaseApp;

import java.util.Locale;

public class DeviceInfo {


    @SuppressLint("HardwareIds")
    public static String getAndroidId() {
        return Settings.Secure.getString(BaseApp.appContext.getContentResolver(),
                Settings.Secure.ANDROID_ID);
    }

    public static String getLanguageCode () {
        return Locale.getDefault().getLanguage();
    }

}
