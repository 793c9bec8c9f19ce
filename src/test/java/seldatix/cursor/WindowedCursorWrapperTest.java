/*
 * Checks that WindowedCursorWrapper looks through nested CursorWrapper layers for the windowed
 * cursor beneath them, and that it delegates fillWindow to it. A cursor with no window underneath
 * is rejected at construction.
 */
package seldatix.cursor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.database.Cursor;
import android.database.CursorWindow;
import android.database.CursorWrapper;
import android.database.MatrixCursor;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WindowedCursorWrapperTest {

    @Test
    public void reachesWindowedCursorUnderWrappers() {
        // A null path gives an in-memory database, so nothing is written to disk.
        SQLiteDatabase db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE t (v TEXT)");
        db.execSQL("INSERT INTO t VALUES ('a'), ('b')");
        Cursor cursor = db.rawQuery("SELECT v FROM t", null);

        // Two CursorWrapper layers are unwrapped until the SQLite cursor is reached, and
        // getWrappedCursor returns that innermost cursor.
        WindowedCursorWrapper wrapper = new WindowedCursorWrapper(new CursorWrapper(new CursorWrapper(cursor)));
        assertSame(cursor, wrapper.getWrappedCursor());
        CursorWindow window = new CursorWindow("test");
        // Filling from position 0 copies both rows into the window, so row 1, column 0 holds "b".
        wrapper.fillWindow(0, window);
        assertEquals(2, window.getNumRows());
        assertEquals("b", window.getString(1, 0));
    }

    @Test
    public void refusesCursorWithoutWindow() {
        // A MatrixCursor has no window. The constructor fails right away, and the message names
        // the class it found.
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class,
                () -> new WindowedCursorWrapper(new CursorWrapper(new MatrixCursor(new String[] {"v"}))));
        assertEquals("Unknown type: android.database.MatrixCursor", e.getMessage());
    }
}
