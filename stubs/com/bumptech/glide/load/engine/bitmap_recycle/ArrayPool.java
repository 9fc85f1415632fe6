// Stand-in for the Glide ArrayPool: keeps returned arrays and hands out one large enough.
package com.bumptech.glide.load.engine.bitmap_recycle;

import java.util.ArrayList;

public class ArrayPool {
    private final ArrayList<byte[]> pool = new ArrayList<>();

    public synchronized Object get(int size, Class type) {
        for (byte[] array : pool) {
            if (array.length >= size) {
                pool.remove(array);
                return array;
            }
        }
        return new byte[size];
    }

    public synchronized void put(Object array) {
        pool.add((byte[]) array);
    }
}
