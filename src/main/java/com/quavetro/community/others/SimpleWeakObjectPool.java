/*
 * Holds a fixed number of objects through weak references, used as a stack. put pushes into the
 * next free slot, and get pops the top slot, so the last object put is the first returned. The
 * garbage collector may reclaim a pooled object, and get then returns null even though a slot was
 * filled. get, put and clearPool are synchronized on the instance.
 */
package com.quavetro.community.others;

import java.lang.ref.WeakReference;
import java.lang.reflect.Array;

public final class SimpleWeakObjectPool<T> {
    private final WeakReference<T>[] objsPool;
    /**
     * Index of the top filled slot, or -1 when the pool is empty.
     */
    private int curPointer = -1;
    private final int size;

    public SimpleWeakObjectPool(int size) {
        this.size = size;
        // Array.newInstance is used because Java cannot create a generic array directly.
        objsPool = (WeakReference<T>[]) Array.newInstance(WeakReference.class, size);
    }

    public SimpleWeakObjectPool() {
        this(5);
    }

    synchronized public T get() {
        if (curPointer == -1 || curPointer > objsPool.length) {
            return null;
        }

        T object = objsPool[curPointer].get();
        objsPool[curPointer] = null;
        curPointer--;

        return object;
    }

    synchronized public boolean put(T object) {
        // Rejects the object once the top slot is the last one; for example, the sixth put into
        // the default pool of 5 sees curPointer 4 and returns false.
        if (curPointer != -1 && curPointer >= objsPool.length - 1) {
            return false;
        }

        curPointer++;
        objsPool[curPointer] = new WeakReference<>(object);

        return true;
    }

    synchronized public void clearPool() {
        for (int i = 0; i < objsPool.length; i++) {
            // slots above curPointer are empty
            if (objsPool[i] != null) {
                objsPool[i].clear();
            }
            objsPool[i] = null;
        }

        this.curPointer = -1;
    }

    /**
     * Reports capacity, not the number of objects held.
     */
    public int size() {
        return objsPool == null ? 0 : objsPool.length;
    }
}
