/*
 * Settings screen with lock screen and magnetic field switches, plus rows that open the sensor
 * list, other apps, app rating and a language dialog. initViews creates a SettingsPresenter,
 * attaches this fragment as its view and asks it to push the stored Settings, which arrive in
 * showSettings and set both switches. Switch changes go back to the presenter. Turning the lock
 * screen on requests READ_PHONE_STATE, and the service is restarted only in onPermissionGranted;
 * turning it off stops the service at once. Row taps flip a switch, so they take the same listener
 * path. onDestroyView detaches the fragment from the presenter.
 */
package com.renladex.navigationcompass.compass.ui.settings.fragment;

import android.Manifest;
import android.content.Context;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.SwitchCompat;

import com.renladex.navigationcompass.compass.R;
import com.renladex.navigationcompass.compass.core.base.BaseFragment;
import com.renladex.navigationcompass.compass.mvp.settings.SettingsPresenter;
import com.renladex.navigationcompass.compass.mvp.settings.SettingsView;
import com.renladex.navigationcompass.compass.utils.CompassHelper;
import com.renladex.navigationcompass.compass.utils.DirectionStore;
import com.renladex.navigationcompass.compass.data.local.model.Settings;
import com.renladex.navigationcompass.compass.ui.customview.TextViewLight;
import com.renladex.navigationcompass.compass.ui.lan.ChangeLanguageDialogFragment;

public class SettingFragment extends BaseFragment implements SettingsView {
  /**
   * Package-private view fields, assigned and cleared by SettingFragment_ViewBinding.
   */
  SwitchCompat swLockScreen;
  SwitchCompat swMagnetic;
  RelativeLayout viewManagerSensor;
  RelativeLayout viewMoreApp;
  TextViewLight tvTitleRateApp;
  RelativeLayout viewRateApp;
  LinearLayout toolbarSettings;
  TextViewLight tvTitleSensorManager;
  TextViewLight tvTitleMoreApp;
  FrameLayout frContainerSettings;

  private Context context;
  private SettingsPresenter presenter;

  /**
   * Copies of the switch states as last set by showSettings or a row tap.
   */
  private boolean lockScreenOn = false;
  private boolean magneticFieldOn = false;

  @Override
  public int getLayoutId() {
    return R.layout.fragment_settings;
  }

  @Override
  public void initViews() {
    context = getContext();
    presenter = new SettingsPresenter(context);
    presenter.attachView(this);
    // Needs the switches bound already, since showSettings writes to them.
    presenter.pushSettingsToView();
  }

  @Override
  public void initListeners() {
    swLockScreen.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
          //Want to enable lock screen. Ask for permission
          requestPermission(Manifest.permission.READ_PHONE_STATE);
        } else {
          //Want to disable lock screen. Do it right now
          CompassHelper.stopLockScreenService(context);
        }

        // The new state goes to the presenter right away, before any permission answer arrives.
        presenter.setLockScreenEnabled(isChecked);
      }
    });
    swMagnetic.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        presenter.setMagneticFieldEnabled(isChecked);
      }
    });
  }

  @Override
  public void onPermissionGranted(String permission) {
    super.onPermissionGranted(permission);
    // Other granted permissions are ignored here; only READ_PHONE_STATE restarts the lock screen
    // service.
    if (Manifest.permission.READ_PHONE_STATE.equalsIgnoreCase(permission)) {
      CompassHelper.restartLockScreenService(context);
    }
  }

  public void onManagerSensor() {
    // Shows SensorFragment inside fr_container_settings, over the settings content.
    addFragment(true, R.id.fr_container_settings, new SensorFragment());
  }

  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.view_more_app:
        DirectionStore.openMoreApp(context);
        break;
      case R.id.view_rate_app:
        DirectionStore.openRateApp(context);
        break;
      case R.id.view_change_lan:
        showLanguageDialog();
        break;
      case R.id.view_lock_screen:
        // Reads the switch, not the cached field, so the tap always flips what is shown. For
        // example, a checked switch gives false, and setChecked(false) runs the listener, which
        // stops the service and tells the presenter.
        lockScreenOn = !swLockScreen.isChecked();
        swLockScreen.setChecked(lockScreenOn);
        break;
      case R.id.view_magnetic_field:
        magneticFieldOn = !swMagnetic.isChecked();
        swMagnetic.setChecked(magneticFieldOn);
        break;
    }
  }

  private void showLanguageDialog() {
    //Show dialog to choose language
    ChangeLanguageDialogFragment changeLanguageDialogFragment = new ChangeLanguageDialogFragment();
    // A fragment that has not been added has a null tag, so the dialog is shown without one.
    changeLanguageDialogFragment.show(getFragmentManager(), changeLanguageDialogFragment.getTag());
  }

  @Override
  public void showSettings(Settings settings) {
    // A later row tap flips the switch's current state, which the user may also have changed.
    lockScreenOn = settings.isLockScreen;
    magneticFieldOn = settings.isMagneticField;
    // When listeners are already set and the value differs, setChecked runs them. A stored lock
    // screen value of true would then request the permission again.
    swLockScreen.setChecked(lockScreenOn);
    swMagnetic.setChecked(settings.isMagneticField);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();

    // After this the presenter no longer calls back into the fragment, whose views are being
    // released.
    presenter.detachView();
  }
}
