/*
 * Adds nothing to seldatix.binding.RootBinding and inherits its methods unchanged.
 */
package seldatix.viewbinding;

import seldatix.binding.RootBinding;

public interface ViewBinding extends RootBinding {
}
