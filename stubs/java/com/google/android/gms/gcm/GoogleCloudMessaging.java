/*
 * Stand-in for Google Play services' GoogleCloudMessaging (com.google.android.gms.gcm), which can't
 * be had here. There is no GCM server: register makes up a registration id, and messages are the
 * broadcasts com.google.android.c2dm.intent.RECEIVE that reach the app.
 */
package com.google.android.gms.gcm;

import android.content.Context;
import android.content.Intent;

import java.io.IOException;
import java.util.UUID;

public class GoogleCloudMessaging {
	public static final String MESSAGE_TYPE_SEND_ERROR = "send_error";
	public static final String MESSAGE_TYPE_DELETED = "deleted_messages";
	public static final String MESSAGE_TYPE_MESSAGE = "gcm";

	private Context context;

	private GoogleCloudMessaging(Context context) {
		this.context = context;
	}

	public static GoogleCloudMessaging getInstance(Context context) {
		return new GoogleCloudMessaging(context.getApplicationContext());
	}

	public String register(String... senderIds) throws IOException {
		return context.getPackageName() + ":" + UUID.randomUUID();
	}

	// As GCM does: the "message_type" extra, a plain message when there is none.
	public String getMessageType(Intent intent) {
		String messageType = intent.getStringExtra("message_type");
		return messageType != null ? messageType : MESSAGE_TYPE_MESSAGE;
	}
}
