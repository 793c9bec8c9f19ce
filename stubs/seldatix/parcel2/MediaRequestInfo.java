// Stand-in for the Cast SDK's SessionState: the load request that resumes the current media elsewhere.
package seldatix.parcel2;

public class MediaRequestInfo {
    public LoadRequestData requestData;

    public static class Builder {
        public final MediaRequestInfo info = new MediaRequestInfo();

        public Builder setRequestData(LoadRequestData requestData) {
            info.requestData = requestData;
            return this;
        }

        /**
         * build returns this one shared instance rather than a new copy.
         */
        public MediaRequestInfo build() {
            return info;
        }
    }
}
