/*
 * Receives a request's outcome: onSuccess gets the request with its parsed answer, and onError
 * gets a RequestException.
 */
package seldatix.gateway;

import seldatix.annotation.NonNull;

/**
 * The outcome of one request: the parsed answer or the error.
 */
public interface ResponseCallback<T> {

    void onSuccess(@NonNull ApiRequest request, @NonNull T response);

    void onError(@NonNull RequestException error);
}
