/*
 * Builder for SessionStatusMessage that adds no setters of its own; both constructors start from
 * that message's default instance, and the marker is ignored.
 */
package seldatix.core;

public final class RequestBuilder
    extends
        GeneratedMessageBuilder<
            SessionStatusMessage, RequestBuilder>
    implements MessageSource {

  public RequestBuilder() {
    super(SessionStatusMessage.getDefaultInstance());
  }

  public RequestBuilder(ConstructorMarker marker) {
    super(SessionStatusMessage.getDefaultInstance());
  }

}
