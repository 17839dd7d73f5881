/*
 * Its one callback hands the implementer the parsed verification answer as
 * MeetingEmailMobileVerifiedData.
 */
package com.brimevia.common;

import com.brimevia.pojo.meeting.meetingemail_mobile_verified.MeetingEmailMobileVerifiedData;

/**
 * The owner of an email or mobile field (EmailLayout, MobileLayout) hears here the verification
 * status the server returned. Written from its callers.
 */
public interface VerificationStatusUpdate {

    void onVerificationStatusReceived(MeetingEmailMobileVerifiedData data);
}
