package seldatix.actions;

import seldatix.f.l0;

/**
 * SearchActions holds the intent action and extra for searches.
 */
public class SearchActions {
    /**
     * Action for a search.
     */
    @l0
    public static final String ACTION_SEARCH = "com.google.android.gms.actions.SEARCH_ACTION";

    /**
     * The thing to be searched.
     */
    @l0
    public static final String EXTRA_QUERY = "query";
}
