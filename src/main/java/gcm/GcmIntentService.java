package gcm;

import activities.InstractionListActivity;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;

import com.meltaro.dubaitram.R;
import com.google.android.gms.gcm.GoogleCloudMessaging;

/**
 * This {@code IntentService} does the actual handling of the GCM message.
 * {@code GcmBroadcastReceiver} (a {@code WakefulBroadcastReceiver}) holds a
 * partial wake lock for this service while the service does its work. When the
 * service is finished, it calls {@code completeWakefulIntent()} to release the
 * wake lock.
 */
public class GcmIntentService extends IntentService {
	public static final int NOTIFICATION_ID = 1;
	private NotificationManager mNotificationManager;
	NotificationCompat.Builder builder;
	Intent i;
	public static final String TAG = "GcmIntentService";
	PendingIntent contentIntent = null;
	Boolean isDelivered;
	String message;
	String messageKey;
	String notId;

	public GcmIntentService() {
		super("GcmIntentService");

	}

	@Override
	protected void onHandleIntent(Intent intent) {
		Bundle extras = intent.getExtras();
		message = (String) extras.get("message");
		messageKey = (String) extras.get("msgkey");

		GoogleCloudMessaging gcm = GoogleCloudMessaging.getInstance(this);
		// The getMessageType() intent parameter must be the intent you received
		// in your BroadcastReceiver.
		String messageType = gcm.getMessageType(intent);

		/*
		 * Filter messages based on message type; any other message type is
		 * ignored.
		 */
		if (GoogleCloudMessaging.MESSAGE_TYPE_SEND_ERROR
				.equals(messageType)) {

			sendNotification(messageKey,
					"Send error: " + extras.toString(), notId);
		} else if (GoogleCloudMessaging.MESSAGE_TYPE_DELETED
				.equals(messageType)) {

			sendNotification(messageKey,
					"Deleted messages on server: " + extras.toString(),
					notId);
			// If it's a regular GCM message, do some work.
		} else if (GoogleCloudMessaging.MESSAGE_TYPE_MESSAGE
				.equals(messageType)) {

			sendNotification(messageKey, message, notId);

		}

		// Release the wake lock provided by the WakefulBroadcastReceiver.
		GcmBroadcastReceiver.completeWakefulIntent(intent);
	}

	// Put the message into a notification and post it.
	private void sendNotification(String messageKey, String msg, String notId) {
		mNotificationManager = (NotificationManager) this
				.getSystemService(Context.NOTIFICATION_SERVICE);
		if("1".equals(messageKey))
		{
			showNotification("New Instraction", msg, 0);
		}else
		showNotification("New Ad", msg, 0);

	}

	public void showNotification(String title, String statement,
			int NotificationID) {

		Intent i = new Intent(this, InstractionListActivity.class);
		i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		contentIntent = PendingIntent.getActivity(this, NotificationID, i, 0);
		NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(
				this)
				.setSmallIcon(R.drawable.icon)
				.setAutoCancel(true)
				.setContentTitle(title)
				.setStyle(
						new NotificationCompat.BigTextStyle().bigText(statement))
				.setContentText(statement);
		Uri notificationsound=RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
		mBuilder.setSound(notificationsound);
		if (contentIntent != null) {
			mBuilder.setContentIntent(contentIntent);
		}

		mNotificationManager.notify(NotificationID, mBuilder.build());
		mBuilder.getNotification().flags |= Notification.FLAG_AUTO_CANCEL;
		mBuilder.setAutoCancel(true);
	}
}
