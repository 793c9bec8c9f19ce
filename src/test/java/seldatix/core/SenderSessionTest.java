/*
 * Checks that SenderSession stores one sender id in SharedPreferences under "client_sender_id",
 * reuses it in later sessions, and stamps it on each event it passes to the sink. The events are
 * collected in a list that acts as the sink.
 */
package seldatix.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import seldatix.transport.Event;

@RunWith(RobolectricTestRunner.class)
public class SenderSessionTest {

    @Test
    public void keepsOneSenderIdAndStampsItOnEveryEvent() {
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("sender", 0);
        List<Event<EventMessage>> sent = new ArrayList<>();
        // The first create finds no stored id, so it generates one and saves it to prefs.
        SenderSession first = SenderSession.create(prefs, sent::add, 0);
        String id = prefs.getString("client_sender_id", null);
        assertNotNull(id);
        assertEquals(id, first.senderId);

        EventMessage event = (EventMessage) new MetadataBuilder().setName("connect").build();
        first.send(event, 3);
        Event<EventMessage> out = sent.get(0);
        // A session created with 0 marks its event as firstData, and send(event, 3) is delivered
        // with code 2.
        assertTrue(out.firstData);
        assertEquals(2, out.code);
        assertEquals(id, out.payload.getSenderId());
        assertEquals("connect", out.payload.getName());
        // The stamped payload is a new message. The original event keeps its empty sender id.
        assertEquals("", event.getSenderId());

        // A second session over the same prefs reads the stored id back instead of generating a
        // new one.
        SenderSession later = SenderSession.create(prefs, sent::add, 1234L);
        assertEquals(id, later.senderId);
        later.send(event, 1);
        assertFalse(sent.get(1).firstData);
        // This session was created with 1234L, so its event is not firstData, and send(event, 1)
        // arrives with code 0.
        assertEquals(0, sent.get(1).code);
    }
}
