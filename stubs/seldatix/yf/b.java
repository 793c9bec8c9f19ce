// Stand-in for Play services' flag registry initializer under its minified name: a(Context) has no flag source to load.
package seldatix.yf;

import android.content.Context;

public class b {
    public static void a(Context context) {
    }
}
