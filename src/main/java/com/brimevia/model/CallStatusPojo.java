/*
 * Holds a call status value and an optional id. It compares instances by value, ignoring case, and
 * maps the id to a view resource id through getResId.
 */
package com.brimevia.model;

import android.text.TextUtils;

import com.brimenex.brimevia.R;

public class CallStatusPojo
{

    public String callStatusValue;
    public String callStatusId;

    /**
     * Leaves the id null, so getResId returns 0 until setCallStatusId is called.
     */
    public CallStatusPojo(String callStatusValue)
    {

        this.callStatusValue=callStatusValue;
    }

    /**
     * Two instances are equal when their values match ignoring case, so "Done" equals "done". The
     * argument is cast to CallStatusPojo and this value is dereferenced, so both must be set.
     */
    @Override
    public boolean equals(Object o)
    {
        String strClientDOB = getCallStatusValue();
        String strClientName = ((CallStatusPojo) o).getCallStatusValue();

        if (strClientDOB.equalsIgnoreCase(strClientName))
        {
            return true;
        } else
        {
            return false;
        }
    }


    public String getCallStatusId() {
        return callStatusId;
    }



    public String getCallStatusValue() {
        return callStatusValue;
    }

    /**
     * Maps id "1" and "2" to the two view ids below. Returns 0 for a null, empty or any other id,
     * so 0 means no match.
     */
    public int getResId() {
        if(TextUtils.isEmpty(callStatusId)){
            return 0;
        }
        switch (callStatusId){
            case "1":
                return R.id.maturity_tds_yes;
            case "2":
                return R.id.maturity_tds_no;
            default:
                return 0;
        }
    }

    public void setCallStatusId(String callStatusId) {
        this.callStatusId = callStatusId;
    }

    public void setCallStatusValue(String callStatusValue) {
        this.callStatusValue = callStatusValue;
    }

    @Override
    public String toString() {
        return callStatusValue;
    }

    public CallStatusPojo(String callStatusValue,String callStatusId) {
        this.callStatusId=callStatusId;
        this.callStatusValue = callStatusValue;
    }
}
