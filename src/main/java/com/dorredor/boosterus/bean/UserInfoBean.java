/*
 * Extends UserBean with a list of bounds, each bound holding an extKind string and a name.
 * UserBean.synInfo handles this type specially: it never copies the token from it, and bounds are
 * not copied.
 */
package com.dorredor.boosterus.bean;

import java.io.Serializable;
import java.util.List;

public class UserInfoBean extends UserBean implements Serializable {
    public List<BoundsBean> getBounds() {
        return bounds;
    }

    public void setBounds(List<BoundsBean> bounds) {
        this.bounds = bounds;
    }

    public static class BoundsBean implements Serializable {

        private String extKind;
        private String name;

        public String getExtKind() {
            return extKind;
        }

        public String getName() {
            return this.name;
        }

        public void setExtKind(String extKind) {
            this.extKind = extKind;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    private List<BoundsBean> bounds;


}
