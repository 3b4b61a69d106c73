/*
 * Stand-in for the Agora RTM SDK's channel attribute (not available here): a type in a
 * listener signature only; the stand-ins keep no attributes and never report any.
 */
package io.agora.rtm;

public class RtmChannelAttribute {
}
