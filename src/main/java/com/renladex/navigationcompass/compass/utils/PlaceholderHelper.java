package com.renladex.navigationcompass.compass.utils;

/**
 * Has no state, and its only method does no work.
 */
public class PlaceholderHelper {

    // Intentionally does nothing.
    public static void init() {
    }
}
