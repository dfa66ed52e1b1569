// Stand-in for Umeng analytics: each event is written to the Android log under the tag "Umeng".
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public class MobclickAgent {

	public static void onEvent(Context context, String eventId, Map<String, String> values) {
		Log.i("Umeng", "event " + eventId + " " + values + " from " + context);
	}
}
