// Stand-in for protobuf-lite runtime internals (protobuf-javalite cannot serve: the shells' names and dispatch differ): the value lookup of a generated enum.
package seldatix.core;

public interface ValueFactory<T> {
}
