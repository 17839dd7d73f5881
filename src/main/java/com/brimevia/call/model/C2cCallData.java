/*
 * Gson target for a "c2cCall" object: a string list under "callNumber", a first and last name, and
 * a ClientContact list under "client_contact_numbers". Both lists start null and stay null when
 * their key is absent, so callers must check them before iterating. The getters return the stored
 * list itself, so changes made through it alter this object.
 */
package com.brimevia.call.model;

import com.google.gson.annotations.SerializedName;

import com.brimevia.c2c.model.ClientContact;

import java.io.Serializable;
import java.util.List;

public class C2cCallData implements Serializable {

    @SerializedName("callNumber")
    private List<String> callingNumber = null;
    @SerializedName("first_name")
    private String firstName;
    @SerializedName("last_name")
    private String lastName;

    @SerializedName("client_contact_numbers")
    private List<ClientContact> clientContactNumber = null;

    public List<String> getCallingNumber() {
        return callingNumber;
    }

    public List<ClientContact> getClientContactNumber() {
        return clientContactNumber;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setCallingNumber(List<String> callingNumber) {
        this.callingNumber = callingNumber;
    }

    public void setClientContactNumber(List<ClientContact> clientContactNumber) {
        this.clientContactNumber = clientContactNumber;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }
}
