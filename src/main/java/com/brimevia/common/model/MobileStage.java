/*
 * Ordinals follow declaration order: ADDABLE 0, UPDATED 1, VERIFIED 2.
 */
package com.brimevia.common.model;

/**
 * Verification stage of a mobile number (MobileStatus, MobileLayout): addable, updated or verified. Written from its callers.
 */
public enum MobileStage {
    ADDABLE, UPDATED, VERIFIED
}
