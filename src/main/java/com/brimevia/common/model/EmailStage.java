/*
 * Ordinals run from ADDABLE at 0 to UPDATED at 4, so moving a constant changes which stage
 * EmailStat labels.
 */
package com.brimevia.common.model;

/**
 * Verification stage of an email id (EmailStat, EmailLayout). Written from its callers; EmailStat
 * labels ordinal 1 "verify" (a link is to be sent) and ordinal 2 "refresh" (the status is to be asked).
 */
public enum EmailStage {
    ADDABLE, VERIFICATION_REQUIRED, NOT_VERIFIED, VERIFIED, UPDATED
}
