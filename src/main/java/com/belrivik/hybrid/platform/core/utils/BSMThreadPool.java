/*
 * Wraps one ExecutorService, chosen by Type at construction, and forwards execute and shutDown to
 * it.
 */
package com.belrivik.hybrid.platform.core.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Thread pool of a given kind; size is the thread count of a FixedThread pool.
 */
public class BSMThreadPool {

    public enum Type {
        FixedThread, CachedThread, SingleThread
    }

    private final ExecutorService exec;

    /**
     * size is read only for FixedThread, where it must be positive or newFixedThreadPool throws
     * IllegalArgumentException. A null type throws from the switch.
     */
    public BSMThreadPool(Type type, int size) {
        switch (type) {
            case CachedThread:
                exec = Executors.newCachedThreadPool();
                break;
            case SingleThread:
                exec = Executors.newSingleThreadExecutor();
                break;
            case FixedThread:
            default:
                exec = Executors.newFixedThreadPool(size);
                break;
        }
    }

    public void execute(Runnable command) {
        exec.execute(command);
    }

    /**
     * Tasks already queued still run, but any execute after this is rejected with
     * RejectedExecutionException.
     */
    public void shutDown() {
        exec.shutdown();
    }
}
