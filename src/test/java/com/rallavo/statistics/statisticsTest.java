/*
 * Checks that the statistics bridge forwards level and purchase events to Umeng, read back from
 * the stub's log under the Umeng tag. The activity is started first, so statistics.init has a
 * context for the purchase event.
 */
package com.rallavo.statistics;

import static org.junit.Assert.assertEquals;

import com.rallavo.games.xianxingji.m4399.AppActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class statisticsTest {

    private AppActivity activity;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(AppActivity.class).setup().get();
    }

    /**
     * Collects the logged messages in order, so assertions can compare whole sequences.
     */
    private static List<String> reported() {
        List<String> messages = new ArrayList<String>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Umeng")) {
            messages.add(item.msg);
        }
        return messages;
    }

    @Test
    public void reportsLevels() {
        statistics.startLevel("2-3");
        statistics.failLevel("2-3");
        statistics.finishLevel("2-3");
        // A level that is not a String is reported as null rather than rejected.
        statistics.startLevel(23);
        assertEquals(Arrays.asList("startLevel 2-3", "failLevel 2-3", "finishLevel 2-3", "startLevel null"),
                reported());
    }

    @Test
    public void reportsPurchaseEvent() {
        HashMap<String, String> values = new HashMap<String, String>();
        values.put("event", "pay");
        statistics.pay(values);
        // The event id comes from the "event" entry, and the context is the activity given to
        // init.
        assertEquals(Arrays.asList("event pay {event=pay} from " + activity), reported());
    }
}
