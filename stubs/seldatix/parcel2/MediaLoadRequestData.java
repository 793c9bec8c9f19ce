// Stand-in for the Cast SDK's MediaLoadRequestData under the name the app imports: LoadRequestData.
package seldatix.parcel2;

public class MediaLoadRequestData extends LoadRequestData {
}
