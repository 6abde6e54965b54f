/*
 * FrameLayout base for screen sections that reach their hosting BaseActivity. Failure and progress
 * calls are forwarded when the layout was created with a BaseActivity context and dropped
 * otherwise. Fragment adds go through that activity's support fragment manager.
 */
package com.renladex.navigationcompass.compass.core.base;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public abstract class BaseLayout extends FrameLayout implements MvpLayoutView {
    private BaseActivity baseActivity;

    public BaseLayout(Context context) {
        super(context);
        resolveBaseActivity(context);
    }

    private void resolveBaseActivity(Context context) {
        // Stays null for any other context, so addFragment needs a BaseActivity context, while
        // onFailure and hideProgress then do nothing.
        if (context instanceof BaseActivity) baseActivity = (BaseActivity) context;
    }

    private void popFragmentBackStack() {
        FragmentManager fragmentManager = baseActivity.getSupportFragmentManager();
        if (fragmentManager.getBackStackEntryCount() > 0) {
            int firstFragmentTag = fragmentManager.getBackStackEntryAt(0).getId();
            fragmentManager.popBackStack(firstFragmentTag, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
    }

    @Override
    public void onFailure() {
        if (baseActivity != null) {
            baseActivity.onFailure();
        }
    }

    public BaseActivity getBaseActivity() {
        return baseActivity;
    }

    /**
     * Unlike BaseActivity.replaceFragment, this adds over existing fragments and stacks the entry
     * without a name; without stacking, the whole back stack is cleared first.
     */
    public void addFragment(boolean addToBackStack, int resourceId, Fragment fragment) {
        FragmentManager fragmentManager = baseActivity.getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.add(resourceId, fragment);
        if (addToBackStack) {
            fragmentTransaction.addToBackStack(null);
        } else {
            popFragmentBackStack();
        }
        fragmentTransaction.commit();
    }

    @Override
    public void hideProgress() {
        if (baseActivity != null) {
            baseActivity.hideProgress();
        }
    }
}
