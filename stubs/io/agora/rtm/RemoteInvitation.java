/*
 * Stand-in for the Agora RTM SDK's call invitation (not available here): who is calling. The
 * stand-ins never send invitations, so none is ever delivered.
 */
package io.agora.rtm;

public class RemoteInvitation {
    private final String callerId;

    RemoteInvitation(String callerId) {
        this.callerId = callerId;
    }

    public String getCallerId() {
        return callerId;
    }
}
