/*
 * Checks VideoFileManager's text forms of durations in milliseconds and sizes in bytes, both
 * passed as strings.
 */
package seldatix.video;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class VideoFileManagerTest {

    @Test
    public void durationsShowHoursOnlyFromOneHourAndBadInputShowsNothing() {
        // 125000 ms is 2 min 5 s, shown without hours. 3725000 ms is 1 h 2 min 5 s, so hours
        // appear.
        assertEquals("02:05", VideoFileManager.formatDuration("125000"));
        assertEquals("01:02:05", VideoFileManager.formatDuration("3725000"));
        assertEquals("", VideoFileManager.formatDuration(null));
    }

    @Test
    public void sizesAreFlooredToTwoDecimalsInTheLargestUnitBelow1024() {
        VideoFileManager files = new VideoFileManager(null);
        assertEquals("1.5 KB", files.formatSize("1536"));
        // 1048575 / 1024 is 1023.999…, which floors to 1023.99 instead of rounding to 1024. 10
        // bytes give about 0.0098 KB, which floors to 0.
        assertEquals("1023.99 KB", files.formatSize("1048575"));
        assertEquals("2 MB", files.formatSize("2097152"));
        assertEquals("0 KB", files.formatSize("10"));
    }
}
