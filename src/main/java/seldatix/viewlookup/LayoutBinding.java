/*
 * Adds no methods; a LayoutBinding is a seldatix.viewbinding.ViewBinding.
 */
package seldatix.viewlookup;

import seldatix.viewbinding.ViewBinding;

public interface LayoutBinding extends ViewBinding {
}
