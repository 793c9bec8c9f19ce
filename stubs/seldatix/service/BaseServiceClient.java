// Stand-in for Play services' BaseGmsClient under its service-side name: if_.e, getService = J.
package seldatix.service;

import android.os.IInterface;

public abstract class BaseServiceClient extends seldatix.if_.e {
    public IInterface getService() {
        return J();
    }
}
