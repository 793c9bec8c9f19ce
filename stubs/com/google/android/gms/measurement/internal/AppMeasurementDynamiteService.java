// Stand-in for the measurement SDK's AppMeasurementDynamiteService (play-services-measurement-sdk is not served): only the minified members the project calls; requests are not answered.
package com.google.android.gms.measurement.internal;

import seldatix.internal.EventListener;

public class AppMeasurementDynamiteService {
    public Scion H = new Scion();

    public static class Scion {
        public UserProperties K() {
            return new UserProperties();
        }
    }

    public static class UserProperties {
        public void V(EventListener listener, String name, String origin, boolean includeInternal) {
        }
    }
}
