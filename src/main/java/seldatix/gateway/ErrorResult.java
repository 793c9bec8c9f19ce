package seldatix.gateway;

/**
 * What an error maps to for the caller.
 */
public class ErrorResult {
}
