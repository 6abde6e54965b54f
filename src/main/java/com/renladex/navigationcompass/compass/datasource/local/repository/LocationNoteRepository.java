/*
 * Single access point for saved location notes and the app's display preferences. Note writes go
 * through the greenDAO session and then post an EventMessage on the default EventBus so
 * subscribers can reload. Preference reads and writes go through a context-built PreferenceStore,
 * with fallbacks for unset values. DatabaseManager.init must have run before construction.
 */
package com.renladex.navigationcompass.compass.datasource.local.repository;

import android.content.Context;

import com.renladex.navigationcompass.compass.datasource.event.EventMessage;
import com.renladex.navigationcompass.compass.datasource.event.EventType;
import com.renladex.navigationcompass.compass.datasource.local.DatabaseManager;
import com.renladex.navigationcompass.compass.datasource.local.preference.PreferenceStore;
import com.renladex.navigationcompass.compass.data.local.model.DaoSession;
import com.renladex.navigationcompass.compass.data.local.model.LocationNote;
import com.renladex.navigationcompass.compass.data.local.model.LocationNoteDao;
import com.renladex.navigationcompass.compass.data.local.model.Settings;

import java.util.List;

import common.log.Logger;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.greendao.query.QueryBuilder;

public class LocationNoteRepository {
    private Context context;
    private DaoSession session;
    private PreferenceStore preferences;


    public LocationNoteRepository(Context context) {
        this.context = context;
        preferences = new PreferenceStore(context);
        // Captured once, so a later DatabaseManager close or init does not reach this instance.
        session = DatabaseManager.getInstance().getSession();
    }

    public void saveNote(LocationNote note) {
        try {
            // insertOrReplace overwrites a note with the same key but still posts EVENT_INSERT; on
            // any exception the error is logged and no event is posted.
            session.getLocationNoteDao().insertOrReplace(note);
            EventBus.getDefault().post(new EventMessage(EventType.EVENT_INSERT));
        } catch (Exception e) {
            Logger.error(e);
        }
    }

    public LocationNote getNoteById(long id) {
        // greenDAO load returns null when no row has this id.
        LocationNote result = session.getLocationNoteDao().load(id);
        return result;
    }

    public int getOverlayPermission() {
        return preferences.getInt(PreferenceStore.KEY_OVERLAY_PERMISSION, context);
    }

    public List<LocationNote> getAllNotes() {
        QueryBuilder<LocationNote> queryBuilder = session.getLocationNoteDao().queryBuilder();
        // Newest first: a note with CreatedTimeMillis 2000 is listed before one with 1000.
        queryBuilder.orderDesc(LocationNoteDao.Properties.CreatedTimeMillis);
        return queryBuilder.list();
    }

    public String getRadarType() {
        String type = preferences.getString(PreferenceStore.KEY_TYPE_RADAR, context);
        // An unset key reads as "" from PreferenceStore, so the result falls back to "WIND".
        if (type.isEmpty()) type = "WIND";
        return type;
    }

    public boolean isGoogleMapType() {
        return preferences.getBoolean(PreferenceStore.KEY_TYPE_GOOGLE_MAP, context);
    }

    public void updateNote(LocationNote locationNote) {
        session.getLocationNoteDao().update(locationNote);
        // Unlike saveNote, a failure here propagates to the caller and no event is posted.
        EventBus.getDefault().post(new EventMessage(EventType.EVENT_DATA_CHANGE));
    }

    public Settings getSettings() {
        Settings settings = preferences.getObject(PreferenceStore.KEY_APP_SETTINGS, Settings.class);
        // The fallback is not stored, so each call returns a new default until setSettings runs.
        return settings != null ? settings : new Settings();
    }

    public void deleteNote(long noteId) {
        session.getLocationNoteDao().deleteByKey(noteId);
        // Both deletes post the same EVENT_DELETE, so subscribers cannot tell one deleted note
        // from all.
        EventBus.getDefault().post(new EventMessage(EventType.EVENT_DELETE));
    }

    public void deleteAllNotes() {
        session.getLocationNoteDao().deleteAll();
        EventBus.getDefault().post(new EventMessage(EventType.EVENT_DELETE));
    }


    public void setGoogleMapType(boolean isGoogle) {
        preferences.putBoolean(PreferenceStore.KEY_TYPE_GOOGLE_MAP, isGoogle, context);
    }

    public void setOverlayPermission(int i) {
        preferences.putInt(PreferenceStore.KEY_OVERLAY_PERMISSION, i, context);

    }

    public void setRadarType(String text) {
        preferences.putString(PreferenceStore.KEY_TYPE_RADAR, text, context);
    }

    public void setSettings(Settings settings) {
        // Saved as JSON through apply, so the disk write finishes asynchronously.
        preferences.putObject(PreferenceStore.KEY_APP_SETTINGS, settings);
    }
}
