/*
 * Abstract factory with one method: create returns a T for a key or throws ServiceException.
 */
package seldatix.factory;

/**
 * Creates the class a {@link ServiceKey} names. The implementation is seldatix.spec.DelegateFactory.
 */
public abstract class DelegateFactory {
    public abstract <T> T create(ServiceKey<T> key) throws ServiceException;
}
