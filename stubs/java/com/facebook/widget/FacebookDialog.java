/*
 * Stand-in for the Facebook SDK's FacebookDialog (message and share dialogs). There is no Facebook
 * app here, so no dialog can present itself.
 */
package com.facebook.widget;

import android.app.Activity;
import android.os.Bundle;

/**
 * Stub builders ignore their arguments, and present() opens nothing.
 */
public class FacebookDialog {

	public static class PendingCall {
	}

	public interface Callback {
		void onComplete(PendingCall pendingCall, Bundle data);

		void onError(PendingCall pendingCall, Exception error, Bundle data);
	}

	public PendingCall present() {
		return new PendingCall();
	}

	public static boolean getNativeDialogDidComplete(Bundle result) {
		return result.getBoolean("didComplete", false);
	}

	public static String getNativeDialogCompletionGesture(Bundle result) {
		return result.getString("completionGesture");
	}

	public static class MessageDialogBuilder {
		public MessageDialogBuilder(Activity activity) {
		}

		public MessageDialogBuilder setLink(String link) {
			return this;
		}

		public MessageDialogBuilder setName(String name) {
			return this;
		}

		public MessageDialogBuilder setDescription(String description) {
			return this;
		}

		/**
		 * Always false here, while the SDK's builder checks whether an installed Facebook app can
		 * show the dialog.
		 */
		public boolean canPresent() {
			return false;
		}

		public FacebookDialog build() {
			return new FacebookDialog();
		}
	}

	public static class ShareDialogBuilder {
		public ShareDialogBuilder(Activity activity) {
		}

		public ShareDialogBuilder setLink(String link) {
			return this;
		}

		public ShareDialogBuilder setName(String name) {
			return this;
		}

		public FacebookDialog build() {
			return new FacebookDialog();
		}
	}
}
