/*
 * Base class for app-defined session providers. A subclass answers isEnabled and createSession,
 * and the binder returned by getBinder forwards remote calls to those methods.
 */
package seldatix.cast;

import android.content.Context;
import android.os.IBinder;

import seldatix.annotation.NonNull;
import seldatix.annotation.Nullable;
import seldatix.common.Preconditions;

/**
 * Creates {@link Session}s for a session tag; instances are returned by
 * {@link CastOptionsProvider#getAdditionalSessionProviders(Context)}.
 */
public abstract class SessionProvider {

  public final SessionProviderAdapter binder;
  public final Context appContext;
  public final String sessionTag;

  public SessionProvider(@NonNull Context context, @NonNull String tag) {
    // The adapter is built first and keeps a reference to this provider, so its calls are answered
    // by the subclass methods.
    this.binder = new SessionProviderAdapter(this, null);
    // Only the application context is stored, never the context passed in.
    this.appContext = Preconditions.checkNotNull(context).getApplicationContext();
    // The tag goes through Preconditions.checkNotEmpty before being stored.
    this.sessionTag = Preconditions.checkNotEmpty(tag);
  }

  public abstract boolean isEnabled();

  @Nullable
  public abstract Session createSession(@NonNull String id);

  @NonNull
  public final String getSessionTag() {
    return this.sessionTag;
  }

  @NonNull
  public final Context getAppContext() {
    return this.appContext;
  }

  @NonNull
  public final IBinder getBinder() {
    return this.binder;
  }
}
