/*
 * Wraps the integer id of a native callback so Java code can invoke, retain and release it.
 * Invocation and release are posted to the Cocos2d-x GL thread through
 * Cocos2dxHelper.runOnGLThread, while retain runs at once on the caller's thread. Each instance
 * also takes a uid from a shared atomic counter, and Registry uses that uid as its key.
 */
package com.rallavo.invoke;

import java.util.concurrent.atomic.AtomicInteger;

import org.cocos2dx.lib.Cocos2dxHelper;

public class Callback
{
    private static AtomicInteger counter = new AtomicInteger(0);

    /**
     * Native callback function ID
     */
    private final int fid;

    /**
     * Unique ID used to index callback instances in the registry
     */
    public final int uid;

    /**
     * Constructor for Callback objects.
     *
     * @param nativeCallbackId ID of the native function for this callback
     */
    public Callback(int nativeCallbackId)
    {
        this.fid = nativeCallbackId;
        // incrementAndGet makes the first uid 1 and keeps uids distinct even when callbacks are
        // built on several threads.
        this.uid = counter.incrementAndGet();
    }

    public void call(final Object arg)
    {
        Cocos2dxHelper.runOnGLThread(new Runnable() {
            @Override
            public void run() {
        // arg is captured by the anonymous Runnable and handed unchanged to the native side when
        // the GL thread runs the task.
        nativeCall(Callback.this.fid, arg);
            }
	  });
    }

    /**
     * Retains the native callback.
     */
    public void retain()
    {
        // Unlike call and release, this is not posted to the GL thread.
        nativeRetain(this.fid);
    }

    /**
     * Releases the native callback on the GL thread.
     */
    public void release()
    {
    	
    	Cocos2dxHelper.runOnGLThread(new Runnable() {
            @Override
            public void run() {
          nativeRelease(Callback.this.fid);
            }
	  });
    }

    private static native void nativeCall(int callback, Object arg);
    private static native void nativeRetain(int callback);
    private static native void nativeRelease(int callback);
}
