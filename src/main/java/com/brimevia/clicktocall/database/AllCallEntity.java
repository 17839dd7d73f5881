/*
 * Room maps every private field here and in BaseEntity to a column of the same name, through the
 * matching getter and setter. It builds rows from query results with the implicit no-argument
 * constructor. A new object holds 0 in every long and null in every String, including the two
 * non-null columns, which must be set before an insert.
 */
package com.brimevia.clicktocall.database;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Index;

import com.brimevia.database.models.BaseEntity;

/**
 * One call in the all_call table (columns from BaseEntity and these fields). callId is unique;
 * glId and callId may not be null.
 */
@Entity(tableName = "all_call", indices = {@Index(value = "callId", unique = true)})
public class AllCallEntity extends BaseEntity {
    private String phoneNumber;
    // Both instants are stored exactly as set; nothing here derives duration from them, so
    // duration is a separate column that each writer fills itself.
    private long beginTimestamp;
    private long endTimestamp;
    // inProgress, isSaved and uploaded are longs, not booleans, and no range is kept here, so any
    // value a writer sets is stored.
    private long inProgress;
    private String simOperator;
    private String simSerialNumber;
    private String networkOperator;
    // These numeric recording settings are stored as set, with no range check.
    private long audioSource;
    private long outputFormat;
    private long audioEncoder;
    private String outputFile;
    private long isSaved;
    private long callType;
    private String empId;
    private String empName;
    // This is a NOT NULL column, so an insert while glId is still null fails instead of storing a
    // row.
    @NonNull
    private String glId;
    private String companyName;
    private String callStatus;
    private long duration;
    // By the DAO's comments, uploaded together with retryNumber decides whether a row is still
    // pending upload or is deletable.
    private long uploaded;
    private String recordingUrl;
    private String screenName;
    // The underscore name is the column name, and getNumber_type and setNumber_type match it;
    // renaming one side alone breaks Room's mapping.
    private String number_type;
    // This column is NOT NULL and unique through the callId index. An unset value fails the
    // insert, and a second row with a callId already stored breaks the index. The outcome then
    // depends on the inserting method's conflict strategy.
    @NonNull
    private String callId;
    // Starts at 0. By the DAO's comments, 5 still loads as pending, while 6 moves the row to the
    // deletable list.
    private long retryNumber;

    public String getPhoneNumber() {
        return this.phoneNumber;
    }

    public long getBeginTimestamp() {
        return this.beginTimestamp;
    }

    public long getEndTimestamp() {
        return this.endTimestamp;
    }

    public long getInProgress() {
        return this.inProgress;
    }

    public String getSimOperator() {
        return this.simOperator;
    }

    public String getSimSerialNumber() {
        return this.simSerialNumber;
    }

    public String getNetworkOperator() {
        return this.networkOperator;
    }

    public long getAudioSource() {
        return this.audioSource;
    }

    public long getOutputFormat() {
        return this.outputFormat;
    }

    public long getAudioEncoder() {
        return this.audioEncoder;
    }

    public String getOutputFile() {
        return this.outputFile;
    }

    public long getIsSaved() {
        return this.isSaved;
    }

    public long getCallType() {
        return this.callType;
    }

    public String getEmpId() {
        return this.empId;
    }

    public String getEmpName() {
        return this.empName;
    }

    public String getGlId() {
        return this.glId;
    }

    public String getCompanyName() {
        return this.companyName;
    }

    public String getCallStatus() {
        return this.callStatus;
    }

    public long getDuration() {
        return this.duration;
    }

    public long getUploaded() {
        return this.uploaded;
    }

    public String getRecordingUrl() {
        return this.recordingUrl;
    }

    public String getScreenName() {
        return this.screenName;
    }

    public String getNumber_type() {
        return this.number_type;
    }

    public String getCallId() {
        return this.callId;
    }

    public long getRetryNumber() {
        return this.retryNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setBeginTimestamp(long beginTimestamp) {
        this.beginTimestamp = beginTimestamp;
    }

    public void setEndTimestamp(long endTimestamp) {
        this.endTimestamp = endTimestamp;
    }

    public void setInProgress(long inProgress) {
        this.inProgress = inProgress;
    }

    public void setSimOperator(String simOperator) {
        this.simOperator = simOperator;
    }

    public void setSimSerialNumber(String simSerialNumber) {
        this.simSerialNumber = simSerialNumber;
    }

    public void setNetworkOperator(String networkOperator) {
        this.networkOperator = networkOperator;
    }

    public void setAudioSource(long audioSource) {
        this.audioSource = audioSource;
    }

    public void setOutputFormat(long outputFormat) {
        this.outputFormat = outputFormat;
    }

    public void setAudioEncoder(long audioEncoder) {
        this.audioEncoder = audioEncoder;
    }

    public void setOutputFile(String outputFile) {
        this.outputFile = outputFile;
    }

    public void setIsSaved(long isSaved) {
        this.isSaved = isSaved;
    }

    public void setCallType(long callType) {
        this.callType = callType;
    }

    public void setEmpId(String empId) {
        this.empId = empId;
    }

    public void setEmpName(String empName) {
        this.empName = empName;
    }

    // The annotation is only a hint to tools. A null passed from Java is stored here and then
    // refused at insert by the NOT NULL column.
    public void setGlId(@NonNull String glId) {
        this.glId = glId;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setCallStatus(String callStatus) {
        this.callStatus = callStatus;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setUploaded(long uploaded) {
        this.uploaded = uploaded;
    }

    public void setRecordingUrl(String recordingUrl) {
        this.recordingUrl = recordingUrl;
    }

    public void setScreenName(String screenName) {
        this.screenName = screenName;
    }

    public void setNumber_type(String number_type) {
        this.number_type = number_type;
    }

    public void setCallId(@NonNull String callId) {
        this.callId = callId;
    }

    public void setRetryNumber(long retryNumber) {
        this.retryNumber = retryNumber;
    }
}
