/*
 * Stores Address objects in the SQLite table ADDRESS through greenDAO's AbstractDao. Properties
 * gives each field an ordinal and a column name, and createTable declares the columns in that same
 * order. bindValues writes a field with ordinal k to statement parameter k + 1, and readEntity
 * reads it from cursor column offset + k. These four orderings must stay aligned; if one of them
 * changes, values land in the wrong fields. After an insert, updateKeyAfterInsert copies the row
 * id SQLite assigned back into the entity.
 */
package com.alvilix.lib.model.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.Property;

public class AddressDao extends AbstractDao<Address, Long> {
    /**
     * Must equal the quoted table name used in createTable and dropTable.
     */
    public static final String TABLENAME = "ADDRESS";

    /**
     * Each Property holds an ordinal, a Java type, a field name, a primary-key flag and a column
     * name. Only Id is marked as the key, mapped to "_id".
     */
    public static class Properties {
        public static final Property Id = new Property(0, Long.class, "id", true, "_id");
        public static final Property Phone = new Property(1, String.class, "phone", false, "PHONE");
        public static final Property PlaceName = new Property(2, String.class, "placeName", false, "PLACE_NAME");
        public static final Property Company = new Property(3, String.class, "company", false, "COMPANY");
        public static final Property AliasName = new Property(4, String.class, "aliasName", false, "ALIAS_NAME");
        public static final Property Valid = new Property(5, Integer.class, "valid", false, "VALID");
        public static final Property IsMine = new Property(6, Boolean.class, "isMine", false, "IS_MINE");
        public static final Property SubTime = new Property(7, Long.class, "subTime", false, "SUB_TIME");
        public static final Property Longitude = new Property(8, Double.class, "longitude", false, "LONGITUDE");
        public static final Property Latitude = new Property(9, Double.class, "latitude", false, "LATITUDE");
        public static final Property ErrorGpsCount = new Property(10, Integer.class, "errorGpsCount", false, "ERROR_GPS_COUNT");
        public static final Property ExtraData = new Property(11, String.class, "extraData", false, "EXTRA_DATA");
        public static final Property WeightMark = new Property(12, Integer.class, "weightMark", false, "WEIGHT_MARK");
    }

    /**
     * When ifNotExists is true, IF NOT EXISTS makes a repeated call a no-op instead of an error. "_id" is
     * INTEGER PRIMARY KEY without AUTOINCREMENT, so SQLite may hand a deleted row's id to a later
     * insert.
     */
    public static void createTable(Database databaseWrapper, boolean ifNotExists) {
        StringBuilder stringBuilder = new StringBuilder("CREATE TABLE ");
        stringBuilder.append(ifNotExists ? "IF NOT EXISTS " : "");
        stringBuilder.append("\"ADDRESS\" (");
        stringBuilder.append("\"_id\" INTEGER PRIMARY KEY ,");
        stringBuilder.append("\"PHONE\" TEXT,");
        stringBuilder.append("\"PLACE_NAME\" TEXT,");
        stringBuilder.append("\"COMPANY\" TEXT,");
        stringBuilder.append("\"ALIAS_NAME\" TEXT,");
        stringBuilder.append("\"VALID\" INTEGER,");
        // SQLite has no boolean type, so IS_MINE holds 1 or 0 as written by bindValues. readEntity
        // treats any nonzero value as true.
        stringBuilder.append("\"IS_MINE\" INTEGER,");
        stringBuilder.append("\"SUB_TIME\" INTEGER,");
        stringBuilder.append("\"LONGITUDE\" REAL,");
        stringBuilder.append("\"LATITUDE\" REAL,");
        stringBuilder.append("\"ERROR_GPS_COUNT\" INTEGER,");
        stringBuilder.append("\"EXTRA_DATA\" TEXT,");
        stringBuilder.append("\"WEIGHT_MARK\" INTEGER);");
        databaseWrapper.execSQL(stringBuilder.toString());
    }

    /**
     * When ifExists is true, IF EXISTS keeps the drop from failing on a missing table.
     */
    public static void dropTable(Database databaseWrapper, boolean ifExists) {
        StringBuilder stringBuilder = new StringBuilder("DROP TABLE ");
        stringBuilder.append(ifExists ? "IF EXISTS " : "");
        stringBuilder.append("\"ADDRESS\"");
        databaseWrapper.execSQL(stringBuilder.toString());
    }

    @Override
    public final boolean isEntityUpdateable() {
        // Returning true means Address instances can be refilled in place through the
        // three-argument readEntity.
        return true;
    }

    public AddressDao(DaoConfig daoConfig) {
        super(daoConfig);
    }

    public AddressDao(DaoConfig daoConfig, DaoSession daoSession) {
        super(daoConfig, daoSession);
    }

