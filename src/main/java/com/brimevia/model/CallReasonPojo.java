/*
 * Pairs a call reason's text with its id. The getters and setters use call status names but read
 * and write reasonValue and reasonId.
 */
package com.brimevia.model;

public class CallReasonPojo {

    public String reasonValue;
    public String reasonId;

    /**
     * The first argument becomes the text returned by toString, and the second becomes the id.
     */
    public CallReasonPojo(String callStatusValue, String callReasonId)
    {
        reasonId=callReasonId;
        reasonValue=callStatusValue;
    }

    public String getCallStatusId() {
        return reasonId;
    }

    public String getCallStatusValue() {
        return reasonValue;
    }

    public void setCallStatusId(String callStatusId) {
        this.reasonId = callStatusId;
    }

    public void setCallStatusValue(String callStatusValue) {
        this.reasonValue = callStatusValue;
    }

    @Override
    public String toString() {
        return reasonValue;
    }
}
