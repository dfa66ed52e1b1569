/*
 * Replaces Callback's three native methods with static recorders, so tests can assert the exact
 * order of retain, call and release for each handle number.
 */
package com.rallavo.invoke;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Plays the game's native side of Callback and records what it receives. */
@Implements(Callback.class)
public class ShadowCallback {

    /**
     * Never cleared here; each test must clear it, or entries from earlier tests stay in the list.
     */
    public static final List<String> received = new ArrayList<String>();

    @Implementation
    protected static void nativeCall(int callback, Object arg) {
        received.add("call " + callback + " " + arg);
    }

    @Implementation
    protected static void nativeRetain(int callback) {
        received.add("retain " + callback);
    }

    @Implementation
    protected static void nativeRelease(int callback) {
        received.add("release " + callback);
    }
}
