package seldatix.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

import org.junit.Test;

public class CoreCollectionsTest {

    static final FixedMap<String, String> MAP = new FixedMap<String, String>() {
        @Override
        public Set<Map.Entry<String, String>> entrySet() {
            return Collections.singletonMap("k", "v").entrySet();
        }
    };

    @Test
    public void entrySetLocatesCountsAndCopiesItsEntries() {
        ImmutableEntrySet<String, String> set = new ImmutableEntrySet<>(MAP, new Object[] {"k", "v"}, 0, 1);
        assertEquals(1, set.size());
        assertEquals(new AbstractMap.SimpleEntry<>("k", "v"), set.iterator().next());
        assertTrue(set.contains(new AbstractMap.SimpleEntry<>("k", "v")));
        assertFalse(set.contains(new AbstractMap.SimpleEntry<>("k", "w")));
        Object[] dst = {"kept", null};
        assertEquals(2, set.copyInto(dst, 1));
        assertEquals("kept", dst[0]);
        assertEquals(new AbstractMap.SimpleEntry<>("k", "v"), dst[1]);
        assertThrows(NullPointerException.class, set::isPartial);

        // offset 1: each value comes before its key
        ImmutableEntryList swapped = (ImmutableEntryList) (FixedList) new ImmutableEntrySet<>(MAP, new Object[] {"v", "k"}, 1, 1).asList();
        assertEquals(new AbstractMap.SimpleEntry<>("k", "v"), swapped.get(0));
        assertTrue(swapped.isPartial());
        assertThrows(IndexOutOfBoundsException.class, () -> swapped.get(1));
    }

    @Test
    public void futureHelpersKeepTheirInvariants() {
        assertThrows(NullPointerException.class, () -> new FailureHolder(null));
        assertTrue(OperationResult.SUCCESS_RESULT.success);
        assertFalse(OperationResult.FAILED_RESULT.success);
        assertNull(OperationResult.FAILED_RESULT.failure);
        assertFalse(new EmptyIterable().iterator().hasNext());
    }
}
