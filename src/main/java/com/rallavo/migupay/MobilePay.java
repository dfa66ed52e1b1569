/*
 * Sends the game's purchase requests to the SingleOperateCenter recharge SDK. init fills two
 * lookup tables keyed by three-digit item codes, one giving the value passed to recharge and one a
 * product name, then configures and initialises the operate center with a recharge listener; it
 * must run before pay. pay stores the single pending Callback in a static field and starts a
 * recharge for the looked-up item on the UI thread. When the SDK reports delivery, notify passes
 * the success flag to that callback on the GL thread and then clears the field.
 */
package com.rallavo.migupay;

import cn.m4399.operate.OperateCenterConfig;
import cn.m4399.operate.SingleOperateCenter;
import cn.m4399.recharge.RechargeOrder;

import com.rallavo.invoke.Callback;

import java.util.HashMap;

import org.cocos2dx.lib.Cocos2dxActivity;

public class MobilePay {

	public static Cocos2dxActivity instance_ = null;
	public static SingleOperateCenter mOpeCenter;
	public static String TAG = "4399pay";
	/**
	 * Holds only the callback of the most recent pay call, so a second pay before delivery
	 * replaces the first, and only the second caller is notified.
	 */
	private static Callback sCallback;
	public static HashMap<String, String> conver_map = new HashMap<String, String>();
	public static HashMap<String, String> conver_map_product = new HashMap<String, String>();

	public static void init(Cocos2dxActivity instance) {
		instance_ = instance;
		conver_map.put("001", "1");
		conver_map.put("002", "4");
		conver_map.put("003", "25");
		conver_map.put("004", "20");
		conver_map.put("005", "18");
		conver_map.put("006", "15");
		conver_map.put("007", "15");
		conver_map.put("008", "8");
		conver_map.put("009", "6");
		conver_map.put("010", "12");
		conver_map.put("011", "20");
		conver_map.put("012", "30");
		
		conver_map.put("013", "2");
		conver_map.put("014", "10");
		conver_map.put("015", "2");
		conver_map.put("016", "1");
		
		conver_map_product.put("001", "一元购");
		conver_map_product.put("002", "新手大礼包");
		conver_map_product.put("003", "神秘大礼包");
		conver_map_product.put("004", "战斗魔法大礼包");
		conver_map_product.put("005", "荣誉大礼包");
		conver_map_product.put("006", "精灵哺育大礼包");
		conver_map_product.put("007", "枪械礼包");
		conver_map_product.put("008", "激光枪解锁");
		conver_map_product.put("009", "钻石购买一档");
		conver_map_product.put("010", "钻石购买二档");
		conver_map_product.put("011", "钻石购买三档");
		conver_map_product.put("012", "钻石购买四档");
		
		conver_map_product.put("013", "复活");
		conver_map_product.put("014", "无限体力");
		conver_map_product.put("015", "一键获取");
		conver_map_product.put("016", "1元体验礼包");

		
		mOpeCenter = SingleOperateCenter.getInstance();
		new OperateCenterConfig.Builder(instance_).setDebugEnabled(false)
													.setOrientation(0)
													.setSupportExcess(true)
													.setGameKey("113792")
													.setGameName("精灵宝贝")
													.build();
		SingleOperateCenter.SingleRechargeListener singleRechargeListener = new SingleOperateCenter.SingleRechargeListener() {
			@Override
			public boolean notifyDeliverGoods(boolean success, RechargeOrder order) {
				
				if (success) {
					// 返回结果成功，交付相应的商品
					MobilePay.notify(true);
					// The returned boolean is the listener's answer to the SDK about delivery, and
					// it always equals success.
					return true;
				} else {
					// 交付商品失败
					MobilePay.notify(false);
					return false;
				}
			}

			@Override
			public void onRechargeFinished(boolean success, String message) {
			}
		};
		mOpeCenter.init(instance_, singleRechargeListener);
	}

	private static void notify(final boolean success) {
		instance_.runOnGLThread(new Runnable() {
            @Override
            public void run() {
            	// The callback is cleared after it runs, inside the same GL-thread task, so a
            	// later delivery notice finds null and calls nothing.
            	if (null != sCallback) {
            		sCallback.call(success);
            	}
        		sCallback = null;
            }
		});
	}

	public static Object isliantong() {
		// Always reports false, boxed so the bridge receives an Object.
		return new Boolean(false);
	}

	private static void exitGame() {
		instance_.finish();
	}

	/**
	 * obj is ignored; the activity is finished on the UI thread, and null is returned at once.
	 */
	public static Object keyback(Object obj) {
		instance_.runOnUiThread(new Runnable() {
			public void run() {
				exitGame();
			}
		});
		return null;
	}

	public static void doPay(final String string) {
		instance_.runOnUiThread(new Runnable() {
			public void run() {
				// An item code absent from both maps passes null for the value and for the product
				// name.
				mOpeCenter.recharge(instance_, conver_map.get(string), conver_map_product.get(string));
			}
		});
	}

	public static Object pay(Object obj, Callback callback) {

		sCallback = callback;

		// A non-String obj leaves string null, and it then reaches doPay as an unknown item code.
		String string = null;
		if (obj instanceof String) {
			string = (String) obj;
		}
		doPay(string);

		// The purchase result arrives later through callback, not through this return value.
		return null;
	}
}
