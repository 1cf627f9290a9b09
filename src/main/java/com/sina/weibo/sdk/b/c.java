/*
 * Abstract background task: worker P runs o() at thread priority S, inside future Q. When Q
 * completes, done() posts message 1 with the result to handler R on the main looper. R then calls
 * onPostExecute on the main thread and moves state O from b.Y to b.aa. Subclasses implement o()
 * and may override onPostExecute.
 */
package com.sina.weibo.sdk.b;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

public abstract class c<Params, Progress, Result> {
    /**
     * Task state, volatile because the handler changes it on the main thread. It starts at b.Y (1)
     * and becomes b.aa (3) after delivery.
     */
    volatile int O = b.Y;
    /**
     * Value that the worker thread passes to Process.setThreadPriority before calling o().
     */
    int S = 5;
    Params[] T;

    /**
     * Tied to the main looper, so handleMessage runs on the UI thread whichever thread done() runs
     * on.
     */
    Handler R = new Handler(Looper.getMainLooper()) {
        @Override
        @SuppressWarnings("unchecked")
        public final void handleMessage(Message message) {
            a result = (a) message.obj;
            if (message.what == 1) {
                // X[0] is the result, since the wrapper is built with a single value.
                result.W.onPostExecute(result.X[0]);
                result.W.O = b.aa;
                // Clearing obj drops the message's reference to the task and its result.
                message.obj = null;
            }
        }
    };

    final d<Params, Result> P = new d<Params, Result>() {
        @Override
        public final Result call() {
            android.os.Process.setThreadPriority(S);

            return o();
        }
    };

    /**
     * Future that carries the priority copied from its worker; it declares Comparable but stays
     * abstract, so it has no compareTo here.
     */
    private abstract class c_2 extends FutureTask<Result> implements Comparable<Object> {
        int priority;

        public c_2(d worker) {
            super(worker);
            this.priority = worker.priority;
        }
    }

    final FutureTask<Result> Q = new FutureTask<Result>(P) {
        @Override
        protected final void done() {
            // get() does not block, because done() runs only after the future has finished.
            try {
                Message message = R.obtainMessage(1,
                    new a<Result>(c.this, get()));
                message.sendToTarget();
            } catch (InterruptedException | ExecutionException | CancellationException e) {
                // no result, so null is delivered and the state still moves on
                R.obtainMessage(1, new a<Result>(c.this, (Result) null)).sendToTarget();
            }
        }
    };

    protected abstract Result o();

    protected void onPostExecute(Result result) {
    }

    /**
     * Pairs the task with varargs data, so the handler can reach both the callback target and the
     * value.
     */
    private static final class a<Data> {
        final c W;
        final Data[] X;

        a(c task, Data... data) {
            this.W = task;
            this.X = data;
        }
    }

    private static abstract class d<Params, Result> implements Callable<Result> {
        /**
         * Defaults to THREAD_PRIORITY_BACKGROUND. c_2 copies this value, while P's call() applies
         * S instead.
         */
        int priority = android.os.Process.THREAD_PRIORITY_BACKGROUND;
        Params[] ac;
        private d() {
        }
    }

    public static final class b {
        public static final int Y = 1;
        public static final int Z = 2;
        public static final int aa = 3;
        /**
         * Lists the three state values. p() hands out a clone, so callers cannot change the shared
         * array.
         */
        private static final int[] ab = {1, 2, 3};

        public static int[] p() {
            return ab.clone();
        }

        protected b() {
        }
    }
}
