// Stand-in name for the Cast framework's OptionsProvider: the same interface as seldatix.cast.CastOptionsProvider.
package seldatix.cast;

public interface OptionsProvider extends CastOptionsProvider {
}
