package com.brimevia.pojo.meeting.meetingwith

import java.io.Serializable

/**
 * One "meetingWith" entry of a meeting lookup (MeetingData, SaveMeetingDataModel*). Written from
 * its callers, which only hold and hand on the list.
 */
class MeetingWithData : Serializable
