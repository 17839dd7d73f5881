/*
 * Pairs a location's text with its id. Unlike CallStatusPojo, it judges equality by id rather than
 * by value.
 */
package com.brimevia.model;

public class LoactionStatus
{

    public String callStatusValue;
    public String callStatusId;

    public LoactionStatus(String callStatusValue, String locationId)
    {
        this.callStatusId=locationId;
        this.callStatusValue=callStatusValue;
    }

    /**
     * Ids are compared ignoring case, so two entries with different text but the same id are
     * equal. The argument is cast to LoactionStatus and this id is dereferenced, so neither may be
     * null.
     */
    @Override
    public boolean equals(Object o)
    {
        String strClientDOB = getCallStatusId();
        String strClientName = ((LoactionStatus) o).getCallStatusId();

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

}
