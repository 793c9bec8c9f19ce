/*
 * Cancelable dialog with the no-resource layout, styled like LayoutDialog but set up directly in
 * onCreate. The close button only dismisses; the refresh button first calls the caller's listener
 * and then dismisses, so the listener runs while the dialog is still showing.
 */
package seldatix.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import com.selvirel.easycast.R;

public class NoResourceDialog extends Dialog {

    public RefreshListener refreshListener;
    public ImageView refreshButton, closeButton;

    /**
     * The listener is not null-checked; a refresh click needs a non-null one.
     */
    public NoResourceDialog(Context context, RefreshListener refreshListener) {
        super(context);
        this.refreshListener = refreshListener;

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cast_dialog_no_resource_found);
        setCancelable(true);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().getAttributes().windowAnimations = R.style.AnimationDialog;
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(getWindow().getAttributes());
        getWindow().setAttributes(lp);

        // Looked up after setContentView, so the layout must contain both views.
        refreshButton = findViewById(R.id.rl_refresh);
        closeButton = findViewById(R.id.imv_close);

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        refreshButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // The callback runs before dismiss.
               refreshListener.onClick();
               dismiss();
            }
        });
    }

    public interface RefreshListener{
        void onClick();
    }
}
