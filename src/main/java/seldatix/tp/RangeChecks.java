/*
 * A range counts as full only when its lower value is 0 and its upper value equals getMaxValue for
 * its bit length.
 */
package seldatix.tp;

import seldatix.address.AddressBase;

public final class RangeChecks {

    /**
     * True when the range runs from 0 to the largest value of its bit length.
     */
    public static boolean isFullRange(AddressBase range) {
        return range.getLowerValue() == 0 && range.getUpperValue() == range.getMaxValue();
    }
}
