/*
 * IOException subtype with no added fields or constructors.
 */
package seldatix.gateway;

import java.io.IOException;

public class TransportIoException extends IOException {
}
