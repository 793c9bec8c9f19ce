// Stand-in for the Cast SDK's TextTrackStyle.
package seldatix.parcel2;

public class TextTrackStyle extends TextTrackSettings {
}
