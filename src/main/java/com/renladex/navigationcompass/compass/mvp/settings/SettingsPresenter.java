/*
 * Backs a settings screen that reads and changes two stored flags. Each setter loads the current
 * Settings from a LocationNoteRepository, changes one field and writes the whole object back.
 * pushSettingsToView loads the same Settings and hands them to whichever view is attached.
 */
package com.renladex.navigationcompass.compass.mvp.settings;

import android.content.Context;

import com.renladex.navigationcompass.compass.data.local.model.Settings;
import com.renladex.navigationcompass.compass.core.base.BasePresenter;
import com.renladex.navigationcompass.compass.tracking.SensorTracker;
import com.renladex.navigationcompass.compass.datasource.local.repository.LocationNoteRepository;

public class SettingsPresenter extends BasePresenter<SettingsView> {

    private Context context;
    private LocationNoteRepository settingsStore;

    public SettingsPresenter(Context context) {
        this.context = context;
        settingsStore = new LocationNoteRepository(context);
        // The SensorTracker is built but no reference is kept, so only its constructor's work
        // takes place here.
        new SensorTracker(context);
    }

    public void setLockScreenEnabled(boolean locked){
        Settings settings = settingsStore.getSettings();
        settings.isLockScreen = locked;
        settingsStore.setSettings(settings);

    }

    public void setMagneticFieldEnabled(boolean magneticField){
        Settings settings = settingsStore.getSettings();
        settings.isMagneticField = magneticField;
        settingsStore.setSettings(settings);
    }

    public void pushSettingsToView(){
        Settings settings = settingsStore.getSettings();
        // The view may be detached, for example before attach or after detach, so the null check
        // avoids calling into it.
        if(getView() != null) {
            getView().showSettings(settings);
        }
    }
}
