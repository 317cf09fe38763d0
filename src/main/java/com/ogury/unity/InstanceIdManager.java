/*
 * Ids start at 1 and rise by one on each create call, atomically, so concurrent callers never
 * share an id.
 */
package com.ogury.unity;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Hands out the instance ids of one kind of ad; each manager counts on its own.
 */
public class InstanceIdManager {
    private final AtomicInteger lastId = new AtomicInteger();

    public int create() {
        return lastId.incrementAndGet();
    }
}
