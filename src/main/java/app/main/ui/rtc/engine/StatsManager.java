package app.main.ui.rtc.engine;

/**
 * The app's one holder of call statistics, handed to the video views that show them. The live
 * room shows none, so it holds nothing yet.
 */
public class StatsManager {
}
