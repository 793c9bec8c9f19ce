package seldatix.delegate;

/**
 * {@link seldatix.spec.DelegateFactory} under this package's name.
 */
public class DelegateFactory extends seldatix.spec.DelegateFactory {
}
