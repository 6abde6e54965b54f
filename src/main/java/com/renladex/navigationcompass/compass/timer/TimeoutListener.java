package com.renladex.navigationcompass.compass.timer;

/**
 * Callback for DelayedCallbackTimer. It receives the string given to the timer's constructor.
 */
public interface TimeoutListener {

    /**
     * Called when a timer completes
     * @param arg Argument passed to the timer
     */
    void onTimeout(String arg);
}
