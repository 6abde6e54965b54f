/*
 * Maps LocationNote to the LOCATION_NOTE table for greenDAO. Binding writes the entity's fields to
 * statement positions 1 to 5, cursor reads rebuild them from a starting offset, and the key is the
 * nullable _id. Properties, createTable, both bindValues overloads and both readEntity methods all
 * index columns by position, so their order must stay identical.
 */
package com.renladex.navigationcompass.compass.data.local.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "LOCATION_NOTE".
 */
public class LocationNoteDao extends AbstractDao<LocationNote, Long> {

    public static final String TABLENAME = "LOCATION_NOTE";

    /**
     * Properties of entity LocationNote; their column names match the table.
     */
    public static class Properties {
        /**
         * The ordinal is the column position, and only Id is the primary key, stored in the _id
         * column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Latitude = new Property(1, double.class, "latitude", false, "LATITUDE");
        public final static Property Longitude = new Property(2, double.class, "longitude", false, "LONGITUDE");
        public final static Property Address = new Property(3, String.class, "address", false, "ADDRESS");
        public final static Property CreatedTimeMillis = new Property(4, long.class, "createdTimeMillis", false, "CREATED_TIME_MILLIS");
    }

    public LocationNoteDao(DaoConfig config) {
        super(config);
    }

    public LocationNoteDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Example: ifNotExists true yields CREATE TABLE IF NOT EXISTS "LOCATION_NOTE" (...), while
        // false yields plain CREATE TABLE, which fails if the table exists.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // AUTOINCREMENT keeps row ids from being reused after deletes, and ADDRESS is the only
        // column that allows NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"LOCATION_NOTE\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "\"LATITUDE\" REAL NOT NULL ," +
                "\"LONGITUDE\" REAL NOT NULL ," +
                "\"ADDRESS\" TEXT," +
                "\"CREATED_TIME_MILLIS\" INTEGER NOT NULL );");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LOCATION_NOTE\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, LocationNote entity) {
        // Clearing first matters because statements may be reused: a null id or address must not
        // keep the previous entity's value, and an unbound parameter is NULL.
        stmt.clearBindings();
        Long id = entity.getId();
        // With no id bound, _id receives NULL, and SQLite assigns the next row id.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindDouble(2, entity.getLatitude());
        stmt.bindDouble(3, entity.getLongitude());
        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(4, address);
        }
        stmt.bindLong(5, entity.getCreatedTimeMillis());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, LocationNote entity) {
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindDouble(2, entity.getLatitude());
        stmt.bindDouble(3, entity.getLongitude());
        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(4, address);
        }
        stmt.bindLong(5, entity.getCreatedTimeMillis());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the position of the _id column within the cursor row.
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    public LocationNote readEntity(Cursor cursor, int offset) {
        // Example: with offset 0, the row (5, 48.1, 11.5, NULL, 1700) becomes LocationNote(5L,
        // 48.1, 11.5, null, 1700).
        return new LocationNote(
                cursor.isNull(offset) ? null : cursor.getLong(offset),
                cursor.getDouble(offset + 1),
                cursor.getDouble(offset + 2),
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3),
                cursor.getLong(offset + 4));
    }

    @Override
    public void readEntity(Cursor cursor, LocationNote entity, int offset) {
        // Overwrites an existing instance in place, using the same column offsets as the
        // constructing form.
        entity.setId(cursor.isNull(offset) ? null : cursor.getLong(offset));
        entity.setLatitude(cursor.getDouble(offset + 1));
        entity.setLongitude(cursor.getDouble(offset + 2));
        entity.setAddress(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCreatedTimeMillis(cursor.getLong(offset + 4));
    }

    @Override
    protected final Long updateKeyAfterInsert(LocationNote entity, long rowId) {
        // Writes the generated id back, so the caller's object can be updated or deleted
        // afterwards.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(LocationNote entity) {
        // A null entity yields null here, whereas hasKey requires a non-null entity.
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(LocationNote entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Allows update calls on this entity type.
        return true;
    }
}
