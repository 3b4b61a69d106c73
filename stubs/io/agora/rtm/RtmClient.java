/*
 * Stand-in for the Agora RTM messaging client (not available here): no network. A client logs in
 * with a user id, makes channels (see RtmChannel: members are the channels joined in this process)
 * and text messages. Every callback is posted to the main looper.
 */
package io.agora.rtm;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public class RtmClient {
    private final RtmClientListener listener;
    private String userId;

    private RtmClient(RtmClientListener listener) {
        this.listener = listener;
    }

    public static RtmClient createInstance(Context context, String appId, RtmClientListener listener) {
        return new RtmClient(listener);
    }

    /** Any token is accepted; an empty user id fails. */
    public void login(String token, String userId, ResultCallback<Void> callback) {
        if (TextUtils.isEmpty(userId)) {
            fail(callback, ErrorInfo.INVALID_ARGUMENT);
            return;
        }
        this.userId = userId;
        succeed(callback);
    }

    public RtmChannel createChannel(String channelId, RtmChannelListener listener) {
        return new RtmChannel(this, channelId, listener);
    }

    public RtmMessage createMessage() {
        return new RtmMessage();
    }

    /** The logged-in user id, or null before login. */
    String getUserId() {
        return userId;
    }

    /**
     * Result callbacks run on the main thread here; the SDK calls them on a thread of its own.
     */
    static void post(Runnable event) {
        new Handler(Looper.getMainLooper()).post(event);
    }

    static void succeed(ResultCallback<Void> callback) {
        if (callback != null) {
            post(() -> callback.onSuccess(null));
        }
    }

    static void fail(ResultCallback<Void> callback, int errorCode) {
        if (callback != null) {
            post(() -> callback.onFailure(new ErrorInfo(errorCode)));
        }
    }
}
