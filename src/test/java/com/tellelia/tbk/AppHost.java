package com.tellelia.tbk;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tellelia.backend.BackendServer;
import com.tellelia.tbk.dialog.UpdateDialog;
import com.tellelia.tbk.remote.ApiConfig;
import com.tellelia.tbk.ui.login.PhoneLoginActivity;
import com.tellelia.tbk.utils.SharedInfo;
import com.tellelia.tbk.utils.Util;

import org.robolectric.Robolectric;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

/**
 * The host's part of a run: the backend stand-in on a loopback port with ApiConfig pointed at it,
 * and the main looper run until the app's requests have been answered.
 */
public final class AppHost {
    private static BackendServer server;

    private AppHost() {
    }

    /** Starts the backend once per sandbox, before the app's first request. */
    public static synchronized BackendServer backend() {
        if (server == null) {
            server = BackendServer.start();
            ApiConfig.BASE_URL = server.baseUrl();
            ApiConfig.HTML_URL1 = server.h5Url();
            dalvikCallbacks();
        }
        // Before any client is built: the app's one OkHttp client keeps the trust store of its first use.
        // Every time, as the proxy settings are the JVM's and each sandbox has its own backend.
        server.enableOutsideHosts();
        freshProcess();
        return server;
    }

    /** Each test is a new process: the app's static state left by an earlier test is reset. */
    private static void freshProcess() {
        try {
            Field lastClick = Util.class.getDeclaredField("lastClickTime");
            lastClick.setAccessible(true);
            lastClick.setLong(null, -1);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        UpdateDialog.dialog = null;
    }

    /**
     * On a device Retrofit hands responses to the main thread because the VM is Dalvik; under
     * Robolectric it would call back on OkHttp's threads. Retrofit's platform is chosen once, so it
     * is chosen here as on a device (OkHttp's own platform is chosen first, as the JVM's).
     */
    private static void dalvikCallbacks() {
        okhttp3.internal.platform.Platform.get();
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            new retrofit2.Retrofit.Builder();
        } finally {
            System.setProperty("java.vm.name", vm);
        }
    }

    /** Runs the main looper (clock included) until no request is in flight and nothing is due. */
    public static void settle() {
        int quiet = 0;
        for (int i = 0; i < 400 && quiet < 6; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            boolean busy = server != null && server.inFlight() > 0 || callRunning();
            if (!busy && shadowOf(Looper.getMainLooper()).isIdle()) {
                quiet++;
            } else {
                quiet = 0;
            }
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    /**
     * Logs in through the app's own phone login screen, with the SMS code the backend sent; the
     * seeded users 13800138000 and 13900139000 have activated invite codes.
     */
    public static void login(String phone) {
        backend();
        PhoneLoginActivity screen = Robolectric.buildActivity(PhoneLoginActivity.class).setup().get();
        settle();
        ((EditText) screen.findViewById(R.id.phone_et)).setText(phone);
        screen.findViewById(R.id.time_button).performClick();
        settle();
        ((EditText) screen.findViewById(R.id.pwd_et)).setText(server.smsCode(phone));
        screen.findViewById(R.id.login).performClick();
        settle();
        if (!(boolean) SharedInfo.getInstance().getValue("isLand", false)) {
            throw new IllegalStateException("login failed for " + phone);
        }
    }

    /** What the backend answers to a plain GET of path, as the app's own request would see it. */
    public static JsonObject get(String path) {
        try (InputStream in = new URL(backend().baseUrl() + path).openStream()) {
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** OkHttp names the thread that runs an enqueued call after its URL ("OkHttp http…") until the callback is handed on. */
    private static boolean callRunning() {
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread.getName().startsWith("OkHttp http")) {
                return true;
            }
        }
        return false;
    }

    /** Starts a screen as Android would and lets its first requests answer. */
    public static <T extends Activity> T start(Class<T> screen, Intent intent) {
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        settle();
        return activity;
    }

    /** A user's tap: past the app's one-second double-tap guard, then the requests it makes answered. */
    public static void tap(View view) {
        advance(Duration.ofMillis(1100));
        view.performClick();
        settle();
    }

    /** Moves the main looper's clock on, then settles. */
    public static void advance(Duration time) {
        shadowOf(Looper.getMainLooper()).idleFor(time);
        settle();
    }
}
