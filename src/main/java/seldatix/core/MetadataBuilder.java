/*
 * Builder for EventMessage whose setters each write one field into the held message and return the
 * builder for chaining. Every setter follows the same order: if a message has already been built
 * from this builder, ensureMutable runs and isBuilt is cleared before the field is written. Only
 * the first write after a build therefore pays that step. getMetadata reads straight from the held
 * message.
 */
package seldatix.core;

public final class MetadataBuilder
    extends
        GeneratedMessageBuilder<
            EventMessage, MetadataBuilder>
    implements MessageSource {

  public MetadataBuilder() {
    super(EventMessage.getDefaultInstance());
  }

  public MetadataBuilder(ConstructorMarker marker) {
    super(EventMessage.getDefaultInstance());
  }

  public final HeaderMessage getMetadata() {
    // Reads the held message without the isBuilt check, so it reflects every setter applied so
    // far.
    return ((EventMessage) this.message).getMetadata();
  }

  public final MetadataBuilder
      setSettings(SettingsMessage value) {
    // Stays ahead of the write below; clearing isBuilt afterwards lets the following setters skip
    // ensureMutable until the next build.
    if (this.isBuilt) {
      ensureMutable();
      this.isBuilt = false;
    }
    EventMessage.setSettings((EventMessage) this.message, value);
    return this;
  }

  public final MetadataBuilder
      setOptions(OptionsMessage value) {
    if (this.isBuilt) {
      ensureMutable();
      this.isBuilt = false;
    }
    EventMessage.setOptions((EventMessage) this.message, value);
    return this;
  }

  public final MetadataBuilder
      setHeaders(HeaderBuilder value) {
    if (this.isBuilt) {
      ensureMutable();
      this.isBuilt = false;
    }
    // Builds the given header builder on every call and stores the resulting message; the cast
    // requires build to return a HeaderMessage.
    EventMessage.setHeader((EventMessage) this.message, (HeaderMessage) value.build());
    return this;
  }

  public final MetadataBuilder
      setHeader(HeaderMessage value) {
    if (this.isBuilt) {
      ensureMutable();
      this.isBuilt = false;
    }
    EventMessage.setHeader((EventMessage) this.message, value);
    return this;
  }

  public final MetadataBuilder
      setName(String value) {
    if (this.isBuilt) {
      ensureMutable();
      this.isBuilt = false;
    }
    EventMessage.setName((EventMessage) this.message, value);
    return this;
  }

  public final MetadataBuilder
      setCount(int value) {
    if (this.isBuilt) {
      ensureMutable();
      this.isBuilt = false;
    }
    EventMessage.setCount((EventMessage) this.message, value);
    return this;
  }

  public final MetadataBuilder
      setTitle(String value) {
    if (this.isBuilt) {
      ensureMutable();
      this.isBuilt = false;
    }
    EventMessage.setTitle((EventMessage) this.message, value);
    return this;
  }

  public final MetadataBuilder
      setSenderId(String value) {
    if (this.isBuilt) {
      ensureMutable();
      this.isBuilt = false;
    }
    EventMessage.setSenderId((EventMessage) this.message, value);
    return this;
  }

  public final MetadataBuilder
      setTimestamp(long value) {
    if (this.isBuilt) {
      ensureMutable();
      this.isBuilt = false;
    }
    EventMessage.setTimestamp((EventMessage) this.message, value);
    return this;
  }

}
