/*
 * Immutable holder for four float results: a daily order figure and three monthly figures whose
 * names end in Wan. Equality, hashing and text output all cover the four fields in the same order.
 */
package com.vellalio.ywxsppftg.module.profit;

public final class ProfitResult {
    public final float dailyOrders;
    public final float monthlyRevenueWan;
    public final float monthlyGrossProfitWan;
    public final float monthlyNetProfitWan;

    public ProfitResult(float dailyOrders, float monthlyRevenueWan, float monthlyGrossProfitWan, float monthlyNetProfitWan) {
        this.dailyOrders = dailyOrders;
        this.monthlyRevenueWan = monthlyRevenueWan;
        this.monthlyGrossProfitWan = monthlyGrossProfitWan;
        this.monthlyNetProfitWan = monthlyNetProfitWan;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ProfitResult)) return false;
        ProfitResult other = (ProfitResult) o;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, which matches
        // Float.hashCode, so equal results always hash alike.
        if (Float.compare(this.dailyOrders, other.dailyOrders) != 0) return false;
        if (Float.compare(this.monthlyRevenueWan, other.monthlyRevenueWan) != 0) return false;
        if (Float.compare(this.monthlyGrossProfitWan, other.monthlyGrossProfitWan) != 0) return false;
        if (Float.compare(this.monthlyNetProfitWan, other.monthlyNetProfitWan) != 0) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Each field's hash is folded in with multiplier 31, so swapping two values generally
        // changes the hash.
        int result = Float.hashCode(dailyOrders);
        result = result * 31 + Float.hashCode(monthlyRevenueWan);
        result = result * 31 + Float.hashCode(monthlyGrossProfitWan);
        result = result * 31 + Float.hashCode(monthlyNetProfitWan);
        return result;
    }

    @Override
    public String toString() {
        return "ProfitResult(" +
            "dailyOrders=" + dailyOrders +
            ", monthlyRevenueWan=" + monthlyRevenueWan +
            ", monthlyGrossProfitWan=" + monthlyGrossProfitWan +
            ", monthlyNetProfitWan=" + monthlyNetProfitWan +
            ")";
    }
}
