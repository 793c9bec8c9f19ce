/*
 * Builds error text that names the failing request by its method and URL.
 */
package seldatix.gateway;

import seldatix.annotation.NonNull;

final class ErrorMessages {

    /** For example "Unauthorized (GET https://host/path)". */
    @NonNull
    static String format(@NonNull ApiRequest request, String message) {
        // A null message shows up as the word null.
        return message + " (" + request.method + " " + request.url + ")";
    }
}
