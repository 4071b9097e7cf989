/*
 * Checks the path from a GCM broadcast to a notification. The receiver starts GcmIntentService
 * under a wake lock. onHandleIntent, called directly here, posts the notification with id 0 and
 * releases the lock. The helpers read that one notification from Robolectric's shadow notification
 * manager.
 */
package gcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import activities.InstractionListActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;
import org.robolectric.shadows.ShadowPowerManager;

import testsupport.Reset;

/** A GCM message becomes a notification that opens the instructions. */
@RunWith(RobolectricTestRunner.class)
public class GcmIntentServiceTest {

	@After
	public void reset() throws Exception {
		Reset.all();
	}

	@Test
	public void gcmBroadcastPostsNewInstractionThatOpensTheInstructions() {
		Application app = RuntimeEnvironment.getApplication();
		// An ordered broadcast with the RECEIVE action is what the receiver answers. msgkey "1"
		// marks an instruction.
		app.sendOrderedBroadcast(new Intent("com.google.android.c2dm.intent.RECEIVE")
				.putExtra("msgkey", "1").putExtra("message", "Sadat is closed"), null);
		// Idling delivers the broadcast, so the service start is recorded.
		shadowOf(Looper.getMainLooper()).idle();
		Intent started = shadowOf(app).getNextStartedService();
		assertEquals(GcmIntentService.class.getName(), started.getComponent().getClassName());
		assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld());

		// Handling the intent releases the wake lock taken by the receiver.
		handle(started);
		assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld());
		Notification notification = notifications().getNotification(0);
		assertEquals("New Instraction", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
		assertEquals("Sadat is closed", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
		assertEquals(InstractionListActivity.class.getName(),
				shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
	}

	@Test
	public void messageTypesAndKeysChooseTheNotification() {
		// Without msgkey the message is titled as an ad.
		handle(new Intent().putExtra("message", "Line 2 ad"));
		assertEquals("New Ad", text(Notification.EXTRA_TITLE));
		assertEquals("Line 2 ad", text(Notification.EXTRA_TEXT));

		// A send_error still keeps the title chosen by msgkey, but the text gets an error prefix.
		handle(new Intent().putExtra("message_type", "send_error").putExtra("msgkey", "1"));
		assertEquals("New Instraction", text(Notification.EXTRA_TITLE));
		assertTrue(text(Notification.EXTRA_TEXT).startsWith("Send error: "));

		handle(new Intent().putExtra("message_type", "deleted_messages"));
		assertTrue(text(Notification.EXTRA_TEXT).startsWith("Deleted messages on server: "));

		// Clearing first means a size of 0 proves the unknown type posted nothing.
		manager().cancelAll();
		handle(new Intent().putExtra("message_type", "unknown"));
		assertEquals(0, notifications().size());
	}

	private static void handle(Intent intent) {
		// create() runs onCreate. onHandleIntent is then called on the test thread, so the
		// notification exists when this returns.
		Robolectric.buildService(GcmIntentService.class, intent).create().get().onHandleIntent(intent);
	}

	private static String text(String key) {
		// Every case posts under id 0 and replaces the one before, so id 0 holds the latest.
		return notifications().getNotification(0).extras.getCharSequence(key).toString();
	}

	private static NotificationManager manager() {
		return (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
	}

	private static ShadowNotificationManager notifications() {
		return shadowOf(manager());
	}
}
