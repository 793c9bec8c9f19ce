// Stand-in for protobuf-lite runtime internals (protobuf-javalite cannot serve: the shells' names and dispatch differ): MessageLike under a second name.
package seldatix.core;

public interface MessageSource extends MessageLike {
}
