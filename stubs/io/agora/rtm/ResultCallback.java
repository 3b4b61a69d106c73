/*
 * Stand-in for the Agora RTM SDK's result callback (not available here): the RTM stand-ins
 * call onSuccess or onFailure once per call, on the main looper.
 */
package io.agora.rtm;

public interface ResultCallback<T> {
    void onSuccess(T response);

    void onFailure(ErrorInfo errorInfo);
}
