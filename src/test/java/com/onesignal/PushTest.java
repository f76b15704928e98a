/*
 * Drives the app's notification extender with pushes shaped like OneSignal's, then inspects
 * Robolectric's shadow notification manager. push builds the payload bundle, checks that the
 * intent resolves to the extender service, and runs its work directly; videoNotifications keeps
 * only notifications carrying a Play action. Video lookups go to AppTest's stub server, and
 * Screens.waitFor waits for the asynchronous result.
 */
package com.onesignal;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import prinera.com.playgisto.AppTest;
import prinera.com.playgisto.PlayerActivity;
import prinera.com.playgisto.notification.ExtendNotification;
import stubserver.Screens;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Pushes handed to the app's extender service as the OneSignal SDK hands them: the service that
 * the manifest declares for its action, with the push's bundle as its json_payload.
 */
public class PushTest extends AppTest {
    private void push(String additionalData) throws Exception {
        Bundle bundle = new Bundle();
        bundle.putString("alert", "A new video");
        // The additional data goes under custom.a, beside a random UUID under custom.i, so two
        // pushes never share an id.
        bundle.putString("custom", new JSONObject().put("i", UUID.randomUUID().toString())
                .put("a", new JSONObject(additionalData)).toString());
        Intent intent = NotificationExtenderService.getIntent(context);
        assertEquals(ExtendNotification.class.getName(), intent.getComponent().getClassName());
        intent.putExtra("json_payload", NotificationBundleProcessor.bundleAsJSONObject(bundle).toString());
        intent.putExtra("timestamp", System.currentTimeMillis() / 1000L);
        // Calls onHandleWork on the created service directly rather than through a job queue, so
        // processing starts on the test thread.
        Robolectric.buildService(ExtendNotification.class, intent).create().get().onHandleWork(intent);
    }

    /** The notifications posted with the app's Play action. */
    private List<Notification> videoNotifications() {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> found = new ArrayList<>();
        for (Notification notification : shadowOf(manager).getAllNotifications()) {
            // Two actions with Play second mark the app's own video notification; the first action
            // is Share, as the test below checks.
            if (notification.actions != null && notification.actions.length == 2 && "Play".contentEquals(notification.actions[1].title)) {
                found.add(notification);
            }
        }
        return found;
    }

    private static String title(Notification notification) {
        return notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString();
    }

    @Test
    public void pushWithAVideoIdBecomesThatVideosNotification() throws Exception {
        push("{\"id\": \"v30\"}");
        // The lookup of v30 is asynchronous, so this waits until exactly one video notification
        // appears.
        Screens.waitFor(() -> videoNotifications().size() == 1);
        Notification notification = videoNotifications().get(0);
        assertEquals("Cat clip 30", title(notification));
        assertEquals(true, notification.extras.containsKey(Notification.EXTRA_PICTURE));

        Intent play = shadowOf(notification.actions[1].actionIntent).getSavedIntent();
        assertEquals(PlayerActivity.class.getName(), play.getComponent().getClassName());
        assertEquals("v30", play.getStringExtra("videoId"));
        assertEquals("Cat clip 30", play.getStringExtra("videoTitle"));
        // The thumbnail URL lies under the stub server root, showing the notification's data came
        // from the video lookup, not the push.
        assertEquals(server.root() + "thumb/v30.png", play.getStringExtra("videoThumbUrl"));
        Intent share = shadowOf(notification.actions[0].actionIntent).getSavedIntent();
        assertEquals("https://www.youtube.com/watch?v=v30",
                ((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));

        // A second push must replace the first notification rather than add one, so the count
        // stays at one while the title changes.
        push("{\"id\": \"v29\"}");
        Screens.waitFor(() -> "Horse clip 29".equals(title(videoNotifications().get(0))));
        assertEquals(1, videoNotifications().size());
    }

    @Test
    public void pushWithoutAVideoIdOrWhoseLookupFailsIsLeftToOneSignal() throws Exception {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Additional data without an id must not produce a video notification.
        push("{\"promo\": \"yes\"}");
        Screens.waitFor(() -> true);
        assertEquals(0, videoNotifications().size());
        int shown = shadowOf(manager).size();

        // With the stub server stopped the lookup fails; exactly one new notification appears,
        // carrying the push's alert text instead of video data.
        server.stop();
        push("{\"id\": \"v30\"}");
        Screens.waitFor(() -> shadowOf(manager).size() == shown + 1);
        assertEquals(0, videoNotifications().size());
        for (Notification notification : shadowOf(manager).getAllNotifications()) {
            assertEquals("A new video", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        }
    }
}
