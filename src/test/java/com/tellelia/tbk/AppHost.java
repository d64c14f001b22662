package com.tellelia.tbk;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tellelia.backend.BackendServer;
import com.tellelia.tbk.remote.ApiConfig;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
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
            ApiConfig.HTML_URL1 = server.baseUrl();
            dalvikCallbacks();
        }
        return server;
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
            boolean busy = false;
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

    /** What the backend answers to a plain GET of path, as the app's own request would see it. */
    public static JsonObject get(String path) {
        try (InputStream in = new URL(backend().baseUrl() + path).openStream()) {
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Moves the main looper's clock on, then settles. */
    public static void advance(Duration time) {
        shadowOf(Looper.getMainLooper()).idleFor(time);
        settle();
    }
}
