/*
 * Serializes a lite message into a byte array of exactly its serialized size, and is used through
 * one shared stateless instance.
 */
package seldatix.cast;

import java.io.IOException;

import seldatix.internal.CodedOutput;
import seldatix.internal.LiteMessage;
import seldatix.internal.SerializableMessage;
import seldatix.util.Function;

public final class MessageSerializer implements Function {
  public static final MessageSerializer INSTANCE = new MessageSerializer();

  @Override
  public final Object apply(Object obj) {
    // An argument that is not a LiteMessage fails here with ClassCastException.
    SerializableMessage message = (LiteMessage) obj;
    try {
      byte[] bytes = new byte[message.getSerializedSize()];
      CodedOutput output = CodedOutput.newInstance(bytes);
      message.writeTo(output);
      output.checkNoSpaceLeft();
      return bytes;
    } catch (IOException e) {
      String name = message.getClass().getName();
      // The two literals are 12 and 60 characters long, so a capacity of the name length plus 72
      // holds the whole message without growing.
      StringBuilder sb = new StringBuilder(name.length() + 72);
      sb.append("Serializing ");
      sb.append(name);
      sb.append(" to a byte array threw an IOException (should never happen).");
      throw new RuntimeException(sb.toString(), e);
    }
  }
}
