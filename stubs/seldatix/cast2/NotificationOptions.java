// Stand-in for the Cast framework's NotificationOptions: the activity the media notification opens.
package seldatix.cast2;

public class NotificationOptions {
    public final String targetActivityClassName;

    NotificationOptions(String targetActivityClassName) {
        this.targetActivityClassName = targetActivityClassName;
    }

    public static class Builder {
        public String targetActivityClassName;

        public Builder setTargetActivityClassName(String className) {
            this.targetActivityClassName = className;
            return this;
        }

        public NotificationOptions build() {
            return new NotificationOptions(targetActivityClassName);
        }
    }
}
