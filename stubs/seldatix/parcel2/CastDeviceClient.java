// Stand-in for the Cast SDK's old device client: its device, message callbacks by namespace and
// Cast listener. A changed application status text reaches the listener; the device status holds
// no fields here, so each one is reported as a volume change.
package seldatix.parcel2;

import com.google.android.gms.cast.Cast;
import com.google.android.gms.cast.CastDevice;

import java.util.HashMap;
import java.util.Map;

import seldatix.cast3.ApplicationStatus;
import seldatix.cast3.TagLogger;
import seldatix.castinternal.DeviceStatus;

public class CastDeviceClient {
    private static final Logger LOGGER = new Logger("CastDeviceClient");
    public final CastDevice device;
    public final Cast.Listener listener;
    public final Map<String, CastApiHolder.MessageReceivedCallback> messageCallbacks = new HashMap<>();
    public String applicationStatus;

    public CastDeviceClient(CastDevice device, Cast.Listener listener) {
        this.device = device;
        this.listener = listener;
    }

    public static CastDevice getDevice(CastDeviceClient client) {
        return client.device;
    }

    public static Logger getLogger() {
        return LOGGER;
    }

    public static void handleApplicationStatus(CastDeviceClient client, ApplicationStatus status) {
        String text = status.getApplicationStatusText();
        if (!java.util.Objects.equals(text, client.applicationStatus)) {
            client.applicationStatus = text;
            client.listener.onApplicationStatusChanged();
        }
    }

    public static void handleDeviceStatus(CastDeviceClient client, DeviceStatus status) {
        client.listener.onVolumeChanged();
    }

    public static class Logger extends TagLogger {
        public Logger(String tag) {
            super(tag);
        }

        public void debug(String message, Object... args) {
            logDebug(message, args);
        }
    }
}
