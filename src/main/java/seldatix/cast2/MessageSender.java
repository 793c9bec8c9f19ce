/*
 * Sends namespace messages over the current DeviceConnection; a failed send reports its request id
 * and an error code to the client's API through SendFailureListener, and nextRequestId supplies
 * the ids.
 */
package seldatix.cast2;

import java.util.concurrent.atomic.AtomicLong;

import seldatix.annotation.Nullable;
import seldatix.parcel2.DeviceConnection;
import seldatix.remote.MessageChannel;
import seldatix.remote.RequestIds;

public final class MessageSender implements MessageChannel {
   public final AtomicLong requestCounter;
   public final MediaControlClient client;
   @Nullable
   public DeviceConnection connection;

   /**
    * A seed whose low 16 bits are 3 gives a first id of 30000; the largest possible start is
    * 655350000.
    */
   public MessageSender(MediaControlClient client) {
      this.client = client;
      // Request ids start at a seed-derived offset and count up from there
      this.requestCounter = new AtomicLong(10000L * ((long)RequestIds.seed() & 65535L));
   }

   @Override
   public final void send(String namespace, String message, long requestId, @Nullable String path) {
      DeviceConnection connection = this.connection;
      // Callers must set a connection first; with none, or after setConnection(null), send throws
      // IllegalStateException.
      if (connection == null) {
         throw new IllegalStateException("Device is not connected");
      } else {
         connection.registerListener(namespace, message).addOnFailureListener(new SendFailureListener(this, requestId));
      }
   }

   public final void setConnection(@Nullable DeviceConnection connection) {
      this.connection = connection;
   }

   @Override
   public final long nextRequestId() {
      // The atomic increment gives each caller a distinct id, ascending from the seeded start.
      return this.requestCounter.getAndIncrement();
   }
}
