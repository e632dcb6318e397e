/*
 * Feeds push messages into the messaging service under Robolectric and reads back the notification
 * it posts: its title and the activity its tap intent targets, per message kind. LIKE leads to the
 * discovery notices, ANNOUNCE to the announcements, and TICKETS or no kind to the splash screen,
 * with TICKETS also posting an event on the default EventBus. Two further tests check that a
 * refreshed token is saved in preferences and that notifications posted under different ids keep
 * their own extras.
 */
package com.dorredor.boosterus.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;

import com.dravira.im.EventMessage;
import com.dorredor.boosterus.activity.RegisterUser.Discovery.DiscoveryNotificationActivity;
import com.dorredor.boosterus.activity.common.SplashActivity;
import com.dorredor.boosterus.activity.user.MyNewsActivity;
import com.dorredor.boosterus.util.NotificationHelper;
import com.google.firebase.messaging.RemoteMessage;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MyFirebaseMessagingServiceTest {
    /**
     * Holds the tags of the EventMessages received while this test object is registered on the
     * EventBus.
     */
    private final List<Integer> events = new ArrayList<>();

    @Subscribe
    public void onEvent(EventMessage event) {
        events.add(event.getTag());
    }

    /** Delivers a push with a notification part and the given kind, returns the screen its notice opens. */
    private String screenOpenedFor(String kind) {
        Bundle bundle = new Bundle();
        // Keys with the gcm.n. prefix make RemoteMessage carry a notification part with this title
        // and body, while kind is a plain data key that is omitted when null.
        bundle.putString("gcm.n.title", "Title");
        bundle.putString("gcm.n.body", "Body");
        if (kind != null) {
            bundle.putString("kind", kind);
        }
        // Robolectric resets the notification manager between tests, and each test calls this
        // once, so exactly one posted notification is expected.
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        service.onMessageReceived(new RemoteMessage(bundle));
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> shown = shadowOf(manager).getAllNotifications();
        assertEquals(1, shown.size());
        assertEquals("Title", shown.get(0).extras.getString(Notification.EXTRA_TITLE));
        // The PendingIntent's shadow keeps the Intent it was built from, and that Intent's
        // component names the target activity.
        return shadowOf(shown.get(0).contentIntent).getSavedIntent().getComponent().getClassName();
    }

    @Test
    public void discoveryKindsOpenTheDiscoveryNotices() {
        assertEquals(DiscoveryNotificationActivity.class.getName(), screenOpenedFor("LIKE"));
    }

    @Test
    public void announcementsOpenTheAnnouncements() {
        assertEquals(MyNewsActivity.class.getName(), screenOpenedFor("ANNOUNCE"));
    }

    @Test
    public void ticketsAreAnnouncedAndOpenTheApp() {
        // Registering makes onEvent receive what the service posts, and unregistering in finally
        // keeps this instance off the shared default bus after the test.
        EventBus.getDefault().register(this);
        try {
            assertEquals(SplashActivity.class.getName(), screenOpenedFor("TICKETS"));
            assertTrue(events.contains(1283));
        } finally {
            EventBus.getDefault().unregister(this);
        }
    }

    @Test
    public void pushesWithoutKindOpenTheApp() {
        assertEquals(SplashActivity.class.getName(), screenOpenedFor(null));
    }

    @Test
    public void refreshedTokenIsKept() {
        // The test supplies the token through the firebase.token system property and expects it to
        // be saved under fcm_push_token. Clearing the property afterwards keeps it from reaching
        // other tests.
        System.setProperty("firebase.token", "token-1");
        try {
            Robolectric.buildService(MyFirebaseInstanceIDService.class).create().get().onTokenRefresh();
            assertEquals("token-1", app.util.PrefsUtil.getString(RuntimeEnvironment.getApplication(), "fcm_push_token"));
        } finally {
            System.clearProperty("firebase.token");
        }
    }

    @Test
    public void anOlderNoticeOpensWithItsOwnExtras() {
        Context app = RuntimeEnvironment.getApplication();
        Bundle alice = new Bundle();
        alice.putString("fromAccount", "alice");
        NotificationHelper.showNotificationWithExtras(app, SplashActivity.class, "Alice", "Hi", alice, 1, "app_message");
        Bundle bob = new Bundle();
        bob.putString("fromAccount", "bob");
        NotificationHelper.showNotificationWithExtras(app, SplashActivity.class, "Bob", "Hi", bob, 2, "app_message");

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification first = shadowOf(manager).getNotification(1);
        assertEquals("alice", shadowOf(first.contentIntent).getSavedIntent().getStringExtra("fromAccount"));
    }
}
