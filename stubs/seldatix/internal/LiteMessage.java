// Stand-in for protobuf-lite's GeneratedMessageLite under the cast code's name: a SerializableMessage.
package seldatix.internal;

public abstract class LiteMessage implements SerializableMessage {
}
