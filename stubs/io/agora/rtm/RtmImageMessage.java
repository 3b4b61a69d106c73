/*
 * Stand-in for the Agora RTM SDK's image message (not available here): a type in a listener
 * signature only; the stand-ins never send or deliver image messages.
 */
package io.agora.rtm;

public class RtmImageMessage {
}
