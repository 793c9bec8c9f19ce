/*
 * Packs segment values into a BitSet at 12 bits each, most significant bit first: the first
 * segment's upper value, then each later segment's lower value followed by its upper value when
 * present. The list must be non-empty and its first segment must have an upper value; bits above
 * bit 11 of any value are dropped.
 */
package seldatix.bitmask;

import java.util.List;

import java.util.BitSet;

public final class BitmaskBuilder {
    public static BitSet build(List<Segment> segments){
        // Three segments give 5 values, or 4 when the last has no upper; this only sizes the
        // BitSet's initial capacity.
        final int segmentCount = (segments.size() << 1) - 1;

        int resultSize = segments.get(segments.size() - 1).getUpper() == null
                ? segmentCount - 1
                : segmentCount;

        BitSet mask = new BitSet(resultSize * 12);
        int maskIndex = 0;

        // The first segment contributes only its upper value
        Segment firstSegment = segments.get(0);
        // Despite its name, this variable holds the first segment's upper value.
        int lower = firstSegment.getUpper().getBits();
        int p = 11;
        while (p >= 0){
            if((lower & (1 << p)) != 0){
                mask.set(maskIndex);
            }
            maskIndex++;
            p--;
        }

        int seg = 1;
        while (seg < segments.size()){
            Segment segment = segments.get(seg);
            lower = segment.getLower().getBits();
            p = 11;
            while (p >= 0){
                if((lower & (1 << p)) != 0){
                    mask.set(maskIndex);
                }
                maskIndex++;
                p--;
            }

            if (segment.getUpper() != null){
                int higher = segment.getUpper().getBits();

                p = 11;
                while (p >= 0){
                    if((higher & (1 << p)) != 0){
                        mask.set(maskIndex);
                    }
                    maskIndex++;
                    p--;
                }
            }
            seg += 1;
        }

        return mask;
    }
}
