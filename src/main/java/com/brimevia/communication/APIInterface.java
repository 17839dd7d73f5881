/*
 * Retrofit builds the implementation at runtime. Each method returns a Call that does nothing
 * until execute or enqueue, and a Call runs only once. Paths have no leading slash, so they
 * resolve under the base URL's path, which Retrofit requires to end in a slash. FormUrlEncoded
 * POSTs send FieldMap entries as form fields and the GET sends its QueryMap in the URL. Retrofit
 * throws instead of sending when a map is null or holds a null key or value. Answers come either
 * as a list of MainModel envelopes or as one NetworkMainModelDirect.
 */
package com.brimevia.communication;

import com.brimenex.network.NetworkMainModelDirect;
import com.brimevia.NotifiacationPackage.NotificationCount;
import com.brimevia.c2c.model.CallStatusDetails;
import com.brimevia.common.model.CallerNotifyResponse;
import com.brimevia.login_module.models.DataUserExist;
import com.brimevia.pojo.MainModel;
import com.brimevia.pojo.meeting.meetingMobileupdate.MeetingUpdatePhoenNumberData;
import com.brimevia.pojo.meeting.meetingemail_mobile_verified.MeetingEmailMobileVerifiedData;
import com.brimevia.pojo.meeting.meetingtbro.MeetingTbroModel;
import com.brimevia.pojo.meeting.meetingproductunitautosugest.MeetingProdutUnitAutoSugestData;
import com.brimevia.pushnotifications.model.PreClickToCallModel;
import com.brimevia.saleschecklist.models.GSTChallanResponse;
import com.brimevia.sales_production.model.ValtaNexMain;
import com.brimevia.service_mvvm.model.SendEmailLink;

import app.core.company.model.Company;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * The app's API on its index.php / go/api bases (MERPApplication.api, apiGo, uploadApi, remoteApi).
 * Paths are relative to the base URL of the Retrofit instance that creates it.
 */
public interface APIInterface {

    /** Login: the employee record and token for the signed-in Google email. */
    @FormUrlEncoded
    @POST("login/isUserExist")
    Call<List<MainModel<DataUserExist>>> isUserExist(@FieldMap Map<String, Object> params);

    /** The unread notification count of the employee (empid). */
    @FormUrlEncoded
    @POST("notification/getNotificationList")
    Call<NetworkMainModelDirect<NotificationCount>> getNotificationList(@FieldMap Map<String, Object> params);

    /** Whether a push-started click-to-call may be placed: status 201 yes, 204 no. */
    @FormUrlEncoded
    @POST("clicktocall/preClickToCall")
    Call<MainModel<PreClickToCallModel>> postPreClickToCall(@FieldMap Map<String, Object> params);

    /** Sales/production work orders and material source options (type 1). */
    @GET("valtanex/salesProduction")
    Call<NetworkMainModelDirect<ValtaNexMain>> getValtaNexData(@QueryMap Map<String, Object> params);

    /** Saves the material sources chosen for a work order (type 2). */
    @FormUrlEncoded
    @POST("valtanex/salesProduction")
    Call<NetworkMainModelDirect<ValtaNexMain>> postValtaNexData(@FieldMap Map<String, Object> params);

    /**
     * The answer is a list of MainModel envelopes, the shape NetworkApiCalls reads from its first
     * element.
     */
    @FormUrlEncoded
    @POST("verification/getEmailMobileVerifiedStatus")
    Call<List<MainModel<MeetingEmailMobileVerifiedData>>> getEmailMobileVerifiedStatus(@FieldMap Map<String, Object> params);

    /**
     * Shares its path with the two mobile updates, so only the fields sent decide what changes;
     * here those are whatever keys the caller puts in the map.
     */
    @FormUrlEncoded
    @POST("verification/updateContactDetail")
    Call<List<MainModel<MeetingUpdatePhoenNumberData>>> updateEmailAddress(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("verification/updateContactDetail")
    Call<List<MainModel<MeetingUpdatePhoenNumberData>>> updateMobileNumber(@Field("glid") String glid, @Field("mobile") String mobile,
            @Field("current_page") String currentPage, @Field("empid") String empId, @Field("params") String params,
            @Field("native") String nativeFlag);

    /**
     * Identical to updateMobileNumber except that the number is sent as mobile_alt.
     */
    @FormUrlEncoded
    @POST("verification/updateContactDetail")
    Call<List<MainModel<MeetingUpdatePhoenNumberData>>> updateAltMobileNumber(@Field("glid") String glid, @Field("mobile_alt") String mobile,
            @Field("current_page") String currentPage, @Field("empid") String empId, @Field("params") String params,
            @Field("native") String nativeFlag);

    /**
     * The answer is a bare list of SendEmailLink with no MainModel envelope around it.
     */
    @FormUrlEncoded
    @POST("verification/sendEmailVerificationLink")
    Call<List<SendEmailLink>> sendEmailVerificationLink(@Field("glid") String glid, @Field("empid") String empId,
            @Field("native") String nativeFlag, @Field("email") String email);

    /** 1031: whether the employee may call the company now; refused with status 204 and the reason. */
    @FormUrlEncoded
    @POST("clicktocall/preCallCheck")
    Call<NetworkMainModelDirect<CallStatusDetails>> preCallCheck(@FieldMap Map<String, Object> params);

    /** 1048: records the employee's call to the company on the given date. */
    @FormUrlEncoded
    @POST("clicktocall/callLog")
    Call<NetworkMainModelDirect<CallStatusDetails>> logCallDate(@FieldMap Map<String, Object> params);

    /** 1038: notifies the employee's device of the caller's number; status 202 when it cannot be delivered now. */
    @FormUrlEncoded
    @POST("clicktocall/notifyCaller")
    Call<NetworkMainModelDirect<CallerNotifyResponse>> notifyCaller(@FieldMap Map<String, Object> params);

    /** 1033: registers the device's push token for the employee. */
    @FormUrlEncoded
    @POST("clicktocall/registerDeviceToken")
    Call<NetworkMainModelDirect<CallStatusDetails>> registerDeviceToken(@FieldMap Map<String, Object> params);

    /** One recorded call for upload (on uploadApi, the uploads host): status 200 when stored. */
    @FormUrlEncoded
    @POST("clicktocall/uploadCallData")
    Call<NetworkMainModelDirect<Object>> uploadCallData(@FieldMap Map<String, Object> params);

    /** Product units whose name contains the typed text (q). */
    @FormUrlEncoded
    @POST("meeting/productUnitSuggestion")
    Call<NetworkMainModelDirect<List<MeetingProdutUnitAutoSugestData>>> getProductUnitSuggestions(@FieldMap Map<String, Object> params);

    /** The selected employee's companies (selected_empid) with their location and area. */
    @FormUrlEncoded
    @POST("company/getCompanyArea")
    Call<NetworkMainModelDirect<List<Company>>> getCompanyArea(@FieldMap Map<String, Object> params);

    /** The GST and challan status of the company (glid) for the employee (empid). */
    @FormUrlEncoded
    @POST("gst/challanStatus")
    Call<NetworkMainModelDirect<GSTChallanResponse>> getGstChallanStatus(@FieldMap Map<String, Object> params);

    /** The saved to-be-revisited-on date and time of the company (member id). */
    @FormUrlEncoded
    @POST("meeting/getTbro")
    Call<List<MeetingTbroModel>> getTbro(@Field("member_id") String memberId, @Field("AK") String authToken,
            @Field("native") String nativeFlag);
}