    @Override
    public Long getKey(Address address) {
        // Returns null for both a null address and an address that was never saved.
        return address != null ? address.getId() : null;
    }

    @Override
    public boolean hasKey(Address address) {
        // Unlike getKey, this needs a non-null address.
        return address.getId() != null;
    }

    /**
     * The key is the first column of the row block that starts at offset. A NULL "_id" gives a
     * null key.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        offset += 0;
        return cursor.isNull(offset) ? null : Long.valueOf(cursor.getLong(offset));
    }

    @Override
    public final Long updateKeyAfterInsert(Address address, long rowId) {
        // Writes the new row id into the entity so that later updates and deletes of that object
        // target the same row. Example: an Address inserted with id null, where SQLite assigns row
        // 5, afterwards has getId() equal to 5, and 5 is returned as the key.
        address.setId(rowId);
        return rowId;
    }

    @Override
    public final void bindValues(DatabaseStatement databaseStatement, Address address) {
        // Clearing first matters when a statement is reused. Parameters skipped below because
        // their field is null would otherwise keep the previous entity's values instead of binding
        // NULL.
        databaseStatement.clearBindings();
        Long id = address.getId();
        // A null id leaves parameter 1 as NULL. SQLite then picks the rowid for the INTEGER
        // PRIMARY KEY column.
        if (id != null) {
            databaseStatement.bindLong(1, id.longValue());
        }
        String phone = address.getPhone();
        if (phone != null) {
            databaseStatement.bindString(2, phone);
        }
        String placeName = address.getPlaceName();
        if (placeName != null) {
            databaseStatement.bindString(3, placeName);
        }
        String company = address.getCompany();
        if (company != null) {
            databaseStatement.bindString(4, company);
        }
        String aliasName = address.getAliasName();
        if (aliasName != null) {
            databaseStatement.bindString(5, aliasName);
        }
        Integer valid = address.getValid();
        if (valid != null) {
            // The Integer is widened to long because bindLong is the statement's only integer
            // binder.
            databaseStatement.bindLong(6, (long) valid.intValue());
        }
        Boolean isMine = address.getIsMine();
        if (isMine != null) {
            // Booleans are stored as 1 or 0. Example: TRUE binds 1.
            databaseStatement.bindLong(7, isMine.booleanValue() ? 1 : 0);
        }
        Long subTime = address.getSubTime();
        if (subTime != null) {
            databaseStatement.bindLong(8, subTime.longValue());
        }
        Double longitude = address.getLongitude();
        if (longitude != null) {
            databaseStatement.bindDouble(9, longitude.doubleValue());
        }
        Double latitude = address.getLatitude();
        if (latitude != null) {
            databaseStatement.bindDouble(10, latitude.doubleValue());
        }
        Integer errorGpsCount = address.getErrorGpsCount();
        if (errorGpsCount != null) {
            databaseStatement.bindLong(11, (long) errorGpsCount.intValue());
        }
        String extraData = address.getExtraData();
        if (extraData != null) {
            databaseStatement.bindString(12, extraData);
        }
        Integer weightMark = address.getWeightMark();
        if (weightMark != null) {
            databaseStatement.bindLong(13, (long) weightMark.intValue());
        }
    }

    /**
     * Reads one row whose columns start at offset, with column k at offset + k. A NULL column gives a
     * null field.
     */
    @Override
    public Address readEntity(Cursor cursor, int offset) {
        int i2 = offset + 0;
        Integer weightMark = null;
        Long id = cursor.isNull(i2) ? null : Long.valueOf(cursor.getLong(i2));
        int i3 = offset + 1;
        String phone = cursor.isNull(i3) ? null : cursor.getString(i3);
        int i4 = offset + 2;
        String placeName = cursor.isNull(i4) ? null : cursor.getString(i4);
        int i5 = offset + 3;
        String company = cursor.isNull(i5) ? null : cursor.getString(i5);
        int i6 = offset + 4;
        String aliasName = cursor.isNull(i6) ? null : cursor.getString(i6);
        i6 = offset + 5;
        Integer valid = cursor.isNull(i6) ? null : Integer.valueOf(cursor.getInt(i6));
        i6 = offset + 6;
        // The value is read as a short and compared with 0. Example: a stored 1 gives true, and 0
        // gives false.
        Boolean isMine = cursor.isNull(i6) ? null : Boolean.valueOf(cursor.getShort(i6) != (short) 0);
        i6 = offset + 7;
        Long subTime = cursor.isNull(i6) ? null : Long.valueOf(cursor.getLong(i6));
        i6 = offset + 8;
        Double longitude = cursor.isNull(i6) ? null : Double.valueOf(cursor.getDouble(i6));
        i6 = offset + 9;
        Double latitude = cursor.isNull(i6) ? null : Double.valueOf(cursor.getDouble(i6));
        i6 = offset + 10;
        Integer errorGpsCount = cursor.isNull(i6) ? null : Integer.valueOf(cursor.getInt(i6));
        i6 = offset + 11;
        String extraData = cursor.isNull(i6) ? null : cursor.getString(i6);
        int i7 = offset + 12;
        if (!cursor.isNull(i7)) {
            weightMark = Integer.valueOf(cursor.getInt(i7));
        }
        // The argument order must match the thirteen constructor parameters of Address, which
        // follow the column ordinals.
        return new Address(id, phone, placeName, company, aliasName, valid, isMine, subTime, longitude, latitude, errorGpsCount, extraData, weightMark);
    }

