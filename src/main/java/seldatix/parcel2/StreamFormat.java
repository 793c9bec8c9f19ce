/*
 * String constants naming media stream container formats; the annotation is recorded in class
 * files but is not visible through reflection at runtime.
 */
package seldatix.parcel2;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import seldatix.annotation.NonNull;

/**
 * Container formats of a media stream.
 */
@Retention(RetentionPolicy.CLASS)
public @interface StreamFormat {
    @NonNull
    String formatMpeg2Ts = "mpeg2_ts";

    @NonNull
    String formatFmp4 = "fmp4";
}
