// Stand-in for the AndroidX media router's chooser dialog: lists the fake Cast receivers that match
// the selector; picking one starts a Cast session with it.
package seldatix.routerapp;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import java.util.ArrayList;
import java.util.List;

import seldatix.cast.CastManager;
import seldatix.cast.CastReceiver;
import seldatix.routermedia.MediaRouteSelector;

public class MediaRouteChooserDialogFragment extends DialogFragment {
    public MediaRouteSelector routeSelector;

    public void setRouteSelector(MediaRouteSelector selector) {
        this.routeSelector = selector;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final List<CastReceiver> routes = new ArrayList<>();
        List<String> names = new ArrayList<>();
        for (CastReceiver device : CastReceiver.devices()) {
            if (routeSelector != null && routeSelector.hasControlCategory(device.controlCategory)) {
                routes.add(device);
                names.add(device.name);
            }
        }
        return new AlertDialog.Builder(requireContext())
                .setTitle("Cast to")
                .setItems(names.toArray(new String[0]), (dialog, which) ->
                        CastManager.getInstance(requireContext()).getSessionManager().startSession(routes.get(which)))
                .create();
    }
}
