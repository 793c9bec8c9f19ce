/*
 * LayoutDialog for naming a new playlist. Cancel dismisses the dialog; save hands the name field
 * to the listener if one is set. Save neither dismisses the dialog nor checks the name, which is
 * left to the listener.
 */
package seldatix.dialog;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import com.selvirel.easycast.R;

public class PlaylistCreateDialog extends LayoutDialog {


    public Activity activity;
    public ImageView cancelButton, saveButton;
    public ViewGroup container;
    public EditText nameInput;

    public PlaylistCreateDialog(Activity activity) {
        super(activity);
        this.activity = activity;

    }

    @Override
    public int getLayoutId() {
        return R.layout.cast_playlist_create_dialog;
    }

    @Override
    public void setupViews() {
        cancelButton = findViewById(R.id.cancel);
        saveButton = findViewById(R.id.saveplaylist);
        // The whole EditText is passed on save, so the listener reads the text itself.
        nameInput = findViewById(R.id.etPlayListName);

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, pressing save does nothing.
                if (listener != null) {
                    listener.onSave(nameInput);
                }

            }
        });
    }

    public SaveListener listener;

    /**
     * The listener is read at click time, so it can be set before or after the dialog is shown.
     */
    public void setListener(SaveListener listener) {
        this.listener = listener;
    }

    public interface SaveListener {
        void onSave(EditText nameInput);
    }
}
