// Stand-in for protobuf-lite runtime internals (protobuf-javalite cannot serve: the shells' names and dispatch differ): the common base of messages.
package seldatix.core;

public abstract class BaseMessage implements MessageApi {
}
