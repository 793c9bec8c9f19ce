/*
 * Collects IPv4 routes and IPv6 prefixes marked included or excluded and resolves their overlaps
 * into non-overlapping ranges. add stores IpRange values in a TreeSet ordered by
 * IpRange.compareTo, so a second range with the same lower bound and prefix length is ignored,
 * even if its inclusion differs. mergedRanges walks the ranges in that order and splits a wider
 * range into halves wherever a narrower range with the other inclusion lies inside it.
 * getIncludedRanges keeps the included pieces of that result, while getRanges filters the raw,
 * unmerged set.
 */
package seldatix.gateway;

import android.text.TextUtils;

import java.math.BigInteger;
import java.net.Inet6Address;
import java.util.Collection;
import java.util.Locale;
import java.util.PriorityQueue;
import java.util.Set;
import java.util.TreeSet;
import java.util.Vector;

import seldatix.annotation.NonNull;

/**
 * class, responsible for finding proper excluded-included ip ranges.
 */
public class IpRangeSet {
	@NonNull
	public Set<IpRange> ranges = new TreeSet<>();

	public void add(@NonNull IpRoute ipRoutes, boolean included) {
		ranges.add(new IpRange(ipRoutes, included));
	}

	public void add(@NonNull Inet6Address inet6Address, int prefixLength, boolean included) {
		ranges.add(new IpRange(inet6Address, prefixLength, included));
	}

	public void clear() {
		ranges.clear();
	}

	@NonNull
	public Set<IpRange> mergedRanges() {
		// Works on a copy, so the stored set is unchanged; the queue yields the lowest start first
		// and, for equal starts, the longer prefix first.
		PriorityQueue<IpRange> ranges = new PriorityQueue<>(this.ranges);
		Set<IpRange> merged = new TreeSet<>();

		IpRange current = ranges.poll();

		if (current == null) {
			return merged;
		}

		while (current != null) {
			IpRange next = ranges.poll();

			if (next == null || current.getUpper().compareTo(next.getLower()) == -1) {
				// No next range, or upper bound of current < lower bound of next
				merged.add(current);
				current = next;
				continue;
			}

			if (
					current.getLower().equals(next.getLower()) &&
							current.prefixLength >= next.prefixLength
			) {
				// Current is a subrange of next

				if (IpRange.isIncluded(current) != IpRange.isIncluded(next)) {
					IpRange[] branches = next.split();
					if (!ranges.contains(branches[1])) {
						ranges.add(branches[1]);
					}

					// branches[0] is queued again to be split further

					if (
							!branches[0].getUpper().equals(current.getUpper()) &&
									!ranges.contains(branches[0])
					) {
						ranges.add(branches[0]);
					}
				} else {
					// Same inclusion: current is covered by next
					current = next;
				}
			} else {
				// Overlapped

				if (IpRange.isIncluded(current) != IpRange.isIncluded(next)) {
					IpRange[] branches = current.split();

					// Aligned ranges nest, and next starts above current's start, so a half with
					// next's length is exactly next; that half is dropped and next's inclusion
					// wins.
					if (branches[1].prefixLength != next.prefixLength) {
						ranges.add(branches[1]);
					}

					ranges.add(next);

					// The left half lies below next; the queue order then emits it or splits it
					// further.
					current = branches[0];
				}
				// Same inclusion: next is covered by current and dropped
			}
		}
		return merged;
	}

	/**
	 * filtered ranges
	 *
	 * @param included flag
	 * @return filtered ranges
	 */
	@NonNull
	public Collection<IpRange> getRanges(final boolean included) {
		Vector<IpRange> filtered = new Vector<>();
		for (IpRange range : ranges) {
			if (IpRange.isIncluded(range) == included) {
				filtered.add(range);
			}
		}
		return filtered;
	}

	@NonNull
	public Collection<IpRange> getIncludedRanges() {
		Set<IpRange> ranges = mergedRanges();
		Vector<IpRange> filtered = new Vector<>();
		for (IpRange range : ranges) {
			if (IpRange.isIncluded(range)) {
				filtered.add(range);
			}
		}
		return filtered;
	}

