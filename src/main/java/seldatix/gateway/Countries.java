package seldatix.gateway;

/**
 * The backend's country list.
 */
public class Countries {
}
