package com.alvilix.lib.model.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "USER". The Properties ordinals, the column list in createTable, the bind
 * indexes and the cursor offsets follow the same order.
*/
public class UserDao extends AbstractDao<User, Long> {

    public static final String TABLENAME = "USER";

    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Client_id = new Property(1, String.class, "client_id", false, "CLIENT_ID");
        public final static Property App_secret = new Property(2, String.class, "app_secret", false, "APP_SECRET");
        public final static Property Branch_name = new Property(3, String.class, "branch_name", false, "BRANCH_NAME");
        public final static Property Inform_token = new Property(4, String.class, "inform_token", false, "INFORM_TOKEN");
        public final static Property Phone = new Property(5, String.class, "phone", false, "PHONE");
        public final static Property Name = new Property(6, String.class, "name", false, "NAME");
        public final static Property NickName = new Property(7, String.class, "nickName", false, "NICK_NAME");
        public final static Property HeadImgUrl = new Property(8, String.class, "headImgUrl", false, "HEAD_IMG_URL");
        public final static Property InviteCode = new Property(9, String.class, "inviteCode", false, "INVITE_CODE");
        public final static Property HasBuyVoice = new Property(10, String.class, "hasBuyVoice", false, "HAS_BUY_VOICE");
        public final static Property IsAuth = new Property(11, Boolean.class, "isAuth", false, "IS_AUTH");
        public final static Property RealName = new Property(12, String.class, "realName", false, "REAL_NAME");
        public final static Property IdNum = new Property(13, String.class, "idNum", false, "ID_NUM");
        public final static Property BankNum = new Property(14, String.class, "bankNum", false, "BANK_NUM");
        public final static Property BankPhoneNum = new Property(15, String.class, "bankPhoneNum", false, "BANK_PHONE_NUM");
        public final static Property CompanyName = new Property(16, String.class, "companyName", false, "COMPANY_NAME");
    }

    private DaoSession daoSession;

    public UserDao(DaoConfig config) {
        super(config);
    }

    public UserDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"USER\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"CLIENT_ID\" TEXT," + // 1: client_id
                "\"APP_SECRET\" TEXT," + // 2: app_secret
                "\"BRANCH_NAME\" TEXT," + // 3: branch_name
                "\"INFORM_TOKEN\" TEXT," + // 4: inform_token
                "\"PHONE\" TEXT," + // 5: phone
                "\"NAME\" TEXT," + // 6: name
                "\"NICK_NAME\" TEXT," + // 7: nickName
                "\"HEAD_IMG_URL\" TEXT," + // 8: headImgUrl
                "\"INVITE_CODE\" TEXT," + // 9: inviteCode
                "\"HAS_BUY_VOICE\" TEXT," + // 10: hasBuyVoice
                "\"IS_AUTH\" INTEGER," + // 11: isAuth
                "\"REAL_NAME\" TEXT," + // 12: realName
                "\"ID_NUM\" TEXT," + // 13: idNum
                "\"BANK_NUM\" TEXT," + // 14: bankNum
                "\"BANK_PHONE_NUM\" TEXT," + // 15: bankPhoneNum
                "\"COMPANY_NAME\" TEXT );"); // 16: companyName
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, User entity) {
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String client_id = entity.getClient_id();
        if (client_id != null) {
            stmt.bindString(2, client_id);
        }
        String app_secret = entity.getApp_secret();
        if (app_secret != null) {
            stmt.bindString(3, app_secret);
        }
        String branch_name = entity.getBranch_name();
        if (branch_name != null) {
            stmt.bindString(4, branch_name);
        }
        String inform_token = entity.getInform_token();
        if (inform_token != null) {
            stmt.bindString(5, inform_token);
        }
        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(6, phone);
        }
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(7, name);
        }
        String nickName = entity.getNickName();
        if (nickName != null) {
            stmt.bindString(8, nickName);
        }
        String headImgUrl = entity.getHeadImgUrl();
        if (headImgUrl != null) {
            stmt.bindString(9, headImgUrl);
        }
        String inviteCode = entity.getInviteCode();
        if (inviteCode != null) {
            stmt.bindString(10, inviteCode);
        }
        String hasBuyVoice = entity.getHasBuyVoice();
        if (hasBuyVoice != null) {
            stmt.bindString(11, hasBuyVoice);
        }
        Boolean isAuth = entity.getIsAuth();
        if (isAuth != null) {
            stmt.bindLong(12, isAuth ? 1L : 0L);
        }
        String realName = entity.getRealName();
        if (realName != null) {
            stmt.bindString(13, realName);
        }
        String idNum = entity.getIdNum();
        if (idNum != null) {
            stmt.bindString(14, idNum);
        }
        String bankNum = entity.getBankNum();
        if (bankNum != null) {
            stmt.bindString(15, bankNum);
        }
        String bankPhoneNum = entity.getBankPhoneNum();
        if (bankPhoneNum != null) {
            stmt.bindString(16, bankPhoneNum);
        }
        String companyName = entity.getCompanyName();
        if (companyName != null) {
            stmt.bindString(17, companyName);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, User entity) {
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String client_id = entity.getClient_id();
        if (client_id != null) {
            stmt.bindString(2, client_id);
        }
        String app_secret = entity.getApp_secret();
        if (app_secret != null) {
            stmt.bindString(3, app_secret);
        }
        String branch_name = entity.getBranch_name();
        if (branch_name != null) {
            stmt.bindString(4, branch_name);
        }
        String inform_token = entity.getInform_token();
        if (inform_token != null) {
            stmt.bindString(5, inform_token);
        }
        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(6, phone);
        }
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(7, name);
        }
        String nickName = entity.getNickName();
        if (nickName != null) {
            stmt.bindString(8, nickName);
        }
        String headImgUrl = entity.getHeadImgUrl();
        if (headImgUrl != null) {
            stmt.bindString(9, headImgUrl);
        }
        String inviteCode = entity.getInviteCode();
        if (inviteCode != null) {
            stmt.bindString(10, inviteCode);
        }
        String hasBuyVoice = entity.getHasBuyVoice();
        if (hasBuyVoice != null) {
            stmt.bindString(11, hasBuyVoice);
        }
        Boolean isAuth = entity.getIsAuth();
        if (isAuth != null) {
            stmt.bindLong(12, isAuth ? 1L : 0L);
        }
        String realName = entity.getRealName();
        if (realName != null) {
            stmt.bindString(13, realName);
        }
        String idNum = entity.getIdNum();
        if (idNum != null) {
            stmt.bindString(14, idNum);
        }
        String bankNum = entity.getBankNum();
        if (bankNum != null) {
            stmt.bindString(15, bankNum);
        }
        String bankPhoneNum = entity.getBankPhoneNum();
        if (bankPhoneNum != null) {
            stmt.bindString(16, bankPhoneNum);
        }
        String companyName = entity.getCompanyName();
        if (companyName != null) {
            stmt.bindString(17, companyName);
        }
    }

    @Override
    protected final void attachEntity(User entity) {
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public User readEntity(Cursor cursor, int offset) {
        return new User(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // client_id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // app_secret
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // branch_name
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // inform_token
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // phone
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // name
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // nickName
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // headImgUrl
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // inviteCode
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // hasBuyVoice
            cursor.isNull(offset + 11) ? null : cursor.getShort(offset + 11) != 0, // isAuth
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // realName
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // idNum
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // bankNum
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // bankPhoneNum
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16) // companyName
        );
    }

    @Override
    public void readEntity(Cursor cursor, User entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setClient_id(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setApp_secret(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setBranch_name(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setInform_token(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setPhone(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setName(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setNickName(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setHeadImgUrl(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setInviteCode(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setHasBuyVoice(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setIsAuth(cursor.isNull(offset + 11) ? null : cursor.getShort(offset + 11) != 0);
        entity.setRealName(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setIdNum(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setBankNum(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setBankPhoneNum(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setCompanyName(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
    }

    @Override
    protected final Long updateKeyAfterInsert(User entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(User entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(User entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
