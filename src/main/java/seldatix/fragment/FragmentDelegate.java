/*
 * All create-side calls funnel through run, which applies the task at once when a delegate exists
 * and otherwise queues it, merges any saved state and asks createDelegate again. Teardown calls go
 * straight to the delegate or trim the queue from a step number. Delegate, queue and saved state
 * are public and also reachable through static accessors that take the owner.
 */
package seldatix.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.LinkedList;

/**
 * Forwards fragment lifecycle calls to a delegate that is created later. Until the delegate
 * exists, inflate/create/createView/start/resume are queued as tasks and createDelegate is asked
 * for it; LifecycleNotifier replays the queue once it arrives. Pause, stop, destroyView and
 * destroy without a delegate drop the queued tasks from their step on.
 */
public abstract class FragmentDelegate {
    public FragmentLifecycle delegate;
    public Bundle savedState;
    public final LinkedList<LifecycleTask> pendingTasks = new LinkedList<>();
    /**
     * One notifier per owner, handed to every createDelegate call.
     */
    public final LifecycleCallback<FragmentLifecycle> notifier = new LifecycleNotifier(this);

    /** Builds the delegate and hands it to callback, now or later. */
    public abstract void createDelegate(LifecycleCallback<FragmentLifecycle> callback);

    public static FragmentLifecycle getDelegate(FragmentDelegate owner) {
        return owner.delegate;
    }

    public static void setDelegate(FragmentDelegate owner, FragmentLifecycle delegate) {
        owner.delegate = delegate;
    }

    public static LinkedList<LifecycleTask> getPendingTasks(FragmentDelegate owner) {
        return owner.pendingTasks;
    }

    public static void setSavedState(FragmentDelegate owner, Bundle state) {
        owner.savedState = state;
    }

    public void onInflate(Activity activity, Bundle attrs, Bundle savedInstanceState) {
        run(savedInstanceState, new InflateTask(this, activity, attrs, savedInstanceState));
    }

    public void onCreate(Bundle savedInstanceState) {
        run(savedInstanceState, new CreateTask(this, savedInstanceState));
    }

    public FrameLayout onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        FrameLayout frame = new FrameLayout(inflater.getContext());
        // The frame is returned even when the task is only queued, so the caller always gets a
        // view to attach.
        run(savedInstanceState, new CreateViewTask(this, frame, inflater, parent, savedInstanceState));
        return frame;
    }

    public void onStart() {
        run(null, new StartTask(this));
    }

    public void onResume() {
        run(null, new ResumeTask(this));
    }

    public void onPause() {
        if (delegate != null) {
            delegate.onPause();
        } else {
            // Example: queued steps 1, 2, 4, 5 become 1, 2, 4.
            dropTasksFrom(5);
        }
    }

    public void onStop() {
        if (delegate != null) {
            delegate.onStop();
        } else {
            dropTasksFrom(4);
        }
    }

    public void onDestroyView() {
        if (delegate != null) {
            delegate.onDestroyView();
        } else {
            dropTasksFrom(2);
        }
    }

    public void onDestroy() {
        if (delegate != null) {
            delegate.onDestroy();
        } else {
            dropTasksFrom(1);
        }
    }

    /**
     * The task is queued before createDelegate runs, so a delegate delivered during that call
     * already finds it waiting.
     */
    private void run(Bundle state, LifecycleTask task) {
        if (delegate != null) {
            task.apply(delegate);
            return;
        }
        pendingTasks.add(task);
        if (state != null) {
            if (savedState == null) {
                // Cloning keeps later putAll merges off the caller's Bundle; on repeated keys the
                // newer state wins.
                savedState = (Bundle) state.clone();
            } else {
                savedState.putAll(state);
            }
        }
        createDelegate(notifier);
    }

    private void dropTasksFrom(int step) {
        // Trims only from the tail and stops at the first lower step: with steps 1, 2, 5, 3 and
        // step 3, the tasks with steps 3 and 5 go and 2 stays.
        while (!pendingTasks.isEmpty() && pendingTasks.getLast().getStep() >= step) {
            pendingTasks.removeLast();
        }
    }
}
