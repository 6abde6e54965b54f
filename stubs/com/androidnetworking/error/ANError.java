// Stand-in for Fast Android Networking (com.androidnetworking): a failed request.
package com.androidnetworking.error;

/** A failed request: the HTTP code (0 when no connection was made) and a detail word. */
public class ANError extends Exception {
    /**
     * No response body is kept, unlike the library's getErrorBody.
     */
    private final int errorCode;
    private final String errorDetail;

    public ANError(int errorCode, String errorDetail, Throwable cause) {
        super(errorDetail, cause);
        this.errorCode = errorCode;
        this.errorDetail = errorDetail;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorDetail() {
        return errorDetail;
    }
}
