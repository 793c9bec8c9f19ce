/*
 * Cloneable MessageSource exposing its default fields and a withFields method that returns another
 * MessageCopyable.
 */
package seldatix.core;

public interface MessageCopyable extends Cloneable, MessageSource {

  MessageValue getDefaultFields();

  MessageCopyable withFields(MessageValue fields);

}
