/*
 * Pins edge cases of the core collection and future helpers. MAP is a FixedMap whose entrySet is
 * null; it serves only as the owner handed to ImmutableEntrySet.
 */
package seldatix.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.AbstractMap;
import java.util.Map;
import java.util.Set;

import org.junit.Test;

public class CoreCollectionsTest {

    static final FixedMap<String, String> MAP = new FixedMap<String, String>() {
        @Override
        public Set<Map.Entry<String, String>> entrySet() {
            return null;
        }
    };

    @Test
    public void entrySetCopiesAreEmptyWhateverTheirArray() {
        // Although it is given a two-slot array and two ints, the set reports no entries: size 0,
        // nothing to iterate, no match, and copyInto writes nothing and returns 0.
        ImmutableEntrySet<String, String> set = new ImmutableEntrySet<>(MAP, new Object[] {"k", "v"}, 0, 1);
        assertEquals(0, set.size());
        assertFalse(set.iterator().hasNext());
        assertFalse(set.contains(new AbstractMap.SimpleEntry<>("k", "v")));
        assertEquals(0, set.copyInto(new Object[2], 0));
        assertThrows(NullPointerException.class, set::isPartial);

        // The list view reports itself partial and holds nothing, so index 0 is out of range.
        ImmutableEntryList list = (ImmutableEntryList) (FixedList) set.asList();
        assertTrue(list.isPartial());
        assertThrows(IndexOutOfBoundsException.class, () -> list.get(0));
    }

    @Test
    public void futureHelpersKeepTheirInvariants() {
        // FailureHolder refuses a null argument, and the shared failed result carries no failure
        // object.
        assertThrows(NullPointerException.class, () -> new FailureHolder(null));
        assertTrue(OperationResult.SUCCESS_RESULT.success);
        assertFalse(OperationResult.FAILED_RESULT.success);
        assertNull(OperationResult.FAILED_RESULT.failure);
        assertFalse(new EmptyIterable().iterator().hasNext());
    }
}
