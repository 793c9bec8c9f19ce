// Stand-in for the Cast SDK's exception for a media request that could not be sent.
package seldatix.remote;

public class MediaRequestException extends Exception {
}
