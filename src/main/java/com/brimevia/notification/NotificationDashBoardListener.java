/*
 * Callback taking a phone number, company and contact ids, and a contact person name.
 */
package com.brimevia.notification;

public interface NotificationDashBoardListener {
    void callButtonClickListener(String callPhoneNo, String company_name, String company_id, String contact_id, String contactPersonName);
}
