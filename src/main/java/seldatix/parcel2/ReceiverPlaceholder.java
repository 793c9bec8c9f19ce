package seldatix.parcel2;

/**
 * Marker type for the second constructor of {@link RemoteDisplayReceiver}.
 */
public final class ReceiverPlaceholder {
}
