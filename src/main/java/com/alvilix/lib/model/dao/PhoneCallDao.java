/*
 * Maps PhoneCall entities to and from rows of the PHONE_CALL SQLite table for greenDAO, and adds
 * "deep" loads that also fill each call's Address from the ADDRESS table. The Properties ordinals,
 * the CREATE TABLE column order, the 1-based bind positions and the cursor offsets all describe
 * one layout: column n is bound at position n+1 and read at offset+n. Writes go through the
 * bindValues overloads and reads go through readEntity. The deep path builds one LEFT JOIN query
 * in getSelectDeep, then reads the PhoneCall columns followed by the Address columns from each
 * row. The deep methods, getSelectDeep and attachEntity use the DaoSession that only the
 * two-argument constructor stores.
 */
package com.alvilix.lib.model.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.SqlUtils;

/**
 * DAO for table "PHONE_CALL".
*/
public class PhoneCallDao extends AbstractDao<PhoneCall, Long> {

    /**
     * Table name as a constant; the SQL strings below spell the name out literally instead of
     * using it, so a rename must change both.
     */
    public static final String TABLENAME = "PHONE_CALL";

    /**
     * Cached deep SELECT text. It stays null until the first getSelectDeep call builds it, and
     * every later deep query reuses it.
     */
    private String selectDeep;

    /**
     * Builds, once, a SELECT of all PHONE_CALL columns under alias T, followed by all ADDRESS
     * columns under alias T0. The order matters because loadCurrentDeep reads the Address starting
     * at index getAllColumns().length. That index is 36 here, since PHONE_CALL has ordinals 0
     * through 35.
     */
    public String getSelectDeep() {
        if (selectDeep == null) {
            StringBuilder builder = new StringBuilder("SELECT ");
            SqlUtils.appendColumns(builder, "T", getAllColumns());
            // The comma joins the two column lists into one select list.
            builder.append(',');
            // The Address column list comes from the session's AddressDao, so daoSession must be
            // set before the first call.
            SqlUtils.appendColumns(builder, "T0", daoSession.getAddressDao().getAllColumns());
            builder.append(" FROM PHONE_CALL T");
            // LEFT JOIN keeps calls whose ADDRESS_ID matches no address row; for those rows the T0
            // columns come back NULL.
            builder.append(" LEFT JOIN ADDRESS T0 ON T.\"ADDRESS_ID\"=T0.\"_id\"");
            // The trailing space lets callers append a WHERE or other clause directly, as loadDeep
            // and queryDeep do.
            builder.append(' ');
            selectDeep = builder.toString();
        }
        return selectDeep;
    }

