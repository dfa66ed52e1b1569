/*
 * Starts the game's engine activity, then hands the activity to the payment and statistics
 * bridges, which keep it for later calls.
 */
package com.rallavo.games.xianxingji.m4399;

import android.os.Bundle;

import com.rallavo.migupay.MobilePay;
import com.rallavo.statistics.statistics;

import org.cocos2dx.lib.Cocos2dxActivity;

public class AppActivity extends Cocos2dxActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		MobilePay.init(this);
		statistics.init(this);
	}
}
