// Stand-in for the VPN SDK's VpnConfig: which classes make the transport, network probe and
// connect initializer, the network config and the reconnect settings. It parcels as JSON.
package unified.vpn.sdk;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import seldatix.gateway.NetworkConfig;
import seldatix.service.ServiceKey;

public class VpnConfig implements Parcelable {

    @SerializedName("transport")
    private final ServiceKey<?> transportKey;
    @SerializedName("network_probe")
    private final ServiceKey<?> probeKey;
    @SerializedName("initializer")
    private final ServiceKey<?> initializerKey;
    @SerializedName("network")
    private final NetworkConfig networkConfig;
    @SerializedName("reconnect_settings")
    private final ReconnectSettings reconnectSettings = new ReconnectSettings();

    public VpnConfig(ServiceKey<?> transportKey, ServiceKey<?> probeKey, ServiceKey<?> initializerKey, NetworkConfig networkConfig) {
        this.transportKey = transportKey;
        this.probeKey = probeKey;
        this.initializerKey = initializerKey;
        this.networkConfig = networkConfig;
    }

    public ServiceKey<?> getTransportKey() {
        return transportKey;
    }

    public ServiceKey<?> getProbeKey() {
        return probeKey;
    }

    public ServiceKey<?> getInitializerKey() {
        return initializerKey;
    }

    public NetworkConfig getNetworkConfig() {
        return networkConfig;
    }

    public ReconnectSettings getReconnectSettings() {
        return reconnectSettings;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(new Gson().toJson(this));
    }

    public static final Creator<VpnConfig> CREATOR = new Creator<VpnConfig>() {
        @Override
        public VpnConfig createFromParcel(Parcel in) {
            return new Gson().fromJson(in.readString(), VpnConfig.class);
        }

        @Override
        public VpnConfig[] newArray(int size) {
            return new VpnConfig[size];
        }
    };
}
