/*
 * Checks Registry's bookkeeping through the shadowed native hooks. Adding a callback retains its
 * handle. call passes the argument to every registered callback in the order added. remove takes
 * the key that add returned and releases that handle.
 */
package com.rallavo.invoke;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowCallback.class)
public class RegistryTest {

    private final Registry registry = new Registry();
    private final Callback first = new Callback(7);
    private final Callback second = new Callback(8);

    @Before
    public void clear() {
        // received is static and shared by all tests, so it is emptied before each one.
        ShadowCallback.received.clear();
    }

    @Test
    public void addCallRemove() {
        // The key returned is the callback's uid as a String, and remove must be given that exact
        // String.
        Object uid = registry.add(first);
        registry.add(second);
        assertEquals(String.valueOf(first.uid), uid);
        registry.call("go");
        registry.remove(uid);
        registry.call("again");
        assertEquals(Arrays.asList("retain 7", "retain 8", "call 7 go", "call 8 go",
                "release 7", "call 8 again"), ShadowCallback.received);
    }

    @Test
    public void removeWithNonStringLeavesRegistry() {
        registry.add(first);
        // The bare uid, not its String form, matches no key, so nothing is released and callback 7
        // still gets the call.
        registry.remove(first.uid);
        registry.call("go");
        assertEquals(Arrays.asList("retain 7", "call 7 go"), ShadowCallback.received);
    }
}
