package com.dorredor.boosterus.bean;

import java.io.Serializable;

/**
 * Feedback figures of a customer-service user over a period.
 */
public class PersonnalDataFeedbackBean implements Serializable {
    private String processCount;
    private String finishCount;
    private String evaluatedCount;
    private String evaluatedCheckCount;

    public String getProcessCount() {
        return processCount;
    }

    public void setProcessCount(String processCount) {
        this.processCount = processCount;
    }

    public String getFinishCount() {
        return finishCount;
    }

    public void setFinishCount(String finishCount) {
        this.finishCount = finishCount;
    }

    public String getEvaluatedCount() {
        return evaluatedCount;
    }

    public void setEvaluatedCount(String evaluatedCount) {
        this.evaluatedCount = evaluatedCount;
    }

    public String getEvaluatedCheckCount() {
        return evaluatedCheckCount;
    }

    public void setEvaluatedCheckCount(String evaluatedCheckCount) {
        this.evaluatedCheckCount = evaluatedCheckCount;
    }
}