    /**
     * Properties of entity PhoneCall.
    */
    public static class Properties {
        /**
         * Each Property gives the ordinal, Java type, field name, primary-key flag and column
         * name. The ordinal is the cursor offset used by readEntity and is one less than the bind
         * position. Id is the only primary key and maps to the _id column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Phone = new Property(1, String.class, "phone", false, "PHONE");
        /**
         * Date is stored in an INTEGER column as epoch milliseconds.
         */
        public final static Property Date = new Property(2, Date.class, "date", false, "DATE");
        public final static Property Uuid = new Property(3, String.class, "uuid", false, "UUID");
        public final static Property State = new Property(4, Integer.class, "state", false, "STATE");
        public final static Property Msg = new Property(5, String.class, "msg", false, "MSG");
        public final static Property SmsState = new Property(6, Integer.class, "smsState", false, "SMS_STATE");
        public final static Property SmsMsg = new Property(7, String.class, "smsMsg", false, "SMS_MSG");
        public final static Property Type = new Property(8, Integer.class, "type", false, "TYPE");
        public final static Property Valid = new Property(9, Integer.class, "valid", false, "VALID");
        public final static Property FlowCode = new Property(10, String.class, "flowCode", false, "FLOW_CODE");
        public final static Property YdNum = new Property(11, String.class, "ydNum", false, "YD_NUM");
        public final static Property FeedbackMsg = new Property(12, String.class, "feedbackMsg", false, "FEEDBACK_MSG");
        public final static Property Remark = new Property(13, String.class, "remark", false, "REMARK");
        /**
         * Boolean properties are stored in INTEGER columns as 1 or 0.
         */
        public final static Property ResendMark = new Property(14, Boolean.class, "resendMark", false, "RESEND_MARK");
        public final static Property ResendTime = new Property(15, Long.class, "resendTime", false, "RESEND_TIME");
        public final static Property PhoneFrom = new Property(16, String.class, "phoneFrom", false, "PHONE_FROM");
        public final static Property TakeAwayTime = new Property(17, Long.class, "takeAwayTime", false, "TAKE_AWAY_TIME");
        public final static Property IsTakeAway = new Property(18, Integer.class, "isTakeAway", false, "IS_TAKE_AWAY");
        /**
         * Integer.TYPE and Long.TYPE mark primitive fields. These six properties match the NOT
         * NULL columns in createTable and are bound and read without null checks.
         */
        public final static Property FileCount = new Property(19, Integer.TYPE, "fileCount", false, "FILE_COUNT");
        public final static Property Free = new Property(20, Boolean.class, "free", false, "FREE");
        public final static Property FlashState = new Property(21, Integer.class, "flashState", false, "FLASH_STATE");
        public final static Property FlashMsg = new Property(22, String.class, "flashMsg", false, "FLASH_MSG");
        public final static Property WechatState = new Property(23, Integer.class, "wechatState", false, "WECHAT_STATE");
        public final static Property WechatMsg = new Property(24, String.class, "wechatMsg", false, "WECHAT_MSG");
        public final static Property FinalState = new Property(25, Integer.class, "finalState", false, "FINAL_STATE");
        public final static Property GroupState = new Property(26, Integer.class, "groupState", false, "GROUP_STATE");
        public final static Property GroupUuid = new Property(27, String.class, "groupUuid", false, "GROUP_UUID");
        public final static Property GroupSort = new Property(28, String.class, "groupSort", false, "GROUP_SORT");
        public final static Property GroupIndex = new Property(29, Integer.class, "groupIndex", false, "GROUP_INDEX");
        public final static Property GroupTaken = new Property(30, Integer.class, "groupTaken", false, "GROUP_TAKEN");
        public final static Property AddressID = new Property(31, Long.TYPE, "addressID", false, "ADDRESS_ID");
        public final static Property GroupId = new Property(32, Long.TYPE, "groupId", false, "GROUP_ID");
        public final static Property PrestoreGroupId = new Property(33, Long.TYPE, "prestoreGroupId", false, "PRESTORE_GROUP_ID");
        public final static Property EntryType = new Property(34, Integer.TYPE, "entryType", false, "ENTRY_TYPE");
        public final static Property PrestoreToServer = new Property(35, Long.TYPE, "prestoreToServer", false, "PRESTORE_TO_SERVER");
    }

    /**
     * Session shared by attachEntity and the deep loads for reaching the AddressDao. It stays null
     * when the one-argument constructor is used.
     */
    private DaoSession daoSession;


    /**
     * Builds a DAO without keeping a session. getSelectDeep and loadCurrentDeep dereference
     * daoSession, so deep loads need the other constructor.
     */
    public PhoneCallDao(DaoConfig config) {
        super(config);
    }
    
