// Stand-in for the VPN SDK's per-carrier file (j2): <dir>/<carrier>.<name>.
package unified.vpn.sdk;

import java.io.File;

public class j2 {

    public final File file;

    public j2(e1 fileFactory, String carrier, String name) {
        this.file = new File(fileFactory.a(), carrier + "." + name);
    }

    /** The file's path. */
    public String d() {
        return file.getAbsolutePath();
    }

    /** Deletes the file. */
    public void k() {
        file.delete();
    }
}
