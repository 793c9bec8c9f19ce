/*
 * Exception type that also carries an endpoint's request, port, host and name as public final
 * fields, each with a getter; the superclass message is built from the request and the host only.
 */
package seldatix.gateway;

public class Endpoint extends GatewayException {
    public final int port;
    public final ApiRequest address;
    public final String host;
    public final String name;

    public Endpoint(ApiRequest address, int port, String host, String name) {
        super(ErrorMessages.format(address, host));
        this.port = port;
        this.address = address;
        this.name = name;
        this.host = host;
    }

    public String getName() {
        return name;
    }

    public int getPort() {
        return port;
    }

    public ApiRequest getAddress() {
        return address;
    }

    public String getHost() {
        return host;
    }
}
