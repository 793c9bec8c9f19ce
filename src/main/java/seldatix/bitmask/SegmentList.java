/*
 * Holds its own copy of a segment list together with a count and a compact flag. Equality and
 * hashing use the segments and the flag but not the count, so lists differing only in count are
 * equal.
 */
package seldatix.bitmask;

import java.util.ArrayList;
import java.util.List;

/**
 * A copied list of segments with a count and a compact flag
 */
public final class SegmentList {

    public final List<Segment> segments;
    public final boolean compact;
    public final int count;

    public SegmentList(List<Segment> segments, int count, boolean compact){
        // Copied so later changes to the caller's list do not reach this object; getSegments still
        // returns this internal list itself.
        this.segments = new ArrayList<>(segments);
        this.count = count;
        this.compact = compact;
    }

    public List<Segment> getSegments() {
        return segments;
    }

    public int getCount() {
        return count;
    }

    /**
     * Compares element by element in order using Segment.equals.
     */
    public boolean sameSegments(List<Segment> segments){
        return this.segments.equals(segments);
    }

    public boolean isCompact() {
        return compact;
    }

    @Override
    public boolean equals(Object object) {
        if(!(object instanceof SegmentList)) {
            return false;
        }
        SegmentList o = (SegmentList) object;
        return segments.equals(o.getSegments()) && compact == o.compact;
    }

    @Override
    public int hashCode() {
        return segments.hashCode() ^ Boolean.valueOf(compact).hashCode();
    }

    @Override
    public String toString() {
        return "{ " + segments + " }";
    }
}
