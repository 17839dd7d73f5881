package com.brimevia.inAppUpdate;

import update.ApkConstantsCompanion;

/**
 * Keys and values for downloading and installing the app's apk.
 */
public interface ApkConstants {

    /**
     * This is a constant 'Key' under whom you will get
     * apk url.
     *
     * */
    String KEY_APK_URL = "apk_url";

    /**
     * This is the name for apk file.
     * */
    String FILE_NAME = "NSD.apk";

    /**
     * Request method for HTTP Connection
     *
     * */
    String REQUEST_METHOD_GET = "GET";

    /**
     * MIME type for apk file
     *
     * */
    String MIME_TYPE_APK = "application/vnd.android.package-archive";

    /**
     * Static object, so you don't have to create object to access.
     *
     * */
    ApkConstantsCompanion Companion = ApkConstantsCompanion.INSTANCE;
}
