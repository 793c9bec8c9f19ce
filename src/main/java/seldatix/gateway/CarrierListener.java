/*
 * Callback contract that receives the new carrier name as a non-null string.
 */
package seldatix.gateway;

import seldatix.annotation.NonNull;

public interface CarrierListener {
    void onCarrierChanged(@NonNull String carrier);
}
