/*
 * Attachment name and id pair. The id selects a status resource, and the name serves as the string
 * form.
 */
package com.brimevia.model.call;

import android.text.TextUtils;
import com.brimevia.R;

public class AttachmentLIstModel {
    public String attachmentName;
    public String attachmentId;

    public AttachmentLIstModel(String attachmentName, String attachmentId) {
        this.attachmentName = attachmentName;
        this.attachmentId = attachmentId;
    }

    public String getAttachmentId() {
        return attachmentId;
    }

    public String getAttachmentName() {
        return attachmentName;
    }

    /**
     * A null or empty id returns 0 before the switch, because switching on a null String throws.
     * For example, "4" gives R.id.attachment_status_4 and "5" falls to the default, giving 0.
     */
    public int getResId() {
        if (TextUtils.isEmpty(attachmentId))
            return 0;
        // drawable resource ids of the status icons
        switch (attachmentId) {
            case "7":
                return R.id.attachment_status_7;
            case "2":
                return R.id.attachment_status_2;
            case "4":
                return R.id.attachment_status_4;
            default:
                return 0;
        }
    }

    public void setAttachmentId(String attachmentId) {
        this.attachmentId = attachmentId;
    }

    public void setAttachmentName(String attachmentName) {
        this.attachmentName = attachmentName;
    }

    /**
     * Returns only the name, so anything that renders items through toString shows the name and
     * never the id.
     */
    @Override
    public String toString() {
        return attachmentName;
    }
}
