// Stand-in for Toaster/ToastUtils (com.hjq.toast, getActivity/Toaster): shows the text in an
// android.widget.Toast, in the layout and at the gravity last set.
package com.hjq.toast;

import android.annotation.SuppressLint;
import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

public final class ToastUtils {
    private static int sLayoutId;
    private static int sGravity = -1, sXOffset, sYOffset;

    private ToastUtils() {
    }

    public static void setView(int layoutId) {
        sLayoutId = layoutId;
    }

    public static void setGravity(int gravity) {
        setGravity(gravity, 0, 0);
    }

    public static void setGravity(int gravity, int xOffset, int yOffset) {
        sGravity = gravity;
        sXOffset = xOffset;
        sYOffset = yOffset;
    }

    public static void show(Object object) {
        show((CharSequence) String.valueOf(object));
    }

    public static void show(CharSequence text) {
        final int layoutId = sLayoutId, gravity = sGravity, x = sXOffset, y = sYOffset;
        Runnable r = () -> {
            // With no Application found the text is dropped without error, while the library needs
            // init with an Application first and throws if it was never called.
            Application app = currentApplication();
            if (app == null) return;
            Toast toast = Toast.makeText(app, text, Toast.LENGTH_SHORT);
            if (layoutId != 0) {
                View view = LayoutInflater.from(app).inflate(layoutId, null);
                TextView tv = findTextView(view);
                if (tv != null) tv.setText(text);
                toast.setView(view);
            }
            if (gravity != -1) toast.setGravity(gravity, x, y);
            toast.show();
        };
        if (Looper.myLooper() == Looper.getMainLooper()) r.run();
        else new Handler(Looper.getMainLooper()).post(r);
    }

    private static TextView findTextView(View view) {
        View message = view.findViewById(android.R.id.message);
        if (message instanceof TextView) return (TextView) message;
        if (view instanceof TextView) return (TextView) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView tv = findTextView(group.getChildAt(i));
                if (tv != null) return tv;
            }
        }
        return null;
    }

    /** The app's Application; the app never calls an init method. */
    @SuppressLint("PrivateApi")
    private static Application currentApplication() {
        try {
            return (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
