/*
 * Exercises the message builders and the lookup of message type info. Builders can be reused after
 * build, because a later setter must not change a message that is already built. newBuilder starts
 * a builder from an existing message's fields. A composite lookup asks its factories in turn, and
 * the individual factories and the schema registry each fail on non-message types with their own
 * exception type.
 */
package seldatix.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class MessageBuilderTest {

    @Test
    public void buildsAMessageAndCopiesBeforeChangingABuiltOne() {
        MessageBuilder builder = new MessageBuilder().setTitle("Movie").setSubtitle("Part 1");
        TextMessage first = (TextMessage) builder.build();
        assertEquals("Movie", first.getTitle());
        assertEquals("Part 1", first.getSubtitle());

        // Reusing the builder after build must leave first unchanged, so the builder works on a
        // copy before it applies the new subtitle.
        TextMessage second = (TextMessage) builder.setSubtitle("Part 2").build();
        assertEquals("Part 1", first.getSubtitle());
        assertEquals("Part 2", second.getSubtitle());
        assertEquals("Movie", second.getTitle());
        // The shared default instance is not affected by the builds above.
        assertEquals("", TextMessage.getDefaultInstance().getTitle());
    }

    @Test
    public void cloneAndNewBuilderCarryTheFieldsOver() {
        MessageBuilder copy = new MessageBuilder().setTitle("A").clone();
        assertEquals("A", ((TextMessage) copy.build()).getTitle());

        // HeaderBuilder(null) builds the header that is later attached to the event.
        HeaderMessage header = (HeaderMessage) new HeaderBuilder(null).build();
        EventMessage event = (EventMessage) new MetadataBuilder().setName("play").setHeader(header).build();
        MetadataBuilder builder = EventMessage.newBuilder(event).setSenderId("id-1");
        // The builder holds the same header object as the source event, not a copy of it.
        assertSame(header, builder.getMetadata());
        EventMessage stamped = (EventMessage) builder.build();
        assertEquals("play", stamped.getName());
        assertEquals("id-1", stamped.getSenderId());
        // Stamping the sender id on the builder leaves the source event's own sender id unchanged.
        assertEquals("", event.getSenderId());
    }

    @Test
    public void newerShellsBuildThroughDynamicMethod() {
        // build returns a fresh message, never the shared default instance.
        SessionStatusMessage message = (SessionStatusMessage) new RequestBuilder().build();
        assertNotSame(SessionStatusMessage.getDefaultInstance(), message);
        // Looking up the default by class returns the same singleton that getDefaultInstance
        // returns.
        assertSame(SessionStatusMessage.getDefaultInstance(), LiteMessage.getDefault(SessionStatusMessage.class));
        assertSame(RangeMessage.getDefaultInstance(), new RangeMessageBuilder(null).getDefaultMessage());
    }

    @Test
    public void messageInfoIsFoundForMessagesOnly() {
        // The lookup asks MessageInfoFactory first. A type it cannot handle is passed on to the
        // unsupported factory.
        TypeAdapterLookup lookup = new CompositeInfoFactory(MessageInfoFactory.getInstance(), new UnsupportedMessageInfoFactory());
        assertTrue(lookup.supportsType(DeviceInfoMessage.class));
        assertFalse(lookup.supportsType(String.class));
        MessageTypeInfo info = (MessageTypeInfo) lookup.findAdapter(StreamSettingsMessage.class);
        assertSame(StreamSettingsMessage.getDefaultInstance(), info.defaultInstance);

        // A String gets past the message factory, and the composite then surfaces the second
        // factory's UnsupportedOperationException.
        assertThrows(UnsupportedOperationException.class, () -> lookup.findAdapter(String.class));
        // On its own, the message factory rejects a non-message type with
        // IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> MessageInfoFactory.getInstance().findAdapter(String.class));
        // The unsupported factory throws IllegalStateException even for a real message type.
        assertThrows(IllegalStateException.class, () -> new UnsupportedMessageInfoFactory().findAdapter(TextMessage.class));
        assertThrows(UnsupportedOperationException.class, () -> SchemaRegistry.getInstance().schemaFor(String.class));
    }
}
