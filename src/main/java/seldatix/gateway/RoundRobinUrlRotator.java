/*
 * Chooses which of several URLs to use next. Each URL is scored on its last success, last failure
 * and last use timestamps, read from the n2 statsStore, and the list is sorted best first.
 * selectUrl() gets the list from UrlProvider, builds a UrlScore per URL, sorts with
 * compareEntries, and returns the top entry after passing it to statsStore.e. markSuccess and
 * markFailure forward outcomes to the same store. All three are synchronized on the instance, so
 * selections and updates never interleave.
 */
package seldatix.gateway;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import seldatix.annotation.NonNull;

import unified.vpn.sdk.n2;

public class RoundRobinUrlRotator {

    @NonNull
    public static final Logger LOG = Logger.forTag("RoundRobinUrlRotator");

    @NonNull
    public final n2 statsStore;

    @NonNull
    public final UrlProvider urlProvider;

    public RoundRobinUrlRotator(
            @NonNull n2 statsStore,
            @NonNull UrlProvider urlProvider
    ) {
        this.statsStore = statsStore;
        this.urlProvider = urlProvider;
    }

    /**
     * Higher scores sort first: scoreB - scoreA is negative when A scores higher. On a tie, the
     * more recent success wins, then the older failure.
     */
    private int compareEntries(UrlScore itemA, UrlScore itemB) {
        int scoreA = computeScore(itemA);
        int scoreB = computeScore(itemB);
        int result = scoreB - scoreA;
        if (result == 0) {
            // score is equals - do additional manual check
            if (itemA.lastSuccess > itemB.lastSuccess) {
                return -1;
            } else if (itemB.lastSuccess > itemA.lastSuccess) {
                return 1;
            }

            if (itemA.lastFailure < itemB.lastFailure) {
                return -1;
            } else if (itemB.lastFailure < itemA.lastFailure) {
                return 1;
            }

            return 0;
        }
        return result;
    }

    /**
     * A zero timestamp counts as never. Never succeeded, failed or used scores 1 + 2 + 1 = 4. Used
     * at 90, succeeded at 100, never failed scores 4 + 1 + 2 = 7. Used at 100, failed at 110,
     * never succeeded scores -1 - 1 + 2 - 1 = -1.
     */
    public final int computeScore(@NonNull UrlScore item) {
        int score = 0;
        if (item.lastSuccess != 0L) {
            // First. Give 4 points For successfully connection
            score += 4;
        }

        if (item.lastFailure == 0L) {
            // Second. Give 1 point For urls without failures
            score += 1;
        }

        if (item.lastFailure != 0L) {
            // But subtract score if we had failures
            score--;
        }

        if (item.lastFailure > item.lastSuccess) {
            // If last failure is newer than last success - minus one point
            score -= 1;
        }

        if (item.lastSuccess == 0L) {
            // Third. No success yet. Give 2 score for urls without success
            score += 2;
        }

        if (item.lastUsed == 0L) {
            // Give 1 score for non used urls
            score += 1;
        }
        if (item.lastFailure != 0L && item.lastFailure >= item.lastUsed) {
            // If failure is not older than last use - subtract 1 score
            score--;
        }

        if (item.lastSuccess > item.lastUsed) {
            // Success after last use - give 2 score
            score += 2;
        }

        return score;
    }

    synchronized public void markFailure(@NonNull String url, @NonNull RequestException error) {
        LOG.logError(error, String.format("Mark url %s failure", url));
        statsStore.d(url, error);
    }

    @NonNull
    synchronized public String selectUrl() {
        List<String> urls = urlProvider.listUrls();
        // With no URLs this returns an empty string rather than failing. A single URL is returned
        // without scoring and without touching the stats store.
        if (urls.size() == 0) {
            return "";
        }
        if (urls.size() == 1) {
            return urls.get(0);
        }

        List<UrlScore> urlFailureCounts = new ArrayList<>();
        for (String url : urls) {
            // Stats are read fresh on every call, so the ordering reflects whatever the store
            // holds at selection time.
            long lastFailure = statsStore.a(url);
            long lastSuccess = statsStore.c(url);
            long lastUsed = statsStore.b(url);
            urlFailureCounts.add(new UrlScore(url, lastSuccess, lastFailure, lastUsed));
        }

        // Collections.sort is stable, so URLs that compare equal keep the order listUrls gave
        // them.
        Collections.sort(urlFailureCounts, (o1, o2) -> compareEntries(o1, o2));

        String url = urlFailureCounts.get(0).url;
        LOG.debug("Provide url %s", url);
        statsStore.e(url);

        return url;
    }

    synchronized public void markSuccess(@NonNull String url) {
        statsStore.f(url);
        LOG.debug("Mark url %s success", url);
    }

    /**
     * Snapshot of one URL's timestamps, taken in selectUrl. computeScore treats zero in any field
     * as never.
     */
    public static class UrlScore {

        @NonNull
        public final String url;

        public final long lastSuccess;

        public final long lastFailure;

        public final long lastUsed;

        public UrlScore(
                @NonNull String url,
                long lastSuccess,
                long lastFailure,
                long lastUsed
        ) {
            this.url = url;
            this.lastSuccess = lastSuccess;
            this.lastFailure = lastFailure;
            this.lastUsed = lastUsed;
        }
    }

    public interface UrlProvider {
        @NonNull
        List<String> listUrls();
    }
}
