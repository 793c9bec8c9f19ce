// Stand-in for the Cast SDK's MediaSeekOptions and its Builder.
package seldatix.parcel2;

import org.json.JSONObject;

public class SeekData extends SeekOptions {
    public static class Builder {
        public final SeekData data = new SeekData();

        public Builder setPosition(long position) {
            data.position = position;
            return this;
        }

        public Builder setResumeState(int resumeState) {
            data.resumeState = resumeState;
            return this;
        }

        public Builder setCustomData(JSONObject customData) {
            data.customData = customData;
            return this;
        }

        /**
         * Returns the shared instance rather than a new object, unlike the SDK's Builder.
         */
        public SeekData build() {
            return data;
        }
    }
}
