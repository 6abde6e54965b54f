/*
 * One-shot timer that calls a TimeoutListener with a stored string once the delay in seconds has
 * passed. Run it with CountDownTimer's start().
 */
package com.renladex.navigationcompass.compass.timer;

import android.os.CountDownTimer;

public class DelayedCallbackTimer extends CountDownTimer {

    private TimeoutListener callback;
    private String callbackArg;

    public DelayedCallbackTimer(String arg, double seconds, TimeoutListener callback)
    {
        // The tick interval equals the whole duration, so no intermediate ticks matter. For
        // example, 1.5 seconds becomes 1500 ms, and the cast drops any fraction of a millisecond.
        super((long)(seconds*1000), (long)(seconds*1000));
        callbackArg = arg;
        this.callback = callback;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Ignore
    }

    @Override
    public void onFinish() {
        // With a null listener, the timer runs out silently.
        if(callback != null)
        {
            callback.onTimeout(this.callbackArg);
        }
    }
}
