/*
 * Holds one state's id, name, cname and code as plain fields with getters and setters, with no
 * checking or conversion.
 */
package com.dorredor.boosterus.bean;

import java.io.Serializable;

/**
 * One state of a country (app/states/getByCountryId). name is the English name, cname the Chinese one.
 */
public class ProvinceBean implements Serializable {

    /**
     * A boxed Integer, so a missing id stays null, and unboxing it into an int would throw
     * NullPointerException.
     */
    private Integer id;
    private String name;
    private String cname;
    private String code;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCname() {
        return cname;
    }

    public void setCname(String cname) {
        this.cname = cname;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
