/*
 * Shared intent action names, extra keys, a retry limit and user-facing status messages. A class
 * that implements the interface, as MERPUploadService does, can use them unqualified.
 */
package com.brimevia.uploaderservice;

public interface ServiceConstants {

	String ACTION_REFRESH_COMPANY_UI = "action_refresh_company_ui";
	String ACTION_SEND_INCOMING_CALL_NOTIFICATION = "action_send_incoming_call_notification";
	String ACTION_TASK_FETCH_LOCATION = "action_fetch_location";
	String ACTION_TASK_FETCH_COMPANIES = "action_fetch_companies";
	String ACTION_TASK_UPDATE_COMPANY_PROXIMITY = "action_update_company_proximity";
	String ACTION_PRODUCT_UNIT_SUGGESTION = "action_product_unit_suggestion";
	String ACTION_UPDATE_FIREBASE_TOKEN = "action_update_firebase_token";
	String ACTION_REFRESH_GPS_LOCATION = "action_refresh_gps_location";
	String EXTRA_UPDATE_TYPE = "update_type";

	/**
	 * These three actions carry the com.brimevia prefix and are the ones MERPUploadService
	 * registers its upload receiver for.
	 */
	String ACTION_FILE_UPLOAD_START = "com.brimevia.action_file_upload_start";
	String ACTION_FILE_UPLOAD_END = "com.brimevia.action_file_upload_end";
	String ACTION_UPLOAD_COMPLETED = "com.brimevia.action_file_upload_completed";
	String EXTRA_DATA_BUNDLE = "extra_data_bundle";
	String EXTRA_INCOMING_NUMBER = "incoming_number";
	String EXTRA_TASK_STATUS = "task_status";
	String IMAGE_DESC = "image_desc";
	/**
	 * Allows only one retry wherever this limit is checked.
	 */
	int MAX_RETRY_COUNT = 1;
	/**
	 * These messages are fixed English strings rather than string resources, so they are never
	 * translated.
	 */
	String MEETING_IMAGES_UPLOADED = "All meeting images are uploaded";
	String ALL_IMAGES_UPLOADED = "All data updated";
	String IMAGES_UPLOAD_PENDING = "No Internet. Data update is pending.";
	String TOKEN_EXPIRED = "MERP Session expired. Images upload is pending. Please login again.";
}
