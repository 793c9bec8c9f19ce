/*
 * Base dialog whose subclasses name a layout and wire its views. onCreate sets the content from
 * getLayoutId, gives the window a transparent background, the AnimationDialog animation and full
 * width with wrapped height, and only then calls setupViews, so findViewById inside setupViews
 * finds the inflated layout.
 */
package seldatix.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.selvirel.easycast.R;

public abstract class LayoutDialog extends Dialog {
    public Context mContext;

    public abstract int getLayoutId();

    public abstract void setupViews();

    public LayoutDialog(Context context) {
        super(context);
        mContext = context;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());

        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().getAttributes().windowAnimations = R.style.AnimationDialog;
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Re-applies a copy of the current attributes, including the animation written straight
        // into the attributes object above.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(getWindow().getAttributes());
        getWindow().setAttributes(lp);
        setupViews();
    }

}
