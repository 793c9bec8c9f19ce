package seldatix.gateway;

/**
 * An item stored under a tag.
 */
public class TagItem {
}
