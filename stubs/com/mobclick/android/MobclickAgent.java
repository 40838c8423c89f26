/*
 * Stand-in for the Umeng analytics and update SDK's MobclickAgent (outside code, not served; the
 * service is not rebuilt). Each call is only written to the log, under the tag "MobclickAgent",
 * as the method and the calling screen's class.
 */
package com.mobclick.android;

import android.content.Context;
import android.util.Log;

public class MobclickAgent {
	private static final String TAG = "MobclickAgent";

	public static void onResume(Context context) {
		Log.i(TAG, "onResume " + context.getClass().getSimpleName());
	}

	public static void onPause(Context context) {
		Log.i(TAG, "onPause " + context.getClass().getSimpleName());
	}

	public static void onError(Context context) {
		Log.i(TAG, "onError " + context.getClass().getSimpleName());
	}

	public static void update(Context context) {
		Log.i(TAG, "update " + context.getClass().getSimpleName());
	}

	public static void setUpdateOnlyWifi(boolean onlyWifi) {
		Log.i(TAG, "setUpdateOnlyWifi " + onlyWifi);
	}
}
