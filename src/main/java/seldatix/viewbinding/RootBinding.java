/*
 * Adds nothing to ViewBinding; a RootBinding can be passed wherever a ViewBinding is expected.
 */
package seldatix.viewbinding;

public interface RootBinding extends ViewBinding {
}
