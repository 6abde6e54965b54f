/*
 * Holds the view between attachView and detachView; getView returns null before attaching and
 * after detaching.
 */
package com.renladex.navigationcompass.compass.core.base;

public class BasePresenter<V extends BaseView> implements MvpPresenter<V> {
    private V view;

    public void attachView(V view) {
        this.view = view;
    }

    public V getView() {
        return view;
    }

    public void detachView() {
        view = null;
    }
}
