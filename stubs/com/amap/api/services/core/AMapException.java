package com.amap.api.services.core;

/**
 * Stand-in for the AMap search SDK's com.amap.api.services.core.AMapException.
 */
public class AMapException extends Exception {
    public static final int CODE_AMAP_SUCCESS = 1000;
    public static final String AMAP_CLIENT_UNKNOWN_ERROR = "未知错误";

    private int errorCode = 1900;
    private String errorMessage = "";

    public AMapException() {
    }

    public AMapException(String message) {
        super(message);
        errorMessage = message;
    }

    public AMapException(String message, int errorCode) {
        super(message);
        this.errorMessage = message;
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
