/*
 * Checks ParcelModel's equality, hashing and byte form using a minimal Model whose two fields,
 * name and count, live in a map. The tests expect models to be equal, with equal hashes, only when
 * the same fields are set to equal values. They also expect toByteArray to hold exactly what
 * writeToParcel writes, which they check by reading the bytes back through a Parcel.
 */
package seldatix.parcel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParcelModelTest {

    /** A model of two fields, a name and a count; a field is set when its value is not null. */
    static final class Model extends ParcelModel {
        final Map<String, Object> values = new LinkedHashMap<>();

        Model(String name, Integer count) {
            values.put("name", name);
            values.put("count", count);
        }

        @Override
        public Map<String, Object> getFieldMappings() {
            // Each field maps to its own name, so the field objects later passed to isFieldSet and
            // getFieldValue are the names themselves.
            Map<String, Object> fields = new LinkedHashMap<>();
            for (String key : values.keySet()) {
                fields.put(key, key);
            }
            return fields;
        }

        @Override
        public boolean isFieldSet(Object field) {
            return values.get(field) != null;
        }

        @Override
        public Object getFieldValue(Object field) {
            return values.get(field);
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            // Only name is written, so count never reaches the bytes.
            parcel.writeString((String) values.get("name"));
        }
    }

    @Test
    public void equalWhenSameFieldsAreSetToEqualValues() {
        assertEquals(new Model("a", 1), new Model("a", 1));
        assertEquals(new Model("a", 1).hashCode(), new Model("a", 1).hashCode());
        assertNotEquals(new Model("a", 1), new Model("a", 2));
        // A set field against an unset one compares unequal in both directions.
        assertNotEquals(new Model("a", null), new Model("a", 1));
        assertNotEquals(new Model("a", 1), new Model("a", null));
    }

    @Test
    public void bytesAreWhatWriteToParcelWrites() {
        Parcel parcel = Parcel.obtain();
        byte[] bytes = new Model("abc", 1).toByteArray();
        // unmarshall loads the raw bytes, and setDataPosition(0) rewinds before readString.
        parcel.unmarshall(bytes, 0, bytes.length);
        parcel.setDataPosition(0);
        assertEquals("abc", parcel.readString());
        assertTrue(bytes.length > 0);
    }
}
