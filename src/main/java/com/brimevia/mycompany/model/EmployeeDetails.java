/*
 * Adds one field, designationId, to what Employee already carries; Gson fills it from the JSON key
 * designationId and leaves it null when that key is absent.
 */
package com.brimevia.mycompany.model;

import com.brimevia.emptracker.model.Employee;

import com.google.gson.annotations.SerializedName;

public class EmployeeDetails extends Employee {
    @SerializedName("designationId")
    private String designationId;

    public String getDesignationId() {
        return designationId;
    }

    public void setDesignationId(String designationId) {
        this.designationId = designationId;
    }
}
