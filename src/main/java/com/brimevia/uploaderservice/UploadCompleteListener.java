/*
 * Callback that an uploader uses to report the end of an upload, with a result bundle when the
 * upload succeeds.
 */
package com.brimevia.uploaderservice;

import android.os.Bundle;

public interface UploadCompleteListener {

        void uploadSuccess(Bundle data);

        /**
         * Reports the failure as both a text message and a numeric code.
         */
        void uploadFailed(String errorMessage, int errorCode);

    }
