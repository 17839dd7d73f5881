/*
 * Serializable bundle tying a list of ProductCatalog entries to a meeting id, glid and empId; each
 * ProductCatalog is itself Serializable, so the whole model can be serialized together.
 */
package com.brimevia.catalog;

import java.io.Serializable;
import java.util.List;

public class ProductCatalogModel implements Serializable {

    private String meetingId;
    private String glid;
    private String empId;
    private List<ProductCatalog> productCatalogList;

    public String getMeetingId() {
        return meetingId;
    }

    public void setMeetingId(String meetingId) {
        this.meetingId = meetingId;
    }

    public String getGlid() {
        return glid;
    }

    public void setGlid(String glid) {
        this.glid = glid;
    }

    public String getEmpId() {
        return empId;
    }

    public void setEmpId(String empId) {
        this.empId = empId;
    }

    public List<ProductCatalog> getProductCatalogList() {
        return productCatalogList;
    }

    /**
     * Stores the given list reference itself, so later changes to that list show through this
     * model.
     */
    public void setProductCatalogList(List<ProductCatalog> productCatalogList) {
        this.productCatalogList = productCatalogList;
    }
}
