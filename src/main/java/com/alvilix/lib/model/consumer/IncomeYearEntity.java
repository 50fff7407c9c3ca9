/*
 * Wraps the income_stat list of IncomeMonthEntity items read by fastjson; the list is stored by
 * reference and stays null when the key is absent.
 */
package com.alvilix.lib.model.consumer;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class IncomeYearEntity {

    @JSONField(name = "income_stat")
    private List<IncomeMonthEntity> incomeStat;

    public List<IncomeMonthEntity> getIncomeStat() {
        return incomeStat;
    }

    public void setIncomeStat(
            List<IncomeMonthEntity> incomeStat) {
        this.incomeStat = incomeStat;
    }

}
