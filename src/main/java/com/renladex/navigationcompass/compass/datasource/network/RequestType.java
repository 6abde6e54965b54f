/*
 * Marks which request a response belongs to, passed back to ResponseListener.
 */
package com.renladex.navigationcompass.compass.datasource.network;

public enum RequestType {
    MORE_REQUEST, DIRECTION_REQUEST, ADDRESS_REQUEST
}
