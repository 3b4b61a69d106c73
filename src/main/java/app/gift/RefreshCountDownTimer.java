package app.gift;

import android.os.CountDownTimer;

import com.sylatro.schat.fragment.LiveRoomStateFragment;

/**
 * Stops the pull-to-refresh spinner of the given fragment when the countdown ends; ticks do
 * nothing.
 */
public class RefreshCountDownTimer extends CountDownTimer {

    public final LiveRoomStateFragment fragment;

    /**
     * @param millisInFuture    The number of millis in the future from the call
     *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
     *                          is called.
     * @param countDownInterval The interval along the way to receive
     *                          {@link #onTick(long)} callbacks.
     */
    public RefreshCountDownTimer(LiveRoomStateFragment fragment,long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.fragment = fragment;
    }

    @Override
    public void onTick(long millisUntilFinished) {

    }

    @Override
    public void onFinish() {
        // Runs on the thread that created the timer, so it must be created there to touch the
        // layout.
        fragment.refreshLayout.setRefreshing( false);
    }

}
