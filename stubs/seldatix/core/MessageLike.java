// Stand-in for protobuf-lite runtime internals (protobuf-javalite cannot serve: the shells' names and dispatch differ): what messages and builders both are.
package seldatix.core;

public interface MessageLike {
}
