/*
 * Passes the message and cause unchanged to the parent constructor and adds no state.
 */
package seldatix.service;

/**
 * {@link seldatix.factory.ServiceException} under this package's name.
 */
public class ServiceException extends seldatix.factory.ServiceException {
    public ServiceException(String message, Throwable cause) {
        super(message, cause);
    }
}
