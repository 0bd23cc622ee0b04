/*
 * One shared cached pool: threads are created on demand with no upper limit, and idle ones are
 * reused.
 */
package com.quaviren.dldp.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 公用线程池, 执行耗时任务(上传等)
 */
public class ThreadPoolUtil {

    private static final ExecutorService POOL = Executors.newCachedThreadPool();

    public static void execute(Runnable runnable) {
        POOL.execute(runnable);
    }
}
