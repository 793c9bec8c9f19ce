// Stand-in for the AndroidX media router's MediaRouteDialogFactory.
package seldatix.routerapp;

public class MediaRouteDialogFactory {
    public static final MediaRouteDialogFactory DEFAULT = new MediaRouteDialogFactory();

    public static MediaRouteDialogFactory getDefault() {
        return DEFAULT;
    }

    public MediaRouteChooserDialogFragment onCreateChooserDialogFragment() {
        return new MediaRouteChooserDialogFragment();
    }
}
