/*
 * Presenter contract with no methods, typed by the BaseView it drives.
 */
package com.renladex.navigationcompass.compass.core.base;

public interface MvpPresenter<V extends BaseView>  {
}
