/*
 * Lazily created holder of the app's greenDAO database and its DaoSession. init opens the writable
 * database and builds the session, and it must run before getSession returns anything but null.
 * close clears the session's cached entities and closes the database, logging any error instead of
 * throwing.
 */
package com.renladex.navigationcompass.compass.datasource.local;

import android.content.Context;

import com.renladex.navigationcompass.compass.data.local.model.DaoMaster;
import com.renladex.navigationcompass.compass.data.local.model.DaoSession;

import common.log.Logger;

public class DatabaseManager {
    public static DatabaseManager instance;

    private org.greenrobot.greendao.database.Database database;
    private DaoSession session;

    public static DatabaseManager getInstance() {
        if (instance == null) {
            instance = new DatabaseManager();
        }
        return instance;
    }

    public void init(Context context) {
        // greenDAO's DevOpenHelper drops and recreates its tables when the schema version changes.
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(context, "COMPASS_DATABASE");
        database = helper.getWritableDb();
        session = new DaoMaster(database).newSession();
    }

    public DaoSession getSession() {
        return session;
    }

    public void close() {
        try {
            session.clear();
            database.close();
            database = null;
        } catch (Exception e) {
            Logger.error(e);
        }
    }
}
