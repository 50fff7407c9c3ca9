/*
 * Stores ChatContact objects in the SQLite table CHAT_CONTACT through greenDAO's AbstractDao. It
 * follows the same pattern as AddressDao: a field with ordinal k in Properties is bind parameter k
 * + 1 and cursor column offset + k. createTable must declare the columns in that same order.
 * Unlike ADDRESS, the key is AUTOINCREMENT. DATE is NOT NULL and maps to a primitive long, so it
 * is always bound and is read with no null check. After an insert, updateKeyAfterInsert copies the
 * row id SQLite assigned back into the entity.
 */
package com.alvilix.lib.model.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.Property;

public class ChatContactDao extends AbstractDao<ChatContact, Long> {
    public static final String TABLENAME = "CHAT_CONTACT";

    /**
     * Date is declared with long.class, matching the primitive field, while every other property
     * uses a boxed or reference type.
     */
    public static class Properties {
        public static final Property Id = new Property(0, Long.class, "id", true, "_id");
        public static final Property UserName = new Property(1, String.class, "userName", false, "USER_NAME");
        public static final Property Account = new Property(2, String.class, "account", false, "ACCOUNT");
        public static final Property Header = new Property(3, String.class, "header", false, "HEADER");
        public static final Property Date = new Property(4, long.class, "date", false, "DATE");
        public static final Property Message = new Property(5, String.class, "message", false, "MESSAGE");
        public static final Property Statu = new Property(6, String.class, "statu", false, "STATU");
        public static final Property Remark = new Property(7, String.class, "remark", false, "REMARK");
        public static final Property BindId = new Property(8, String.class, "bindId", false, "BIND_ID");
    }

    /**
     * With ifNotExists true, IF NOT EXISTS tolerates an existing table. AUTOINCREMENT stops SQLite from
     * reusing ids of deleted rows, unlike ADDRESS.
     */
    public static void createTable(Database databaseWrapper, boolean ifNotExists) {
        StringBuilder stringBuilder = new StringBuilder("CREATE TABLE ");
        stringBuilder.append(ifNotExists ? "IF NOT EXISTS " : "");
        stringBuilder.append("\"CHAT_CONTACT\" (");
        stringBuilder.append("\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,");
        stringBuilder.append("\"USER_NAME\" TEXT,");
        stringBuilder.append("\"ACCOUNT\" TEXT,");
        stringBuilder.append("\"HEADER\" TEXT,");
        // bindValues binds DATE unconditionally, so an insert never leaves this NOT NULL column
        // empty.
        stringBuilder.append("\"DATE\" INTEGER NOT NULL ,");
        stringBuilder.append("\"MESSAGE\" TEXT,");
        stringBuilder.append("\"STATU\" TEXT,");
        stringBuilder.append("\"REMARK\" TEXT,");
        stringBuilder.append("\"BIND_ID\" TEXT);");
        databaseWrapper.execSQL(stringBuilder.toString());
    }

