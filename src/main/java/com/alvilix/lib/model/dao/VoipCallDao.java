/*
 * Maps VOIP_CALL table rows to VoipCall objects and back, for use through greenDAO's AbstractDao.
 * The table has twelve columns, so each column index has to agree in four places: the Properties
 * ordinals, the column order in createTable, the 1-based bind indexes in both bindValues methods,
 * and the cursor offsets in readKey and readEntity. The base class calls bindValues to write rows
 * and readEntity to load them. After an insert it calls updateKeyAfterInsert so the object
 * receives the id SQLite assigned.
 */
package com.alvilix.lib.model.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.Property;

/** 
 * DAO for table "VOIP_CALL".
*/
public class VoipCallDao extends AbstractDao<VoipCall, Long> {

    /**
     * Table name as SQLite stores it; createTable and dropTable spell it again in quoted form, so
     * a rename must change all three.
     */
    public static final String TABLENAME = "VOIP_CALL";

    /**
     * Properties of entity VoipCall.
     */
    public static class Properties {
        /**
         * Property arguments are ordinal, Java type, entity field name, primary-key flag and
         * column name; they let query code name columns without strings. The key column is "_id",
         * the name Android cursor adapters expect for a row id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Phone = new Property(1, String.class, "phone", false, "PHONE");
        public final static Property CallType = new Property(2, String.class, "callType", false, "CALL_TYPE");
        public final static Property CallStatu = new Property(3, String.class, "callStatu", false, "CALL_STATU");
        public final static Property CallMsg = new Property(4, String.class, "callMsg", false, "CALL_MSG");
        public final static Property FlashMsg = new Property(5, String.class, "flashMsg", false, "FLASH_MSG");
        public final static Property FlashStatu = new Property(6, String.class, "flashStatu", false, "FLASH_STATU");
        public final static Property FlashUuid = new Property(7, String.class, "flashUuid", false, "FLASH_UUID");
        public final static Property SendTime = new Property(8, Long.class, "sendTime", false, "SEND_TIME");
        public final static Property StartTime = new Property(9, Long.class, "startTime", false, "START_TIME");
        public final static Property EndTime = new Property(10, Long.class, "endTime", false, "END_TIME");
        /**
         * The ordinal equals the cursor offset and is one less than the bind index: LifeTimer is
         * ordinal 11, bind parameter 12 and cursor column offset + 11.
         */
        public final static Property LifeTimer = new Property(11, Long.class, "lifeTimer", false, "LIFE_TIMER");
    }


    /**
     * Builds the DAO without a session; the base class reads table and statement setup from
     * config.
     */
    public VoipCallDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Same as the one-argument form, but also passes the session to the base class.
     */
    public VoipCallDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the statement is a no-op when the table already exists, so it can
        // be run on every database open without failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here must match the Properties ordinals. AUTOINCREMENT keeps SQLite from
        // reusing the ids of deleted rows.
        db.execSQL("CREATE TABLE " + constraint + "\"VOIP_CALL\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"PHONE\" TEXT," + // 1: phone
                "\"CALL_TYPE\" TEXT," + // 2: callType
                "\"CALL_STATU\" TEXT," + // 3: callStatu
                "\"CALL_MSG\" TEXT," + // 4: callMsg
                "\"FLASH_MSG\" TEXT," + // 5: flashMsg
                "\"FLASH_STATU\" TEXT," + // 6: flashStatu
                "\"FLASH_UUID\" TEXT," + // 7: flashUuid
                "\"SEND_TIME\" INTEGER," + // 8: sendTime
                "\"START_TIME\" INTEGER," + // 9: startTime
                "\"END_TIME\" INTEGER," + // 10: endTime
                "\"LIFE_TIMER\" INTEGER);"); // 11: lifeTimer
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Deletes the table and all call rows; with ifExists false, SQLite reports an error if the
        // table is absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"VOIP_CALL\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(DatabaseStatement stmt, VoipCall entity) {
        // Statements are reused across entities, and a parameter left unbound keeps its last
        // value. Clearing first makes every null field below bind as SQL NULL instead of the
        // previous call's value.
        stmt.clearBindings();
 
