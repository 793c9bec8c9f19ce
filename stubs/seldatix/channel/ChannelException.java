// Stand-in for the Cast SDK's media channel exception: the request needs a media session and the
// channel has none.
package seldatix.channel;

import seldatix.castinternal.RequestException;

public class ChannelException extends RequestException {
    public ChannelException(String message) {
        super(message);
    }
}
