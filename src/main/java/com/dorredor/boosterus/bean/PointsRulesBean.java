/*
 * Holds the invitation code and a list of nested task entries, each with a name, a fraction string
 * and an int status; accessors only read and write fields, and the list is null until set.
 */
package com.dorredor.boosterus.bean;

import java.io.Serializable;
import java.util.List;

/**
 * How points are earned: the user's invitation code and the point tasks.
 */
public class PointsRulesBean implements Serializable {
    private String invitationCode;
    private List<IuntegralTaskVoListsBean> iuntegralTaskVoLists;

    public String getInvitationCode() {
        return invitationCode;
    }

    public void setInvitationCode(String invitationCode) {
        this.invitationCode = invitationCode;
    }

    public List<IuntegralTaskVoListsBean> getIuntegralTaskVoLists() {
        return iuntegralTaskVoLists;
    }

    /**
     * Stores the given list reference itself, so later changes to that list show through the
     * getter.
     */
    public void setIuntegralTaskVoLists(List<IuntegralTaskVoListsBean> iuntegralTaskVoLists) {
        this.iuntegralTaskVoLists = iuntegralTaskVoLists;
    }

    public static class IuntegralTaskVoListsBean implements Serializable {
        private String name;
        /**
         * A string, so it is shown as sent and must be parsed before any arithmetic.
         */
        private String fraction;
        /**
         * A primitive, so an unset status reads as 0.
         */
        private int status;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getFraction() {
            return fraction;
        }

        public void setFraction(String fraction) {
            this.fraction = fraction;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
