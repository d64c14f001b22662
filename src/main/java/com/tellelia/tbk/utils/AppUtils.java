/*
 * Checks and opens this app's notification permission. The check asks NotificationManagerCompat
 * whether the user allows notifications. openPermissionSetting opens the notification settings
 * page on Android 8.0 (API 26) and up and the app details page below that. It also falls back to
 * the details page when the notification page has no handler on the device.
 */
package com.tellelia.tbk.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.NotificationManagerCompat;

public class AppUtils {

    /**
     * Whether the user allows this app's notifications.
     */
    public static boolean isNotificationPermissionOpen(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    /**
     * Opens the system page for this app's notifications, or its app details page where that
     * page does not exist.
     */
    public static void openPermissionSetting(Context context) {
        Intent intent;
        // ACTION_APP_NOTIFICATION_SETTINGS and EXTRA_APP_PACKAGE exist only from API 26.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        } else {
            intent = detailsIntent(context);
        }
        // Starting an activity from a non-Activity context, such as the application, needs
        // NEW_TASK or startActivity throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // If the details page is missing as well, this second startActivity lets its
            // ActivityNotFoundException reach the caller.
            Intent details = detailsIntent(context);
            if (!(context instanceof Activity)) {
                details.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(details);
        }
    }

    private static Intent detailsIntent(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The "package:<name>" URI tells the details page which app to show.
        intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        return intent;
    }
}
