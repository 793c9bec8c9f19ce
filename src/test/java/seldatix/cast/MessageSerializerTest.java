/*
 * Checks that MessageSerializer.INSTANCE turns a LiteMessage into exactly its serialized bytes. A
 * test message whose declared size and written bytes can disagree is used to check failure on too
 * many bytes, on too few bytes, and on a non-message input.
 */
package seldatix.cast;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;

import java.io.IOException;

import seldatix.internal.CodedOutput;
import seldatix.internal.LiteMessage;

public class MessageSerializerTest {
    /**
     * The declared size and the written bytes are set separately, so the serializer's checks on
     * either side can be triggered.
     */
    static final class Message extends LiteMessage {
        final int size;
        final byte[] bytes;

        Message(int size, byte[] bytes) {
            this.size = size;
            this.bytes = bytes;
        }

        @Override
        public int getSerializedSize() {
            return size;
        }

        @Override
        public void writeTo(CodedOutput output) throws IOException {
            output.writeRawBytes(bytes);
        }
    }

    @Test
    public void aMessageBecomesExactlyItsBytes() {
        // Size 2 matches the two bytes written, so the array holds exactly {8, 1}.
        assertArrayEquals(new byte[]{8, 1}, (byte[]) MessageSerializer.INSTANCE.apply(new Message(2, new byte[]{8, 1})));
    }

    @Test
    public void aMessageLargerOrSmallerThanItsSizeOrNoMessageFails() {
        try {
            // Declaring 1 byte but writing 2 overflows the buffer, and the overflow comes out as a
            // RuntimeException that wraps the IOException and carries the message below.
            MessageSerializer.INSTANCE.apply(new Message(1, new byte[]{8, 1}));
            fail();
        } catch (RuntimeException e) {
            assertTrue(e.getCause() instanceof IOException);
            assertEquals("Serializing " + Message.class.getName()
                    + " to a byte array threw an IOException (should never happen).", e.getMessage());
        }
        try {
            // Declaring 3 bytes but writing 2 leaves space unfilled, and this throws
            // IllegalStateException.
            MessageSerializer.INSTANCE.apply(new Message(3, new byte[]{8, 1}));
            fail();
        } catch (IllegalStateException expected) {
        }
        try {
            // Anything that is not a LiteMessage fails on the cast.
            MessageSerializer.INSTANCE.apply("not a message");
            fail();
        } catch (ClassCastException expected) {
        }
    }
}
