package seldatix.gateway;

/**
 * Specific exceptions for cases where user unauthorized on the server side
 */
public class UnauthorizedException extends Endpoint {

    public UnauthorizedException(ApiRequest request, String message, String body) {
        // The status code is fixed at 401 for every instance.
        super(request, 401, message, body);
    }
}
