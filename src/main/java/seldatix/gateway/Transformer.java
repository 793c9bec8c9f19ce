package seldatix.gateway;

import seldatix.annotation.NonNull;

/**
 * Like {@code java.util.function.Function} but allows exceptions to be thrown.
 *
 * @param <T> the input type
 * @param <R> the output type
 */
public interface Transformer<T, R> {

    /**
     * Apply the operator on {@code t} and return the result.
     *
     * @param t the input value
     * @return the output
     * @throws Exception if the transformation fails
     */
    @NonNull
    R apply(@NonNull T t) throws Exception;
}
