// Stand-in for Play services' BaseGmsClient under its minified name: J = getService.
package seldatix.if_;

import android.os.IInterface;

public abstract class e {
    public abstract IInterface J();
}
