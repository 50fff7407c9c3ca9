package com.alvilix.lib.model.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of the app database: knows the schema version and every DAO, creates and drops their
 * tables, and opens sessions.
 */
public class DaoMaster extends AbstractDaoMaster {
    public static final int SCHEMA_VERSION = 1;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        AddressDao.createTable(db, ifNotExists);
        ChatContactDao.createTable(db, ifNotExists);
        ChatMessageDao.createTable(db, ifNotExists);
        CompanyDao.createTable(db, ifNotExists);
        DictionaryDao.createTable(db, ifNotExists);
        MessageDao.createTable(db, ifNotExists);
        PhoneCacheDao.createTable(db, ifNotExists);
        PhoneCallDao.createTable(db, ifNotExists);
        PhoneCallGroupDao.createTable(db, ifNotExists);
        PhonePrestoreGroupDao.createTable(db, ifNotExists);
        UserDao.createTable(db, ifNotExists);
        VoipCallDao.createTable(db, ifNotExists);
    }

    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        AddressDao.dropTable(db, ifExists);
        ChatContactDao.dropTable(db, ifExists);
        ChatMessageDao.dropTable(db, ifExists);
        CompanyDao.dropTable(db, ifExists);
        DictionaryDao.dropTable(db, ifExists);
        MessageDao.dropTable(db, ifExists);
        PhoneCacheDao.dropTable(db, ifExists);
        PhoneCallDao.dropTable(db, ifExists);
        PhoneCallGroupDao.dropTable(db, ifExists);
        PhonePrestoreGroupDao.dropTable(db, ifExists);
        UserDao.dropTable(db, ifExists);
        VoipCallDao.dropTable(db, ifExists);
    }

    public DaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(AddressDao.class);
        registerDaoClass(ChatContactDao.class);
        registerDaoClass(ChatMessageDao.class);
        registerDaoClass(CompanyDao.class);
        registerDaoClass(DictionaryDao.class);
        registerDaoClass(MessageDao.class);
        registerDaoClass(PhoneCacheDao.class);
        registerDaoClass(PhoneCallDao.class);
        registerDaoClass(PhoneCallGroupDao.class);
        registerDaoClass(PhonePrestoreGroupDao.class);
        registerDaoClass(UserDao.class);
        registerDaoClass(VoipCallDao.class);
    }

    public DaoSession newSession() {
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    /** Creates the tables when the database is first made. */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            createAllTables(db, false);
        }
    }

    /** On a schema upgrade, drops all tables and creates them again. */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            dropAllTables(db, true);
            onCreate(db);
        }
    }
}
