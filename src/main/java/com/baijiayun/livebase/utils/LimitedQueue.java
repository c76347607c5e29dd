package com.baijiayun.livebase.utils;

import java.util.LinkedList;

/**
 * A queue that keeps only its newest limit items: adding past the limit drops the oldest.
 */
public class LimitedQueue<E> extends LinkedList<E> {
    private final int limit;

    public LimitedQueue(int limit) {
        this.limit = limit;
    }

    @Override
    public boolean add(E e) {
        boolean added = super.add(e);
        while (size() > limit) {
            // Trims from the head, the oldest; a limit of 0 leaves the queue empty after each add.
            super.remove();
        }
        return added;
    }
}
