/*
 * Holds platformKey in a public, non-final static field, so other code can reassign it.
 */
package seldatix.facebook;

/**
 * The platform name that selects Audience Network. Its value is not in this tree, so this
 * placeholder matches no configured platform.
 */
public class FacebookKeys {
    public static String platformKey = "<unset:5>";
}
