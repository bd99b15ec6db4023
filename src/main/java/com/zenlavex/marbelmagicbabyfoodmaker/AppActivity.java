/*
 * Runs the Cocos2d-x game screen and, when it starts as the root of its task, sets up Firebase,
 * notifications, in-app billing, an offline-ads timer and AdMob. The static activity field holds
 * the instance that finished that setup. The billing broadcast receiver checks it before
 * refreshing inventory, and onDestroy checks it so that only the same instance ends billing and
 * unregisters the receiver. Lifecycle callbacks forward to AdMobWrapper and mute ad audio while
 * the screen is hidden. A nested messaging service turns push messages into local notifications
 * that open the launcher activity.
 */
package com.zenlavex.marbelmagicbabyfoodmaker;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.WindowManager;

import com.zenlavex.library.AdMobInterstitialAdsWrapper;
import com.zenlavex.library.AdMobWrapper;
import com.zenlavex.library.FirebaseWrapper;
import com.zenlavex.library.IAP;
import com.zenlavex.library.OfflineAdsActivity;
import com.zenlavex.wrapper.CreativeWrapper;
import com.google.android.gms.ads.MobileAds;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class AppActivity extends Cocos2dxActivity {
    /**
     * Set only after the task-root check in onCreate and cleared in onDestroy by that same
     * instance, so null means no set-up instance is alive.
     */
    public static Activity activity;

    /**
     * Listens for the billing purchases-updated action and moves the inventory refresh onto the UI
     * thread. It does nothing while no set-up instance exists.
     */
    BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            if (activity != null) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        IAP.refreshInventory();
                    }
                });
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // A non-root instance keeps only the screen-on flag and skips all setup. Because activity
        // never points to it, its onDestroy also skips the billing and receiver cleanup.
        if (!isTaskRoot()) {
            return;
        }

        // The cutout mode attribute exists only from API level P; NEVER keeps the layout out of
        // the cutout area.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_NEVER;
            getWindow().setAttributes(lp);
        }

        activity = this;

        FirebaseWrapper.init(this);

        //(Context, App Name, Version, PackageName, Company Name)
        CreativeWrapper.initWrapper(this, getResources().getString(R.string.app_name), "1.0", getPackageName(), "Sample+Studio", true);
        CreativeWrapper.setAppIcon(R.mipmap.ic_launcher);
        CreativeWrapper.setChannelId(getResources().getString(R.string.app_name) + " Notification");

        // Billing is initialized before the receiver is registered, so an early purchases-updated
        // broadcast finds IAP already set up.
        IAP.init(this);
        IntentFilter filter = new IntentFilter("com.android.vending.billing.PURCHASES_UPDATED");
        this.registerReceiver(broadcastReceiver, filter);

        OfflineAdsActivity.initTimer(this, 3 * 60);

        getResources().getString(R.string.screen_type).equals("phone");
        AdMobWrapper.initWithAppID(this, "ca-app-pub-0000000000000000~0000000000", true);
        AdMobInterstitialAdsWrapper.init(this, "ca-app-pub-0000000000000000/0000000000", R.drawable.android_free_download595, "com.zenlavex.marbelfarm", true);
    }

    @Override
    public void onStart() {
        super.onStart();
        AdMobWrapper.onStart(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Volume 1 restores full ad audio on resume. onPause and onStop set it to 0.
        MobileAds.setAppVolume(1);
        AdMobWrapper.onResume(this);

        // Gives focus back to the GL view after resume if another view holds it, so input reaches
        // the game.
        if (this.getCurrentFocus() != Cocos2dxGLSurfaceView.getInstance()) {
            Cocos2dxGLSurfaceView.getInstance().requestFocus();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        MobileAds.setAppVolume(0);
        AdMobWrapper.onPause(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        MobileAds.setAppVolume(0);
        AdMobWrapper.onStop(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AdMobWrapper.onDestroy(this);
        // Only the instance that registered the receiver and started billing tears them down.
        // Unregistering a receiver that was never registered would throw.
        if (activity == this) {
            activity = null;
            IAP.mBillingClient.endConnection();
            unregisterReceiver(broadcastReceiver);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    public static class FirebaseNotificationReceiver extends FirebaseMessagingService {
        @Override
        public void onMessageReceived(RemoteMessage remoteMessage) {
            // Data-only messages are ignored. For notification messages, every data pair is added
            // as an extra before the notification is built.
            if (remoteMessage.getNotification() != null) {
                Map<String, String> data = remoteMessage.getData();

                for (String key : data.keySet()) {
                    CreativeWrapper.addNotificationExtra(key, data.get(key));
                }

                String packageName = this.getPackageName();
                PackageManager pm = getPackageManager();
                // The launch intent's component gives the class name of the activity the
                // notification opens.
                Intent intent = pm.getLaunchIntentForPackage(packageName);
                ComponentName componentName = intent.getComponent();
                String className = componentName.getClassName();

                CreativeWrapper.createNotification(this, className, "ic_launcher", remoteMessage.getNotification().getTitle(), remoteMessage.getNotification().getBody());
            }
        }
    }
}
