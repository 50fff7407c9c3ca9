package com.alvilix.lib.model.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "PHONE_PRESTORE_GROUP". The Properties ordinals, the column list in createTable, the bind
 * indexes and the cursor offsets follow the same order.
*/
public class PhonePrestoreGroupDao extends AbstractDao<PhonePrestoreGroup, Long> {

    public static final String TABLENAME = "PHONE_PRESTORE_GROUP";

    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property GroupId = new Property(1, long.class, "groupId", false, "GROUP_ID");
        public final static Property Name = new Property(2, String.class, "name", false, "NAME");
        public final static Property Date = new Property(3, java.util.Date.class, "date", false, "DATE");
        public final static Property AddressId = new Property(4, long.class, "addressId", false, "ADDRESS_ID");
        public final static Property SendTime = new Property(5, String.class, "sendTime", false, "SEND_TIME");
        public final static Property DelayedSend = new Property(6, boolean.class, "delayedSend", false, "DELAYED_SEND");
        public final static Property SendType = new Property(7, int.class, "sendType", false, "SEND_TYPE");
        public final static Property ResendType = new Property(8, int.class, "resendType", false, "RESEND_TYPE");
        public final static Property IsMine = new Property(9, boolean.class, "isMine", false, "IS_MINE");
    }

    private DaoSession daoSession;

    public PhonePrestoreGroupDao(DaoConfig config) {
        super(config);
    }

    public PhonePrestoreGroupDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"PHONE_PRESTORE_GROUP\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"GROUP_ID\" INTEGER NOT NULL," + // 1: groupId
                "\"NAME\" TEXT," + // 2: name
                "\"DATE\" INTEGER," + // 3: date
                "\"ADDRESS_ID\" INTEGER NOT NULL," + // 4: addressId
                "\"SEND_TIME\" TEXT," + // 5: sendTime
                "\"DELAYED_SEND\" INTEGER NOT NULL," + // 6: delayedSend
                "\"SEND_TYPE\" INTEGER NOT NULL," + // 7: sendType
                "\"RESEND_TYPE\" INTEGER NOT NULL," + // 8: resendType
                "\"IS_MINE\" INTEGER NOT NULL );"); // 9: isMine
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PHONE_PRESTORE_GROUP\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, PhonePrestoreGroup entity) {
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getGroupId());
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
        java.util.Date date = entity.getDate();
        if (date != null) {
            stmt.bindLong(4, date.getTime());
        }
        stmt.bindLong(5, entity.getAddressId());
        String sendTime = entity.getSendTime();
        if (sendTime != null) {
            stmt.bindString(6, sendTime);
        }
        stmt.bindLong(7, (entity.getDelayedSend() ? 1L : 0L));
        stmt.bindLong(8, entity.getSendType());
        stmt.bindLong(9, entity.getResendType());
        stmt.bindLong(10, (entity.getIsMine() ? 1L : 0L));
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, PhonePrestoreGroup entity) {
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getGroupId());
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
        java.util.Date date = entity.getDate();
        if (date != null) {
            stmt.bindLong(4, date.getTime());
        }
        stmt.bindLong(5, entity.getAddressId());
        String sendTime = entity.getSendTime();
        if (sendTime != null) {
            stmt.bindString(6, sendTime);
        }
        stmt.bindLong(7, (entity.getDelayedSend() ? 1L : 0L));
        stmt.bindLong(8, entity.getSendType());
        stmt.bindLong(9, entity.getResendType());
        stmt.bindLong(10, (entity.getIsMine() ? 1L : 0L));
    }

    @Override
    protected final void attachEntity(PhonePrestoreGroup entity) {
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public PhonePrestoreGroup readEntity(Cursor cursor, int offset) {
        return new PhonePrestoreGroup(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // groupId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // name
            cursor.isNull(offset + 3) ? null : new java.util.Date(cursor.getLong(offset + 3)), // date
            cursor.getLong(offset + 4), // addressId
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // sendTime
            cursor.getShort(offset + 6) != 0, // delayedSend
            cursor.getInt(offset + 7), // sendType
            cursor.getInt(offset + 8), // resendType
            cursor.getShort(offset + 9) != 0 // isMine
        );
    }

    @Override
    public void readEntity(Cursor cursor, PhonePrestoreGroup entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setGroupId(cursor.getLong(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDate(cursor.isNull(offset + 3) ? null : new java.util.Date(cursor.getLong(offset + 3)));
        entity.setAddressId(cursor.getLong(offset + 4));
        entity.setSendTime(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setDelayedSend(cursor.getShort(offset + 6) != 0);
        entity.setSendType(cursor.getInt(offset + 7));
        entity.setResendType(cursor.getInt(offset + 8));
        entity.setIsMine(cursor.getShort(offset + 9) != 0);
    }

    @Override
    protected final Long updateKeyAfterInsert(PhonePrestoreGroup entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(PhonePrestoreGroup entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(PhonePrestoreGroup entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
