// Stand-in for Play services' GoogleApiClient under the name the cast tasks hand to BasePendingResult.
package seldatix.api;

public abstract class ApiClient extends com.google.android.gms.common.api.GoogleApiClient {
}
