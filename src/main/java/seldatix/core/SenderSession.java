/*
 * Loads or creates a persistent sender id and fixes a send mode when constructed, then stamps and
 * forwards each EventMessage it sends. The constructor reads shared preferences under a fixed key
 * and stores a random UUID there when no id is found, so instances over the same preferences reuse
 * one id. send rebuilds the message with that id, wraps it as a first-data or data event according
 * to the fixed mode, and passes it to the transport.
 */
package seldatix.core;

import android.content.SharedPreferences;

import java.util.UUID;

import seldatix.annotation.NonNull;
import seldatix.annotation.WorkerThread;
import seldatix.transport.Event;
import seldatix.transport.Transport;
import seldatix.util.Assertions;
import seldatix.util.Internal;

import org.checkerframework.dataflow.qual.Pure;

/**
 * Stamps outgoing event messages with a sender id kept in shared preferences
 * and hands them to a transport.
 */
@WorkerThread
@Internal
public final class SenderSession {

  public static SenderSession create(
      @NonNull SharedPreferences sharedPreferences,
      @NonNull Transport<EventMessage> messagePoster,
      long previousTimestamp) {
    return new SenderSession(sharedPreferences, messagePoster, previousTimestamp);
  }

  public final Transport<EventMessage> sink;

  /** Id to send messages with. */
  public final String senderId;

  /** SEND_MODE_FIRST_DATA when no previous timestamp was given, else SEND_MODE_DATA. */
  public final int sendMode;

  public SenderSession(
      @NonNull SharedPreferences sharedPreferences,
      @NonNull Transport<EventMessage> messagePoster,
      long previousTimestamp) {
    sink = messagePoster;

    String storedId = sharedPreferences.getString(SENDER_ID_KEY, null);
    // apply writes in the background, but the new id is used at once from the local variable.
    if (storedId == null) {
      storedId = UUID.randomUUID().toString();
      sharedPreferences.edit().putString(SENDER_ID_KEY, storedId).apply();
    }
    senderId = storedId;

    // Example: a previousTimestamp of 0 selects first-data mode for every send of this instance,
    // and any other value, even a negative one, selects data mode.
    sendMode = previousTimestamp == 0 ? SEND_MODE_FIRST_DATA : SEND_MODE_DATA;
  }

  @Pure
  public final void send(EventMessage message, int mode) {
    // Stamp the sender id before sending.
    message =
        (EventMessage) EventMessage.newBuilder(message).setSenderId(senderId).build();

    // The event receives mode minus one, so a caller's mode 1 arrives as 0.
    Event event;
    switch (sendMode) {
      case SEND_MODE_FIRST_DATA:
        event = Event.firstData(mode - 1, message);
        break;
      default:
        event = Event.data(mode - 1, message);
        break;
    }
    Assertions.checkNotNull(event);
    sink.send(event);
  }

  private static final int SEND_MODE_FIRST_DATA = 1;
  private static final int SEND_MODE_DATA = 2;
  private static final String SENDER_ID_KEY = "client_sender_id";
}
