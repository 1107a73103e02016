/*
 * Installs a process-wide uncaught exception handler. It writes each crash, with device details,
 * app version and the cause chain, to a timestamped text file. It then either runs a registered
 * callback on the UI thread or hands the crash to the handler that was installed before.
 * getInstance supplies the single instance, and init must be called on it to read the version info
 * and install it. The callback can be set at any time before a crash. The static createOrExists
 * helpers make sure the file and its parent directories exist before writing.
 */
package com.pellefen.core.net.debu;

import com.pellefen.core.utils.LogUtil;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import com.pellefen.core.BaseApp;
import com.pellefen.core.CoreConst;
import com.pellefen.core.ext.UIExtKt;
import com.pellefen.core.utils.ThreadUtil;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

@SuppressWarnings("all")
public final class CrashUtils implements Thread.UncaughtExceptionHandler {

    /**
     * volatile so that the double-checked locking in getInstance publishes a fully built instance
     * to other threads.
     */
    private static volatile CrashUtils mInstance;

    /**
     * Resolved once, when the class loads, from BaseApp's context.
     */
    public static File PHOTO_DIR = new File(BaseApp.Companion.getCONTEXT().getFilesDir().getAbsolutePath());

    /**
     * Read once at class load; init copies it into crashDir, so changes made to this field after
     * init do not reach the handler.
     */
    public static String CRASH_PATH = CoreConst.INSTANCE.getCRASH_PATH();

    private boolean mInitialized;
    private String crashDir;

    private Thread.UncaughtExceptionHandler mHandler;
    private String versionName;
    private int versionCode;
    /**
     * When set, it replaces the earlier handler: uncaughtException calls one or the other, not
     * both.
     */
    private OnAfterUncaughtLiter mOnAfterUncaughtLiter;


    public void setOnAfterUncaughtLiter(OnAfterUncaughtLiter onAfterUncaughtLiter) {
        this.mOnAfterUncaughtLiter = onAfterUncaughtLiter;
    }


    private CrashUtils() {
    }

    public static CrashUtils getInstance() {
        if (mInstance == null)
            synchronized (CrashUtils.class) {
                // The second check inside the lock stops two threads that both saw null from each
                // creating an instance.
                if (mInstance == null) {
                    mInstance = new CrashUtils();
                }
            }
        return mInstance;
    }

    /**
     * 初始化
     */
    public boolean init() {
        LogUtil.e("init() called");
        // Repeat calls return at once, so the earlier default handler is captured only on the
        // first successful call and this handler is never chained to itself.
        if (mInitialized) {
            return true;
        }
        crashDir = CRASH_PATH;
        try {
            PackageInfo packageInfo = BaseApp.Companion.getCONTEXT().getPackageManager()
                    .getPackageInfo(BaseApp.Companion.getCONTEXT().getPackageName(), 0);
            versionName = packageInfo.versionName;
            versionCode = packageInfo.versionCode;

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            // On lookup failure the handler is not installed and mInitialized stays false, so a
            // later call tries again.
            return false;
        }
        // Saved before it is replaced, so a crash can still reach the earlier handler when no
        // listener is set.
        mHandler = Thread.getDefaultUncaughtExceptionHandler();
        // 设置该CrashHandler为程序的默认处理器
        Thread.setDefaultUncaughtExceptionHandler(this);
        mInitialized = true;
        return true;
    }

