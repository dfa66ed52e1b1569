/*
 * Drives MobilePay against the shadowed 4399 SDK and checks what reaches the game's callback. The
 * default stub answers every recharge unpaid. PaidCenter, switched in for one test, answers paid
 * and records the amount and product requested. Each test starts a fresh activity, so
 * MobilePay.init has registered its listener before pay runs.
 */
package com.rallavo.migupay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import cn.m4399.operate.SingleOperateCenter;
import cn.m4399.recharge.RechargeOrder;

import com.rallavo.games.xianxingji.m4399.AppActivity;
import com.rallavo.invoke.Callback;
import com.rallavo.invoke.ShadowCallback;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowCallback.class)
public class MobilePayTest {

    /** An SDK that answers paid and records the order. */
    @Implements(SingleOperateCenter.class)
    public static class PaidCenter {
        /**
         * Static so the test can read it after the shadow instance handles recharge; it is not
         * reset between tests.
         */
        static String asked;
        private SingleOperateCenter.SingleRechargeListener listener;

        @Implementation
        protected void init(Context context, SingleOperateCenter.SingleRechargeListener listener) {
            this.listener = listener;
        }

        @Implementation
        protected void recharge(Context context, String amount, String product) {
            asked = amount + " " + product;
            // Answers inside recharge, so the callback has already run by the time pay returns.
            listener.notifyDeliverGoods(true, new RechargeOrder());
        }
    }

    private AppActivity activity;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        ShadowCallback.received.clear();
    }

    @Test
    public void unpaidAnswersCallbackOnce() {
        MobilePay.pay("001", new Callback(5));
        // A second recharge outside pay must not reach callback 5 again; the list allows only one
        // answer.
        SingleOperateCenter.getInstance().recharge(activity, "1", "一元购");
        assertEquals(Arrays.asList("call 5 false"), ShadowCallback.received);
    }

    @Test
    @Config(shadows = PaidCenter.class)
    public void paidAnswersTrue() {
        MobilePay.pay("001", new Callback(5));
        assertEquals("1 一元购", PaidCenter.asked);
        assertEquals(Arrays.asList("call 5 true"), ShadowCallback.received);
    }

    @Test
    public void badItemStillAnswersUnpaid() {
        // Item 42, which is not a String, and item "999" must each still get false rather than no
        // answer.
        MobilePay.pay(42, new Callback(5));
        MobilePay.pay("999", new Callback(6));
        assertEquals(Arrays.asList("call 5 false", "call 6 false"), ShadowCallback.received);
    }

    @Test
    public void backKeyFinishesGame() {
        // A null argument is accepted, and the call finishes the activity.
        MobilePay.keyback(null);
        assertTrue(activity.isFinishing());
    }
}
