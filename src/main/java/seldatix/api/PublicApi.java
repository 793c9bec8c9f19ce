/*
 * Member-less marker annotation; default retention keeps it from runtime reflection.
 */
package seldatix.api;

public @interface PublicApi {
}
