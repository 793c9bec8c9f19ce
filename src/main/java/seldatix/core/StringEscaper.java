package seldatix.core;

/**
 * This class provides functionality to escape byte sequences.
 */
public final class StringEscaper {
    /**
     * Escapes the given bytes by replacing non-printable,
     * control, or special characters with their escape sequences.
     * 
     * @param input The bytes to be escaped
     * @return The escaped version of the input
     */
    public static String escapeString(final ByteSequence input) {
        // Initialize the StringBuilder with a capacity equal to the length of the input
        // This avoids resizing operations when appending characters
        final var outputBuilder = new StringBuilder(input.size());

        // Iterate over each index in the input
        for (int index = 0; index < input.size(); index++) {
            // Retrieve the byte value at the current index
            int codePoint = input.byteAt(index);
            // Initialize the escaped character string to null
            String escapedChar = null;

            // Use a switch statement to handle special characters based on their values
            switch (codePoint) {
                case 7:
                    escapedChar = "";
                    break;
                case 8:
                    escapedChar = "";
                    break;
                case 9:
                    escapedChar = "";
                    break;
                case 10:
                    escapedChar = "";
                    break;
                case 11:
                    escapedChar = "";
                    break;
                case 12:
                    escapedChar = "";
                    break;
                case 13:
                    escapedChar = "";
                    break;
                case 34:
                    escapedChar = "\\\"";
                    break;
                case 39:
                    escapedChar = "\\\'";
                    break;
                case 92:
                    escapedChar = "\\\\";
                    break;
                default:
                    // Check if the value is within the printable ASCII range (32-126)
                    if (codePoint < 32 || codePoint > 126) {
                        // If the character is non-printable or control character,
                        // convert it to an escaped octal sequence
                        outputBuilder.append('\\');
                        // Append the octal representation of the character (3 octal digits)
                        outputBuilder.append((char)('0' + ((codePoint >>> 6) & 3))); // high two bits
                        outputBuilder.append((char)('0' + ((codePoint >>> 3) & 7))); // middle three bits
                        codePoint = '0' + (codePoint & 7); // low three bits
                    }
                    // Append the actual character to the StringBuilder
                    outputBuilder.append((char)codePoint);
                    break;
            }

            // If an escaped character is found, append it to the StringBuilder
            if (escapedChar != null) {
                outputBuilder.append(escapedChar);
            }
        }
        // Return the final escaped string
        return outputBuilder.toString();
    }
}
