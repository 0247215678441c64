/*
 * Runs tasks on one shared cached pool, which reuses idle threads and creates new ones when all
 * are busy.
 */
package com.velvevia.common.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * A shared pool for background work.
 */
public class ThreadPoolUtil {
    private static final ExecutorService pool = Executors.newCachedThreadPool();

    public static void execute(Runnable runnable) {
        pool.execute(runnable);
    }
}
