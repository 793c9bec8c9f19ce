/*
 * A single-method sink for non-null values that can serve as a lambda target.
 */
package seldatix.gateway;

import seldatix.annotation.NonNull;

public interface ResultConsumer<T> {
    void accept(@NonNull T t);
}
