package seldatix.gateway;

/**
 * Parses JSON into the given class; implementations may throw any exception.
 */
public interface JsonParser {
    <T> T fromJson(String json, Class<T> classOfT) throws Exception;
}
