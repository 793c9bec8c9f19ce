/*
 * Builder that creates and at once shows a titleless dialog with a transparent background and the
 * loading_dialog layout, then returns a config holding the message, activity, theme and cancelable
 * flag. The dialog itself stays on the builder, so dismiss and isShowing must be called on the
 * builder, and only after create has set it.
 */
package seldatix.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

import com.selvirel.easycast.R;

public class LoadingDialogConfig {


    public String title;
    public String message;

    public Activity activity;
    public int theme;
    public boolean cancelable;

        /**
         * Copies message, activity, theme and cancelable; title is not copied and stays null.
         */
        public LoadingDialogConfig(Builder builder){
            message = builder.message;
            activity = builder.activity;
            theme = builder.theme;
            cancelable = builder.cancelable;
        }


    public static class Builder{
        public String title;
        public String message;
        public int iconRes;
        public Activity activity;
        public int theme;
        /**
         * Defaults to true until setCancelable changes it.
         */
        public boolean cancelable = true;
        public int gravity;

        public Dialog dialog;


        public Builder(Activity activity) {
            this.activity = activity;
        }

        /**
         * Set whether the dialog is cancelable or not.  Default is true.
         */
        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setIconRes(int iconRes) {
            this.iconRes = iconRes;
            return this;
        }

        public Builder setTitle(String title){
            this.title = title;
            return this;
        }

        public Builder setGravity(int gravity){
            this.gravity = gravity;
            return this;
        }

        public Builder setMessage(String message){
            this.message = message;
            return this;
        }

        public Builder setTheme(int theme){
            this.theme = theme;
            return this;
        }

        @SuppressLint("RestrictedApi")
        public LoadingDialogConfig create(){
            // Each call builds a new Dialog and replaces any earlier one held by this builder.
            dialog = new Dialog(activity);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setCancelable(cancelable);
            dialog.setContentView(R.layout.loading_dialog);

            if(message != null && !message.equals("")){

            }

            if(!dialog.isShowing())
                dialog.show();

            // The returned config holds no reference to the dialog.
            return new LoadingDialogConfig(this);

        }

        public void dismiss(){
            if(title != null && !title.equals("")){

            }
            if(dialog.isShowing()){
                try {
                    // Any RuntimeException from dismissing is swallowed, so the caller carries on.
                    dialog.dismiss();
                } catch (RuntimeException e) {
                    // Do nothing
                }

            }
        }

        /**
         * Throws NullPointerException if create has not yet run, since dialog is still null.
         */
        public boolean isShowing() {
            return dialog.isShowing();
        }
    }
}
