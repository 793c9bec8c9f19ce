/*
 * Exposes a Session over binder by passing each callback straight to the wrapped session. Two
 * calls are renamed on the way: setSessionActive goes to setActive and getSessionDuration to
 * getDuration. getSessionWrapper hands out the session itself wrapped as an ObjectWrapper. The
 * construction tag argument is ignored.
 */
package seldatix.cast;

import android.os.Bundle;

import seldatix.fragment.ObjectWrapper;
import seldatix.fragment.ObjectWrappers;

public final class SessionCallbackAdapter extends SessionStub {
  /**
   * Set once in the constructor, and every binder call is delegated to it.
   */
  public final Session session;

  public SessionCallbackAdapter(Session session, CastConstructionTag constructionTag) {
    this.session = session;
  }

  @Override
  public final ObjectWrapper getSessionWrapper() {
    return ObjectWrappers.wrap(session);
  }

  @Override
  public final void onResuming(Bundle bundle) {
    session.onResuming(bundle);
  }

  @Override
  public final void resume(Bundle bundle) {
    session.resume(bundle);
  }

  @Override
  public final void onStarted(Bundle bundle) {
    session.onStarted(bundle);
  }

  @Override
  public final void start(Bundle bundle) {
    session.start(bundle);
  }

  @Override
  public final void onStarting(Bundle bundle) {
    session.onStarting(bundle);
  }

  @Override
  public final void setSessionActive(boolean active) {
    session.setActive(active);
  }

  @Override
  public final long getSessionDuration() {
    return session.getDuration();
  }
}
