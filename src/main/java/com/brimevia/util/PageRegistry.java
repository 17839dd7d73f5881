/*
 * Holds app-wide page data set once when the class loads: a table from numeric page codes to page
 * names, three mutable page fields, the device model and OS release text, and a one-decimal number
 * format. CallHelper joins deviceModel and osVersion into the device details it sends when
 * registering a token.
 */
package com.brimevia.util;

import android.os.Build;
import android.util.SparseArray;

import app.support.AppHelper;

import java.text.DecimalFormat;

public abstract class PageRegistry {

    /**
     * Raw SparseArray keyed by page code; get returns null for a code that isn't listed.
     */
    public static final SparseArray pageNames;
    /**
     * Plain mutable statics that any class may change; they start at 0, 1 and 0.
     */
    public static int pageType;
    public static int pageMode;
    public static int pageFlag;
    public static final String deviceModel;
    public static final String osVersion;
    public static final String emptyText;
    public static final DecimalFormat oneDecimalFormat;

    static {
        pageNames = new SparseArray();
        pageType = 0;
        pageMode = 1;
        pageFlag = 0;

        AppHelper appUtils = AppUtils.helper;
        deviceModel = AppHelper.getDeviceName();

        String string = "";
        osVersion = string + Build.VERSION.RELEASE;

        emptyText = "";
        // SparseArray keeps its keys sorted whatever the put order, so adding 104 before 103 still
        // stores 103 first.
        pageNames.put(99, "dashboard");
        pageNames.put(100, "hot_leads");
        pageNames.put(101, "tbro");
        pageNames.put(102, "my_company");
        pageNames.put(104, "total_meetings");
        pageNames.put(103, "my_treasure_points");
        pageNames.put(105, "fcp_create");
        pageNames.put(106, "my_company_dashboard");
        pageNames.put(107, "overview");
        pageNames.put(108, "call");
        pageNames.put(132, "pay_link");
        pageNames.put(109, "meeting");
        pageNames.put(131, "call_update");
        pageNames.put(110, "service");
        pageNames.put(111, "query");
        pageNames.put(112, "sts_tfr");
        pageNames.put(113, "mature");
        pageNames.put(114, "history");
        pageNames.put(118, "paid_company_dashboard");
        pageNames.put(119, "sales_checklist");
        pageNames.put(121, "product_catalog");
        pageNames.put(122, "resources");
        pageNames.put(123, "discount");
        pageNames.put(124, "feedback");
        pageNames.put(126, "rating");
        pageNames.put(128, "meeting_auth_code_generation");
        pageNames.put(127, "meeting_auth_code_verification");
        pageNames.put(1119, "fcp_auth_code_generation");
        pageNames.put(1120, "fcp_auth_code_verification");
        pageNames.put(129, "Sales Production Status");
        pageNames.put(133, "Notification web view");
        pageNames.put(904, "activity_timeline");
        pageNames.put(1102, "merp_settings");
        pageNames.put(1105, "search_gst");
        pageNames.put(1106, "kb_link");
        pageNames.put(1108, "call_log");
        pageNames.put(1111, "notification_center");
        pageNames.put(1113, "Employee VC");
        pageNames.put(1112, "my nach");
        pageNames.put(1114, "My Performance");
        // One decimal place with at least one integer digit and half-even rounding: 3.14159 gives
        // "3.1", 0.25 gives "0.2", and 7 gives "7.0".
        oneDecimalFormat = new DecimalFormat("0.0");
    }

}
