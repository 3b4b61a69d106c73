/*
 * Stand-in for the Agora RTM SDK's channel member (not available here): the user id of the
 * member who sent a message, joined or left.
 */
package io.agora.rtm;

public class RtmChannelMember {
    private final String userId;

    RtmChannelMember(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }
}
