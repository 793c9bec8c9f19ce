/*
 * Turns a click into an activity launch: each instance holds one context and one intent, and every
 * click on a view it is attached to starts that intent from that context.
 */
package seldatix.fragment;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.view.View;

/**
 * Both fields are final, so a listener always launches the same intent, and one instance can serve
 * any number of views.
 */
public final class ActivityLaunchListener implements View.OnClickListener {
    public final Context context;
    public final Intent intent;

    public ActivityLaunchListener(Context context, Intent intent) {
        this.context = context;
        this.intent = intent;
    }

    @Override
    public final void onClick(View view) {
        try {
            this.context.startActivity(this.intent);
        } catch (ActivityNotFoundException e) {
            // No activity can handle the intent; the click is ignored.
        }
    }
}
