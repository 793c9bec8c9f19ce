/*
 * Counts how many times each integer priority was added and collects the service names given with
 * it. getTopPriority picks the priority added most often, breaking ties by the rank from
 * priorityOf. Both fields are public and mutable, and nothing in this class ever lowers a count.
 */
package seldatix.gateway;

import android.util.SparseArray;
import android.util.SparseIntArray;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import seldatix.annotation.NonNull;
import seldatix.annotation.Nullable;

public class PriorityTracker {

    public static final int DEFAULT_PRIORITY = 100;
    @NonNull
    public SparseIntArray counts = new SparseIntArray();
    @NonNull
    public SparseArray<Set<String>> tagsByPriority = new SparseArray<>();


    /**
     * Swaps the arguments so that sorting puts the higher-ranked priority first.
     */
    private int comparePriority(Integer first, Integer second) {
        return Integer.compare(priorityOf(second), priorityOf(first));
    }

    public final int priorityOf(int item) {
        // Only 186 ranks above the rest; every other value ranks equally at DEFAULT_PRIORITY.
        if (item == 186) {
            return 101;
        } else {
            return DEFAULT_PRIORITY;
        }
    }

    @NonNull
    public Set<String> getTags(int priority) {
        // An unknown priority yields the immutable shared empty set, while a known one yields the
        // live stored set.
        return tagsByPriority.get(priority, Collections.emptySet());
    }

    public int getTopPriority() {
        if (counts.size() == 0) {
            // An empty tracker returns -100, so isEmpty distinguishes "nothing added" from a real
            // priority.
            return -100;
        } else if (counts.size() == 1) {
            return counts.keyAt(0);
        } else {
            int maxCount = 0;
            for (int i = 0; i < counts.size(); i++) {
                maxCount = Math.max(maxCount, counts.valueAt(i));
            }
            List<Integer> variants = new ArrayList<>();
            for (int i = 0; i < counts.size(); i++) {
                if (counts.valueAt(i) == maxCount) {
                    variants.add(counts.keyAt(i));
                }
            }
            // Example: counts {5:2, 7:1, 186:2} give maxCount 2 and variants [5, 186], and sorting
            // puts 186 first because it ranks 101. For {3:2, 9:2} the ranks tie, the sort is
            // stable and the keys come out in ascending order, so 3 wins.
            Collections.sort(variants, this::comparePriority);
            return variants.get(0);
        }
    }


    public boolean isEmpty() {
        return counts.size() == 0;
    }

    public void add(int priority, @Nullable String serviceName) {
        int count = counts.get(priority, 0);
        counts.put(priority, count + 1);
        if (serviceName != null) {
            Set<String> tags = tagsByPriority.get(priority);
            if (tags == null) {
                tags = new HashSet<>();
                tagsByPriority.put(priority, tags);
            }
            tags.add(serviceName);
        }
    }
}
