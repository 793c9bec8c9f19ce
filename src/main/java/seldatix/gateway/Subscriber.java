package seldatix.gateway;

/**
 * The subscriber data of a user, as the backend sends it.
 */
public class Subscriber {
}
