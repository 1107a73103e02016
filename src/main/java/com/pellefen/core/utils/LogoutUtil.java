/*
 * Lazily created singleton for a press-twice-to-exit gesture. The first call shows a toast of the
 * "press again" text plus the app name, and it sets isExit. A Handler message clears isExit 1000
 * ms later. A call while isExit is still set exits through AppManager, and both overloads share
 * the same flag and handler.
 */
package com.pellefen.core.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Handler;
import android.os.Message;

import com.pellefen.core.R;
import com.pellefen.core.ext.StringExtKt;

public class LogoutUtil {
    private static LogoutUtil logoutUtil;
    private LogoutUtil(){

    }
    public static LogoutUtil getInstence(){

        if (logoutUtil==null) {
            logoutUtil=new LogoutUtil();
        }
        return logoutUtil;
    }


    private boolean isExit = false;
    /**
     * The no-argument Handler binds to the looper of the thread that creates the singleton, so the
     * first getInstence call must come from a looper thread.
     */
    Handler mHandler =new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            isExit = false;
        }
    };
    public void exit(Application application) {
        // 判断2次点击事件时间
        if ((!isExit)) {
            isExit = true;
            StringExtKt.toast(application.getResources().getString(R.string.press_again_to_exit)
                    + application.getResources().getString(R.string.app_name));
            // Example: presses at 0 s and 0.6 s exit the app. A second press at 1.2 s arrives
            // after the reset and only shows the toast again.
            mHandler.sendEmptyMessageDelayed(0, 1000);
        } else {
            AppManager.Companion.getAppManager().exitApplication(application);
        }
    }

    public void exit(Activity activity) {
        // 判断2次点击事件时间
        if ((!isExit)) {
            isExit = true;
            StringExtKt.toast(activity.getString(R.string.press_again_to_exit)
                    + activity.getString(R.string.app_name));
            mHandler.sendEmptyMessageDelayed(0, 1000);
        } else {
            AppManager.Companion.getAppManager().exitApplication(activity.getApplication());
        }
    }

}
