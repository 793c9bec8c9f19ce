// Stand-in for the Cast framework's CastSession under the name the widget UI controllers take.
package seldatix.session;

public interface Session extends ConnectedSession {
}
