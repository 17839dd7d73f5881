package com.brimevia.base.model;

/**
 * Base of the API replies that carry one result (OTPGeneratedStatus). Written from its caller,
 * which adds its own fields.
 */
public class Status {
}
