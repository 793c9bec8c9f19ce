/*
 * Lifecycle callbacks that a fragment's delegate receives. InflateTask, CreateTask,
 * CreateViewTask, StartTask and ResumeTask call onInflate, onCreate, onCreateView, onStart and
 * onResume on it when queued steps are replayed. The other callbacks are only reached by code that
 * calls the delegate directly.
 */
package seldatix.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import seldatix.annotations.NonNull;
import seldatix.annotations.Nullable2;
import seldatix.api.PublicApi;

@PublicApi
public interface FragmentLifecycle {

    @PublicApi
    void onCreate(@Nullable2 Bundle bundle);

    /**
     * The result is added directly to a FrameLayout by CreateViewTask, so returning null there
     * would fail.
     */
    @PublicApi
    @NonNull
    View onCreateView(@NonNull LayoutInflater layoutInflater, @Nullable2 ViewGroup viewGroup, @Nullable2 Bundle bundle);

    @PublicApi
    void onDestroy();

    @PublicApi
    void onDestroyView();

    @PublicApi
    void onInflate(@NonNull Activity activity, @NonNull Bundle bundle, @Nullable2 Bundle bundle2);

    @PublicApi
    void onLowMemory();

    @PublicApi
    void onPause();

    @PublicApi
    void onResume();

    @PublicApi
    void onSaveInstanceState(@NonNull Bundle bundle);

    @PublicApi
    void onStart();

    @PublicApi
    void onStop();
}
