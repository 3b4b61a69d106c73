/*
 * Stand-in for the Agora RTM SDK's call event listener (not available here): the invitation
 * callback the call screen overrides. The stand-ins never send invitations, so it never fires.
 */
package io.agora.rtm;

public interface RtmCallEventListener {
    void onRemoteInvitationReceived(RemoteInvitation remoteInvitation);
}
