/*
 * Runs the dispatch tasks directly on the test thread against a DeviceListenerStub that wraps a
 * CastDeviceClient. The client's Cast.Listener records "status" and "volume" events. A message
 * reaches only the callback registered for its namespace. An application status notifies only when
 * the text changes, and every device status notifies a volume change.
 */
package seldatix.parcel2;

import static org.junit.Assert.assertEquals;

import com.google.android.gms.cast.Cast;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import seldatix.cast3.ApplicationStatus;
import seldatix.castinternal.DeviceStatus;

@RunWith(RobolectricTestRunner.class)
public class DispatchTasksTest {
    final List<String> events = new ArrayList<>();
    final CastDeviceClient client = new CastDeviceClient(null, new Cast.Listener() {
        @Override
        public void onApplicationStatusChanged() {
            events.add("status");
        }

        @Override
        public void onVolumeChanged() {
            events.add("volume");
        }
    });
    final DeviceListenerStub host = new DeviceListenerStub(client);

    @Test
    public void messagesReachTheirNamespacesCallbackOnly() {
        client.messageCallbacks.put("urn:x-cast:a", (device, namespace, message) -> events.add(namespace + " " + message));
        new MessageDispatchTask(host, "urn:x-cast:a", "hello").run();
        // No callback is registered for "urn:x-cast:b", so this message is dropped without error.
        new MessageDispatchTask(host, "urn:x-cast:b", "dropped").run();
        assertEquals("[urn:x-cast:a hello]", events.toString());
    }

    @Test
    public void aChangedApplicationStatusAndEachDeviceStatusReachTheListener() {
        new ResultDispatchTask(host, new ApplicationStatus("Playing")).run();
        // The same "Playing" text again causes no event; only the first "Playing" and the change
        // to "Paused" record "status".
        new ResultDispatchTask(host, new ApplicationStatus("Playing")).run();
        new ResultDispatchTask(host, new ApplicationStatus("Paused")).run();
        // Every device status calls onVolumeChanged, giving the last event.
        new StatusDispatchTask(host, new DeviceStatus()).run();
        assertEquals("[status, status, volume]", events.toString());
        assertEquals("Paused", client.applicationStatus);
    }
}
