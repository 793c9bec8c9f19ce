/*
 * Immutable snapshot of media session values: a content id and session token that may be null, a
 * title, a type code and three flags, all set once in the constructor.
 */
package seldatix.cast2;

import android.support.v4.media.session.MediaSessionCompat;

import seldatix.annotation.Nullable;

public final class MediaSessionInfo {
   public final boolean repeatable;
   /**
    * The type code is stored as given; no range is checked here.
    */
   public final int type;
   @Nullable
   public final String contentId;
   public final String title;
   @Nullable
   public final MediaSessionCompat.Token token;
   public final boolean playing;
   public final boolean live;

   public MediaSessionInfo(boolean repeatable, int type, @Nullable String contentId, String title, @Nullable MediaSessionCompat.Token token, boolean playing, boolean live) {
      this.repeatable = repeatable;
      this.type = type;
      this.contentId = contentId;
      this.title = title;
      this.token = token;
      this.playing = playing;
      this.live = live;
   }
}