    public PhoneCallDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        // Keeps this DAO's own reference to the session for the Address lookups and for
        // attachEntity.
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it
        // against an existing table does nothing. With false, it fails if the table already
        // exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order follows the Properties ordinals. _id as INTEGER PRIMARY KEY is SQLite's
        // rowid, which updateKeyAfterInsert relies on. UUID is UNIQUE, so inserting a second row
        // with the same non-null uuid fails, while SQLite accepts many NULL uuids.
        db.execSQL("CREATE TABLE " + constraint + "\"PHONE_CALL\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"PHONE\" TEXT," + // 1: phone
                "\"DATE\" INTEGER," + // 2: date
                "\"UUID\" TEXT UNIQUE ," + // 3: uuid
                "\"STATE\" INTEGER," + // 4: state
                "\"MSG\" TEXT," + // 5: msg
                "\"SMS_STATE\" INTEGER," + // 6: smsState
                "\"SMS_MSG\" TEXT," + // 7: smsMsg
                "\"TYPE\" INTEGER," + // 8: type
                "\"VALID\" INTEGER," + // 9: valid
                "\"FLOW_CODE\" TEXT," + // 10: flowCode
                "\"YD_NUM\" TEXT," + // 11: ydNum
                "\"FEEDBACK_MSG\" TEXT," + // 12: feedbackMsg
                "\"REMARK\" TEXT," + // 13: remark
                "\"RESEND_MARK\" INTEGER," + // 14: resendMark
                "\"RESEND_TIME\" INTEGER," + // 15: resendTime
                "\"PHONE_FROM\" TEXT," + // 16: phoneFrom
                "\"TAKE_AWAY_TIME\" INTEGER," + // 17: takeAwayTime
                "\"IS_TAKE_AWAY\" INTEGER," + // 18: isTakeAway
                "\"FILE_COUNT\" INTEGER NOT NULL ," + // 19: fileCount
                "\"FREE\" INTEGER," + // 20: free
                "\"FLASH_STATE\" INTEGER," + // 21: flashState
                "\"FLASH_MSG\" TEXT," + // 22: flashMsg
                "\"WECHAT_STATE\" INTEGER," + // 23: wechatState
                "\"WECHAT_MSG\" TEXT," + // 24: wechatMsg
                "\"FINAL_STATE\" INTEGER," + // 25: finalState
                "\"GROUP_STATE\" INTEGER," + // 26: groupState
                "\"GROUP_UUID\" TEXT," + // 27: groupUuid
                "\"GROUP_SORT\" TEXT," + // 28: groupSort
                "\"GROUP_INDEX\" INTEGER," + // 29: groupIndex
                "\"GROUP_TAKEN\" INTEGER," + // 30: groupTaken
                "\"ADDRESS_ID\" INTEGER NOT NULL ," + // 31: addressID
                "\"GROUP_ID\" INTEGER NOT NULL ," + // 32: groupId
                "\"PRESTORE_GROUP_ID\" INTEGER NOT NULL ," + // 33: prestoreGroupId
                "\"ENTRY_TYPE\" INTEGER NOT NULL ," + // 34: entryType
                "\"PRESTORE_TO_SERVER\" INTEGER NOT NULL );"); // 35: prestoreToServer
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists adds IF EXISTS, so dropping a table that is not there raises no error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PHONE_CALL\"";
        db.execSQL(sql);
    }


    @Override
    public final boolean isEntityUpdateable() {
        // Returning true tells greenDAO that rows of this table may be updated in place, not only
        // inserted and deleted.
        return true;
    }
    
    /**
     * Copies an entity into a prepared statement at positions 1 to 36, each one more than the
     * property ordinal. Nullable fields are bound only when non-null. The SQLiteStatement overload
     * below does the same for Android's own statement type, so the two must change together.
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, PhoneCall entity) {
        // Statements can be reused across entities, so old values are cleared first. Otherwise a
        // null field here would leave the previous entity's value in that slot instead of NULL.
        stmt.clearBindings();
 
        // A null id is left unbound, so the insert stores NULL and SQLite assigns the next rowid.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(2, phone);
        }
 
        Date date = entity.getDate();
        if (date != null) {
            // The date goes in as milliseconds since the epoch, matching the new Date(long) in
            // readEntity.
            stmt.bindLong(3, date.getTime());
        }
 
        String uuid = entity.getUuid();
        if (uuid != null) {
            stmt.bindString(4, uuid);
        }
 
        Integer state = entity.getState();
        if (state != null) {
            stmt.bindLong(5, state);
        }
 
        String msg = entity.getMsg();
        if (msg != null) {
            stmt.bindString(6, msg);
        }
 
        Integer smsState = entity.getSmsState();
        if (smsState != null) {
            stmt.bindLong(7, smsState);
        }
 
        String smsMsg = entity.getSmsMsg();
        if (smsMsg != null) {
            stmt.bindString(8, smsMsg);
        }
 
        Integer type = entity.getType();
        if (type != null) {
            stmt.bindLong(9, type);
        }
 
        Integer valid = entity.getValid();
        if (valid != null) {
            stmt.bindLong(10, valid);
        }
 
        String flowCode = entity.getFlowCode();
        if (flowCode != null) {
            stmt.bindString(11, flowCode);
        }
 
        String ydNum = entity.getYdNum();
        if (ydNum != null) {
            stmt.bindString(12, ydNum);
        }
 
        String feedbackMsg = entity.getFeedbackMsg();
        if (feedbackMsg != null) {
            stmt.bindString(13, feedbackMsg);
        }
 
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(14, remark);
        }
 
        Boolean resendMark = entity.getResendMark();
        if (resendMark != null) {
            // The Boolean becomes 1 or 0; readEntity turns any nonzero stored value back into
            // true.
            stmt.bindLong(15, resendMark ? 1L: 0L);
        }
 
        Long resendTime = entity.getResendTime();
        if (resendTime != null) {
            stmt.bindLong(16, resendTime);
        }
 
        String phoneFrom = entity.getPhoneFrom();
        if (phoneFrom != null) {
            stmt.bindString(17, phoneFrom);
        }
 
        Long takeAwayTime = entity.getTakeAwayTime();
        if (takeAwayTime != null) {
            stmt.bindLong(18, takeAwayTime);
        }
 
        Integer isTakeAway = entity.getIsTakeAway();
        if (isTakeAway != null) {
            stmt.bindLong(19, isTakeAway);
        }
        // This primitive field backs a NOT NULL column, so it is always bound; a zero count is
        // stored as 0, never NULL.
        stmt.bindLong(20, entity.getFileCount());
 
        Boolean free = entity.getFree();
        if (free != null) {
            stmt.bindLong(21, free ? 1L: 0L);
        }
 
        Integer flashState = entity.getFlashState();
        if (flashState != null) {
            stmt.bindLong(22, flashState);
        }
 
        String flashMsg = entity.getFlashMsg();
        if (flashMsg != null) {
            stmt.bindString(23, flashMsg);
        }
 
        Integer wechatState = entity.getWechatState();
        if (wechatState != null) {
            stmt.bindLong(24, wechatState);
        }
 
        String wechatMsg = entity.getWechatMsg();
        if (wechatMsg != null) {
            stmt.bindString(25, wechatMsg);
        }
 
        Integer finalState = entity.getFinalState();
        if (finalState != null) {
            stmt.bindLong(26, finalState);
        }
 
        Integer groupState = entity.getGroupState();
        if (groupState != null) {
            stmt.bindLong(27, groupState);
        }
 
        String groupUuid = entity.getGroupUuid();
        if (groupUuid != null) {
            stmt.bindString(28, groupUuid);
        }
 
        String groupSort = entity.getGroupSort();
        if (groupSort != null) {
            stmt.bindString(29, groupSort);
        }
 
        Integer groupIndex = entity.getGroupIndex();
        if (groupIndex != null) {
            stmt.bindLong(30, groupIndex);
        }
 
        Integer groupTaken = entity.getGroupTaken();
        if (groupTaken != null) {
            stmt.bindLong(31, groupTaken);
        }
        // The last five are primitives for NOT NULL columns and are always bound, ordinals 31 to
        // 35 at positions 32 to 36.
        stmt.bindLong(32, entity.getAddressID());
        stmt.bindLong(33, entity.getGroupId());
        stmt.bindLong(34, entity.getPrestoreGroupId());
        stmt.bindLong(35, entity.getEntryType());
        stmt.bindLong(36, entity.getPrestoreToServer());
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, PhoneCall entity) {
        // Same mapping as the DatabaseStatement overload. Clearing first keeps skipped nullable
        // fields NULL when the statement is reused.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(2, phone);
        }
 
        Date date = entity.getDate();
        if (date != null) {
            stmt.bindLong(3, date.getTime());
        }
 
        String uuid = entity.getUuid();
        if (uuid != null) {
            stmt.bindString(4, uuid);
        }
 
        Integer state = entity.getState();
        if (state != null) {
            stmt.bindLong(5, state);
        }
 
        String msg = entity.getMsg();
        if (msg != null) {
            stmt.bindString(6, msg);
        }
 
        Integer smsState = entity.getSmsState();
        if (smsState != null) {
            stmt.bindLong(7, smsState);
        }
 
        String smsMsg = entity.getSmsMsg();
        if (smsMsg != null) {
            stmt.bindString(8, smsMsg);
        }
 
        Integer type = entity.getType();
        if (type != null) {
            stmt.bindLong(9, type);
        }
 
        Integer valid = entity.getValid();
        if (valid != null) {
            stmt.bindLong(10, valid);
        }
 
        String flowCode = entity.getFlowCode();
        if (flowCode != null) {
            stmt.bindString(11, flowCode);
        }
 
        String ydNum = entity.getYdNum();
        if (ydNum != null) {
            stmt.bindString(12, ydNum);
        }
 
        String feedbackMsg = entity.getFeedbackMsg();
        if (feedbackMsg != null) {
            stmt.bindString(13, feedbackMsg);
        }
 
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(14, remark);
        }
 
        Boolean resendMark = entity.getResendMark();
        if (resendMark != null) {
            stmt.bindLong(15, resendMark ? 1L: 0L);
        }
 
        Long resendTime = entity.getResendTime();
        if (resendTime != null) {
            stmt.bindLong(16, resendTime);
        }
 
        String phoneFrom = entity.getPhoneFrom();
        if (phoneFrom != null) {
            stmt.bindString(17, phoneFrom);
        }
 
        Long takeAwayTime = entity.getTakeAwayTime();
        if (takeAwayTime != null) {
            stmt.bindLong(18, takeAwayTime);
        }
 
        Integer isTakeAway = entity.getIsTakeAway();
        if (isTakeAway != null) {
            stmt.bindLong(19, isTakeAway);
        }
        stmt.bindLong(20, entity.getFileCount());
 
        Boolean free = entity.getFree();
        if (free != null) {
            stmt.bindLong(21, free ? 1L: 0L);
        }
 
        Integer flashState = entity.getFlashState();
        if (flashState != null) {
            stmt.bindLong(22, flashState);
        }
 
        String flashMsg = entity.getFlashMsg();
        if (flashMsg != null) {
            stmt.bindString(23, flashMsg);
        }
 
        Integer wechatState = entity.getWechatState();
        if (wechatState != null) {
            stmt.bindLong(24, wechatState);
        }
 
        String wechatMsg = entity.getWechatMsg();
        if (wechatMsg != null) {
            stmt.bindString(25, wechatMsg);
        }
 
        Integer finalState = entity.getFinalState();
        if (finalState != null) {
            stmt.bindLong(26, finalState);
        }
 
        Integer groupState = entity.getGroupState();
        if (groupState != null) {
            stmt.bindLong(27, groupState);
        }
 
        String groupUuid = entity.getGroupUuid();
        if (groupUuid != null) {
            stmt.bindString(28, groupUuid);
        }
 
        String groupSort = entity.getGroupSort();
        if (groupSort != null) {
            stmt.bindString(29, groupSort);
        }
 
        Integer groupIndex = entity.getGroupIndex();
        if (groupIndex != null) {
            stmt.bindLong(30, groupIndex);
        }
 
        Integer groupTaken = entity.getGroupTaken();
        if (groupTaken != null) {
            stmt.bindLong(31, groupTaken);
        }
        stmt.bindLong(32, entity.getAddressID());
        stmt.bindLong(33, entity.getGroupId());
        stmt.bindLong(34, entity.getPrestoreGroupId());
        stmt.bindLong(35, entity.getEntryType());
        stmt.bindLong(36, entity.getPrestoreToServer());
    }

    @Override
    public final void attachEntity(PhoneCall entity) {
        super.attachEntity(entity);
        // After the base class attaches the entity, the entity receives this DAO's session. With
        // the one-argument constructor, that session is null.
        entity.__setDaoSession(daoSession);
    }
    
    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the _id column at offset plus 0; a NULL there yields a null key rather than
        // 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public PhoneCall readEntity(Cursor cursor, int offset) {
        // Builds a new PhoneCall from the row starting at offset, passing values in ordinal order,
        // which must match the constructor's parameter order. Nullable columns become null when
        // the cursor holds NULL, while the six primitive columns are read directly. For a deep row
        // the call starts at offset 0 and its Address follows at 36.
        PhoneCall entity = new PhoneCall( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // phone
            cursor.isNull(offset + 2) ? null : new java.util.Date(cursor.getLong(offset + 2)), // date
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // uuid
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // state
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // msg
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // smsState
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // smsMsg
            cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8), // type
            cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9), // valid
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // flowCode
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // ydNum
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // feedbackMsg
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // remark
            cursor.isNull(offset + 14) ? null : cursor.getShort(offset + 14) != 0, // resendMark
            cursor.isNull(offset + 15) ? null : cursor.getLong(offset + 15), // resendTime
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // phoneFrom
            cursor.isNull(offset + 17) ? null : cursor.getLong(offset + 17), // takeAwayTime
            cursor.isNull(offset + 18) ? null : cursor.getInt(offset + 18), // isTakeAway
            cursor.getInt(offset + 19), // fileCount
            cursor.isNull(offset + 20) ? null : cursor.getShort(offset + 20) != 0, // free
            cursor.isNull(offset + 21) ? null : cursor.getInt(offset + 21), // flashState
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // flashMsg
            cursor.isNull(offset + 23) ? null : cursor.getInt(offset + 23), // wechatState
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // wechatMsg
            cursor.isNull(offset + 25) ? null : cursor.getInt(offset + 25), // finalState
            cursor.isNull(offset + 26) ? null : cursor.getInt(offset + 26), // groupState
            cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // groupUuid
            cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // groupSort
            cursor.isNull(offset + 29) ? null : cursor.getInt(offset + 29), // groupIndex
            cursor.isNull(offset + 30) ? null : cursor.getInt(offset + 30), // groupTaken
            cursor.getLong(offset + 31), // addressID
            cursor.getLong(offset + 32), // groupId
            cursor.getLong(offset + 33), // prestoreGroupId
            cursor.getInt(offset + 34), // entryType
            cursor.getLong(offset + 35) // prestoreToServer
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, PhoneCall entity, int offset) {
        // Overwrites every field of an existing entity from the row, using the same offsets and
        // conversions as the constructor form. The two forms must stay in step.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setPhone(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDate(cursor.isNull(offset + 2) ? null : new java.util.Date(cursor.getLong(offset + 2)));
        entity.setUuid(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setState(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setMsg(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setSmsState(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setSmsMsg(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setType(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
        entity.setValid(cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9));
        entity.setFlowCode(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setYdNum(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setFeedbackMsg(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setRemark(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        // Any nonzero stored value reads as true, and NULL stays null rather than becoming false.
        entity.setResendMark(cursor.isNull(offset + 14) ? null : cursor.getShort(offset + 14) != 0);
        entity.setResendTime(cursor.isNull(offset + 15) ? null : cursor.getLong(offset + 15));
        entity.setPhoneFrom(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setTakeAwayTime(cursor.isNull(offset + 17) ? null : cursor.getLong(offset + 17));
        entity.setIsTakeAway(cursor.isNull(offset + 18) ? null : cursor.getInt(offset + 18));
        entity.setFileCount(cursor.getInt(offset + 19));
        entity.setFree(cursor.isNull(offset + 20) ? null : cursor.getShort(offset + 20) != 0);
        entity.setFlashState(cursor.isNull(offset + 21) ? null : cursor.getInt(offset + 21));
        entity.setFlashMsg(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setWechatState(cursor.isNull(offset + 23) ? null : cursor.getInt(offset + 23));
        entity.setWechatMsg(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setFinalState(cursor.isNull(offset + 25) ? null : cursor.getInt(offset + 25));
        entity.setGroupState(cursor.isNull(offset + 26) ? null : cursor.getInt(offset + 26));
        entity.setGroupUuid(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        entity.setGroupSort(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        entity.setGroupIndex(cursor.isNull(offset + 29) ? null : cursor.getInt(offset + 29));
        entity.setGroupTaken(cursor.isNull(offset + 30) ? null : cursor.getInt(offset + 30));
        entity.setAddressID(cursor.getLong(offset + 31));
        entity.setGroupId(cursor.getLong(offset + 32));
        entity.setPrestoreGroupId(cursor.getLong(offset + 33));
        entity.setEntryType(cursor.getInt(offset + 34));
        entity.setPrestoreToServer(cursor.getLong(offset + 35));
     }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(PhoneCall entity, long rowId) {
        // _id is the rowid alias, so the rowid SQLite reports for the insert is the new id.
        // Writing it back lets hasKey and later updates see it.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(PhoneCall entity) {
        // A null entity, or one that has not been inserted yet, gives a null key.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(PhoneCall entity) {
        // Returns true once an id is set, for example by updateKeyAfterInsert. Unlike getKey, this
        // dereferences the entity without a null check.
        return entity.getId() != null;
    }

    /**
     * Reads every row of a deep query into a list and leaves the cursor open. For an empty cursor
     * moveToFirst fails, nothing is locked and an empty list is returned.
     */
    public List<PhoneCall> loadAllDeepFromCursor(Cursor cursor) {
        int count = cursor.getCount();
        // The list is sized to the row count up front, so it does not grow while it fills.
        List<PhoneCall> list = new ArrayList<>(count);

        if (cursor.moveToFirst()) {
            // The identity scope is locked once for the whole loop and sized for count rows, which
            // is why each row is then loaded with lock false.
            if (identityScope != null) {
                identityScope.lock();
                identityScope.reserveRoom(count);
            }

            try {
                do {
                    list.add(loadCurrentDeep(cursor, false));
                } while (cursor.moveToNext());
            } finally {
                // Unlocking in finally releases the scope even if reading a row throws.
                if (identityScope != null) {
                    identityScope.unlock();
                }
            }
        }
        return list;
    }

    /**
     * Reads the call from columns 0 to 35, then its Address from the columns right after them, the
     * layout getSelectDeep produces. The lock flag goes to greenDAO's loadCurrent, which uses it
     * for the identity scope.
     */
    public PhoneCall loadCurrentDeep(Cursor cursor, boolean lock) {
        // Offset 0 because the call's columns come first in the deep select list.
        PhoneCall entity = loadCurrent(cursor, 0, lock);

        // Start of the Address columns, equal to the number of PHONE_CALL columns: 36.
        int i = getAllColumns().length;

        Address address = loadCurrentOther(daoSession.getAddressDao(), cursor, i);
        // If null comes back, for example for a call with no joined address, setAddress is skipped
        // and the entity keeps whatever address it already holds.
        if (address != null) {
            entity.setAddress(address);
        }

        return entity;
    }

    
    /**
     * Loads one call with its Address by primary key. Returns null for a null key or when no row
     * matches.
     */
    public PhoneCall loadDeep(Long key) {
        // Checked first because the WHERE clause below is built from the primary-key columns with
        // a single argument, which only works for exactly one key column.
        assertSinglePk();
        if (key == null) {
            return null;
        }

        StringBuilder builder = new StringBuilder(getSelectDeep());
        builder.append("WHERE ");
        // Appends an equality test with a ? placeholder for the single key column, qualified with
        // alias T.
        SqlUtils.appendColumnsEqValue(builder, "T", getPkColumns());
        String sql = builder.toString();

        // The key is passed as a string argument for that one placeholder.
        String[] keyArray = new String[]{ key.toString() };
        Cursor cursor = db.rawQuery(sql, keyArray);

        try {
            // Zero rows return null; more than one row throws with the count, for example "count
            // was 2"; exactly one row is loaded.
            boolean available = cursor.moveToFirst();
            if (!available) {
                return null;
            } else if (!cursor.isLast()) {
                throw new IllegalStateException("Expected unique result, but count was " + cursor.getCount());
            }
            // A single load takes the identity-scope lock itself, unlike the bulk loop, which
            // holds it already.
            return loadCurrentDeep(cursor, true);
        } finally {
            // Closing in finally releases the cursor on the null return, on the exception and on
            // the normal path.
            cursor.close();
        }
    }
    
    /** Reads all available rows from the given cursor and closes the cursor. */
    public List<PhoneCall> loadDeepAllAndCloseCursor(Cursor cursor) {
        // Closing in finally releases the cursor even if reading a row throws.
        try {
            return loadAllDeepFromCursor(cursor);
        } finally {
            cursor.close();
        }
    }


    /** A raw-style query where you can pass any WHERE clause and arguments. */
    public List<PhoneCall> queryDeep(String where, String... selectionArg) {
        // where is appended right after the deep SELECT's trailing space, so it must bring its own
        // WHERE keyword and use the T and T0 aliases. For example, "WHERE T.\"PHONE\"=?" takes one
        // selection argument for its ? placeholder.
        Cursor cursor = db.rawQuery(getSelectDeep() + where, selectionArg);
        return loadDeepAllAndCloseCursor(cursor);
    }

}
