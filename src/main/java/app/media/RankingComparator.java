/*
 * Bundles many orderings in one Comparator, chosen once by the constructor argument: kinds 0 to 13
 * have their own branches, and any other value uses the default. Kinds 9, 11 and 12 work together.
 * Kind 9 ranks lists of tracks first by their best track under kind 11, then by list size, then by
 * their best track under kind 12.
 */
package app.media;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public final class RankingComparator implements Comparator {
    public final int kind;

    public RankingComparator(int n) {
        this.kind = n;
    }

    @Override
    public final int compare(Object object, Object object2) {
        switch (this.kind) {
            case 0: {
                TrackInfo trackInfo = (TrackInfo) object;
                TrackInfo other = (TrackInfo) object2;
                // Ascending header priority.
                return Integer.compare(trackInfo.header.priority, other.header.priority);
            }
            case 1: {
                Timed timed = (Timed) object;
                Timed other = (Timed) object2;
                return Long.compare(timed.timeUs, other.timeUs);
            }
            case 2: {
                byte[] bytes = (byte[]) object;
                byte[] other = (byte[]) object2;
                // Shorter arrays come first; equal lengths compare as 0.
                return bytes.length - other.length;
            }
            case 3: {
                Segment segment = (Segment) object;
                Segment other = (Segment) object2;
                // Lower level first, with ties broken by earlier start time.
                int difference = segment.level - other.level;
                return difference == 0 ? Long.compare(segment.startTimeUs, other.startTimeUs) : difference;
            }
            case 4: {
                Region region = (Region) object;
                Region other = (Region) object2;
                float top = region.top;
                float otherTop = other.top;
                // Top to bottom, then left to right, then larger areas first.
                if (top < otherTop) {
                    return -1;
                }
                if (top > otherTop) {
                    return 1;
                }
                float left = region.left;
                float otherLeft = other.left;
                if (left < otherLeft) {
                    return -1;
                }
                if (left > otherLeft) {
                    return 1;
                }
                float height = region.bottom - top;
                float width = region.right - left;
                float otherHeight = other.bottom - otherTop;
                float otherWidth = other.right - otherLeft;
                // With equal top and left, area decides: a 2x3 region comes before a 1x4 one
                // because 6 > 4.
                float area = height * width;
                float otherArea = otherHeight * otherWidth;
                if (area > otherArea) {
                    return -1;
                }
                if (area < otherArea) {
                    return 1;
                }
                return 0;
            }
            case 5: {
                Format format = (Format) object;
                // Subtracts in reverse, so a higher index sorts first: indices 5 and 2 give 2 - 5
                // = -3.
                return ((Format) object2).index - format.index;
            }
            case 6: {
                Integer integer = (Integer) object;
                Integer other = (Integer) object2;
                int value = integer;
                int result = -1;
                // -1 sorts before every other value: compare(-1, 5) gives -1, compare(5, -1) gives
                // 1, and two -1 values are equal. Other values compare by their difference.
                if (value == -1) {
                    if (other.intValue() == -1) {
                        result = 0;
                    }
                } else {
                    result = other.intValue() == -1 ? 1 : integer.intValue() - other.intValue();
                }
                return result;
            }
            case 7: {
                List list = (List) object;
                List otherList = (List) object2;
                // Compares the first frame of each list, so empty lists throw.
                Frame frame = (Frame) list.get(0);
                Frame other = (Frame) otherList.get(0);
                return Integer.compare(frame.sortKey, other.sortKey);
            }
            case 8: {
                List list = (List) object;
                List otherList = (List) object2;
                // Compares the maximum Score of each list with compareScores; both lists must be
                // non-empty.
                return ((Score) Collections.max(list)).compareScores((Score) Collections.max(otherList));
            }
            case 9: {
                List list = (List) object;
                List otherList = (List) object2;
                // The best track per list under kind 11 decides first, then list size, then the
                // best track under kind 12, compared with kind 12 itself.
                Track best = (Track) Collections.max(list, new RankingComparator(11));
                Track otherBest = (Track) Collections.max(otherList, new RankingComparator(11));
                return ComparisonChainBase.fromCompare(new RankingComparator(11).compare(best, otherBest))
                        .compareInt(list.size(), otherList.size())
                        .compareWith((Track) Collections.max(list, new RankingComparator(12)),
                                (Track) Collections.max(otherList, new RankingComparator(12)), new RankingComparator(12))
                        .result();
            }
            case 10: {
                List list = (List) object;
                List otherList = (List) object2;
                return ((Group) list.get(0)).compareTo((Group) otherList.get(0));
            }
            case 11: {
                Track track = (Track) object;
                Track other = (Track) object2;
                // Criteria in order: primary, channel count, sample-rate match, MIME match,
                // selected, score match, then bitrate under ReverseNaturalOrdering, then the
                // forced and hearing-impaired flags.
                ComparisonChain chain = ComparisonChain.START.compare(track.primary, other.primary)
                        .compareInt(track.channelCount, other.channelCount)
                        .compare(track.sampleRateMatches, other.sampleRateMatches)
                        .compare(track.mimeTypeMatches, other.mimeTypeMatches)
                        .compare(track.selected, other.selected)
                        .compare(track.scoreMatches, other.scoreMatches);
                Integer bitrate = track.bitrate;
                Integer otherBitrate = other.bitrate;
                NaturalOrdering.INSTANCE.getClass();
                ComparisonChain bitrateChain = chain.compareWith(bitrate, otherBitrate, ReverseNaturalOrdering.INSTANCE);
                boolean otherForced = other.forced;
                boolean forced = track.forced;
                ComparisonChain forcedChain = bitrateChain.compare(forced, otherForced);
                boolean otherHearingImpaired = other.hearingImpaired;
                boolean hearingImpaired = track.hearingImpaired;
                ComparisonChain hearingImpairedChain = forcedChain.compare(hearingImpaired, otherHearingImpaired);
                // Role flags are compared only when the first track is both forced and hearing
                // impaired.
                return (forced && hearingImpaired ? hearingImpairedChain.compareInt(track.roleFlags, other.roleFlags) : hearingImpairedChain).result();
            }
            case 12: {
                Track track = (Track) object;
                Track other = (Track) object2;
                Ordering ordering;
                // Selected primary tracks compare width and then height with VALUE_ORDERING; all
                // other tracks use its reverse.
                if (track.selected && track.primary) {
                    ordering = TrackOrderings.VALUE_ORDERING;
                } else {
                    ComparatorOrdering valueOrdering = TrackOrderings.VALUE_ORDERING;
                    valueOrdering.getClass();
                    ordering = new ReverseOrdering(valueOrdering);
                }
                ComparisonChainBase start = ComparisonChain.START;
                // Throws NullPointerException when the first track's group is null.
                track.group.getClass();
                return start.compareWith(track.width, other.width, ordering).compareWith(track.height, other.height, ordering).result();
            }
            case 13: {
                Bucket bucket = (Bucket) object;
                Bucket other = (Bucket) object2;
                // Ascending bucket index.
                return bucket.index - other.index;
            }
            default: {
                Bucket bucket = (Bucket) object;
                Bucket other = (Bucket) object2;
                // Kinds above 13 or below 0 compare bucket weights with Float.compare.
                return Float.compare(bucket.weight, other.weight);
            }
        }
    }
}
