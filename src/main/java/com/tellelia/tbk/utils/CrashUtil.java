/*
 * Records crashes and then passes them on. init keeps the application context and installs this
 * object as the default uncaught-exception handler, remembering the handler it replaces. On a
 * crash it logs, writes a file under files/crash with the time, app version, Android version,
 * device, thread and stack trace, and then calls the remembered handler. Without a remembered
 * handler, it prints the trace the way the JVM does.
 */
package com.tellelia.tbk.utils;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The app's uncaught-exception handler: writes each crash with the app and device versions to
 * files/crash/crash-TIME.log, then hands the exception to the handler that was installed before.
 */
public class CrashUtil implements Thread.UncaughtExceptionHandler {

    private static final String TAG = "CrashUtil";
    private static final CrashUtil INSTANCE = new CrashUtil();

    private Context context;
    private Thread.UncaughtExceptionHandler defaultHandler;

    private CrashUtil() {
    }

    public static CrashUtil getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        // The application context is kept rather than the caller's, so a long-lived singleton does
        // not hold an Activity.
        this.context = context.getApplicationContext();
        Thread.UncaughtExceptionHandler current = Thread.getDefaultUncaughtExceptionHandler();
        // Guards against repeated init: otherwise this object would become its own defaultHandler
        // and uncaughtException would call itself without end.
        if (current != this) {
            defaultHandler = current;
            Thread.setDefaultUncaughtExceptionHandler(this);
        }
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        Log.e(TAG, "uncaught exception in " + thread.getName(), ex);
        saveCrashLog(thread, ex);
        if (defaultHandler != null) {
            defaultHandler.uncaughtException(thread, ex);
        } else {
            // No earlier handler (a plain JVM): report it the way the JVM does.
            System.err.print("Exception in thread \"" + thread.getName() + "\" ");
            ex.printStackTrace();
        }
    }

    private void saveCrashLog(Thread thread, Throwable ex) {
        // context is set only by init; without it no file is written, but the exception is still
        // passed on.
        if (context == null) {
            return;
        }
        File dir = new File(context.getFilesDir(), "crash");
        if (!dir.exists() && !dir.mkdirs()) {
            return;
        }
        // Times are kept to the second; two crashes in the same second produce the same name, and
        // FileWriter (not appending) overwrites the first file.
        String time = new SimpleDateFormat("yyyyMMdd-HHmmss", Locale.CHINA).format(new Date());
        // try-with-resources closes the file even if writing fails; PrintWriter reports no
        // IOException while writing, so only opening the file can reach this catch.
        try (PrintWriter writer = new PrintWriter(new FileWriter(new File(dir, "crash-" + time + ".log")))) {
            writer.println("time: " + time);
            writer.println("app version: " + Util.getVersion());
            writer.println("android: " + Build.VERSION.RELEASE + " (" + Build.VERSION.SDK_INT + ")");
            writer.println("device: " + Build.MANUFACTURER + " " + Build.MODEL);
            writer.println("thread: " + thread.getName());
            ex.printStackTrace(writer);
        } catch (IOException e) {
            Log.e(TAG, "cannot write crash log", e);
        }
    }
}
