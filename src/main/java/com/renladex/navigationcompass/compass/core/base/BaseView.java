/*
 * Empty root type that BasePresenter's view parameter must extend.
 */
package com.renladex.navigationcompass.compass.core.base;

public interface BaseView {
}
