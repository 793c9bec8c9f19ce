// Stand-in for Play services' PendingIntent flags under the cast name: the project's compat.PendingIntents.
package seldatix.intents;

public class PendingIntents extends seldatix.compat.PendingIntents {
    public static final int BASE_FLAGS = IMMUTABLE_FLAG;
}
