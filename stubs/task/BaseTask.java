/*
 * Stand-in for OptimusTask's task (the library is not served): a queued job that runs doTask() and
 * is over once finishTask() is called or getDuration() ms have passed (OptimusTaskManager).
 */
package task;

public abstract class BaseTask {

    private int sequence;
    private boolean finished;
    private Runnable whenFinished;

    public abstract void doTask();

    public long getDuration() {
        return 0;
    }

    public void onTaskFinished() {
    }

    public int getSequence() {
        return sequence;
    }

    /** Ends the task once: onTaskFinished runs, then the queue moves on. */
    public final void finishTask() {
        if (finished) {
            return;
        }
        finished = true;
        onTaskFinished();
        if (whenFinished != null) {
            whenFinished.run();
        }
    }

    /** Called by the queue when the task's turn comes. */
    public final void start(int sequence, Runnable whenFinished) {
        this.sequence = sequence;
        this.whenFinished = whenFinished;
        doTask();
    }
}
