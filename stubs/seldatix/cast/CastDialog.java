// Stand-in for the Cast framework's IntroductoryOverlay: a plain dialog naming the cast button.
package seldatix.cast;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.MenuItem;

public class CastDialog {
    /**
     * A single-time overlay is shown once per process.
     */
    public static boolean shownOnce;

    public final Builder builder;
    public AlertDialog dialog;

    CastDialog(Builder builder) {
        this.builder = builder;
    }

    public void show() {
        // Only the process-wide flag is checked, whereas the Cast framework remembers a
        // single-time overlay across launches in shared preferences.
        if (builder.singleTime && shownOnce) {
            return;
        }
        shownOnce = true;
        dialog = new AlertDialog.Builder(builder.activity)
                .setMessage(builder.titleText)
                .setPositiveButton(android.R.string.ok, null)
                .create();
        dialog.setOnDismissListener(d -> {
            if (builder.dismissListener != null) {
                builder.dismissListener.onDismiss();
            }
        });
        dialog.show();
    }

    public void remove() {
        if (dialog != null) {
            dialog.setOnDismissListener(null);
            dialog.dismiss();
            dialog = null;
        }
    }

    public interface DismissListener {
        void onDismiss();
    }

    public static class Builder {
        public final Activity activity;
        public final MenuItem menuItem;
        public String titleText;
        public boolean singleTime;
        public DismissListener dismissListener;

        public Builder(Activity activity, MenuItem menuItem) {
            this.activity = activity;
            this.menuItem = menuItem;
        }

        public Builder setTitleText(String titleText) {
            this.titleText = titleText;
            return this;
        }

        public Builder setSingleTime() {
            this.singleTime = true;
            return this;
        }

        public Builder setDismissListener(DismissListener dismissListener) {
            this.dismissListener = dismissListener;
            return this;
        }

        public CastDialog build() {
            return new CastDialog(this);
        }
    }
}
