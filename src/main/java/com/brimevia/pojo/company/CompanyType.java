/*
 * Serializable pair of a GL id and a value; the fields are public, so callers can set them
 * directly as well as through the setters.
 */
package com.brimevia.pojo.company;

import java.io.Serializable;

public class CompanyType implements Serializable {
    public String glid;
    public String value;

    public String getGlid() {
        return this.glid;
    }

    public String getValue() {
        return this.value;
    }

    public void setGlid(String glid) {
        this.glid = glid;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
