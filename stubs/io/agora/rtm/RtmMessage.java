/*
 * Stand-in for the Agora RTM SDK's text message (not available here): made by
 * RtmClient.createMessage(), it carries its text to the other members of a channel.
 */
package io.agora.rtm;

public class RtmMessage {
    private String text;

    RtmMessage() {
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
