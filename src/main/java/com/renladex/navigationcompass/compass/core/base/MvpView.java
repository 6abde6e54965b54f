/*
 * Failure and hide-progress callbacks implemented by BaseActivity and BaseLayout.
 */
package com.renladex.navigationcompass.compass.core.base;

public interface MvpView extends BaseView {
    void onFailure();
    void hideProgress();
}
