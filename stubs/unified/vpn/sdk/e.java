// Stand-in for the VPN SDK's token provider (e): it has no cached token.
package unified.vpn.sdk;

import android.util.Log;

import com.google.gson.Gson;

public class e {

    /** Error log. */
    public static final b f = new b();

    /** The token store. */
    protected final n2 d;

    public e(Gson gson, p3 clientInfoStorage, n2 tokenDao, c0 clientChecker) {
        this.d = tokenDao;
    }

    /** The cached token, null here. */
    public String f() {
        return null;
    }

    public static final class b {
        public void f(Throwable t) {
            Log.w("TokenProvider", t);
        }
    }
}
