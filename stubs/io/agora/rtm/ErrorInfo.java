/*
 * Stand-in for the Agora RTM SDK's error report (not available here): the code a failed call
 * hands to ResultCallback.onFailure.
 */
package io.agora.rtm;

public class ErrorInfo {
    static final int NOT_LOGGED_IN = 1;
    static final int NOT_JOINED = 2;
    static final int INVALID_ARGUMENT = 3;

    private final int errorCode;

    ErrorInfo(int errorCode) {
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
