/*
 * Keeps Callback instances keyed by their uid, retaining each one on add and releasing it on
 * remove. Callers get the uid back as a String handle, and remove parses that string to find the
 * entry again. call broadcasts one argument to every registered callback.
 */
package com.rallavo.invoke;

import android.util.SparseArray;

public class Registry
{
    private SparseArray<Callback> callbacks = new SparseArray<Callback>();

    public Object add(Callback callback)
    {
        return add(callback, true);
    }

    private Object add(Callback callback, boolean retain)
    {
        if (retain)
        {
            callback.retain();
        }
        this.callbacks.put(callback.uid, callback);
        // Example: a callback with uid 7 is stored under key 7, and "7" is returned; remove must
        // be given that same string.
        return String.valueOf(callback.uid);
    }

    /**
     * Clears the callback from the registry.
     *
     * @param obj The uid of the callback to be removed
     */
    public void remove(Object obj)
    {
        remove(obj, true);
    }


    private void remove(Object obj, boolean release)
    {
        if (obj instanceof String)
        {
            // Only String handles are handled, and any other type is ignored; a string that is not
            // a number makes Integer.valueOf throw NumberFormatException.
            int index = Integer.valueOf((String) obj);
            Callback callback = this.callbacks.get(index);
            if (release)
            {
                callback.release();
            }
            this.callbacks.delete(index);
        }
    }

    public void call(Object arg)
    {
        final int size = this.callbacks.size();
        // SparseArray keeps its keys sorted, so keyAt walks them in ascending uid order and the
        // callbacks are queued on the GL thread in that order.
        for (int i = 0; i < size; i++)
        {
            Callback callback = this.callbacks.get(this.callbacks.keyAt(i));
            callback.call(arg);
        }
    }
}
