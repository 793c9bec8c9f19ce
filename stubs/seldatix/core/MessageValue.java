// Stand-in for protobuf-lite runtime internals (protobuf-javalite cannot serve: the shells' names and dispatch differ): a message, as the exceptions see it.
package seldatix.core;

public interface MessageValue extends MessageSource {
}
