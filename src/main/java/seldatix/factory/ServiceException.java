/*
 * Checked exception that carries a message together with the underlying cause.
 */
package seldatix.factory;

/**
 * A class named by a {@link ServiceKey} could not be created.
 */
public class ServiceException extends Exception {
    public ServiceException(String message, Throwable cause) {
        super(message, cause);
    }
}
