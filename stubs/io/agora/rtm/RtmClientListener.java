/*
 * Stand-in for the Agora RTM SDK's client listener (not available here): the one client-level
 * callback App passes. The stand-in client is always connected, so it never fires.
 */
package io.agora.rtm;

public interface RtmClientListener {
    void onConnectionStateChanged(int state, int reason);
}
