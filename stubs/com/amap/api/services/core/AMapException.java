// Stand-in for the AMap search SDK (com.amap.api.services.core.AMapException): a search's result code.
package com.amap.api.services.core;

public class AMapException extends Exception {
    public static final int CODE_AMAP_SUCCESS = 1000;
    /** The request's parameters can't be searched with (e.g. a route without an end). */
    public static final int CODE_AMAP_CLIENT_INVALID_PARAMETER = 1901;
    /** The search server could not be reached or gave no usable answer. */
    public static final int CODE_AMAP_CLIENT_IO_EXCEPTION = 1902;

    private final int errorCode;

    public AMapException(String errorMessage, int errorCode) {
        super(errorMessage);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
