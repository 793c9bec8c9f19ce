package seldatix.core;

/** Thrown when a message is missing required fields. */
public final class MissingFieldsException extends RuntimeException {
  public MissingFieldsException(MessageValue fields) {
    super(
        "Message was missing required fields.  (Lite runtime could not determine which fields were"
            + " missing).");
  }
}
