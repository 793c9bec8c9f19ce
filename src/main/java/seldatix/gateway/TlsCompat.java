/*
 * Gives every class that implements this interface a shared Logger constant.
 */
package seldatix.gateway;

public interface TlsCompat {
    Logger TAG = Logger.forTag("Tls12Api19Compat");
}
