/*
 * Exercises the whole startup path under Robolectric, then calls the payment and statistics
 * bridges directly. The test passes only if init has wired both bridges to the stub SDKs.
 */
package com.rallavo.games.xianxingji.m4399;

import static org.junit.Assert.assertEquals;

import com.rallavo.invoke.Callback;
import com.rallavo.invoke.ShadowCallback;
import com.rallavo.migupay.MobilePay;
import com.rallavo.statistics.statistics;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

/** Starts the game and does what its native code does through JNI. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowCallback.class)
public class AppActivityTest {

    @Test
    public void startsThenBuysAndReportsLevel() {
        Robolectric.buildActivity(AppActivity.class).setup();
        // Cleared after setup, so only the purchase's answer is counted.
        ShadowCallback.received.clear();

        MobilePay.pay("001", new Callback(3));
        statistics.startLevel("1-1");

        // The stub SDK never pays, so callback 3 must get false exactly once.
        assertEquals(Arrays.asList("call 3 false"), ShadowCallback.received);
        assertEquals("startLevel 1-1", ShadowLog.getLogsForTag("Umeng").get(0).msg);
    }
}
