package com.brimevia.common.model;

/**
 * Verification stage of an email id (EmailStat): addable or verified. Written from its callers.
 */
public enum EmailStage {
    ADDABLE, VERIFIED
}
