package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.UUID;

/**
 * Stand-in for JPush's JPushInterface. init() gives the device a registration id (kept in the
 * app's private preferences, so it stays the same across restarts); getRegistrationID() returns it
 * ("" before init, as JPush does before registering).
 * <p>
 * Opening a notification is delivered the JPush way: openNotification(context, extras) sends the
 * broadcast {@link #ACTION_NOTIFICATION_OPENED} to the app's own package, carrying the given extras
 * ({@link #EXTRA_EXTRA} = the custom JSON, {@link #EXTRA_NOTIFICATION_TITLE}, {@link #EXTRA_ALERT},
 * ...). The app's receiver declares an intent filter for that action.
 */
public final class JPushInterface {
    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";
    public static final String EXTRA_NOTIFICATION_TITLE = "cn.jpush.android.NOTIFICATION_CONTENT_TITLE";
    public static final String EXTRA_ALERT = "cn.jpush.android.ALERT";

    private static final String PREFS = "jpush_stub";
    private static final String KEY_REGISTRATION_ID = "registration_id";

    private JPushInterface() {
    }

    public static void init(Context context) {
        android.content.SharedPreferences prefs =
                context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        if (prefs.getString(KEY_REGISTRATION_ID, null) == null) {
            String id = UUID.randomUUID().toString().replace("-", "").substring(0, 19);
            prefs.edit().putString(KEY_REGISTRATION_ID, id).apply();
        }
    }

    public static String getRegistrationID(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE)
                .getString(KEY_REGISTRATION_ID, "");
    }

    /** Delivers "the user opened a notification with these extras" to the app's receiver. */
    public static void openNotification(Context context, Bundle extras) {
        Intent intent = new Intent(ACTION_NOTIFICATION_OPENED);
        intent.setPackage(context.getPackageName());
        if (extras != null) intent.putExtras(extras);
        context.sendBroadcast(intent);
    }
}
