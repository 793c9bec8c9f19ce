/*
 * Builds the bottom sheet's whole view in code, without a layout resource: a vertical,
 * horizontally centred column that holds a centred thank-you message and an Exit button. Tapping
 * Exit dismisses the sheet first and then finishes the hosting activity together with every
 * activity below it that shares its task affinity.
 */
package seldatix.base;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Shown by back on the first start screen instead of leaving at once: thanks the user and lets
 * them exit the app.
 */
public class ThankYouBottomSheetFragment extends BottomSheetDialogFragment {

    public static ThankYouBottomSheetFragment newInstance() {
        return new ThankYouBottomSheetFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout layout = new LinearLayout(requireContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER_HORIZONTAL);
        // Converts 24 dp to pixels for all four sides; at density 2.0 this gives 48 px, and the
        // int cast drops any fraction.
        int padding = (int) (24 * getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);

        TextView message = new TextView(requireContext());
        message.setText("Thank you for using the app!");
        // The one-argument setTextSize takes scaled pixels, so the message follows the user's font
        // size setting.
        message.setTextSize(18);
        message.setGravity(Gravity.CENTER);
        layout.addView(message);

        Button exit = new Button(requireContext());
        exit.setText("Exit");
        exit.setOnClickListener(v -> {
            dismiss();
            requireActivity().finishAffinity();
        });
        layout.addView(exit);
        return layout;
    }
}
