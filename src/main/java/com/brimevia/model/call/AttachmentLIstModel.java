package com.brimevia.model.call;

import android.text.TextUtils;

/**
 * toString returns the name, so an adapter that shows objects as text lists attachment names.
 */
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
     * Returns 0 when the id is null, empty or unknown; callers must treat 0 as having no icon.
     */
    public int getResId() {
        if (TextUtils.isEmpty(attachmentId))
            return 0;
        // drawable resource ids of the status icons
        switch (attachmentId) {
            case "7":
                return 2131362207;
            case "2":
                return 2131362208;
            case "4":
                return 2131362209;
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

    @Override
    public String toString() {
        return attachmentName;
    }
}
