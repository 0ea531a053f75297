/*
 * Orders RegionOption values by their code field using compareValues, which places a null code
 * before any non-null code.
 */
package app.settings;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

public final class SubscriptionOrderComparator implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        RegionOption first = (RegionOption) a;
        RegionOption second = (RegionOption) b;
        return ComparisonsKt.compareValues(first.code, second.code);
    }
}