	/**
	 * Data struct representing ranges
	 */
	public static class IpRange implements Comparable<IpRange> {
		public BigInteger address;
		public int prefixLength;
		public boolean included;
		public boolean ipv4;
		/**
		 * Bounds are filled on first use and never recomputed, so address and prefixLength must
		 * not change after getLower or getUpper is called.
		 */
		public BigInteger lowerCache;
		public BigInteger upperCache;

		public IpRange(BigInteger address, int prefixLength, boolean included, boolean ipv4) {
			this.address = address;
			this.prefixLength = prefixLength;
			this.included = included;
			this.ipv4 = ipv4;
		}

		public IpRange(Inet6Address inet6Address, int prefix, boolean included) {
			prefixLength = prefix;
			this.included = included;
			address = BigInteger.ZERO;
			byte[] addr = inet6Address.getAddress();
			// Bytes are big-endian, so the first byte lands in bits 120 to 127.
			int shift = 128 - 8;
			for (byte it : addr) {
				address = address.add(BigInteger.valueOf(it & 0xFF).shiftLeft(shift));
				shift -= 8;
			}
		}

		public IpRange(IpRoute ipRoutes, boolean included) {
			this.included = included;
			address = BigInteger.valueOf(ipRoutes.getAddressAsLong());
			prefixLength = ipRoutes.prefixLength;
			ipv4 = true;
		}

		public static boolean isIncluded(IpRange range) {
			return range.included;
		}

		@Override
		public int compareTo(@NonNull final IpRange other) {
			// Lower start sorts first; for equal starts the longer prefix sorts first, and equal
			// prefixes compare as 0 whatever the inclusion.
			int ipcmp = getLower().compareTo(other.getLower());
			if (ipcmp != 0) {
				return ipcmp;
			}
			if (prefixLength > other.prefixLength) {
				return -1;
			}
			if (prefixLength == other.prefixLength) {
				return 0;
			}
			return 1;
		}

		public boolean contains(@NonNull final IpRange substack) {
			return (
					getLower().compareTo(substack.getLower()) != 1 &&
							getUpper().compareTo(substack.getUpper()) != -1
			);
		}

		public BigInteger getLower() {
			if (lowerCache == null) {
				lowerCache = bound(false);
			}
			return lowerCache;
		}

		@NonNull
		public String toIpv4String() {
			long ip = address.longValue();
			return String.format(
					Locale.US, "%d.%d.%d.%d",
					(ip >> 24) % 256,
					(ip >> 16) % 256,
					(ip >> 8) % 256,
					(ip) % 256
			);
		}

		public String toIpv6String() {
			BigInteger ip = address;
			if (ip.signum() == 0) {
				return "::";
			}
			Vector<String> parts = new Vector<>();
			while (ip.compareTo(BigInteger.ZERO) == 1) {
				// Emits 16-bit groups in hex from the most significant end; for example 65538
				// yields "1:2".
				parts.add(0, String.format(Locale.US, "%x", ip.mod(BigInteger.valueOf(65536)).longValue()));
				ip = ip.shiftRight(16);
			}
			return TextUtils.join(":", parts);
		}

		public BigInteger getUpper() {
			if (upperCache == null) {
				upperCache = bound(true);
			}
			return upperCache;
		}

		public final BigInteger bound(boolean upper) {
			BigInteger clone = address;
			int addressLength = ipv4 ? 32 : 128;
			int bitsToAlter = addressLength - prefixLength;
			for (int i = 0; i < bitsToAlter; i++) {
				if (upper) {
					clone = clone.setBit(i);
				} else {
					clone = clone.clearBit(i);
				}
			}
			return clone;
		}

		@NonNull
		public IpRange[] split() {
			IpRange left = new IpRange(getLower(), prefixLength + 1, included, ipv4);
			IpRange right = new IpRange(left.getUpper().add(BigInteger.ONE), prefixLength + 1, included, ipv4);
			return new IpRange[]{left, right};
		}

		@NonNull
		@Override
		public String toString() {
			if (ipv4) {
				return String.format(Locale.US, "%s/%d", toIpv4String(), prefixLength);
			}
			return String.format(Locale.US, "%s/%d", toIpv6String(), prefixLength);
		}

	}
}
