package seldatix.actions;

import androidx.annotation.NonNull;

/**
 * NoteActions holds the intent actions and extras for notes.
 */
public class NoteActions {

    /**
     * Action for creating a note.
     */
    @NonNull
    public static final String ACTION_CREATE_NOTE = "com.google.android.gms.actions.CREATE_NOTE";

    /**
     * Action for appending to a note.
     */
    @NonNull
    public static final String ACTION_APPEND_NOTE = "com.google.android.gms.actions.APPEND_NOTE";

    /**
     * Action for deleting a note.
     */
    @NonNull
    public static final String ACTION_DELETE_NOTE = "com.google.android.gms.actions.DELETE_NOTE";

    /**
     * Extra holding the name of a note.
     */
    @NonNull
    public static final String EXTRA_NAME = "com.google.android.gms.actions.extra.NAME";

    /**
     * Extra holding the text of a note.
     */
    @NonNull
    public static final String EXTRA_TEXT = "com.google.android.gms.actions.extra.TEXT";

    /**
     * Extra holding the query that refers to a note.
     */
    @NonNull
    public static final String EXTRA_NOTE_QUERY = "com.google.android.gms.actions.extra.NOTE_QUERY";
}
