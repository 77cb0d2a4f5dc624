/*
 * Keeps the user id and the login flag in the app's default SharedPreferences. The static
 * UserPrefs methods all go through one lazily created PrefsStore. That store opens the preferences
 * from BaseApp.appContext, so the context must be set before first use. Every key gets the suffix
 * MainApp001 before it is read or written.
 */
package app.support;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.ixravik.football.BaseApp;

public class UserPrefs {
    public static PrefsStore instance;

    public static PrefsStore getInstance() {
        if (instance == null)
            instance = new PrefsStore();
        return instance;
    }

    public static void setUserId(String userId) {
          getInstance().putString("UserID", userId);
    }

    public static void setUserLogin(boolean isLogin) {
        PrefsStore.putBoolean(getInstance(), "userLogin", isLogin);
    }

    public static String getUserId() {
        // Returns the string "0" when no user id has been stored.
        return getInstance().getString("UserID");
    }

    public static boolean isUserLogin() {
        // Returns false when no login flag has been stored.
        return PrefsStore.getBoolean(getInstance(), "userLogin");
    }

    public static class PrefsStore {
        public SharedPreferences.Editor editor;
        public SharedPreferences prefs;

        public PrefsStore() {
            Context context = BaseApp.appContext;
            prefs = PreferenceManager.getDefaultSharedPreferences(context);
            // One editor is created and kept for the store's lifetime; every put calls commit,
            // which writes synchronously, so the value is saved when the put returns.
            editor = prefs.edit();
        }

        /**
         * The boolean accessors are static and take the store explicitly, unlike the string
         * accessors, which are instance methods.
         */
        public static boolean getBoolean(PrefsStore store,String key){
            return store.prefs.getBoolean(key + "MainApp001", false);
        }

        public static void putBoolean(PrefsStore store,final String key, final boolean val) {
            store.editor.putBoolean(key + "MainApp001", val);
            store.editor.commit();
        }

        public String getString(final String key) {
            return prefs.getString(key + "MainApp001", "0");
        }

        public void putString(final String key, final String val) {
            editor.putString(key + "MainApp001", val);
            editor.commit();
        }
    }

}
