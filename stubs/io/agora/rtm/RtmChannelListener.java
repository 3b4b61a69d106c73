/*
 * Stand-in for the Agora RTM SDK's channel listener (not available here): what a channel
 * reports. The stand-ins deliver onMessageReceived, onMemberJoined, onMemberLeft and
 * onMemberCountUpdated on the main looper; attributes, image and file messages never arrive.
 */
package io.agora.rtm;

import java.util.List;

public interface RtmChannelListener {
    void onMemberCountUpdated(int memberCount);

    void onAttributesUpdated(List<RtmChannelAttribute> attributes);

    void onMessageReceived(RtmMessage message, RtmChannelMember fromMember);

    void onImageMessageReceived(RtmImageMessage message, RtmChannelMember fromMember);

    void onFileMessageReceived(RtmFileMessage message, RtmChannelMember fromMember);

    void onMemberJoined(RtmChannelMember member);

    void onMemberLeft(RtmChannelMember member);
}
