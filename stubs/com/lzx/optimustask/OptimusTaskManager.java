/*
 * Stand-in for OptimusTask's queue (the library is not served): runs its tasks one at a time on the
 * main thread; each ends when it calls finishTask() or when its duration has passed.
 */
package com.lzx.optimustask;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayDeque;
import java.util.Queue;

import task.BaseTask;

public class OptimusTaskManager {

    private final Handler main = new Handler(Looper.getMainLooper());
    private final Queue<BaseTask> queue = new ArrayDeque<>();
    private boolean running;
    private int sequence;

    /** Adds a task (from any thread); it runs after those added before it. */
    public void h(BaseTask task) {
        main.post(() -> {
            queue.add(task);
            runNext();
        });
    }

    private void runNext() {
        if (running || queue.isEmpty()) {
            return;
        }
        running = true;
        BaseTask task = queue.poll();
        Runnable timeout = task::finishTask;
        main.postDelayed(timeout, task.getDuration());
        task.start(++sequence, () -> {
            main.removeCallbacks(timeout);
            running = false;
            runNext();
        });
    }
}
