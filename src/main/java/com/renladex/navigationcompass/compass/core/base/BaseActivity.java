/*
 * Base for the app's activities. It swaps in a locale-adjusted context before creation. In
 * onCreate it inflates the subclass layout, binds views with ButterKnife and runs initViews then
 * initData. Fragment swaps go through replaceFragment, activity results are forwarded to every
 * attached fragment, and onDestroy unbinds views, hides any progress dialog and calls the release
 * hook.
 */
package com.renladex.navigationcompass.compass.core.base;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.renladex.navigationcompass.compass.ui.lan.LanguagePrefs;

public abstract class BaseActivity extends androidx.appcompat.app.AppCompatActivity implements MvpView {
    private ProgressDialog progressDialog;
    private Unbinder unbinder;

    /**
     * Clears the whole back stack by popping inclusively to the bottom entry's id: with entries of
     * ids 3 and 5 it pops to 3 and leaves none, and with no entries it does nothing.
     */
    private void popFragmentBackStack() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        if (fragmentManager.getBackStackEntryCount() > 0) {
            int firstFragmentTag = fragmentManager.getBackStackEntryAt(0).getId();
            fragmentManager.popBackStack(firstFragmentTag, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
    }

    @TargetApi(21)
    private void checkSdkVersion() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
    }

    public void replaceFragment(boolean addToBackStack, int resourceId, Fragment fragment, String fragmentTag) {

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(resourceId, fragment, fragmentTag);
        // The clear is enqueued before this commit, so a non-stacked replace leaves an empty back
        // stack, while a stacked one records the entry under fragmentTag.
        if (addToBackStack) {
            fragmentTransaction.addToBackStack(fragmentTag);
        } else {
            popFragmentBackStack();
        }
        fragmentTransaction.commit();
    }

    public void addListener(ActivityListener listener) {
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Runs before onCreate, so the layout is inflated with the locale that LanguagePrefs
        // applies.
        Context context = LanguagePrefs.applyLocale(newBase);
        super.attachBaseContext(context);
    }

    public Context getActivityContext() {
        return this;
    }

    @Override
    public void hideProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public abstract void initViews();

    public abstract void initData();

    public abstract int getLayoutId();

    @Override
    public void onFailure() {
        hideProgress();
    }


    @SuppressLint("RestrictedApi")
    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        final FragmentManager fm = getSupportFragmentManager();
        // Every fragment in the support manager gets the result, whatever its request code, before
        // the platform's own dispatch.
        for (final Fragment fragment : fm.getFragments()) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife binds, since binding looks up its views;
        // initViews then sees bound fields and initData runs last.
        setContentView(getLayoutId());
        unbinder = ButterKnife.bind(this);
        initViews();
        initData();
        checkSdkVersion();
    }

    @Override
    protected void onDestroy() {
        // release is the subclass cleanup hook; it runs after unbinding and hiding progress but
        // before super.onDestroy.
        unbinder.unbind();
        hideProgress();
        release();
        progressDialog = null;
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    public void release() {

    }
}
