// Stand-in for the VPN SDK's file factory (e1): the directory that per-carrier files live in.
package unified.vpn.sdk;

import java.io.File;

public interface e1 {
    File a();
}
