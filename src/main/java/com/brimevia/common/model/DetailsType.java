/*
 * Ordinals follow declaration order, so PRIMARY is 0 and SECONDARY is 1.
 */
package com.brimevia.common.model;

/**
 * Whether a mobile number or email is the primary or the secondary (alternate) one (EmailStat, MobileStatus, MobileLayout). Written from its callers.
 */
public enum DetailsType {
    PRIMARY, SECONDARY
}
