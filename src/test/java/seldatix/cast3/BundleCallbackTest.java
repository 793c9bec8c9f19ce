/*
 * Drives bundle callbacks through raw binder transactions: send writes the callback interface
 * token, a 1 marking that a Bundle follows, then the bundle itself. It rewinds the parcel so the
 * stub reads from the token, and returns whatever transact reports for the given code.
 */
package seldatix.cast3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.os.Parcel;

import com.google.android.gms.tasks.TaskCompletionSource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BundleCallbackTest {
    static boolean send(BundleCallbackStub callback, int code, Bundle bundle) throws Exception {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        data.writeInterfaceToken("com.google.android.gms.cast.internal.IBundleCallback");
        data.writeInt(1);
        bundle.writeToParcel(data, 0);
        data.setDataPosition(0);
        return callback.transact(code, data, reply, 0);
    }

    @Test
    public void aBundleSentToTheCallbackCompletesItsTask() throws Exception {
        Bundle bundle = new Bundle();
        bundle.putString("applicationId", "CC1AD845");
        TaskCompletionSource<Bundle> task = new TaskCompletionSource<>();
        // Code 1 is handled: the ResultCallback completes its task with the received bundle, and
        // the applicationId string comes back unchanged.
        assertTrue(send(new ResultCallback(new j0(), task), 1, bundle));
        assertEquals("CC1AD845", task.getTask().getResult().getString("applicationId"));

        // Any other code is not handled and leaves the task open.
        TaskCompletionSource<Bundle> other = new TaskCompletionSource<>();
        assertFalse(send(new StatusCallbackStub(new j0(), other), 2, bundle));
        assertFalse(other.getTask().isComplete());
    }
}
