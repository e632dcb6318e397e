/*
 * Serves two shapes. The outer bean is one page, holding a total and a list of entries, while the
 * nested ListBean is a single withdrawal with its account, amounts, status, number, remark and
 * times. A page reader walks list, and a detail reader uses a single ListBean.
 */
package com.dorredor.boosterus.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One page of commission withdrawals (app/cashadvance) and, as ListBean, one withdrawal
 * (app/cashadvance/info/{id}). status 0 is still processing; any other value is processed.
 */
public class WithdrawalsRecordBean implements Serializable {

    /**
     * Kept apart from list, which holds one page only, so total may be larger than list.size().
     */
    private int total;
    /**
     * Null until set, so callers must check it before iterating.
     */
    private List<ListBean> list;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One withdrawal entry, used both inside a page's list and on its own.
     */
    public static class ListBean implements Serializable {
        private String id;
        private String account;
        /**
         * Boxed Doubles, so a missing amount or fee stays null, and unboxing it in arithmetic
         * would throw NullPointerException.
         */
        private Double money;
        private Double fee;
        /**
         * A primitive, so a status that was never set reads as 0, which the class treats as still
         * processing.
         */
        private int status;
        private String cashAdvanceNo;
        private String remark;
        /**
         * Both times are kept as text exactly as received, without parsing.
         */
        private String createTime;
        private String updateTime;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getAccount() {
            return account;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public Double getMoney() {
            return money;
        }

        public void setMoney(Double money) {
            this.money = money;
        }

        public Double getFee() {
            return fee;
        }

        public void setFee(Double fee) {
            this.fee = fee;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getCashAdvanceNo() {
            return cashAdvanceNo;
        }

        public void setCashAdvanceNo(String cashAdvanceNo) {
            this.cashAdvanceNo = cashAdvanceNo;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }
    }
}
