// Stand-in for the Cast SDK's TextTrackStyle under the name the text-track task takes.
package seldatix.parcel2;

public class TextTrackSettings {
    public float fontScale = 1f;
}
