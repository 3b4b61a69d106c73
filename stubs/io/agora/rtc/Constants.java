/*
 * Stand-in for the Agora RTC SDK's constants (not available here): the one channel profile the
 * live room sets. The engine stand-in only records it.
 */
package io.agora.rtc;

public class Constants {
    public static final int CHANNEL_PROFILE_LIVE_BROADCASTING = 1;
}
