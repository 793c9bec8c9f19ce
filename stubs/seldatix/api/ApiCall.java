// Stand-in for Play services' TaskApiCall under the names the cast session's calls use: setBody =
// run, setKey = setMethodKey. Not a subclass: the served static builder() has another shape.
// run lets an in-process client execute it.
package seldatix.api;

import android.os.RemoteException;

public class ApiCall {
    public final ApiCallBody<?, ?> body;
    public final int key;

    ApiCall(ApiCallBody<?, ?> body, int key) {
        this.body = body;
        this.key = key;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The body's declared types are checked only when it runs: the client and source must be the
     * ones it was written for.
     */
    @SuppressWarnings("unchecked")
    public void run(Object client, Object source) throws RemoteException {
        ((ApiCallBody<Object, Object>) body).accept(client, source);
    }

    public static class Builder {
        ApiCallBody<?, ?> body;
        int key;

        public Builder setBody(ApiCallBody<?, ?> body) {
            this.body = body;
            return this;
        }

        public Builder setKey(int key) {
            this.key = key;
            return this;
        }

        /**
         * The body is not checked for null here, whereas Play services' TaskApiCall.Builder fails
         * on build when no call body was set.
         */
        public ApiCall build() {
            return new ApiCall(body, key);
        }
    }
}
