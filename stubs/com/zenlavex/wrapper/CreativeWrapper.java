// The maker's wrapper: cross-promotion is a stand-in, notifications are real.
package com.zenlavex.wrapper;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class CreativeWrapper {
    private static int appIcon;
    private static String channelId;
    private static Bundle extras = new Bundle();
    private static int notificationId;

    public static void initWrapper(Context context, String appName, String version, String packageName, String company, boolean test) {
    }

    public static void setAppIcon(int icon) {
        appIcon = icon;
    }

    public static void setChannelId(String id) {
        channelId = id;
    }

    public static void addNotificationExtra(String key, String value) {
        extras.putString(key, value);
    }

    public static void createNotification(Context context, String className, String iconName, String title, String body) {
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        manager.createNotificationChannel(new NotificationChannel(channelId, channelId, NotificationManager.IMPORTANCE_DEFAULT));
        Intent intent = new Intent().setClassName(context, className).putExtras(extras);
        extras = new Bundle();
        notificationId++;
        int icon = context.getResources().getIdentifier(iconName, "mipmap", context.getPackageName());
        manager.notify(notificationId, new Notification.Builder(context, channelId)
                .setSmallIcon(icon != 0 ? icon : appIcon)
                .setContentTitle(title)
                .setContentText(body)
                .setAutoCancel(true)
                .setContentIntent(PendingIntent.getActivity(context, notificationId, intent, PendingIntent.FLAG_IMMUTABLE))
                .build());
    }
}
