// Stand-in for the Cast SDK's CredentialsData under this name: the served one.
package seldatix.parcel2;

public class CredentialsData extends com.google.android.gms.cast.CredentialsData {
    public CredentialsData(String credentials, String credentialsType) {
        super(credentials, credentialsType);
    }
}
