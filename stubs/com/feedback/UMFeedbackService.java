/*
 * Stand-in for the Umeng feedback SDK's UMFeedbackService (outside code, not served; the service
 * is not rebuilt). Each call is only written to the log, under the tag "UMFeedbackService", as the
 * method and the calling screen's class.
 */
package com.feedback;

import android.content.Context;
import android.util.Log;

public class UMFeedbackService {
	private static final String TAG = "UMFeedbackService";

	public static void enableNewReplyNotification(Context context, NotificationType type) {
		Log.i(TAG, "enableNewReplyNotification " + context.getClass().getSimpleName() + " " + type);
	}

	public static void openUmengFeedbackSDK(Context context) {
		Log.i(TAG, "openUmengFeedbackSDK " + context.getClass().getSimpleName());
	}
}
