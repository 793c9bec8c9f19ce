// Stand-in for the VPN SDK's ReconnectSettings: the exception handlers to create on reconnect.
package unified.vpn.sdk;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import seldatix.spec.ServiceKey;

public class ReconnectSettings {

    @SerializedName("exception_handlers")
    private List<ServiceKey> exceptionHandlers = new ArrayList<>();

    public List<ServiceKey> getExceptionHandlers() {
        return exceptionHandlers;
    }
}
