// Stand-in for the VPN SDK's PartnerApiException: the backend answered with an error.
package unified.vpn.sdk;

public class PartnerApiException extends u3 {

    public final int code;
    public final String content;

    public PartnerApiException(int code, String content, String message) {
        super(message, null);
        this.code = code;
        this.content = content;
    }
}
