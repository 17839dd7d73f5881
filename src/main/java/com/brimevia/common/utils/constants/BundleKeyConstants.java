/*
 * Interface of string key constants. As interface fields they are implicitly public static final
 * compile-time constants, so the compiler inlines them into callers, and a changed value takes
 * effect only once those callers are recompiled. Several names map to the same string or to
 * near-identical strings, which matters whenever two of them are used in one map.
 */
package com.brimevia.common.utils.constants;

public interface BundleKeyConstants {

    String TITLE = "title";
    String WORK_ORDER_ID = "woid";
    String OPTION_ID = "optionid";
    String MATERIAL_SOURCES = "material_sources";
    String MARKETPLACE_COMMENTS = "mktplace_comments";
    String WEBSITE_COMMENTS = "website_comments";
    String UPDATED_BY = "updatedby";
    String SELECTED_INDEX = "SELECTED_INDEX";
    String IS_REFRESH= "is_refresh";
    String ACTION_TYPE= "action_type";
    String CALLING_SCREEN_NAME= "calling_screen_name";
    /**
     * Same value "empid" as Q_EMP_ID, so both constants address one entry, and the later put
     * replaces the earlier.
     */
    String EMPLOYEE_ID= "empid";
    String ADVERTISING_ID= "ADVERTISING_ID";
    String GLID_CONTACT_LIST="GLID_CONTACT_LIST";
    String Q_UNIQUE_NO="unique_no";
    String IS_GST_CONTACTLIST="isGstContactList";
    String GST_COMPANY_DATA="gstCompanyData";
    /**
     * "Company_name" differs from COMPANY_NAME's "company_name" only by case, so in a
     * case-sensitive lookup they are separate keys.
     */
    String COMPANYNAME="Company_name";
    String DB_ENTRY= "db_entry";
    String SCREEN = "screen";
    String CALL_END = "call_end";
    String NUMBER_TYPE = "number_type";
    String ACTION = "action";
    String Q_DEVICE_TOKEN = "device_token";
    String Q_TYPE = "type";
    String SOURCE_API = "src_api";
    /**
     * Shares "native" with Q_NATIVE, so the two are interchangeable as keys.
     */
    String NATIVE = "native";
    String WEB_URL = "web_url";
    String Q_NATIVE = "native";
    String DEVICE_DETAILS = "device_details";
    /**
     * Q_LAT and Q_LNG ("lat", "lng") are different keys from Q_LATTITUDE and Q_LONGITUDE
     * ("lattitude", "longitude"), so a reader of one pair never sees values stored under the
     * other.
     */
    String Q_LAT = "lat";
    String Q_LNG = "lng";
    String Q_FLOW_THROUGH_MODE = "flow_through_mod";
    String Q_GLID = "glid";
    String VENDOR = "vendor";
    String flag = "flag";
    String Q_SCREEN_NAME = "screen_name";
    String Q_MOBILE = "mobile";
    String Q_EMP_ID = "empid";
    String Q_EMAIL = "email";
    String Q_GST_NUMBER = "gst";
    String API_CALL_PURPOSE = "api_call_purpose";
    String DEVICE_ID = "device_id";
    String Q_DATE = "date";
    String Q_CALLER_NUMBER = "caller_no";
    String Q_LONGITUDE = "longitude";
    String Q_LATTITUDE = "lattitude";
    String Q_EXTRA_SEC= "extrasec";
    String Q_CALL_NUMBER= "call_number";
    String Q_modid= "modid";
    String Q_TOKEN_ID= "token_id";
    String NOTIFICATION_USER_REF_ID = "notification_user_reference_id";
    String NOTIFICATION_MOBILE_NUMBER="Mobile_number";
    String COMPANY_NAME="company_name";
    /**
     * Value "g_id" differs from Q_GLID's "glid", so the two are not interchangeable.
     */
    String GL_ID = "g_id";
    String MESSAGE = "message";
    String ITEMS = "ITEMS";
 }
