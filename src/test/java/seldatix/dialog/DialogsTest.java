/*
 * Shows each dialog on a live Activity and drives it by clicking its views. A refresh click calls
 * back and dismisses the dialog, while a close click only dismisses it. Save passes the name field
 * to the listener and keeps the dialog open. The loading dialog is shown by create and hidden by
 * dismiss.
 */
package seldatix.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.selvirel.easycast.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The no-resource, playlist-name and loading dialogs.
 */
@RunWith(RobolectricTestRunner.class)
public class DialogsTest {
    /**
     * A single set-up Activity is shared by all the dialogs in a test, so they have a window to
     * attach to.
     */
    final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void noResourceRefreshCallsBackAndCloses() {
        List<String> calls = new ArrayList<>();
        NoResourceDialog dialog = new NoResourceDialog(activity, () -> calls.add("refresh"));
        dialog.show();
        // The refresh click calls the callback once and also dismisses the dialog.
        dialog.findViewById(R.id.rl_refresh).performClick();
        assertEquals(1, calls.size());
        assertFalse(dialog.isShowing());

        // The dialog can be shown again after a dismiss. The close click hides it without calling
        // the callback, so the count stays at 1.
        dialog.show();
        dialog.findViewById(R.id.imv_close).performClick();
        assertEquals(1, calls.size());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void playlistNameSaveHandsTheFieldOverAndCancelCloses() {
        List<String> names = new ArrayList<>();
        PlaylistCreateDialog dialog = new PlaylistCreateDialog(activity);
        // The listener receives the EditText itself and reads the text at click time.
        dialog.setListener(field -> names.add(field.getText().toString()));
        dialog.show();
        ((EditText) dialog.findViewById(R.id.etPlayListName)).setText("Rock");
        dialog.findViewById(R.id.saveplaylist).performClick();
        assertEquals("Rock", names.get(0));
        // Saving does not close the dialog. Only cancel does.
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.cancel).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void loadingDialogShowsUntilDismissed() {
        // create applies cancelable=false and also shows the dialog, which is why isShowing is
        // true without an explicit show call.
        LoadingDialogConfig.Builder loading = new LoadingDialogConfig.Builder(activity).setCancelable(false);
        assertFalse(loading.create().cancelable);
        assertTrue(loading.isShowing());
        loading.dismiss();
        assertFalse(loading.isShowing());
    }
}
