/*
 * Holds four boxed counts with accessors that only read and write them; each may be null, so
 * arithmetic on them needs a null check first.
 */
package com.dorredor.boosterus.bean;

import java.io.Serializable;

/**
 * Feedback figures of a customer-service user over a period.
 */
public class PersonnalDataFeedbackBean implements Serializable {
    /**
     * processCount and finishCount share their names and types with PersonnalDataTicketBean, so
     * code reading either class can treat the two alike.
     */
    private Integer processCount;
    private Integer finishCount;
    private Integer evaluatedCount;
    private Integer evaluatedCheckCount;

    public Integer getProcessCount() {
        return processCount;
    }

    public void setProcessCount(Integer processCount) {
        this.processCount = processCount;
    }

    public Integer getFinishCount() {
        return finishCount;
    }

    public void setFinishCount(Integer finishCount) {
        this.finishCount = finishCount;
    }

    public Integer getEvaluatedCount() {
        return evaluatedCount;
    }

    public void setEvaluatedCount(Integer evaluatedCount) {
        this.evaluatedCount = evaluatedCount;
    }

    public Integer getEvaluatedCheckCount() {
        return evaluatedCheckCount;
    }

    public void setEvaluatedCheckCount(Integer evaluatedCheckCount) {
        this.evaluatedCheckCount = evaluatedCheckCount;
    }
}