    @Override
    public void readEntity(Cursor cursor, Address address, int offset) {
        int i2 = offset + 0;
        Integer weightMark = null;
        address.setId(cursor.isNull(i2) ? null : Long.valueOf(cursor.getLong(i2)));
        i2 = offset + 1;
        address.setPhone(cursor.isNull(i2) ? null : cursor.getString(i2));
        i2 = offset + 2;
        address.setPlaceName(cursor.isNull(i2) ? null : cursor.getString(i2));
        i2 = offset + 3;
        address.setCompany(cursor.isNull(i2) ? null : cursor.getString(i2));
        i2 = offset + 4;
        address.setAliasName(cursor.isNull(i2) ? null : cursor.getString(i2));
        i2 = offset + 5;
        address.setValid(cursor.isNull(i2) ? null : Integer.valueOf(cursor.getInt(i2)));
        i2 = offset + 6;
        address.setIsMine(cursor.isNull(i2) ? null : Boolean.valueOf(cursor.getShort(i2) != (short) 0));
        i2 = offset + 7;
        address.setSubTime(cursor.isNull(i2) ? null : Long.valueOf(cursor.getLong(i2)));
        i2 = offset + 8;
        address.setLongitude(cursor.isNull(i2) ? null : Double.valueOf(cursor.getDouble(i2)));
        i2 = offset + 9;
        address.setLatitude(cursor.isNull(i2) ? null : Double.valueOf(cursor.getDouble(i2)));
        i2 = offset + 10;
        address.setErrorGpsCount(cursor.isNull(i2) ? null : Integer.valueOf(cursor.getInt(i2)));
        i2 = offset + 11;
        address.setExtraData(cursor.isNull(i2) ? null : cursor.getString(i2));
        i2 = offset + 12;
        // weightMark stays null when WEIGHT_MARK is NULL.
        if (!cursor.isNull(i2)) {
            weightMark = Integer.valueOf(cursor.getInt(i2));
        }
        address.setWeightMark(weightMark);
    }

    @Override
    public final void bindValues(SQLiteStatement sQLiteStatement, Address address) {
        // Mirrors the DatabaseStatement overload index for index. Any change to the column layout
        // must be made in both overloads and in both readEntity methods.
        sQLiteStatement.clearBindings();
        Long id = address.getId();
        if (id != null) {
            sQLiteStatement.bindLong(1, id.longValue());
        }
        String phone = address.getPhone();
        if (phone != null) {
            sQLiteStatement.bindString(2, phone);
        }
        String placeName = address.getPlaceName();
        if (placeName != null) {
            sQLiteStatement.bindString(3, placeName);
        }
        String company = address.getCompany();
        if (company != null) {
            sQLiteStatement.bindString(4, company);
        }
        String aliasName = address.getAliasName();
        if (aliasName != null) {
            sQLiteStatement.bindString(5, aliasName);
        }
        Integer valid = address.getValid();
        if (valid != null) {
            sQLiteStatement.bindLong(6, (long) valid.intValue());
        }
        Boolean isMine = address.getIsMine();
        if (isMine != null) {
            sQLiteStatement.bindLong(7, isMine.booleanValue() ? 1 : 0);
        }
        Long subTime = address.getSubTime();
        if (subTime != null) {
            sQLiteStatement.bindLong(8, subTime.longValue());
        }
        Double longitude = address.getLongitude();
        if (longitude != null) {
            sQLiteStatement.bindDouble(9, longitude.doubleValue());
        }
        Double latitude = address.getLatitude();
        if (latitude != null) {
            sQLiteStatement.bindDouble(10, latitude.doubleValue());
        }
        Integer errorGpsCount = address.getErrorGpsCount();
        if (errorGpsCount != null) {
            sQLiteStatement.bindLong(11, (long) errorGpsCount.intValue());
        }
        String extraData = address.getExtraData();
        if (extraData != null) {
            sQLiteStatement.bindString(12, extraData);
        }
        Integer weightMark = address.getWeightMark();
        if (weightMark != null) {
            sQLiteStatement.bindLong(13, (long) weightMark.intValue());
        }
    }
}
