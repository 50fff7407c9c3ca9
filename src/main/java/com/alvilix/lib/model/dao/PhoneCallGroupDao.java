/*
 * Maps PhoneCallGroup to the PHONE_CALL_GROUP table for greenDAO. createTable, the read methods,
 * bindValues and Properties all share one column order: id, date, addressId. Reads use cursor
 * columns offset, offset+1 and offset+2, while binds use statement parameters 1 to 3 for the same
 * fields. Dates are stored as epoch milliseconds in an INTEGER column, and a null id or date is
 * written as NULL.
 */
package com.alvilix.lib.model.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.Property;

public class PhoneCallGroupDao extends AbstractDao<PhoneCallGroup, Long> {

    public static final String TABLENAME = "PHONE_CALL_GROUP";

    public PhoneCallGroupDao(DaoConfig config) {
        super(config);
    }

    public PhoneCallGroupDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // _id autoincrements when inserted as NULL. ADDRESS_ID is NOT NULL, matching the primitive
        // addressId field.
        db.execSQL("CREATE TABLE " + constraint + "\"PHONE_CALL_GROUP\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "\"DATE\" INTEGER," +
                "\"ADDRESS_ID\" INTEGER NOT NULL );");

    }

    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PHONE_CALL_GROUP\"";
        db.execSQL(sql);
    }

    @Override
    public Long readKey(Cursor cursor, int offset)  {
        // The key is the first column of the row window that starts at offset, and a NULL there
        // yields a null key.
        return cursor.isNull(0 + offset) ? null : cursor.getLong(offset + 0);
    }


    @Override
    public PhoneCallGroup readEntity(Cursor cursor, int offset) {
        // A NULL date column gives a null Date; otherwise, for example, the stored value 1000
        // becomes a Date 1000 ms after the epoch.
        PhoneCallGroup entity = new PhoneCallGroup( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : new java.util.Date(cursor.getLong(offset + 1)), // date
                cursor.getLong(offset + 2) // addressId
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, PhoneCallGroup entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDate(cursor.isNull(offset + 1) ? null : new java.util.Date(cursor.getLong(offset + 1)));
        entity.setAddressId(cursor.getLong(offset + 2));
    }

    /**
     * After an insert, the database row id becomes the entity's id, so the entity counts as keyed
     * from then on.
     */
    @Override
    public final Long updateKeyAfterInsert(PhoneCallGroup entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(PhoneCallGroup entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(PhoneCallGroup entity) {
        return entity.getId() != null;
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, PhoneCallGroup entity) {
        // Bindings are cleared first, so a null id or date leaves its parameter unbound. SQLite
        // treats an unbound parameter as NULL, which lets _id autoincrement.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        java.util.Date date = entity.getDate();
        if (date != null) {
            stmt.bindLong(2, date.getTime());
        }
        stmt.bindLong(3, entity.getAddressId());
    }

    /**
     * Binds exactly like the DatabaseStatement overload above, so the two must stay in step.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, PhoneCallGroup entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        java.util.Date date = entity.getDate();
        if (date != null) {
            stmt.bindLong(2, date.getTime());
        }
        stmt.bindLong(3, entity.getAddressId());
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }


    /**
     * Gives each field's index, Java type, name, primary-key flag and column name. The indexes
     * must match the cursor offsets and the column order in createTable.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Date = new Property(1, java.util.Date.class, "date", false, "DATE");
        public final static Property AddressId = new Property(2, long.class, "addressId", false, "ADDRESS_ID");
    }

}