    /**
     * 当发生异常时，系统会自动调用该方法
     *
     * @param thread    捕获了异常的线程
     * @param throwable 抛出的异常
     */
    @Override
    public void uncaughtException(final Thread thread, final Throwable throwable) {
        LogUtil.e("uncaughtException() called with: thread = [" + thread + "], throwable = [" + throwable + "]");
        StringBuffer buffer = new StringBuffer();


        buffer.append("[DeviceInfo: ]\n");
        buffer.append("  Device Manufacturer: " + Build.MANUFACTURER + "\n"
                + "  Device Model: " + Build.MODEL + "\n"
                + "  Android Version: " + Build.VERSION.RELEASE + "\n"
                + "  Android SDK: " + Build.VERSION.SDK_INT + "\n"
                + "  App VersionName: " + versionName + "\n"
                + "  App VersionCode: " + versionCode + "\n");
        buffer.append("[Excetpion: ]\n");
        Bundle bundle = new Bundle();
        bundle.putString("brand", Build.BRAND);
        bundle.putString("model", Build.MODEL);
        bundle.putString("android_id", UIExtKt.getAndroidId(BaseApp.Companion.getCONTEXT()));
        bundle.putString("extra", buffer.toString() + throwable.toString());

        List<Object> list = new ArrayList<>();
        list.add("");
        list.add("crash");
        list.add(bundle);

        String dateTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date());
        // crashDir is joined to the name with no separator, so it must already end with one; a
        // directory ending in '/' gives <dir>/yyyy-MM-dd HH:mm:ss-crash.txt. Two crashes within
        // the same second map to the same file.
        String fullPath = crashDir + dateTime + "-crash.txt";
        LogUtil.e("uncaughtException--fullPath===>" + fullPath);
        // When the file cannot be created, no log is written, but the listener or the previous
        // handler is still called.
        if (createOrExistsFile(fullPath)) {
        //在工作线程中写错误日志
        Thread writer = new Thread(() -> {
            StringBuffer stringBuffer = new StringBuffer();
            stringBuffer.append("[DateTime: " + dateTime + "]\n");
            stringBuffer.append("[DeviceInfo: ]\n");
            // Every declared field of Build, private ones included through setAccessible, is read
            // as a static with get(null) and written as name: value.
            Field[] fields = Build.class.getDeclaredFields();
            PrintWriter pw = null;
            for (Field field : fields) {
                field.setAccessible(true);
                try {
                    stringBuffer.append("  " + field.getName() + ": " + String.valueOf(field.get(null)) + "\n");
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
            stringBuffer.append("  Device Manufacturer: " + Build.MANUFACTURER + "\n"
                            + "  Device Model       : " + Build.MODEL + "\n"
                            + "  Android Version    : " + Build.VERSION.RELEASE + "\n"
                            + "  Android SDK        : " + Build.VERSION.SDK_INT + "\n"
                            + "  App VersionName    : " + versionName + "\n"
                            + "  App VersionCode    : " + versionCode + "\n"
            );
            stringBuffer.append("[Excetpion: ]\n");
            LogUtil.e("PrintWriter", stringBuffer.toString());
            try {
                // false truncates, so an existing file from the same second is overwritten.
                pw = new PrintWriter(new FileWriter(fullPath, false));
                pw.write(stringBuffer.toString());
                throwable.printStackTrace(pw);
                // printStackTrace already prints the Caused by sections, so each cause below
                // appears again as its own trace.
                Throwable cause = throwable.getCause();
                // 循环着把所有的异常信息写入文件中
                while (cause != null) {
                    cause.printStackTrace(pw);
                    cause = cause.getCause();
                }
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (pw != null) {
                    // Closing flushes what the PrintWriter has buffered into the file.
                    pw.close();
                }
            }
        });
        writer.start();
        try {
            // join blocks the crashing thread until the file is written, so the listener or the
            // earlier handler runs only after the log is complete.
            writer.join();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        }
        if (mOnAfterUncaughtLiter != null) {
            LogUtil.d("mOnAfterUncaughtLiter", "mOnAfterUncaughtLiter != null");
            // The callback is posted to the UI thread instead of running on the crashing thread.
            ThreadUtil.INSTANCE.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mOnAfterUncaughtLiter.onAfterUncaught();
                }
            });
        } else {
            // Without a listener the crash goes to the saved handler; if there was none, this
            // method returns and nothing else handles the crash.
            if(mHandler!=null&&thread!=null){
                mHandler.uncaughtException(thread, throwable);
            }
        }
    }

    /**
     * Create a file if it doesn't exist, otherwise do nothing.
     *
     * @param filePath The path of file.
     * @return {@code true}: exists or creates successfully<br>{@code false}: otherwise
     */
    public static boolean createOrExistsFile(final String filePath) {
        File file = new File(filePath);
        // An existing path counts only if it is a regular file; a directory with that name gives
        // false.
        if (file.exists()) {
            return file.isFile();
        }
        if (!createOrExistsDir(file.getParentFile())) {
            return false;
        }
        try {
            // createNewFile returns false if something else created the file between the exists
            // check and this call.
            return file.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }


    /**
     * Create a directory if it doesn't exist, otherwise do nothing.
     *
     * @param file The file.
     * @return {@code true}: exists or creates successfully<br>{@code false}: otherwise
     */
    public static boolean createOrExistsDir(final File file) {
        // null (a path with no parent) gives false, an existing non-directory gives false, and
        // otherwise mkdirs creates every missing level.
        return file != null && (file.exists() ? file.isDirectory() : file.mkdirs());
    }

    public interface OnAfterUncaughtLiter {

        void onAfterUncaught();
    }
}
