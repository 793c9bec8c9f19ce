/*
 * Interface for a bit-length value range that can be compared with another section and written as
 * digits; the static helpers do the digit writing.
 */
package seldatix.tp;

/**
 * A value range of a fixed bit length, written in a radix.
 */
public interface AddressComponent {

    boolean equalsSection(AddressComponent section);

    /**
     * Appends value in radix, upper case unless lowercase is set, padded with zeros to minDigits.
     */
    static void appendDigits(long value, int radix, int minDigits, boolean lowercase, StringBuilder builder) {
        // Example: value 10, radix 16, minDigits 4, lowercase false turns "a" into "A" and
        // prepends three zeros, giving "000A".
        String digits = Long.toString(value, radix);
        if (!lowercase) {
            digits = digits.toUpperCase();
        }
        for (int i = digits.length(); i < minDigits; i++) {
            builder.append('0');
        }
        builder.append(digits);
    }

    /**
     * The number of digits that the largest value, maxValue, takes in radix: 16 bits give 4 in hex
     * and 5 in decimal.
     */
    static int computeDigitCount(int radix, int bitLength, long maxValue) {
        // Only maxValue and radix affect the count: 65535 is "ffff" in hex and "65535" in decimal.
        return Long.toString(maxValue, radix).length();
    }
}
