/*
 * greenDAO schema entry point for the single LOCATION_NOTE table. Static helpers create or drop
 * the table, the constructor registers its DAO config, and newSession builds DaoSessions over that
 * config. OpenHelper creates the table when the database is first made. DevOpenHelper drops and
 * recreates it on a version change, so stored notes are lost, for example when moving from version
 * 1 to 2.
 */
package com.renladex.navigationcompass.compass.data.local.model;

import android.content.Context;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of the schema (version 1): creates and drops tables and opens sessions.
 */
public class DaoMaster extends AbstractDaoMaster {
    public static final int SCHEMA_VERSION = 1;

    /** Creates all tables. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // OpenHelper passes false here because the database is new; passing true avoids an error
        // when the table already exists.
        LocationNoteDao.createTable(db, ifNotExists);
    }

    /** Drops all tables. */
    public static void dropAllTables(Database db, boolean ifExists) {
        LocationNoteDao.dropTable(db, ifExists);
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        // Registration fills daoConfigMap, which DaoSession reads by class, so each DAO the
        // session builds must be registered here.
        registerDaoClass(LocationNoteDao.class);
    }

    @Override
    public DaoSession newSession() {
        // A session-scoped identity cache means reading the same row twice in one session returns
        // the same object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    /** Required by AbstractDaoMaster, which declares it abstract. */
    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    /**
     * Creates the tables when the database is first made.
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            createAllTables(db, false);
        }
    }

    /** Drops all tables and recreates them on upgrade (development use). */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            dropAllTables(db, true);
            // Reusing onCreate makes the recreated table match a fresh install.
            onCreate(db);
        }
    }
}
