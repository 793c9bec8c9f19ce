/*
 * Wraps a cursor but keeps direct access to the windowed cursor found beneath any chain of
 * wrappers, so window setting, filling and reading, and moves, all go straight to that inner
 * cursor. The constructor walks the chain once and stores the result, and every later call depends
 * on that field being set; construction throws when no windowed cursor is reached.
 */
package seldatix.cursor;

import android.database.AbstractWindowedCursor;
import android.database.CrossProcessCursor;
import android.database.Cursor;
import android.database.CursorWindow;
import android.database.CursorWrapper;

import seldatix.annotation.NonNull;
import seldatix.annotation.Nullable2;
import seldatix.common.KeepApi;

@KeepApi public class WindowedCursorWrapper extends CursorWrapper implements CrossProcessCursor {
	/**
	 * Innermost windowed cursor found by the constructor; window calls, onMove and
	 * getWrappedCursor use it rather than the cursor handed to super.
	 */
	public AbstractWindowedCursor windowCursor;

	@KeepApi public WindowedCursorWrapper(@NonNull Cursor cursor) {
		super(cursor);
		int counter = 0;
		// unwrap at most 10 levels of nested wrappers
		while (cursor instanceof CursorWrapper) {
			if (counter < 10) {
				cursor = ((CursorWrapper) cursor).getWrappedCursor();
				counter++;
			} else {
				break;
			}
		}
		// If ten unwraps still end on a wrapper, this test fails and the constructor throws; for
		// example, eleven nested wrappers around a windowed cursor are rejected.
		if (cursor instanceof AbstractWindowedCursor) {
			windowCursor = (AbstractWindowedCursor) cursor;
		} else {
			String type = cursor.getClass().getName();
			// The builder's capacity is the type name's length plus 14, which is the length of the
			// "Unknown type: " prefix.
			throw new IllegalArgumentException(new StringBuilder(String.valueOf(type).length() + 14).append("Unknown type: ").append(type).toString());
		}
	}

	@KeepApi
	public void setWindow(@Nullable2 CursorWindow cursorWindow) {
		windowCursor.setWindow(cursorWindow);
	}

	@Override
	@KeepApi
	public void fillWindow(int position, @NonNull CursorWindow window) {
		windowCursor.fillWindow(position, window);
	}

	@Override
	@KeepApi
	@Nullable2
	public CursorWindow getWindow() {
		return windowCursor.getWindow();
	}

	@Override
	@NonNull
	public final Cursor getWrappedCursor() {
		return windowCursor;
	}

	@Override
	public final boolean onMove(int oldPosition, int newPosition) {
		return windowCursor.onMove(oldPosition, newPosition);
	}
}
