package com.vellalio.ywxsppftg.module.profit;

public interface ProfitEntryPoint {
}
