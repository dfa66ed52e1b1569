/*
 * Forwards game analytics events to the Umeng SDK. Level start, failure and finish go to
 * UMGameAgent with the level name, and pay sends a custom event through MobclickAgent using the
 * activity that init must store first. Non-String level arguments reach the SDK as null.
 */
package com.rallavo.statistics;

import com.umeng.analytics.MobclickAgent;
import com.umeng.analytics.game.UMGameAgent;

import java.util.HashMap;

import org.cocos2dx.lib.Cocos2dxActivity;

public class statistics {

	public static Cocos2dxActivity instance_;
	public static void init(Cocos2dxActivity ins) {
		instance_ = ins;
	}

	public static Object startLevel(Object obj) {
		String string = null;
		if (obj instanceof String) {
			string = (String) obj;
		}
		UMGameAgent.startLevel(string);
		return null;
	}

	public static Object failLevel(Object obj) {
		String string = null;
		if (obj instanceof String) {
			string = (String) obj;
		}
		UMGameAgent.failLevel(string);
		return null;
	}

	public static Object finishLevel(Object obj) {
		String string = null;
		if (obj instanceof String) {
			string = (String) obj;
		}
		UMGameAgent.finishLevel(string);
		return null;
	}

	public static Object pay(Object obj) {
		HashMap<String, String> hash = null;
		if (obj instanceof HashMap) {
			hash = (HashMap<String, String>) obj;
		}
		// The map's "event" entry names the event and the whole map is sent as its attributes; an
		// obj that is not a HashMap leaves hash null before this call.
		MobclickAgent.onEvent(instance_, hash.get("event"), hash);
		return null;
	}

}
