/*
 * Maps PhoneCache objects to and from the PHONE_CACHE SQLite table through greenDAO. The
 * Properties table fixes each field's column name and ordinal, and createTable declares the
 * columns in that same order. bindValues writes the fields to statement parameters 1 to 16
 * (ordinal plus one), while readKey and both readEntity methods read cursor columns at offset plus
 * ordinal. These places must stay in step, so adding, removing or reordering a column means
 * changing all of them. After an insert, updateKeyAfterInsert stores the generated row id on the
 * entity, and later updates and deletes find it through getKey and hasKey.
 */
package com.alvilix.lib.model.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;

public class PhoneCacheDao extends AbstractDao<PhoneCache, Long> {

    /**
     * createTable and dropTable repeat this name as a literal, so renaming the table means
     * changing all three places.
     */
    public static final String TABLENAME = "PHONE_CACHE";

    /**
     * A property's first argument is its column position, and its boolean marks the primary key;
     * only Id sets it, and it maps to SQLite's _id column.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Phone = new Property(1, String.class, "phone", false, "PHONE");
        public final static Property Uuid = new Property(2, String.class, "uuid", false, "UUID");
        public final static Property SendType = new Property(3, String.class, "sendType", false, "SEND_TYPE");
        public final static Property FlowCode = new Property(4, String.class, "flowCode", false, "FLOW_CODE");
        public final static Property YdNum = new Property(5, String.class, "ydNum", false, "YD_NUM");
        public final static Property CacheType = new Property(6, String.class, "cacheType", false, "CACHE_TYPE");
        public final static Property CacheTime = new Property(7, Long.class, "cacheTime", false, "CACHE_TIME");
        public final static Property Remark = new Property(8, String.class, "remark", false, "REMARK");
        public final static Property ResendMark = new Property(9, String.class, "resendMark", false, "RESEND_MARK");
        public final static Property ResendTime = new Property(10, Long.class, "resendTime", false, "RESEND_TIME");
        public final static Property IsTakeAway = new Property(11, Boolean.class, "isTakeAway", false, "IS_TAKE_AWAY");
        public final static Property TakeAwayTime = new Property(12, Long.class, "takeAwayTime", false, "TAKE_AWAY_TIME");
        public final static Property AddressID = new Property(13, Long.class, "addressID", false, "ADDRESS_ID");
        /**
         * Declared as long.class, not Long.class, because the column is NOT NULL and is read
         * without a null check.
         */
        public final static Property GroupId = new Property(14, long.class, "GroupId", false, "GROUP_ID");
        public final static Property EntryType = new Property(15, int.class, "entryType", false, "ENTRY_TYPE");
    }


    public PhoneCacheDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Passes the owning session to the base class along with the config; the other constructor
     * passes the config alone.
     */
    public PhoneCacheDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement begins CREATE TABLE IF NOT EXISTS "PHONE_CACHE", so
        // running it on a database that already has the table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // With _id as INTEGER PRIMARY KEY AUTOINCREMENT, SQLite assigns the id when none is bound
        // and does not reuse the ids of deleted rows. Only GROUP_ID and ENTRY_TYPE are NOT NULL,
        // matching the two primitive fields.
        db.execSQL("CREATE TABLE " + constraint + "\"PHONE_CACHE\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"PHONE\" TEXT," + // 1: phone
                "\"UUID\" TEXT," + // 2: uuid
                "\"SEND_TYPE\" TEXT," + // 3: sendType
                "\"FLOW_CODE\" TEXT," + // 4: flowCode
                "\"YD_NUM\" TEXT," + // 5: ydNum
                "\"CACHE_TYPE\" TEXT," + // 6: cacheType
                "\"CACHE_TIME\" INTEGER," + // 7: cacheTime
                "\"REMARK\" TEXT," + // 8: remark
                "\"RESEND_MARK\" TEXT," + // 9: resendMark
                "\"RESEND_TIME\" INTEGER," + // 10: resendTime
                "\"IS_TAKE_AWAY\" INTEGER," + // 11: isTakeAway
                "\"TAKE_AWAY_TIME\" INTEGER," + // 12: takeAwayTime
                "\"ADDRESS_ID\" INTEGER," + // 13: addressID
                "\"GROUP_ID\" INTEGER NOT NULL ," + // 14: GroupId
                "\"ENTRY_TYPE\" INTEGER NOT NULL );"); // 15: entryType
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false the statement fails when the table does not exist.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PHONE_CACHE\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(DatabaseStatement stmt, PhoneCache entity) {
        // Clearing comes first because null fields are skipped rather than bound. Without it a
        // reused statement would keep the previous entity's value in a skipped slot; after
        // clearing, a skipped parameter is NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves parameter 1 NULL, so an insert lets SQLite choose the key.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(2, phone);
        }
 
        String uuid = entity.getUuid();
        if (uuid != null) {
            stmt.bindString(3, uuid);
        }
 
        String sendType = entity.getSendType();
        if (sendType != null) {
            stmt.bindString(4, sendType);
        }
 
        String flowCode = entity.getFlowCode();
        if (flowCode != null) {
            stmt.bindString(5, flowCode);
        }
 
        String ydNum = entity.getYdNum();
        if (ydNum != null) {
            stmt.bindString(6, ydNum);
        }
 
        String cacheType = entity.getCacheType();
        if (cacheType != null) {
            stmt.bindString(7, cacheType);
        }
 
        Long cacheTime = entity.getCacheTime();
        if (cacheTime != null) {
            stmt.bindLong(8, cacheTime);
        }
 
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(9, remark);
        }
 
        String resendMark = entity.getResendMark();
        if (resendMark != null) {
            stmt.bindString(10, resendMark);
        }
 
        Long resendTime = entity.getResendTime();
        if (resendTime != null) {
            stmt.bindLong(11, resendTime);
        }
 
        Boolean isTakeAway = entity.getIsTakeAway();
        if (isTakeAway != null) {
            // Stored as 1 for true and 0 for false; readEntity turns any nonzero value back into
            // true.
            stmt.bindLong(12, isTakeAway ? 1L: 0L);
        }
 
        Long takeAwayTime = entity.getTakeAwayTime();
        if (takeAwayTime != null) {
            stmt.bindLong(13, takeAwayTime);
        }
 
        Long addressID = entity.getAddressID();
        if (addressID != null) {
            stmt.bindLong(14, addressID);
        }
        // Bound without a null check because both getters return primitives or boxed primitives
        // that are never null; parameters 15 and 16 are always set.
        stmt.bindLong(15, entity.getGroupId());
        stmt.bindLong(16, entity.getEntryType());
    }

    /**
     * Same bindings as the DatabaseStatement overload. Any change to one must be made to the other.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, PhoneCache entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(2, phone);
        }
 
        String uuid = entity.getUuid();
        if (uuid != null) {
            stmt.bindString(3, uuid);
        }
 
        String sendType = entity.getSendType();
        if (sendType != null) {
            stmt.bindString(4, sendType);
        }
 
        String flowCode = entity.getFlowCode();
        if (flowCode != null) {
            stmt.bindString(5, flowCode);
        }
 
        String ydNum = entity.getYdNum();
        if (ydNum != null) {
            stmt.bindString(6, ydNum);
        }
 
        String cacheType = entity.getCacheType();
        if (cacheType != null) {
            stmt.bindString(7, cacheType);
        }
 
        Long cacheTime = entity.getCacheTime();
        if (cacheTime != null) {
            stmt.bindLong(8, cacheTime);
        }
 
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(9, remark);
        }
 
        String resendMark = entity.getResendMark();
        if (resendMark != null) {
            stmt.bindString(10, resendMark);
        }
 
        Long resendTime = entity.getResendTime();
        if (resendTime != null) {
            stmt.bindLong(11, resendTime);
        }
 
        Boolean isTakeAway = entity.getIsTakeAway();
        if (isTakeAway != null) {
            stmt.bindLong(12, isTakeAway ? 1L: 0L);
        }
 
        Long takeAwayTime = entity.getTakeAwayTime();
        if (takeAwayTime != null) {
            stmt.bindLong(13, takeAwayTime);
        }
 
        Long addressID = entity.getAddressID();
        if (addressID != null) {
            stmt.bindLong(14, addressID);
        }
        stmt.bindLong(15, entity.getGroupId());
        stmt.bindLong(16, entity.getEntryType());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the index of this entity's first column in the cursor. For example, with
        // offset 3 the id is read from column 3 and entryType from column 18.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public PhoneCache readEntity(Cursor cursor, int offset) {
        // Each nullable column is checked with isNull first, so a SQL NULL becomes a Java null
        // instead of being read as a number or string.
        PhoneCache entity = new PhoneCache(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // phone
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // uuid
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // sendType
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // flowCode
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // ydNum
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // cacheType
            cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7), // cacheTime
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // remark
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // resendMark
            cursor.isNull(offset + 10) ? null : cursor.getLong(offset + 10), // resendTime
            cursor.isNull(offset + 11) ? null : cursor.getShort(offset + 11) != 0, // isTakeAway
            cursor.isNull(offset + 12) ? null : cursor.getLong(offset + 12), // takeAwayTime
            cursor.isNull(offset + 13) ? null : cursor.getLong(offset + 13), // addressID
            cursor.getLong(offset + 14), // GroupId
            cursor.getInt(offset + 15) // entryType
        );
        // Returns a new object on every call; the in-place readEntity below fills an existing
        // object instead.
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, PhoneCache entity, int offset) {
        // Overwrites every field of the given object, id included, using the same column mapping
        // as the constructor call above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setPhone(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUuid(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSendType(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setFlowCode(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setYdNum(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setCacheType(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setCacheTime(cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7));
        entity.setRemark(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setResendMark(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setResendTime(cursor.isNull(offset + 10) ? null : cursor.getLong(offset + 10));
        // Any nonzero stored value reads as true, so a stored 2 or -1 also gives true.
        entity.setIsTakeAway(cursor.isNull(offset + 11) ? null : cursor.getShort(offset + 11) != 0);
        entity.setTakeAwayTime(cursor.isNull(offset + 12) ? null : cursor.getLong(offset + 12));
        entity.setAddressID(cursor.isNull(offset + 13) ? null : cursor.getLong(offset + 13));
        // GroupId and entryType are read without an isNull check; the NOT NULL constraints keep
        // these columns from holding NULL.
        entity.setGroupId(cursor.getLong(offset + 14));
        entity.setEntryType(cursor.getInt(offset + 15));
     }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(PhoneCache entity, long rowId) {
        // rowId is the id SQLite assigned to the new row. Writing it back makes hasKey true and
        // lets the entity be updated or deleted by key afterwards.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(PhoneCache entity) {
        // A null entity gives a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(PhoneCache entity) {
        // Unlike getKey, this dereferences the entity directly, so a null entity throws
        // NullPointerException.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    public final boolean isEntityUpdateable() {
        // Returning true marks this entity type as updatable, so update calls are allowed for it.
        return true;
    }
    
}
