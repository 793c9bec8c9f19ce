/*
 * Only execute is wrapped; every other method, including the lifecycle calls, goes straight to the
 * delegate, so this wrapper and the delegate share one shutdown and termination state. Tasks given
 * to submit, invokeAll, invokeAny or the schedule methods are passed through unwrapped, so their
 * exceptions are never logged here and are reported the standard way: through the returned Future,
 * or for periodic tasks by cancelling further runs.
 */
package seldatix.gateway;

import android.annotation.SuppressLint;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import seldatix.annotation.NonNull;
import seldatix.annotation.Nullable;

/**
 * Wrapper of {@link ScheduledExecutorService} whose {@link #execute(Runnable)} logs exceptions thrown
 * by the task instead of letting them escape. All other calls are passed to the delegate as they are.
 */
@SuppressLint("LambdaLast")
public class SafeScheduledExecutor implements ScheduledExecutorService {

    @NonNull
    public final ScheduledExecutorService delegate;
    @NonNull
    public final Logger logger;

    public SafeScheduledExecutor(@NonNull ScheduledExecutorService delegate, @NonNull Logger logger) {
        this.delegate = delegate;
        this.logger = logger;
    }

    /**
     * Catching Throwable includes Errors, so the delegate and its worker thread see the task
     * finish normally.
     */
    private void runSafely(Runnable runnable) {
        try {
            runnable.run();
        } catch (Throwable error) {
            logger.logError(error, "execute");
        }
    }

    @Override
    public boolean awaitTermination(long timeout, @NonNull TimeUnit unit) throws InterruptedException {
        return delegate.awaitTermination(timeout, unit);
    }

    @Override
    public void execute(@NonNull Runnable command) {
        // The delegate receives a new wrapper Runnable, not the caller's command, so any task the
        // delegate later returns, such as from shutdownNow, is not the original object.
        delegate.execute(() -> {
            runSafely(command);
        });
    }

    @NonNull
    @Override
    public <T> List<Future<T>> invokeAll(@NonNull Collection<? extends Callable<T>> tasks) throws InterruptedException {
        return delegate.invokeAll(tasks);
    }

    @NonNull
    @Override
    public <T> List<Future<T>> invokeAll(@NonNull Collection<? extends Callable<T>> tasks, long timeout, @NonNull TimeUnit unit) throws InterruptedException {
        return delegate.invokeAll(tasks, timeout, unit);
    }

    @NonNull
    @Override
    public <T> T invokeAny(@NonNull Collection<? extends Callable<T>> tasks) throws ExecutionException, InterruptedException {
        return delegate.invokeAny(tasks);
    }

    @NonNull
    @Override
    public <T> T invokeAny(@NonNull Collection<? extends Callable<T>> tasks, long timeout, @NonNull TimeUnit unit) throws ExecutionException, InterruptedException, TimeoutException {
        return delegate.invokeAny(tasks, timeout, unit);
    }

    @Override
    public boolean isShutdown() {
        return delegate.isShutdown();
    }

    @Override
    public boolean isTerminated() {
        return delegate.isTerminated();
    }

    @NonNull
    @Override
    public ScheduledFuture<?> schedule(@NonNull Runnable command, long delay, @NonNull TimeUnit unit) {
        // Unlike execute, the command is not wrapped, so an exception it throws shows up only
        // through the returned ScheduledFuture.
        return delegate.schedule(command, delay, unit);
    }

    @NonNull
    @Override
    public <V> ScheduledFuture<V> schedule(@NonNull Callable<V> callable, long delay, @NonNull TimeUnit unit) {
        return delegate.schedule(callable, delay, unit);
    }

    @NonNull
    @Override
    public ScheduledFuture<?> scheduleAtFixedRate(@NonNull Runnable command, long initialDelay, long period, @NonNull TimeUnit unit) {
        // Not wrapped, so by the ScheduledExecutorService contract a single throwing run stops
        // every later run, and nothing is logged here.
        return delegate.scheduleAtFixedRate(command, initialDelay, period, unit);
    }

    @NonNull
    @Override
    public ScheduledFuture<?> scheduleWithFixedDelay(@NonNull Runnable command, long initialDelay, long delay, @NonNull TimeUnit unit) {
        return delegate.scheduleWithFixedDelay(command, initialDelay, delay, unit);
    }

    @Override
    public void shutdown() {
        // This shuts down the delegate itself, which affects every other user of the same
        // delegate.
        delegate.shutdown();
    }

    @NonNull
    @Override
    public List<Runnable> shutdownNow() {
        return delegate.shutdownNow();
    }

    @NonNull
    @Override
    public Future<?> submit(@NonNull Runnable task) {
        // Not wrapped, so an exception from the task is held in the Future and comes out of get as
        // an ExecutionException.
        return delegate.submit(task);
    }

    @NonNull
    @Override
    public <T> Future<T> submit(@NonNull Runnable task, @Nullable T result) {
        return delegate.submit(task, result);
    }

    @NonNull
    @Override
    public <T> Future<T> submit(@NonNull Callable<T> task) {
        return delegate.submit(task);
    }
}
