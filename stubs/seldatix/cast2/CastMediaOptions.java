// Stand-in for the Cast framework's CastMediaOptions: the notification and expanded controller settings.
package seldatix.cast2;

public class CastMediaOptions {
    public final NotificationOptions notificationOptions;
    public final String expandedControllerActivityClassName;

    CastMediaOptions(Builder builder) {
        this.notificationOptions = builder.notificationOptions;
        this.expandedControllerActivityClassName = builder.expandedControllerActivityClassName;
    }

    public static class Builder {
        public NotificationOptions notificationOptions;
        public String expandedControllerActivityClassName;

        public Builder setNotificationOptions(NotificationOptions notificationOptions) {
            this.notificationOptions = notificationOptions;
            return this;
        }

        public Builder setExpandedControllerActivityClassName(String className) {
            this.expandedControllerActivityClassName = className;
            return this;
        }

        public CastMediaOptions build() {
            return new CastMediaOptions(this);
        }
    }
}
