// Stand-in for Play services' Api under its minified name: a_2 = AbstractClientBuilder (c = buildClient),
// b = AnyClient, f = Client, d = ApiOptions, d.d_2 = HasOptions.
package seldatix.df;

import android.content.Context;
import android.os.Looper;

public class a {
    public interface b {
    }

    public interface f extends b {
    }

    public interface d {
        interface d_2 extends d {
        }
    }

    public abstract static class a_2 {
        public abstract f c(Context context, Looper looper, seldatix.if_.g clientSettings, Object options,
                k.b connectedListener, k.c connectionFailedListener);
    }
}
