/*
 * Contract to check permissions and to request several of them under one request code.
 */
package com.brimevia.locationutils;

public interface IPermission {

    boolean checkPermissions();

    void requestMultiplePermission(int requestCodes);
}
