/*
 * Empty interface that declares no methods or constants for implementers.
 */
package com.brimevia.communication.goApi;

public interface GOAPIInterface {
}
