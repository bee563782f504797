/*
 * Immutable value of seven float budget figures whose equality, hash and text form cover every
 * field in one fixed order.
 */
package com.vellalio.ywxsppftg.module.budget;

public final class BudgetResult {
    public final float deposit;
    public final float design;
    public final float flowMoney;
    public final float monthly;
    public final float promote;
    public final float stock;
    public final float totalInvest;

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("BudgetResult(deposit=");
        sb.append(this.deposit);
        sb.append(", stock=");
        sb.append(this.stock);
        sb.append(", promote=");
        sb.append(this.promote);
        sb.append(", design=");
        sb.append(this.design);
        sb.append(", monthly=");
        sb.append(this.monthly);
        sb.append(", flowMoney=");
        sb.append(this.flowMoney);
        sb.append(", totalInvest=");
        sb.append(this.totalInvest);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public final int hashCode() {
        // Folds each Float.hashCode with multiplier 31 in the order deposit, stock, promote,
        // design, monthly, flowMoney, totalInvest; Float.hashCode uses floatToIntBits, so 0.0f and
        // -0.0f hash differently.
        return (((((((((((Float.hashCode(this.deposit) * 31) + Float.hashCode(this.stock)) * 31) + Float.hashCode(this.promote)) * 31) + Float.hashCode(this.design)) * 31) + Float.hashCode(this.monthly)) * 31) + Float.hashCode(this.flowMoney)) * 31) + Float.hashCode(this.totalInvest);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BudgetResult)) {
            return false;
        }
        BudgetResult budgetResult = (BudgetResult) other;
        // Float.compare counts NaN equal to NaN and 0.0f unequal to -0.0f, unlike ==, so equals
        // agrees with hashCode.
        if (Float.compare(this.deposit, budgetResult.deposit) != 0) {
            return false;
        }
        if (Float.compare(this.stock, budgetResult.stock) != 0) {
            return false;
        }
        if (Float.compare(this.promote, budgetResult.promote) != 0) {
            return false;
        }
        if (Float.compare(this.design, budgetResult.design) != 0) {
            return false;
        }
        if (Float.compare(this.monthly, budgetResult.monthly) != 0) {
            return false;
        }
        if (Float.compare(this.flowMoney, budgetResult.flowMoney) != 0) {
            return false;
        }
        return Float.compare(this.totalInvest, budgetResult.totalInvest) == 0;
    }

    /**
     * Parameters follow the equals order, not the field declaration order, so positional calls
     * must use this sequence.
     */
    public BudgetResult(float deposit2, float stock2, float promote2, float design2, float monthly2, float flowMoney2, float totalInvest2) {
        this.deposit = deposit2;
        this.stock = stock2;
        this.promote = promote2;
        this.design = design2;
        this.monthly = monthly2;
        this.flowMoney = flowMoney2;
        this.totalInvest = totalInvest2;
    }
}
