/*
 * Open and Serializable, so subclasses can add fields and instances can travel in Intents or
 * Bundles; both fields start null.
 */
package com.brimevia.emptracker.model

import java.io.Serializable

/**
 * An employee as the tracker lists it: name and employee id. Written from its callers
 * (CurrentUser.toEmployee, MainEmpDesignationData, EmployeeDetails extends it).
 */
open class Employee : Serializable {
    var name: String? = null
    var empid: String? = null
}
