/*
 * Holds the overview data for one GL id as strings on top of BaseEntity, one field per section:
 * competitors, FCP details, preplus data, products, QFCP reason, sales maturity, supplier activity
 * and a combined overview string. Each setter stores its argument as given, null included, and
 * each getter returns it unchanged, so any structure inside these strings is built and read
 * outside this class.
 */
package com.brimevia.overview_revamp.model;

import com.brimevia.database.models.BaseEntity;

public class OverviewEntity extends BaseEntity {
    private String competitorData;
    /**
     * The underscore names stand as written; a mapper that reads field names, such as Gson without
     * annotations, would use fcp_details and qfcp_reason as the keys, so renaming these fields
     * changes those keys.
     */
    private String fcp_details;
    private String glId;
    private String overviewDataStr;
    private String preplusData;
    private String products;
    private String qfcp_reason;
    private String salesMaturity;
    private String supplierActivity;

    public String getCompetitorData() {
        return competitorData;
    }

    public String getFcp_details() {
        return fcp_details;
    }

    public String getGlId() {
        return glId;
    }

    public String getOverviewDataStr() {
        return overviewDataStr;
    }

    public String getPreplusData() {
        return preplusData;
    }

    public String getProducts() {
        return products;
    }

    public String getQfcp_reason() {
        return qfcp_reason;
    }

    public String getSalesMaturity() {
        return salesMaturity;
    }

    public String getSupplierActivity() {
        return supplierActivity;
    }

    public void setCompetitorData(String competitorData) {
        this.competitorData = competitorData;
    }

    public void setFcp_details(String fcp_details) {
        this.fcp_details = fcp_details;
    }

    public void setGlId(String glId) {
        this.glId = glId;
    }

    public void setOverviewDataStr(String overviewDataStr) {
        this.overviewDataStr = overviewDataStr;
    }

    public void setPreplusData(String preplusData) {
        this.preplusData = preplusData;
    }

    public void setProducts(String products) {
        this.products = products;
    }

    public void setQfcp_reason(String qfcp_reason) {
        this.qfcp_reason = qfcp_reason;
    }

    public void setSalesMaturity(String salesMaturity) {
        this.salesMaturity = salesMaturity;
    }

    public void setSupplierActivity(String supplierActivity) {
        this.supplierActivity = supplierActivity;
    }
}
