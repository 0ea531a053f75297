package app.settings;

import java.util.Comparator;

/**
 * Orders regions by their code strings. Any element that is not a RegionOption fails the cast.
 */
public final class SubscriptionOrderComparator implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        RegionOption first = (RegionOption) a;
        RegionOption second = (RegionOption) b;
        return n4.d_2.k(first.code, second.code);
    }
}
