// Stand-in for the VPN SDK's traffic rule (h3).
package unified.vpn.sdk;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Map;

public interface h3 {

    /** The domain names of the rule. */
    List<String> a(Context context);

    /** The rule's file in the directory, or null. */
    File b(Context context, File dir) throws IOException;

    /** The rule type. */
    String c();

    /** Extra parameters. */
    Map<String, Object> d();

    /** Whether rules of this type merge into one entry. */
    boolean e();
}
