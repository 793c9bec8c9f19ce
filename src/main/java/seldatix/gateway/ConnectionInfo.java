/*
 * Holds a domain with an ordered list of IP strings, moves it between Android components as a
 * Parcelable, and turns it into HostAddress entries. The Parcel constructor reads the domain and
 * then the list, the same order writeToParcel writes them, so the two must change together. equals
 * and hashCode compare both the domain and the list in order.
 */
package seldatix.gateway;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import seldatix.annotation.NonNull;
import seldatix.annotation.Nullable;

import unified.vpn.sdk.HostAddress;

/**
 * The object to store connection info: a domain and a list of ips.
 */
public class ConnectionInfo implements Parcelable {
	/**
	 * Factory-method to instantiate a {@link ConnectionInfo} from a Parcel.
	 */
	public static final Parcelable.Creator<ConnectionInfo> CREATOR =
			new Parcelable.Creator<ConnectionInfo>() {
				@Override
				@NonNull
				public ConnectionInfo createFromParcel(@NonNull final Parcel in) {
					return new ConnectionInfo(in);
				}

				@Override
				@NonNull
				public ConnectionInfo[] newArray(final int size) {
					return new ConnectionInfo[size];
				}
			};
	@NonNull
	public final String domain;
	@NonNull
	public final List<String> ips = new ArrayList<>();

	public ConnectionInfo(@NonNull final Parcel in) {
		domain = in.readString();
		// The final list already exists, so parcel contents are appended to it rather than
		// assigned.
		ips.addAll(in.createStringArrayList());
	}

	public ConnectionInfo(@NonNull final String domain, @NonNull final List<String> ips) {
		this.domain = domain;
		// Elements are copied, so later changes to the caller's list do not reach this object.
		this.ips.addAll(ips);
	}

	/**
	 * @return domain
	 */
	@NonNull
	public String getDomain() {
		return domain;
	}

	/**
	 * @return first ip from the ips list, or an empty string
	 */
	@NonNull
	public String getFirstIp() {
		if (ips.isEmpty()) {
			return "";
		}
		return ips.get(0);
	}

	@NonNull
	public List<String> getIps() {
		// Hands out the internal list itself, so a caller's changes alter this object and its
		// equals and hashCode.
		return ips;
	}

	@NonNull
	public List<HostAddress> toHostAddresses() {
		List<HostAddress> addresses = new ArrayList<>(ips.size());
		for (String ip : ips) {
			addresses.add(new HostAddress(ip, domain));
		}
		// With no IPs but a non-empty domain, one entry with an empty IP is added so the domain
		// still yields an address; an empty domain and no IPs give an empty list.
		if (addresses.isEmpty() && domain.length() != 0) {
			addresses.add(new HostAddress("", domain));
		}
		return addresses;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public boolean equals(@Nullable final Object o) {
		if (this == o) {
			return true;
		}
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		ConnectionInfo that = (ConnectionInfo) o;
		if (!domain.equals(that.domain)) {
			return false;
		}
		return ips.equals(that.ips);
	}

	@Override
	public int hashCode() {
		int result = domain.hashCode();
		result = 31 * result + ips.hashCode();
		return result;
	}

	@NonNull
	@Override
	public String toString() {
		return "ConnectionInfo{" +
				"domain='" + domain + '\'' +
				", ips=" + ips +
				'}';
	}

	@Override
	public void writeToParcel(@NonNull final Parcel dest, final int flags) {
		dest.writeString(domain);
		dest.writeStringList(ips);
	}

}
