/*
 * Base fragment that inflates its layout, binds ButterKnife views and runs setup hooks. It also
 * requests single permissions and adds fragments to the host activity. rootView and the unbinder
 * are valid only from onCreateView to onDestroyView, so bound views must not be used outside that
 * span. activity is captured in onAttach and kept after that.
 */
package com.renladex.navigationcompass.compass.core.base;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Template for screens inside an activity. onCreateView inflates getLayoutId, binds views, then
 * calls initViews, initPresenter, initListeners and onStartLocationFlow in that order.
 */
public abstract class BaseFragment extends Fragment implements MvpView {
    /**
     * Every request this class makes uses this code, and onRequestPermissionsResult ignores
     * results with any other code, so subclasses using their own codes must handle them
     * themselves.
     */
    private static final int PERMISSION_REQUEST_CODE = 100;

    protected FragmentActivity activity;
    /**
     * The inflated layout, set before the hooks run (getView() is still null then).
     */
    protected View rootView;
    private Unbinder unbinder;

    public abstract int getLayoutId();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // addFragment depends on this field, so it can only be called after the fragment is
        // attached.
        activity = getActivity();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        rootView = view;
        // Binding comes before the hooks so that initViews and the later hooks can use the
        // annotated view fields.
        unbinder = ButterKnife.bind(this, view);
        initViews();
        initPresenter();
        initListeners();
        onStartLocationFlow();
        return view;
    }

    @Override
    public void onDestroyView() {
        // Unbinding clears the bound view fields, so the fragment does not keep the destroyed
        // views while it stays alive, for example on the back stack.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        rootView = null;
        super.onDestroyView();
    }

    public void initViews() {
    }

    public void initPresenter() {
    }

    public void initListeners() {
    }

    public void onStartLocationFlow() {
    }

    /**
     * Calls onPermissionGranted right away when held, otherwise asks the user first.
     */
    public void requestPermission(String permission) {
        // requireContext throws if the fragment is not attached.
        if (ContextCompat.checkSelfPermission(requireContext(), permission) == PackageManager.PERMISSION_GRANTED) {
            onPermissionGranted(permission);
        } else {
            requestPermissions(new String[]{permission}, PERMISSION_REQUEST_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != PERMISSION_REQUEST_CODE) return;
        // The loop is bounded by both arrays because an interrupted request can return empty ones;
        // a denial gets no callback at all.
        for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                onPermissionGranted(permissions[i]);
            }
        }
    }

    /**
     * Hook for a granted permission; subclasses call super.
     */
    public void onPermissionGranted(String permission) {
    }

    public void addFragment(boolean addToBackStack, int containerId, Fragment fragment) {
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        transaction.add(containerId, fragment);
        if (addToBackStack) {
            transaction.addToBackStack(null);
        }
        // commit runs asynchronously, so the fragment is added when the manager executes pending
        // transactions; committing after the activity has saved its state throws.
        transaction.commit();
    }

    @Override
    public void onFailure() {
    }

    @Override
    public void hideProgress() {
    }
}
