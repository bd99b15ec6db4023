/*
 * Robolectric tests that drive AppActivity through its lifecycle and check what it leaves behind:
 * window attributes, ad volume, view focus, registered receivers, billing inventory and posted
 * notifications. JUnit builds a new test instance per test, so each test starts from its own
 * activity in the controller field. The libraries involved are stubs, so the assertions read their
 * static fields (MobileAds.appVolume, IAP.inventory) and the Cocos2dxGLSurfaceView instance
 * instead of real SDK state.
 */
package com.zenlavex.marbelmagicbabyfoodmaker;

import static android.view.WindowManager.LayoutParams.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.Intent;
import android.widget.EditText;

import com.google.android.gms.ads.MobileAds;
import com.google.firebase.messaging.RemoteMessage;
import com.zenlavex.library.IAP;

import java.util.*;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
    /**
     * setup() runs create, start, postCreate, resume and visible, so every test begins with an
     * activity that is already resumed.
     */
    private final ActivityController<AppActivity> controller = Robolectric.buildActivity(AppActivity.class).setup();
    private final AppActivity app = controller.get();

    @Test
    public void startSetsUpOnlyAsTaskRoot() {
        assertEquals(LAYOUT_IN_DISPLAY_CUTOUT_MODE_NEVER, app.getWindow().getAttributes().layoutInDisplayCutoutMode);
        ActivityController<AppActivity> second = Robolectric.buildActivity(AppActivity.class);
        // The second activity is marked as not the task root before its setup runs. The asserts
        // then expect it still gets FLAG_KEEP_SCREEN_ON, while the static activity field keeps
        // pointing at the first instance.
        shadowOf(second.get()).setIsTaskRoot(false);
        assertNotEquals(0, second.setup().get().getWindow().getAttributes().flags & FLAG_KEEP_SCREEN_ON);
        assertSame(app, AppActivity.activity);
        second.destroy();
    }

    @Test
    public void lifecycleMutesAdsAndRefocuses() {
        EditText other = new EditText(app);
        // Another focusable view takes focus first. A later focus check on the GL view then proves
        // that resume moved focus back, not that the view simply kept it.
        app.addContentView(other, app.getWindow().getAttributes());
        other.requestFocus();
        controller.pause();
        // A delta of 0 demands exact values: volume 0 while paused and 1 after resume.
        assertEquals(0, MobileAds.appVolume, 0);
        controller.resume();
        assertEquals(1, MobileAds.appVolume, 0);
        assertTrue(Cocos2dxGLSurfaceView.getInstance().hasFocus());
        controller.pause().stop().destroy();
        // After destroy, no broadcast receiver may still be registered on the application.
        assertTrue(shadowOf(app.getApplication()).getRegisteredReceivers().isEmpty());
    }

    @Test
    public void purchasesUpdatedRefreshesInventory() {
        app.sendBroadcast(new Intent("com.android.vending.billing.PURCHASES_UPDATED"));
        // Idling the main looper delivers the broadcast. The stub billing client reports no owned
        // purchases, so an empty inventory shows the refresh ran.
        shadowOf(app.getMainLooper()).idle();
        assertEquals(0, IAP.inventory.length);
    }

    @Test
    public void pushMessageNotifiesWithItsData() {
        AppActivity.FirebaseNotificationReceiver receiver = Robolectric.setupService(AppActivity.FirebaseNotificationReceiver.class);
        // The first message carries data but no notification, so only the second should post one.
        // That notification must show its body and open AppActivity with the data as an extra.
        receiver.onMessageReceived(new RemoteMessage(Map.of("level", "3"), null));
        receiver.onMessageReceived(new RemoteMessage(Map.of("level", "3"), new RemoteMessage.Notification("Title", "Body")));
        List<Notification> posted = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications();
        assertEquals(1, posted.size());
        assertEquals("Body", posted.get(0).extras.getString(Notification.EXTRA_TEXT));
        Intent intent = shadowOf(posted.get(0).contentIntent).getSavedIntent();
        assertEquals(AppActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("3", intent.getStringExtra("level"));
    }
}
