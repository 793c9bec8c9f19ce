/*
 * Checks that FragmentDelegate queues lifecycle calls made before its delegate exists and replays
 * them in order once the delegate arrives. It also checks that later calls then go straight to the
 * delegate, and that stopping or destroying early removes queued steps. Host captures the callback
 * passed to createDelegate, so a test can deliver the delegate whenever it chooses. Recorder logs
 * each lifecycle call it receives. The last test checks that ActivityLaunchListener starts its
 * intent and does not throw when no activity handles it.
 */
package seldatix.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LifecycleReplayTest {

    /**
     * Instead of creating a delegate, Host keeps the callback so that the test decides when the
     * delegate arrives.
     */
    static final class Host extends FragmentDelegate {
        LifecycleCallback<FragmentLifecycle> callback;

        @Override
        public void createDelegate(LifecycleCallback<FragmentLifecycle> callback) {
            this.callback = callback;
        }
    }

    /**
     * Recorder logs the calls that matter to the replay order and ignores onLowMemory and
     * onSaveInstanceState.
     */
    static final class Recorder implements FragmentLifecycle {
        final List<String> calls = new ArrayList<>();
        final View view = new View(RuntimeEnvironment.getApplication());

        /**
         * Logs the "k" value, which shows that the state saved before the delegate arrived is
         * replayed into onCreate.
         */
        @Override public void onCreate(Bundle bundle) { calls.add("create:" + bundle.getString("k")); }
        @Override public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle bundle) { calls.add("createView"); return view; }
        @Override public void onDestroy() { calls.add("destroy"); }
        @Override public void onDestroyView() { calls.add("destroyView"); }
        @Override public void onInflate(Activity activity, Bundle attrs, Bundle saved) { calls.add("inflate"); }
        @Override public void onLowMemory() { }
        @Override public void onPause() { calls.add("pause"); }
        @Override public void onResume() { calls.add("resume"); }
        @Override public void onSaveInstanceState(Bundle bundle) { }
        @Override public void onStart() { calls.add("start"); }
        @Override public void onStop() { calls.add("stop"); }
    }

    /**
     * Lists the step number of each task still pending, in queue order.
     */
    static List<Integer> steps(FragmentDelegate host) {
        List<Integer> steps = new ArrayList<>();
        for (LifecycleTask task : host.pendingTasks) {
            steps.add(task.getStep());
        }
        return steps;
    }

    @Test
    public void queuedCallsReplayInOrderOnceTheDelegateArrives() {
        Host host = new Host();
        Bundle state = new Bundle();
        state.putString("k", "v");
        host.onCreate(state);
        // onCreateView returns a FrameLayout at once. The delegate's view is added to it later,
        // when the replay runs.
        FrameLayout frame = host.onCreateView(LayoutInflater.from(RuntimeEnvironment.getApplication()), null, null);
        host.onStart();
        host.onResume();
        host.onPause();
        // After create, createView, start, resume and pause, the queue holds steps 1, 2 and 4. The
        // resume and pause pair leaves no step behind.
        assertEquals(List.of(1, 2, 4), steps(host));
        // The Bundle passed to onCreate is kept until the delegate arrives.
        assertEquals("v", host.savedState.getString("k"));

        Recorder delegate = new Recorder();
        // Delivering the delegate runs the queued steps in order: create with the saved Bundle,
        // then createView, then start.
        host.callback.onDelegateCreated(delegate);
        assertEquals(List.of("create:v", "createView", "start"), delegate.calls);
        // The replayed onCreateView puts the delegate's view into the frame returned earlier, as
        // its first child.
        assertSame(delegate.view, frame.getChildAt(0));
        assertTrue(host.pendingTasks.isEmpty());
        // After the replay the queue is empty and the saved state is dropped.
        assertNull(host.savedState);

        // With the delegate present, calls are forwarded immediately and appended after the
        // replayed ones.
        host.onResume();
        host.onStop();
        assertEquals(List.of("create:v", "createView", "start", "resume", "stop"), delegate.calls);
    }

    @Test
    public void stoppingOrDestroyingBeforeTheDelegateDropsLaterSteps() {
        Host host = new Host();
        // A null Bundle is accepted, and the create step is still queued.
        host.onCreate(null);
        host.onStart();
        host.onResume();
        host.onStop();
        // Stopping before the delegate arrives drops the start and resume steps, leaving only step
        // 1.
        assertEquals(List.of(1), steps(host));
        host.onDestroy();
        // Destroying before the delegate arrives clears the queue completely.
        assertEquals(List.of(), steps(host));
    }

    @Test
    public void launchListenerStartsItsIntentAndIgnoresUnhandledOnes() {
        Application app = RuntimeEnvironment.getApplication();
        // FLAG_ACTIVITY_NEW_TASK is needed because the intent is started from the application
        // context, not from an Activity.
        Intent intent = new Intent(app, Activity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The clicked view is not used, so null works.
        new ActivityLaunchListener(app, intent).onClick(null);
        assertEquals(intent, shadowOf(app).getNextStartedActivity());

        // With activity checking on, an intent no activity handles fails to start. The listener
        // then starts nothing, and the click does not throw.
        shadowOf(app).checkActivities(true);
        new ActivityLaunchListener(app, new Intent("no.app.handles.this").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)).onClick(null);
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