        // A null id leaves parameter 1 as NULL, so on insert SQLite picks a new rowid for the
        // INTEGER PRIMARY KEY column.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(2, phone);
        }
 
        String callType = entity.getCallType();
        if (callType != null) {
            stmt.bindString(3, callType);
        }
 
        String callStatu = entity.getCallStatu();
        if (callStatu != null) {
            stmt.bindString(4, callStatu);
        }
 
        String callMsg = entity.getCallMsg();
        if (callMsg != null) {
            stmt.bindString(5, callMsg);
        }
 
        String flashMsg = entity.getFlashMsg();
        if (flashMsg != null) {
            stmt.bindString(6, flashMsg);
        }
 
        String flashStatu = entity.getFlashStatu();
        if (flashStatu != null) {
            stmt.bindString(7, flashStatu);
        }
 
        String flashUuid = entity.getFlashUuid();
        if (flashUuid != null) {
            stmt.bindString(8, flashUuid);
        }
 
        // Parameters 9 to 12 are the four Long time fields, bound as INTEGER; a null getter result
        // leaves the column NULL.
        Long sendTime = entity.getSendTime();
        if (sendTime != null) {
            stmt.bindLong(9, sendTime);
        }
 
        Long startTime = entity.getStartTime();
        if (startTime != null) {
            stmt.bindLong(10, startTime);
        }
 
        Long endTime = entity.getEndTime();
        if (endTime != null) {
            stmt.bindLong(11, endTime);
        }
 
        Long lifeTimer = entity.getLifeTimer();
        if (lifeTimer != null) {
            stmt.bindLong(12, lifeTimer);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, VoipCall entity) {
        // Same binding for the platform SQLiteStatement type; keep the indexes identical to the
        // DatabaseStatement version above.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(2, phone);
        }
 
        String callType = entity.getCallType();
        if (callType != null) {
            stmt.bindString(3, callType);
        }
 
        String callStatu = entity.getCallStatu();
        if (callStatu != null) {
            stmt.bindString(4, callStatu);
        }
 
        String callMsg = entity.getCallMsg();
        if (callMsg != null) {
            stmt.bindString(5, callMsg);
        }
 
        String flashMsg = entity.getFlashMsg();
        if (flashMsg != null) {
            stmt.bindString(6, flashMsg);
        }
 
        String flashStatu = entity.getFlashStatu();
        if (flashStatu != null) {
            stmt.bindString(7, flashStatu);
        }
 
        String flashUuid = entity.getFlashUuid();
        if (flashUuid != null) {
            stmt.bindString(8, flashUuid);
        }
 
        Long sendTime = entity.getSendTime();
        if (sendTime != null) {
            stmt.bindLong(9, sendTime);
        }
 
        Long startTime = entity.getStartTime();
        if (startTime != null) {
            stmt.bindLong(10, startTime);
        }
 
        Long endTime = entity.getEndTime();
        if (endTime != null) {
            stmt.bindLong(11, endTime);
        }
 
        Long lifeTimer = entity.getLifeTimer();
        if (lifeTimer != null) {
            stmt.bindLong(12, lifeTimer);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key at offset + 0; a NULL _id yields a null key rather than 0, which
        // getLong would return.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public VoipCall readEntity(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row. With offset 0, phone is
        // column 1 and lifeTimer column 11. Each NULL column becomes a null field, not 0 or an
        // empty string.
        VoipCall entity = new VoipCall( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // phone
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // callType
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // callStatu
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // callMsg
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // flashMsg
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // flashStatu
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // flashUuid
            cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8), // sendTime
            cursor.isNull(offset + 9) ? null : cursor.getLong(offset + 9), // startTime
            cursor.isNull(offset + 10) ? null : cursor.getLong(offset + 10), // endTime
            cursor.isNull(offset + 11) ? null : cursor.getLong(offset + 11) // lifeTimer
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, VoipCall entity, int offset) {
        // Refreshes an existing object in place. Every field is overwritten, including with null,
        // so nothing from the object's earlier state survives.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setPhone(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCallType(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCallStatu(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCallMsg(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setFlashMsg(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setFlashStatu(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setFlashUuid(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setSendTime(cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8));
        entity.setStartTime(cursor.isNull(offset + 9) ? null : cursor.getLong(offset + 9));
        entity.setEndTime(cursor.isNull(offset + 10) ? null : cursor.getLong(offset + 10));
        entity.setLifeTimer(cursor.isNull(offset + 11) ? null : cursor.getLong(offset + 11));
     }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(VoipCall entity, long rowId) {
        // Because _id is INTEGER PRIMARY KEY, it is an alias of the SQLite rowid. The rowId
        // returned by the insert is therefore the new key: an insert reporting rowId 7 sets id to
        // 7.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(VoipCall entity) {
        // Null-tolerant: a null entity gives a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(VoipCall entity) {
        // False until an id is set, either by the caller or by updateKeyAfterInsert after an
        // insert.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override    
    public final boolean isEntityUpdateable() {
        // Reports to the base class that loaded VoipCall objects may be changed and written back.
        return true;
    }
    
}
