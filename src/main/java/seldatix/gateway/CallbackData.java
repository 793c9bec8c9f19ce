/*
 * Serializable holder for a response body and its HTTP status code.
 */
package seldatix.gateway;

import java.io.Serializable;

import seldatix.annotation.NonNull;

public class CallbackData implements Serializable {

    @NonNull
    public final String body;

    /**
     * No range check, so whatever code the caller passes is kept.
     */
    public final int httpCode;

    public CallbackData(@NonNull String body, int httpCode) {
        this.body = body;
        this.httpCode = httpCode;
    }

    @NonNull
    public String getBody() {
        return body;
    }

    public int getHttpCode() {
        return httpCode;
    }

    @NonNull
    @Override
    public String toString() {
        return "CallbackData{" +
                "body='" + body + '\'' +
                ", httpCode=" + httpCode +
                '}';
    }
}
