/*
 * Callback that receives a lifecycle delegate once it exists. LifecycleNotifier implements it to
 * install the delegate and replay queued steps.
 */
package seldatix.fragment;

import seldatix.annotations.NonNull;
import seldatix.api.PublicApi;

@PublicApi
public interface LifecycleCallback<T extends FragmentLifecycle> {

    @PublicApi
    void onDelegateCreated(@NonNull T t);
}
