/*
 * Binder-side face of a SessionProvider. Enablement and the session tag come straight from the
 * provider. createSession returns the new session's wrapper, or null when the provider creates
 * none. The construction tag is ignored.
 */
package seldatix.cast;

import seldatix.annotation.Nullable;
import seldatix.fragment.ObjectWrapper;

public final class SessionProviderAdapter extends SessionProviderStub {

  public final SessionProvider manager;

  public SessionProviderAdapter(SessionProvider manager, SessionConstructionTag constructionTag) {
    this.manager = manager;
  }

  @Override
  public final boolean isEnabled() {
    return this.manager.isEnabled();
  }

  @Nullable
  @Override
  public final ObjectWrapper createSession(String publicAppId) {
    Session session = this.manager.createSession(publicAppId);
    // A null session is passed back as null rather than wrapped.
    if (session == null) {
      return null;
    }
    return session.getWrapper();
  }

  @Override
  public final String getSessionTag() {
    return this.manager.getSessionTag();
  }
}
