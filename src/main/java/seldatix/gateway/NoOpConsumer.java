/*
 * ResultConsumer that discards every value it is given.
 */
package seldatix.gateway;

import seldatix.annotation.NonNull;

/**
 * Consumer that ignores its input.
 */
public class NoOpConsumer implements ResultConsumer {

    @NonNull
    public static final ResultConsumer INSTANCE = new NoOpConsumer();

    /**
     * Returns the one shared raw instance typed for any T; this works because accept never reads
     * its argument.
     */
    @NonNull
    public static <T> ResultConsumer<T> getInstance(){
        return INSTANCE;
    }

    @Override
    public void accept(@NonNull Object t) {
        // do nothing
    }
}