    /**
     * With ifExists true, IF EXISTS tolerates a missing table.
     */
    public static void dropTable(Database databaseWrapper, boolean ifExists) {
        StringBuilder stringBuilder = new StringBuilder("DROP TABLE ");
        stringBuilder.append(ifExists ? "IF EXISTS " : "");
        stringBuilder.append("\"CHAT_CONTACT\"");
        databaseWrapper.execSQL(stringBuilder.toString());
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

    public ChatContactDao(DaoConfig daoConfig) {
        super(daoConfig);
    }

    public ChatContactDao(DaoConfig daoConfig, DaoSession daoSession) {
        super(daoConfig, daoSession);
    }

    @Override
    public Long getKey(ChatContact chatContact) {
        // Returns null for both a null contact and an unsaved one.
        return chatContact != null ? chatContact.getId() : null;
    }

    @Override
    public boolean hasKey(ChatContact chatContact) {
        // The argument must not be null, unlike getKey.
        return chatContact.getId() != null;
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of the row block that starts at offset. A NULL "_id" gives a
        // null key.
        offset += 0;
        return cursor.isNull(offset) ? null : Long.valueOf(cursor.getLong(offset));
    }

    @Override
    public final Long updateKeyAfterInsert(ChatContact chatContact, long rowId) {
        // Stores the assigned row id on the contact so that later updates and deletes find its
        // row. With AUTOINCREMENT, this id is larger than any id the table has used before.
        chatContact.setId(rowId);
        return rowId;
    }

    @Override
    public final void bindValues(DatabaseStatement databaseStatement, ChatContact chatContact) {
        // Clears bindings left over from an earlier use, so that a null field skipped below binds
        // as NULL rather than a stale value.
        databaseStatement.clearBindings();
        Long id = chatContact.getId();
        if (id != null) {
            databaseStatement.bindLong(1, id.longValue());
        }
        String userName = chatContact.getUserName();
        if (userName != null) {
            databaseStatement.bindString(2, userName);
        }
        String account = chatContact.getAccount();
        if (account != null) {
            databaseStatement.bindString(3, account);
        }
        String header = chatContact.getHeader();
        if (header != null) {
            databaseStatement.bindString(4, header);
        }
        // Always bound, because date is a primitive. A contact whose date was never set stores 0.
        databaseStatement.bindLong(5, chatContact.getDate());
        String message = chatContact.getMessage();
        if (message != null) {
            databaseStatement.bindString(6, message);
        }
        String statu = chatContact.getStatu();
        if (statu != null) {
            databaseStatement.bindString(7, statu);
        }
        String remark = chatContact.getRemark();
        if (remark != null) {
            databaseStatement.bindString(8, remark);
        }
        String bindId = chatContact.getBindId();
        if (bindId != null) {
            databaseStatement.bindString(9, bindId);
        }
    }

    /**
     * Reads one row starting at offset. DATE at offset + 4 is skipped here and read inline in the
     * constructor call.
     */
    @Override
    public ChatContact readEntity(Cursor cursor, int offset) {
        int i2 = offset + 0;
        Long id = cursor.isNull(i2) ? null : Long.valueOf(cursor.getLong(i2));
        int i3 = offset + 1;
        String userName = cursor.isNull(i3) ? null : cursor.getString(i3);
        int i4 = offset + 2;
        String account = cursor.isNull(i4) ? null : cursor.getString(i4);
        int i5 = offset + 3;
        String header = cursor.isNull(i5) ? null : cursor.getString(i5);
        i5 = offset + 5;
        String message = cursor.isNull(i5) ? null : cursor.getString(i5);
        int i6 = offset + 6;
        String statu = cursor.isNull(i6) ? null : cursor.getString(i6);
        i6 = offset + 7;
        String remark = cursor.isNull(i6) ? null : cursor.getString(i6);
        // Here i6 points at BIND_ID, ordinal 8. It is read inline as the last constructor
        // argument, and a NULL column gives a null bindId.
        i6 = offset + 8;
        // Argument order must match the ChatContact constructor. date comes from offset + 4 directly
        // because the column is NOT NULL.
        return new ChatContact(id, userName, account, header, cursor.getLong(offset + 4), message, statu, remark, cursor.isNull(i6) ? null : cursor.getString(i6));
    }

    @Override
    public void readEntity(Cursor cursor, ChatContact chatContact, int offset) {
        // Refills every field of the given contact from the row at offset, so no value from an
        // earlier row survives.
        int i2 = offset + 0;
        String bindId = null;
        chatContact.setId(cursor.isNull(i2) ? null : Long.valueOf(cursor.getLong(i2)));
        i2 = offset + 1;
        chatContact.setUserName(cursor.isNull(i2) ? null : cursor.getString(i2));
        i2 = offset + 2;
        chatContact.setAccount(cursor.isNull(i2) ? null : cursor.getString(i2));
        i2 = offset + 3;
        chatContact.setHeader(cursor.isNull(i2) ? null : cursor.getString(i2));
        // Read without an isNull check, because the DATE column is declared NOT NULL.
        chatContact.setDate(cursor.getLong(offset + 4));
        i2 = offset + 5;
        chatContact.setMessage(cursor.isNull(i2) ? null : cursor.getString(i2));
        i2 = offset + 6;
        chatContact.setStatu(cursor.isNull(i2) ? null : cursor.getString(i2));
        i2 = offset + 7;
        chatContact.setRemark(cursor.isNull(i2) ? null : cursor.getString(i2));
        i2 = offset + 8;
        // bindId stays null when BIND_ID is NULL.
        if (!cursor.isNull(i2)) {
            bindId = cursor.getString(i2);
        }
        chatContact.setBindId(bindId);
    }

    @Override
    public final void bindValues(SQLiteStatement sQLiteStatement, ChatContact chatContact) {
        // Mirrors the DatabaseStatement overload parameter for parameter. Both overloads must
        // change together with the column layout.
        sQLiteStatement.clearBindings();
        Long id = chatContact.getId();
        if (id != null) {
            sQLiteStatement.bindLong(1, id.longValue());
        }
        String userName = chatContact.getUserName();
        if (userName != null) {
            sQLiteStatement.bindString(2, userName);
        }
        String account = chatContact.getAccount();
        if (account != null) {
            sQLiteStatement.bindString(3, account);
        }
        String header = chatContact.getHeader();
        if (header != null) {
            sQLiteStatement.bindString(4, header);
        }
        sQLiteStatement.bindLong(5, chatContact.getDate());
        String message = chatContact.getMessage();
        if (message != null) {
            sQLiteStatement.bindString(6, message);
        }
        String statu = chatContact.getStatu();
        if (statu != null) {
            sQLiteStatement.bindString(7, statu);
        }
        String remark = chatContact.getRemark();
        if (remark != null) {
            sQLiteStatement.bindString(8, remark);
        }
        String bindId = chatContact.getBindId();
        if (bindId != null) {
            sQLiteStatement.bindString(9, bindId);
        }
    }
}
