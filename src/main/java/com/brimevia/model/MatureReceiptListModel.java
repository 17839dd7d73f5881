/*
 * Holds a meeting-with name and id, and treats two entries as the same when their names match
 * ignoring case. The id is not compared.
 */
package com.brimevia.model;

public class MatureReceiptListModel {

    public String MeetingWithName;
    public String MeetingWithId;

    public MatureReceiptListModel(String meetingWithName, String meetingWithId) {
        MeetingWithId=meetingWithId;
        MeetingWithName=meetingWithName;
    }

    @Override
    public boolean equals(Object o) {
        String strClientDOB = getMeetingWithName();
        String strClientName = ((MatureReceiptListModel) o).getMeetingWithName();

        if (strClientDOB.equalsIgnoreCase(strClientName)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Folds each character to upper case and then lower case before the usual base-31 hash, so
     * names that are equal under equalsIgnoreCase get the same hash. For "Ab" or "AB", h = 31*97 +
     * 98 = 3105. A null name gives 0.
     */
    @Override
    public int hashCode() {
        String name = getMeetingWithName();
        if (name == null) {
            return 0;
        }
        int h = 0;
        for (int i = 0; i < name.length(); i++) {
            h = 31 * h + Character.toLowerCase(Character.toUpperCase(name.charAt(i)));
        }
        return h;
    }

    public String getMeetingWithId() {
        return MeetingWithId;
    }


    public String getMeetingWithName() {
        return MeetingWithName;
    }

    public void setMeetingWithId(String meetingWithId) {
        MeetingWithId = meetingWithId;
    }

    public void setMeetingWithName(String meetingWithName) {
        MeetingWithName = meetingWithName;
    }

    @Override
    public String toString() {
        return MeetingWithName;
    }
}
