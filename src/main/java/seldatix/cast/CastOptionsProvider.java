/*
 * Supplies the cast configuration, computed from a Context: a required CastOptions and an optional
 * list of extra session providers.
 */
package seldatix.cast;

import android.content.Context;

import java.util.List;

import seldatix.annotation.NonNull;
import seldatix.annotation.Nullable;

public interface CastOptionsProvider {
  @Nullable
  List<SessionProvider> getAdditionalSessionProviders(@NonNull Context context);

  @NonNull
  CastOptions getCastOptions(@NonNull Context context);
}
