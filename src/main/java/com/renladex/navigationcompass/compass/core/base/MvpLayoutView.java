/*
 * View contract for FrameLayout screens, adding nothing to MvpView's callbacks.
 */
package com.renladex.navigationcompass.compass.core.base;

public interface MvpLayoutView extends MvpView {
}
