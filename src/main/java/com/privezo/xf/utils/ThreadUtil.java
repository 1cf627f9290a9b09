package com.privezo.xf.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * One shared pool for work off the main thread. Its threads are daemons, so an idle pool does not
 * keep the process alive.
 */
public class ThreadUtil {
    private static ThreadUtil instance;
    /**
     * A cached pool makes a new thread whenever none is idle, with no upper bound. Idle threads
     * end after 60 s.
     */
    private final ExecutorService executor = Executors.newCachedThreadPool(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable runnable) {
            Thread thread = new Thread(runnable, "ThreadUtil");
            thread.setDaemon(true);
            return thread;
        }
    });

    private ThreadUtil() {
    }

    public static synchronized ThreadUtil getInstance() {
        if (instance == null) {
            instance = new ThreadUtil();
        }
        return instance;
    }

    public void execute(Runnable runnable) {
        // Tasks can run at the same time and are not kept in the order they were submitted.
        executor.execute(runnable);
    }
}
