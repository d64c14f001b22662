/*
 * Launches the app's launcher activity under Robolectric against the local backend, optionally
 * with a deep link, and follows the chain of activities each screen starts. Each step builds the
 * started activity, runs its requests to completion, prints the visible texts and applies the
 * optional tap. It then advances the clock past the one-second tap guard before reading the next
 * started intent. The last screen is drawn to a PNG, which relies on the native graphics mode set
 * on the class.
 */
package com.tellelia.tbk;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The start command (README): launches the manifest's launcher activity as Android does, optionally
 * with a deep link (-Dlink=URI) and a tap (-Dtap=ID), follows each activity it starts, prints what
 * each shows and saves a screenshot of the last one as target/start.png. Excluded from the test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "zh-rCN-w360dp-h720dp-xxhdpi")
public class AppStart {

    @Test
    public void start() throws Exception {
        // Started first so ApiConfig points at the local backend before any screen makes a
        // request.
        AppHost.backend();
        android.app.Application app = RuntimeEnvironment.getApplication();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> launchers = app.getPackageManager().queryIntentActivities(main, 0);
        // The first resolved launcher is used; if the manifest declares none, the run fails with
        // an exception here.
        String launcher = launchers.get(0).activityInfo.name;
        System.out.println("[start] launcher: " + launcher + ", targetSdk " + app.getApplicationInfo().targetSdkVersion);
        String link = System.getProperty("link", "");
        Intent intent = link.isEmpty() ? main : new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        // A deep link goes to the launcher activity itself, as a VIEW intent carrying the link as
        // data.
        intent.setClassName(app, launcher);

        Activity shown = null;
        // At most six screens are followed, and the loop ends early when a screen starts no
        // activity. It always runs once, so shown is set before the screenshot.
        for (int step = 0; intent != null && step < 6; step++) {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            shown = Robolectric.buildActivity(type, intent).setup().get();
            AppHost.settle();
            print(shown);
            tap(shown, System.getProperty("tap", ""));
            // Advancing 1100 ms lets delayed work on the main looper run, including any activity
            // start it makes, before the next intent is read.
            AppHost.advance(Duration.ofMillis(1100));
            intent = shadowOf(app).getNextStartedActivity();
        }
        screenshot(shown.getWindow().getDecorView(), System.getProperty("start.screenshot", "target/start.png"));
    }

    /** -Dtap=NAME taps the view with that id on the screen that has it, as a user would (e.g. agree). */
    private static void tap(Activity activity, String name) {
        // getIdentifier returns 0 for an unknown name; an empty name skips the lookup, so no tap
        // happens.
        int id = name.isEmpty() ? 0 : activity.getResources().getIdentifier(name, "id", activity.getPackageName());
        // A screen without that id is passed over, so the tap fires on each followed screen that
        // has it.
        View view = id == 0 ? null : activity.findViewById(id);
        if (view != null) {
            System.out.println("[start] tap: " + name);
            view.performClick();
            AppHost.settle();
        }
    }

    private static void print(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        System.out.println("[start] shown: " + activity.getClass().getName() + (activity.isFinishing() ? " (finishing)" : ""));
        System.out.println("[start] texts: " + texts);
    }

    private static void collect(View view, List<String> texts) {
        // An invisible or gone view hides its whole subtree, so none of its texts are collected.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    private static void screenshot(View view, String file) throws Exception {
        // createBitmap rejects a zero size, so a view that was never laid out still yields a 1×1
        // image.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("[start] screenshot: " + file);
    }
}
