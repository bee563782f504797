/*
 * Orders ActivityItem objects by ascending getTargetMillis, compared through Kotlin's
 * compareValues.
 */
package com.vellalio.ywxsppftg.module.act;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class ItemComparator implements Comparator<ActivityItem> {
    @Override
    public final int compare(ActivityItem activityItem, ActivityItem activityItem2) {
        return ComparisonsKt.compareValues(activityItem.getTargetMillis(), activityItem2.getTargetMillis());
    }
}
