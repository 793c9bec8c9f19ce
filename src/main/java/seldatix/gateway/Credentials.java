/*
 * Holds the connection credentials that Gson fills by the serialized names, plus Android Parcel
 * support for passing them between components. writeToParcel and the Parcel constructor must list
 * the fields in exactly the same order, which is not declaration order: clientIp comes last. Both
 * constructors start servers as an empty list, and readers only see it through an unmodifiable
 * view. config is the only field with a setter, and getVpnParams returns the same value as
 * getConfig.
 */
package seldatix.gateway;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import seldatix.annotation.NonNull;
import seldatix.annotation.Nullable;

/**
 * Connection credentials
 */
public class Credentials implements Parcelable {
	/**
	 * Factory-method to instantiate a {@link Credentials} from a Parcel.
	 */
	public static final Parcelable.Creator<Credentials> CREATOR = new Parcelable.Creator<Credentials>() {

		@Override
		public Credentials createFromParcel(Parcel in) {
			return new Credentials(in);
		}

		@Override
		public Credentials[] newArray(int size) {
			return new Credentials[size];
		}
	};

	@SerializedName("protocol")
	@Nullable
	private String protocol;

	@SerializedName("username")
	@Nullable
	private String username;

	@SerializedName("password")
	@Nullable
	private String password;

	@SerializedName("cert")
	@Nullable
	private String cert;

	@SerializedName("ipaddr")
	@Nullable
	private String ipaddr;

	@SerializedName("openvpn_cert")
	@Nullable
	private String openVpnCert;

	@SerializedName("client_ip")
	@Nullable
	private String clientIp;

	@SerializedName("create_time")
	private long createTime;

	@SerializedName("expire_time")
	private long expireTime;

	@SerializedName("servers")
	@NonNull
	private List<CredentialsServer> servers;

	@SerializedName("user_country")
	@Nullable
	private String userCountry;

	@SerializedName("hydra_cert")
	@Nullable
	private String hydraCert;

	@SerializedName("user_country_region")
	@Nullable
	private String userCountryRegion;

	@SerializedName("config")
	@Nullable
	private VpnConfig config;

	/**
	 * Gson can use this no-argument constructor, so servers stays an empty list when the JSON has
	 * no servers key.
	 */
	public Credentials() {
		servers = new ArrayList<>();
	}

	/**
	 * Creates a {@link Credentials} from a Parcel.
	 *
	 * @param in a Parcel containing the state of a {@link Credentials}, prepared by {@link
	 *           #writeToParcel(Parcel, int)}
	 * @see Parcelable.Creator
	 */
	public Credentials(@NonNull final Parcel in) {
		// Each read must match the write at the same position: for example openVpnCert is read
		// after the two longs because writeToParcel writes it after createTime and expireTime.
		protocol = in.readString();
		username = in.readString();
		password = in.readString();
		cert = in.readString();
		ipaddr = in.readString();
		createTime = in.readLong();
		expireTime = in.readLong();
		openVpnCert = in.readString();
		hydraCert = in.readString();
		servers = new ArrayList<>();
		// The class loader of CredentialsServer is needed to rebuild the array elements; a null
		// array leaves servers empty.
		Parcelable[] serverParcels = in.readParcelableArray(CredentialsServer.class.getClassLoader());
		if (serverParcels != null) {
			for (Parcelable server : serverParcels) {
				servers.add((CredentialsServer) server);
			}
		}
		userCountry = in.readString();
		userCountryRegion = in.readString();
		// config may have been written as null, so it can come back null here.
		config = in.readParcelable(VpnConfig.class.getClassLoader());
		clientIp = in.readString();
	}

	@Nullable
	public String getCert() {
		return cert;
	}

	@Nullable
	public String getClientIp() {
		return clientIp;
	}

	@Nullable
	public VpnConfig getConfig() {
		return config;
	}

	public long getCreateTime() {
		return createTime;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public long getExpireTime() {
		return expireTime;
	}

	@NonNull
	public String getFirstServerAddress() {
		// Returns an empty string instead of null when there are no servers; otherwise the first
		// server's address.
		if (getServers().size() > 0) {
			return getServers().get(0).getAddress();
		}
		return "";
	}

	@Nullable
	public String getHydraCert() {
		return hydraCert;
	}

	@Nullable
	public String getIpAddr() {
		return ipaddr;
	}

	@Nullable
	public String getOpenVpnCert() {
		return openVpnCert;
	}

	@Nullable
	public String getPassword() {
		return password;
	}

	@Nullable
	public String getProtocol() {
		return protocol;
	}

	@NonNull
	public List<CredentialsServer> getServers() {
		// A read-only view of the live list: callers cannot add or remove servers, but they see
		// later changes made inside this object.
		return Collections.unmodifiableList(servers);
	}

	@Nullable
	public String getUserCountry() {
		return userCountry;
	}

	@Nullable
	public String getUserCountryRegion() {
		return userCountryRegion;
	}

	@Nullable
	public String getUsername() {
		return username;
	}

	@Nullable
	public VpnConfig getVpnParams() {
		return config;
	}

	/** The transport's auth string is the user name. */
	@Nullable
	public String getAuthString() {
		return username;
	}

	/** The transport's hash is the password. */
	@Nullable
	public String getHash() {
		return password;
	}

	public void setConfig(@NonNull final VpnConfig config) {
		this.config = config;
	}

	@Override
	public String toString() {
		// Lists every field's value, credential strings included; servers and config use their own
		// toString.
		return "Credentials{" +
				", protocol='" + protocol + '\'' +
				", username='" + username + '\'' +
				", password='" + password + '\'' +
				", cert='" + cert + '\'' +
				", ipaddr='" + ipaddr + '\'' +
				", openVpnCert='" + openVpnCert + '\'' +
				", clientIp='" + clientIp + '\'' +
				", createTime=" + createTime +
				", expireTime=" + expireTime +
				", servers=" + servers +
				", userCountry=" + userCountry +
				", hydraCert=" + hydraCert +
				", userCountryRegion=" + userCountryRegion +
				", config=" + config +
				'}';
	}

	@Override
	public void writeToParcel(@NonNull final Parcel out, final int flags) {
		out.writeString(protocol);
		out.writeString(username);
		out.writeString(password);
		out.writeString(cert);
		out.writeString(ipaddr);
		out.writeLong(createTime);
		out.writeLong(expireTime);
		out.writeString(openVpnCert);
		out.writeString(hydraCert);
		// The list is written as an array, and flags are passed on to each server and to config.
		out.writeParcelableArray(servers.toArray(new CredentialsServer[servers.size()]), flags);
		out.writeString(userCountry);
		out.writeString(userCountryRegion);
		out.writeParcelable(config, flags);
		out.writeString(clientIp);
	}

}
