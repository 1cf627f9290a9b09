/*
 * Abstract one-shot background task. c(params) stores the params on the worker d_3 and submits a
 * wrapper around the future e to the executor that all instances share. Results and progress go to
 * the shared static handler b_3 as messages 1 and 2, each wrapped in an f together with this task.
 * f_3 records cancellation, and g_2 is checked before a result is posted. Subclasses supply the
 * work in b(params).
 */
package com.sdk.base.framework.a.c;

import android.os.Message;

import java.util.concurrent.Executor;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class c<Params, Progress, Result> {

    /**
     * A static field, so every task instance submits to the same executor.
     */
    private static Executor c_3 = new i();

    private static final g b_3 = new g((byte) 0);

    protected Boolean a_3 = com.sdk.base.framework.c.f.c;
    /**
     * Marks that c() has run. It is volatile, so a second call from another thread sees it and
     * throws.
     */
    private volatile boolean h = false;

    /**
     * Set by a(boolean). b() reports it, and d() stops posting progress once it is true.
     */
    final AtomicBoolean f_3 = new AtomicBoolean();
    /**
     * While true, access$10800 does not post a result.
     */
    final AtomicBoolean g_2 = new AtomicBoolean();
    
    private final h<Params, Result> d_3 = new d(this);
    
    private final FutureTask<Result> e = new e(this, d_3);

    static Object access$10600(c task, Object result) {
        return task.a(result);
    }

    // posts the result unless it was already delivered
    static void access$10800(c task, Object result) {
        if (!task.g_2.get()) {
            task.a(result);
        }
    }

    static void access$10900(c task, Object result) {
        task.f_3.get();
    }

    /**
     * Sends what=1 with the result wrapped alongside this task to b_3, then returns the same
     * result so callers can pass it through.
     */
    private Result a(Result result) {
        final f wrapper = new f(this, result);
        final Message message = b_3.obtainMessage(1/*MESSAGE_POST_RESULT*/, wrapper);
        message.sendToTarget();
        return result;
    }

    /**
     * Convenience cancel that forwards true to a(boolean).
     */
    public void a() {
        this.a(true);
    }

    protected void a(Progress... values) {
    }

    public final boolean a(boolean mayInterruptIfRunning) {
        // The flag is set before the future is cancelled, so progress posting stops even if cancel
        // returns false.
        f_3.set(true);
        return e.cancel(true);
    }

    protected abstract Result b(Params... params);

    public final boolean b() {
        return f_3.get();
    }

    public final c<Params, Progress, Result> c(Params... params) {
        Executor exec = c_3;
        // Each instance may run only once; the check and set of h come before any submission.
        if (h)
            throw new IllegalStateException("Cannot execute task: the task is already executed.");

        h = true;

        // The params are placed on the worker before the future is submitted, so they are there
        // when it runs.
        this.d_3.a = params;

        exec.execute(new n(0, e));

        return this;
    }

    protected final void d(Progress... values) {
        if (!f_3.get()) {
            final f wrapper = new f(this, values);
            b_3.obtainMessage(2/*MESSAGE_POST_PROGRESS*/, wrapper).sendToTarget();
        }
    }
    
}
