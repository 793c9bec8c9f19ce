package seldatix.gateway;

import seldatix.annotation.NonNull;
import seldatix.annotation.Nullable;

/**
 * Helper class which represents authentication method.
 */
public class AuthMethod {

    /**
     * The type name of the "null" authentication (anonymous user).
     */
    public static final @NonNull String ANONYMOUS = "anonymous";

    /**
     * The type name of the Google authentication.
     */
    public static final @NonNull String GOOGLE = "google";

    /**
     * The type name of the Facebook authentication.
     */
    public static final @NonNull String FACEBOOK = "facebook";

    /**
     * The type name of the Twitter authentication.
     */
    public static final @NonNull String TWITTER = "twitter";

    /**
     * The type name of the GitHub authentication.
     */
    public static final @NonNull String GITHUB = "github";

    /**
     * The type name of the Firebase authentication.
     */
    public static final @NonNull String FIREBASE = "firebase";

    /**
     * The type name of the Oauth authentication.
     */
    public static final @NonNull String OAUTH = "oauth";

    /**
     * The type is not checked against the constants above, so any string is accepted.
     */
    public final @NonNull String type;
    /**
     * Null for anonymous(), and for any method built with the one-argument constructor.
     */
    public final @Nullable String accessToken;

    public AuthMethod(@NonNull String type) {
        this.type = type;
        this.accessToken = null;
    }

    public AuthMethod(@NonNull String type, @NonNull String accessToken) {
        this.type = type;
        this.accessToken = accessToken;
    }

    /**
     * Creates AuthMethod instance for anonymous user.
     *
     * @return object which represents anonymous user.
     */
    public static @NonNull AuthMethod anonymous() {
        return new AuthMethod(ANONYMOUS);
    }

    /**
     * Create AuthMethod with specified type and authentication token.
     * @param token     the authentication token
     * @param type      the authentication type
     * @return          instance of AuthMethod
     */
    public static @NonNull AuthMethod ofTypeAndToken(String token, String type) {
        return new AuthMethod(type, token);
    }

    /**
     * Creates OAuth authentication.
     *
     * @param accessToken the access token
     * @return instance of AuthMethod
     */
    public static @NonNull AuthMethod oauth(String accessToken) {
        return new AuthMethod(OAUTH, accessToken);
    }

    /**
     * Creates Facebook authentication.
     *
     * @param accessToken the access token
     * @return instance of AuthMethod
     */
    public static @NonNull AuthMethod facebook(String accessToken) {
        return new AuthMethod(FACEBOOK, accessToken);
    }

    /**
     * Creates Firebase authentication.
     *
     * @param accessToken the access token
     * @return instance of AuthMethod
     */
    public static @NonNull AuthMethod firebase(String accessToken) {
        return new AuthMethod(FIREBASE, accessToken);
    }

    /**
     * Creates GitHub authentication.
     *
     * @param accessToken the access token
     * @return instance of AuthMethod
     */
    public static @NonNull AuthMethod github(String accessToken) {
        return new AuthMethod(GITHUB, accessToken);
    }

    /**
     * Creates Google authentication.
     *
     * @param accessToken the access token
     * @return instance of AuthMethod
     */
    public static @NonNull AuthMethod google(String accessToken) {
        return new AuthMethod(GOOGLE, accessToken);
    }

    /**
     * Creates Twitter authentication.
     *
     * @param accessToken the access token
     * @return instance of AuthMethod
     */
    public static @NonNull AuthMethod twitter(String accessToken) {
        return new AuthMethod(TWITTER, accessToken);
    }

    public @Nullable String getAccessToken() {
        return accessToken;
    }

    public @NonNull String getType() {
        return type;
    }

    @Override
    public @NonNull String toString() {
        return "AuthMethod{" +
                "type='" + type + '\'' +
                ", accessToken='" + accessToken + '\'' +
                '}';
    }
}
