/*
 * Holds one page as a count plus a list of nested RecordsBean entries, each with a creation time,
 * an amount, its sign as a separate string and an int remarks value.
 */
package com.dorredor.boosterus.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One page of the user's point changes.
 */
public class PointDetailBean implements Serializable {
    private int total;
    private List<RecordsBean> records;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<RecordsBean> getRecords() {
        return records;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    /**
     * Inside this file RecordsBean means this nested class, not the RecordsBean that
     * DynamicListBean holds.
     */
    public static class RecordsBean implements Serializable {
        private String createTime;
        /**
         * With integralWith "-" and integralNum 50 the row reads -50, since the sign is kept apart
         * from the amount.
         */
        private int integralNum;
        /** The sign of the change, "+" earned or "-" spent, shown before the number. */
        private String integralWith;
        /**
         * An int, so it carries a number rather than text, and reads as 0 when unset.
         */
        private int remarks;

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public int getIntegralNum() {
            return integralNum;
        }

        public void setIntegralNum(int integralNum) {
            this.integralNum = integralNum;
        }

        public String getIntegralWith() {
            return integralWith;
        }

        public void setIntegralWith(String integralWith) {
            this.integralWith = integralWith;
        }

        public int getRemarks() {
            return remarks;
        }

        public void setRemarks(int remarks) {
            this.remarks = remarks;
        }
    }
}
