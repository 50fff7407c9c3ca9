package com.alvilix.lib.model.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "CHAT_MESSAGE". The Properties ordinals, the column list in createTable, the bind
 * indexes and the cursor offsets follow the same order.
*/
public class ChatMessageDao extends AbstractDao<ChatMessage, Long> {

    public static final String TABLENAME = "CHAT_MESSAGE";

    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property ContactId = new Property(1, long.class, "contactId", false, "CONTACT_ID");
        public final static Property UserName = new Property(2, String.class, "userName", false, "USER_NAME");
        public final static Property Account = new Property(3, String.class, "account", false, "ACCOUNT");
        public final static Property Header = new Property(4, String.class, "header", false, "HEADER");
        public final static Property Date = new Property(5, long.class, "date", false, "DATE");
        public final static Property Message = new Property(6, String.class, "message", false, "MESSAGE");
        public final static Property Statu = new Property(7, String.class, "statu", false, "STATU");
        public final static Property Remark = new Property(8, String.class, "remark", false, "REMARK");
        public final static Property Type = new Property(9, String.class, "type", false, "TYPE");
        public final static Property WayType = new Property(10, String.class, "wayType", false, "WAY_TYPE");
        public final static Property BindId = new Property(11, String.class, "bindId", false, "BIND_ID");
    }

    public ChatMessageDao(DaoConfig config) {
        super(config);
    }

    public ChatMessageDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"CHAT_MESSAGE\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"CONTACT_ID\" INTEGER NOT NULL," + // 1: contactId
                "\"USER_NAME\" TEXT," + // 2: userName
                "\"ACCOUNT\" TEXT," + // 3: account
                "\"HEADER\" TEXT," + // 4: header
                "\"DATE\" INTEGER NOT NULL," + // 5: date
                "\"MESSAGE\" TEXT," + // 6: message
                "\"STATU\" TEXT," + // 7: statu
                "\"REMARK\" TEXT," + // 8: remark
                "\"TYPE\" TEXT," + // 9: type
                "\"WAY_TYPE\" TEXT," + // 10: wayType
                "\"BIND_ID\" TEXT );"); // 11: bindId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CHAT_MESSAGE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ChatMessage entity) {
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getContactId());
        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(3, userName);
        }
        String account = entity.getAccount();
        if (account != null) {
            stmt.bindString(4, account);
        }
        String header = entity.getHeader();
        if (header != null) {
            stmt.bindString(5, header);
        }
        stmt.bindLong(6, entity.getDate());
        String message = entity.getMessage();
        if (message != null) {
            stmt.bindString(7, message);
        }
        String statu = entity.getStatu();
        if (statu != null) {
            stmt.bindString(8, statu);
        }
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(9, remark);
        }
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(10, type);
        }
        String wayType = entity.getWayType();
        if (wayType != null) {
            stmt.bindString(11, wayType);
        }
        String bindId = entity.getBindId();
        if (bindId != null) {
            stmt.bindString(12, bindId);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ChatMessage entity) {
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getContactId());
        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(3, userName);
        }
        String account = entity.getAccount();
        if (account != null) {
            stmt.bindString(4, account);
        }
        String header = entity.getHeader();
        if (header != null) {
            stmt.bindString(5, header);
        }
        stmt.bindLong(6, entity.getDate());
        String message = entity.getMessage();
        if (message != null) {
            stmt.bindString(7, message);
        }
        String statu = entity.getStatu();
        if (statu != null) {
            stmt.bindString(8, statu);
        }
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(9, remark);
        }
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(10, type);
        }
        String wayType = entity.getWayType();
        if (wayType != null) {
            stmt.bindString(11, wayType);
        }
        String bindId = entity.getBindId();
        if (bindId != null) {
            stmt.bindString(12, bindId);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public ChatMessage readEntity(Cursor cursor, int offset) {
        return new ChatMessage(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // contactId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // userName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // account
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // header
            cursor.getLong(offset + 5), // date
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // message
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // statu
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // remark
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // type
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // wayType
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11) // bindId
        );
    }

    @Override
    public void readEntity(Cursor cursor, ChatMessage entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setContactId(cursor.getLong(offset + 1));
        entity.setUserName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setAccount(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setHeader(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setDate(cursor.getLong(offset + 5));
        entity.setMessage(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setStatu(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setRemark(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setType(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setWayType(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setBindId(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
    }

    @Override
    protected final Long updateKeyAfterInsert(ChatMessage entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(ChatMessage entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(ChatMessage entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
