package seldatix.actions;

import androidx.annotation.NonNull;

/**
 * SearchActions holds the intent action and extra for searches.
 */
public class SearchActions {
    /**
     * Action for a search.
     */
    @NonNull
    public static final String ACTION_SEARCH = "com.google.android.gms.actions.SEARCH_ACTION";

    /**
     * The thing to be searched.
     */
    @NonNull
    public static final String EXTRA_QUERY = "query";
}
