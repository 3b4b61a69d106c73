/*
 * Stand-in for the Agora RTM SDK's client listener (not available here): the client-level
 * callback the call screen overrides. The stand-ins never send invitations, so it never fires.
 */
package io.agora.rtm;

public interface RtmClientListener {
    void onRemoteInvitationReceived(RemoteInvitation invitation);
}
