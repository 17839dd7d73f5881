package com.brimevia.common.model;

/**
 * One entry of a notify answer's "results" list (NotifyResult); the app reads nothing from it.
 */
public class Result {
}
