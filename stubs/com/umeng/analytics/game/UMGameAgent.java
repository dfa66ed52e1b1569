// Stand-in for Umeng game analytics: each level event is written to the Android log under the tag "Umeng".
package com.umeng.analytics.game;

import android.util.Log;

public class UMGameAgent {

	public static void startLevel(String level) {
		Log.i("Umeng", "startLevel " + level);
	}

	public static void failLevel(String level) {
		Log.i("Umeng", "failLevel " + level);
	}

	public static void finishLevel(String level) {
		Log.i("Umeng", "finishLevel " + level);
	}
}
