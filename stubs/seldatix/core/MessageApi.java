// Stand-in for protobuf-lite runtime internals (protobuf-javalite cannot serve: the shells' names and dispatch differ): a message, as builders see it.
package seldatix.core;

public interface MessageApi extends MessageValue {
}
