/*
 * Stand-in for the Agora RTM SDK's file message (not available here): a type in a listener
 * signature only; the stand-ins never send or deliver file messages.
 */
package io.agora.rtm;

public class RtmFileMessage {
}
