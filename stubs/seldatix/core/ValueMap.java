// Stand-in for protobuf-lite runtime internals (protobuf-javalite cannot serve: the shells' names and dispatch differ): the number-to-value map of a generated enum.
package seldatix.core;

public interface ValueMap<T> {
}
