/*
 * Two boolean switches that default to false when the stored JSON omits them.
 */
package com.renladex.navigationcompass.compass.data.local.model;

/**
 * User settings stored as JSON: lock-screen and magnetic-field switches.
 */
public class Settings {
    public boolean isMagneticField;
    public boolean isLockScreen;
}
