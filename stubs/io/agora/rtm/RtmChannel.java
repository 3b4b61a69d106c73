/*
 * Stand-in for the Agora RTM channel (not available here). Joined channels are kept in an
 * in-process registry by name: joining needs a logged-in client and tells the members of other
 * clients onMemberJoined; leaving tells them onMemberLeft; both give every member still there
 * onMemberCountUpdated. sendMessage hands a copy of the text to the listeners of the other
 * clients joined to the same channel. Every callback is posted to the main looper.
 */
package io.agora.rtm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

public class RtmChannel {
    private static final Map<String, List<RtmChannel>> JOINED = new HashMap<>();

    private final RtmClient client;
    private final String name;
    private final RtmChannelListener listener;
    private String memberId;
    private boolean joined;
    private boolean released;

    RtmChannel(RtmClient client, String name, RtmChannelListener listener) {
        this.client = client;
        this.name = name;
        this.listener = listener;
    }

    public void join(ResultCallback<Void> callback) {
        List<RtmChannel> members;
        synchronized (JOINED) {
            if (released || name == null) {
                RtmClient.fail(callback, ErrorInfo.INVALID_ARGUMENT);
                return;
            }
            if (client.getUserId() == null) {
                RtmClient.fail(callback, ErrorInfo.NOT_LOGGED_IN);
                return;
            }
            if (joined) {
                RtmClient.succeed(callback);
                return;
            }
            joined = true;
            memberId = client.getUserId();
            members = JOINED.computeIfAbsent(name, key -> new ArrayList<>());
            members.add(this);
            members = new ArrayList<>(members);
        }
        RtmClient.succeed(callback);
        RtmChannelMember member = new RtmChannelMember(memberId);
        for (RtmChannel other : members) {
            if (other.client != client) {
                other.deliver(l -> l.onMemberJoined(member));
            }
        }
        int count = members.size();
        for (RtmChannel other : members) {
            other.deliver(l -> l.onMemberCountUpdated(count));
        }
    }

    public void leave(ResultCallback<Void> callback) {
        List<RtmChannel> members;
        synchronized (JOINED) {
            if (!joined) {
                RtmClient.fail(callback, ErrorInfo.NOT_JOINED);
                return;
            }
            joined = false;
            members = JOINED.get(name);
            members.remove(this);
            if (members.isEmpty()) {
                JOINED.remove(name);
            }
            members = new ArrayList<>(members);
        }
        RtmClient.succeed(callback);
        RtmChannelMember member = new RtmChannelMember(memberId);
        int count = members.size();
        for (RtmChannel other : members) {
            if (other.client != client) {
                other.deliver(l -> l.onMemberLeft(member));
            }
            other.deliver(l -> l.onMemberCountUpdated(count));
        }
    }

    /** Leaves the channel if still joined; the channel cannot be joined again. */
    public void release() {
        if (joined) {
            leave(null);
        }
        released = true;
    }

    public void sendMessage(RtmMessage message, ResultCallback<Void> callback) {
        List<RtmChannel> members;
        synchronized (JOINED) {
            if (!joined) {
                RtmClient.fail(callback, ErrorInfo.NOT_JOINED);
                return;
            }
            members = new ArrayList<>(JOINED.get(name));
        }
        String text = message.getText();
        RtmChannelMember sender = new RtmChannelMember(memberId);
        for (RtmChannel other : members) {
            if (other.client != client) {
                RtmMessage copy = new RtmMessage();
                copy.setText(text);
                other.deliver(l -> l.onMessageReceived(copy, sender));
            }
        }
        RtmClient.succeed(callback);
    }

    /**
     * Channel events reach the listener on the main thread here, not on the SDK's own callback
     * thread.
     */
    private void deliver(Consumer<RtmChannelListener> event) {
        if (listener != null) {
            RtmClient.post(() -> event.accept(listener));
        }
    }
}
