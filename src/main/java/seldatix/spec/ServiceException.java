/*
 * Carries a message and a cause up through the seldatix.service exception type, so catch clauses
 * for either type see it.
 */
package seldatix.spec;

/**
 * What {@link DelegateFactory} throws; it is also a seldatix.service and seldatix.factory
 * ServiceException.
 */
public class ServiceException extends seldatix.service.ServiceException {
    public ServiceException(String message, Throwable cause) {
        super(message, cause);
    }
}
