/*
 * Builds a service object from the class name a ServiceKey holds, using reflection, and reports
 * any failure as a ServiceException.
 */
package seldatix.spec;

/**
 * Creates the class a key names through its public no-argument constructor.
 */
public class DelegateFactory extends seldatix.factory.DelegateFactory {

    /**
     * Created eagerly when the class loads, so getInstance never returns null.
     */
    private static final DelegateFactory INSTANCE = new DelegateFactory();

    public static DelegateFactory getInstance() {
        return INSTANCE;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T create(seldatix.factory.ServiceKey<T> key) throws ServiceException {
        try {
            // Class.forName uses this class's loader. The unchecked cast means a wrong T only
            // fails later, at the caller, with a ClassCastException.
            return (T) Class.forName(key.getClassName()).getConstructor().newInstance();
        } catch (Exception | LinkageError e) {
            // LinkageError is caught too, so failed static initialisers and missing classes also
            // come out as ServiceException.
            throw new ServiceException("Can't create " + key.getClassName(), e);
        }
    }

    /** {@link #create} with the result type taken from the caller. */
    @SuppressWarnings("unchecked")
    public <T> T resolve(seldatix.factory.ServiceKey key) throws ServiceException {
        return (T) create(key);
    }
}
