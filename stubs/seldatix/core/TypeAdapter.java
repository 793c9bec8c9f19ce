// Stand-in for protobuf-lite runtime internals (protobuf-javalite cannot serve: the shells' names and dispatch differ): what a message-info lookup returns.
package seldatix.core;

public interface TypeAdapter {
}
