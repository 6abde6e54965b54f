/*
 * Builds one session's LocationNoteDao from a clone of the master's config, so the identity cache
 * set up here belongs to this session alone.
 */
package com.renladex.navigationcompass.compass.data.local.model;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

/**
 * Holds the DAOs of one session and their identity scope.
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig locationNoteDaoConfig;
    private final LocationNoteDao locationNoteDao;

    public DaoSession(Database db, IdentityScopeType type,
                      Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);
        // Cloning keeps the cache per session; the lookup yields null if DaoMaster did not
        // register this DAO class.
        locationNoteDaoConfig = daoConfigMap.get(LocationNoteDao.class).clone();
        locationNoteDaoConfig.initIdentityScope(type);
        locationNoteDao = new LocationNoteDao(locationNoteDaoConfig, this);
        registerDao(LocationNote.class, locationNoteDao);
    }

    /** Drops the cached entities. */
    public void clear() {
        // Only cached objects are dropped; rows stay in the database, and later reads build new
        // instances.
        locationNoteDaoConfig.clearIdentityScope();
    }

    public LocationNoteDao getLocationNoteDao() {
        return locationNoteDao;
    }
}
