/*
 * One Comparator whose kind, fixed at construction, selects the ordering. The options are views by
 * depth or top edge, boxes by volume, natural order, ranked items by rank, strings by a
 * length-aware rule, or map entries by key length. compare casts both arguments to the type its
 * kind expects, so a mismatched element type fails with ClassCastException.
 */
package coordinator;

import android.view.View;

import java.util.Comparator;
import java.util.Map;
import java.util.WeakHashMap;

import ranges.RangeBox;
import ranking.RankedItem;
import views.ViewDepth;
import views.ViewMaps;

public final class MultiComparator implements Comparator {
    public final int kind;

    public MultiComparator(int i) {
        this.kind = i;
    }

    public final int compareViews(View view, View view2) {
        switch (this.kind) {
            case 0:
                WeakHashMap viewMap = ViewMaps.viewMap;
                // Kind 0 puts greater depth first, so depths 4.0 and 2.0 give -1.
                float depth = ViewDepth.getDepth(view);
                float otherDepth = ViewDepth.getDepth(view2);
                if (depth > otherDepth) {
                    return -1;
                }
                return depth < otherDepth ? 1 : 0;
            default:
                // Reached for kind 2, which puts the smaller top first, so tops 10 and 30 give
                // -20.
                return view.getTop() - view2.getTop();
        }
    }

    public final int compareStrings(String s, String s2) {
        switch (this.kind) {
            case 4:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(s, "a");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(s2, "b");
                // When either string has four characters or fewer, the loop never runs and the
                // result rests on length alone.
                int min = Math.min(s.length(), s2.length());
                // the first four characters are not compared
                for (int i = 4; i < min; i++) {
                    char c = s.charAt(i);
                    char c2 = s2.charAt(i);
                    if (c != c2) {
                        return kotlin.jvm.internal.Intrinsics.compare(c, c2) >= 0 ? 1 : -1;
                    }
                }
                // When the compared characters match, the longer string sorts later, so "abcdXY"
                // against "abcdX" gives 1.
                int length = s.length();
                int length2 = s2.length();
                if (length == length2) {
                    return 0;
                }
                return length >= length2 ? 1 : -1;
            default:
                // Used for kind 10 and any other kind except 4. Shorter strings come first and
                // equal lengths compare lexicographically, so "zz" precedes "aaa".
                return s.length() == s2.length() ? s.compareTo(s2) : s.length() - s2.length();
        }
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return compareViews((View) obj, (View) obj2);
            case 1:
                RangeBox box = (RangeBox) obj;
                RangeBox otherBox = (RangeBox) obj2;
                // Kind 1 counts inclusive cells per axis and puts the larger box first. A 2x2x2
                // box (8) against a 1x1x1 box (1) gives 1 - 8 = -7.
                int otherVolume = (otherBox.maxZ - otherBox.minZ + 1) * ((otherBox.maxY - otherBox.minY + 1) * (otherBox.maxX - otherBox.minX + 1));
                int volume = (box.maxZ - box.minZ + 1) * ((box.maxY - box.minY + 1) * (box.maxX - box.minX + 1));
                return otherVolume - volume;
            case 2:
                return compareViews((View) obj, (View) obj2);
            case 3:
                return ((Comparable) obj).compareTo((Comparable) obj2);
            case 5:
                // Kind 5 orders ascending by rank.
                return kotlin.jvm.internal.Intrinsics.compare(((RankedItem) obj).rank, ((RankedItem) obj2).rank);
            case 10:
                return compareStrings((String) obj, (String) obj2);
            case 4:
                return compareStrings((String) obj, (String) obj2);
            default:
                // All remaining kinds sort Map.Entry keys longest first, so keys "abc" and "a"
                // give 1 - 3 = -2.
                return ((String) ((Map.Entry) obj2).getKey()).length() - ((String) ((Map.Entry) obj).getKey()).length();
        }
    }
}
