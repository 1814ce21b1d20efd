package app.bridge;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.Job;

/** A launched coroutine, as its launcher keeps it to cancel it. */
public final class CoroutineJob {
    public final Job job;

    public CoroutineJob(Job job) {
        this.job = job;
    }

    /** Cancels the coroutine; cause may be null. */
    public void cancel(CancellationException cause) {
        job.cancel(cause);
    }
}
