// Stand-in for the AndroidX media router's MediaRouteSelector: the control categories a route must support.
package seldatix.routermedia;

import java.util.ArrayList;
import java.util.List;

public class MediaRouteSelector {
    public final List<String> controlCategories;

    MediaRouteSelector(List<String> controlCategories) {
        this.controlCategories = controlCategories;
    }

    public boolean hasControlCategory(String category) {
        return controlCategories.contains(category);
    }

    public static class Builder {
        public final List<String> controlCategories = new ArrayList<>();

        public Builder addControlCategory(String category) {
            if (!controlCategories.contains(category)) {
                controlCategories.add(category);
            }
            return this;
        }

        public MediaRouteSelector build() {
            return new MediaRouteSelector(controlCategories);
        }
    }
}
