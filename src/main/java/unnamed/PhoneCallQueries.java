/*
 * Builds raw SQL text over PHONE_CALL and its related tables, and turns query cursors into entity
 * lists. Each builder joins DAO column names, fixed state codes and caller values into one string,
 * and only the string arguments pass through escapeQuotes. Each reader walks the cursor forward
 * with moveToNext from wherever it already stands and reads columns by position, so it depends on
 * the column order of its matching query: readGroupEntities goes with
 * buildFrequentFailedGroupsQuery, readGroupDateEntities with buildFailedCountByMinuteQuery,
 * readRecentSendCounts with buildDailySuccessErrorReportQuery and readPhoneCallGroups with
 * buildAddressSummaryQuery. The readers never close the cursor, and those given a list append to
 * it and return that same list.
 */
package unnamed;

import android.database.Cursor;

import com.alvilix.lib.model.dao.Address;
import com.alvilix.lib.model.dao.AddressDao;
import com.alvilix.lib.model.dao.DictionaryDao;
import com.alvilix.lib.model.dao.PhoneCall;
import com.alvilix.lib.model.dao.PhoneCallDao;
import com.alvilix.lib.model.dao.PhonePrestoreGroupDao;
import com.alvilix.lib.model.notification.GroupEntity;
import com.alvilix.lib.model.notification.PhoneCallGroupEntity;
import com.alvilix.lib.model.notification.PhoneCallStateGroupEntity;
import com.alvilix.lib.model.notification.RecentSendCountEntity;
import com.alvilix.lib.model.notification.RecordEntity;
import com.alvilix.lib.model.notification.RecordListEntity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class PhoneCallQueries {
    // Doubles single quotes so the value can sit inside an SQL string literal.
    private static String escapeQuotes(String value) {
        // A null value stays null. For example, O'Neil becomes O''Neil.
        return value == null ? null : value.replace("'", "''");
    }

    public static StringBuffer buildDeletePrestoredCallsQuery() {
        StringBuffer sb = new StringBuffer();
        // Matches calls with a positive prestore group id whose final state equals -304. Nothing
        // else in this builder narrows the delete.
        sb.append("DELETE FROM ")
           .append("PHONE_CALL")
           .append(" WHERE ")
           .append(PhoneCallDao.Properties.PrestoreGroupId.columnName).append(">0")
           .append(" AND ")
           .append(PhoneCallDao.Properties.FinalState.columnName).append(" = '")
           .append(-304)
           .append("'");
        return sb;
    }

    public static StringBuffer buildDeleteOrphanPrestoreCallsQuery() {
        StringBuffer sb = new StringBuffer();
        // Narrows the same delete as buildDeletePrestoredCallsQuery. A call is kept when its
        // prestore group id matches a PHONE_PRESTORE_GROUP row whose GroupId is zero or less, and
        // deleted otherwise.
        sb.append("DELETE FROM ")
           .append("PHONE_CALL")
           .append(" WHERE ")
           .append(PhoneCallDao.Properties.PrestoreGroupId.columnName).append(">0")
           .append(" AND ")
           .append(PhoneCallDao.Properties.FinalState.columnName).append(" = '")
           .append(-304)
           .append("' AND ")
           .append(PhoneCallDao.Properties.PrestoreGroupId.columnName).append(" NOT IN ")
           .append("(SELECT ")
           .append(PhonePrestoreGroupDao.Properties.Id.columnName)
           .append(" FROM ")
           .append("PHONE_PRESTORE_GROUP")
           .append(" WHERE ")
           .append(PhonePrestoreGroupDao.Properties.GroupId.columnName)
           .append(" <= 0 )");
        return sb;
    }

    public static StringBuilder buildFrequentFailedGroupsQuery(long timestamp) {
        StringBuilder sb = new StringBuilder();
        // Counts all calls per group (A) and calls in final state -1 or -4 per group (B), then
        // joins the group row (C) for its date and address. A group qualifies with at least 10
        // calls, at least half of them in B, and a date between timestamp and one minute before
        // now. Division is integer, so 15 calls need 15/2 = 7 in B. Groups with no B rows get NULL
        // from the left join and drop out of the >= test. The output columns are group id, total,
        // failed, date and address id.
        sb.append("SELECT A.GROUP_ID,A.TOTAL_COUNT, B.FAILED_COUNT, C.DATE,C.ADDRESS_ID ")
           .append(" FROM (")
           .append(" SELECT GROUP_ID,COUNT(*) AS TOTAL_COUNT FROM ").append("PHONE_CALL")
           .append(" GROUP BY GROUP_ID ) A")
           .append(" LEFT JOIN ( ")
           .append(" SELECT GROUP_ID,COUNT(*) AS FAILED_COUNT FROM ").append("PHONE_CALL")
           .append(" WHERE FINAL_STATE IN (")
           .append(-1).append(",")
           .append(-4).append(")")
           .append(" GROUP BY GROUP_ID ) B ON B.GROUP_ID == A.GROUP_ID ")
           .append(" LEFT JOIN ").append("PHONE_CALL_GROUP").append(" C ON C._ID == A.GROUP_ID")
           .append(" WHERE A.GROUP_ID > 0 AND A.TOTAL_COUNT>=")
           .append(10)
           .append(" AND B.FAILED_COUNT >= (A.TOTAL_COUNT/2) ")
           .append(" AND C.DATE >= ").append(timestamp)
           .append(" AND C.DATE <= ").append(System.currentTimeMillis() - 60000)
           .append(" ORDER BY C.DATE");
        return sb;
    }

    public static StringBuilder buildFailedCountByMinuteQuery(long timestamp) {
        StringBuilder sb = new StringBuilder();
        // Buckets calls by minute. The integer division DATE/60000 gives a minute index, *60 turns
        // it into seconds and *1000 turns it back into ms. For example, DATE 1,000,125,000 gives
        // 16668, then 1,000,080, then SORT_DATE 1,000,080,000. A minute qualifies with at least 10
        // calls in the five listed states and at least half of them in -1 or -4. The last two
        // minutes are left out because of now-120000. The output columns are total, failed and the
        // minute start in ms.
        sb.append("SELECT A.TOTAL_COUNT, B.FAILED_COUNT, A.GROUP_DATE*1000 AS SORT_DATE ")
           .append(" FROM (")
           .append(" SELECT (DATE/(60*1000))*60 AS GROUP_DATE,COUNT(*) AS TOTAL_COUNT FROM ").append("PHONE_CALL")
           .append(" WHERE FINAL_STATE IN (")
           .append(-1).append(",").append(-4).append(",").append(0).append(",").append(1).append(",")
           .append(-404)
           .append(") ")
           .append(" GROUP BY GROUP_DATE ) A")
           .append(" LEFT JOIN ( ")
           .append(" SELECT (DATE/(60*1000))*60 AS GROUP_DATE,COUNT(*) AS FAILED_COUNT FROM ").append("PHONE_CALL")
           .append(" WHERE FINAL_STATE IN (")
           .append(-1).append(",")
           .append(-4).append(")")
           .append(" GROUP BY GROUP_DATE ) B ON B.GROUP_DATE == A.GROUP_DATE ")
           .append(" WHERE A.TOTAL_COUNT>=")
           .append(10)
           .append(" AND B.FAILED_COUNT >= (A.TOTAL_COUNT/2) ")
           .append(" AND SORT_DATE >= ").append(timestamp)
           .append(" AND SORT_DATE <= ").append(System.currentTimeMillis() - 120000)
           .append(" ORDER BY SORT_DATE");
        return sb;
    }

    public static StringBuilder buildDailySuccessErrorReportQuery() {
        StringBuilder sb = new StringBuilder();
        // Buckets calls by local calendar day from DATE in ms. Each count uses DISTINCT GROUP_UUID
        // || ADDRESS_ID, so several calls of the same group to the same address count once.
        // Success covers group states -1, 1 and -404, and error covers -4 and 0. Both are left
        // joined, so a day with none of one kind gets NULL for that count. Days come newest first
        // as a date string, then total, success and error, in the order readRecentSendCounts reads
        // them.
        sb.append("SELECT FOMATDATE_A, TOTAL_COUNT, SUCCESS_COUNT,ERROR_COUNT ")
           .append(" FROM ( ")
           .append(" SELECT date(DATE/1000, 'unixepoch', 'localtime') AS FOMATDATE_A, COUNT(DISTINCT GROUP_UUID || ADDRESS_ID) AS TOTAL_COUNT ")
           .append(" FROM ").append("PHONE_CALL")
           .append(" WHERE GROUP_STATE IN (")
           .append(-1).append(",")
           .append(1).append(",")
           .append(0).append(",")
           .append(-4).append(",")
           .append(-404)
           .append(") GROUP BY FOMATDATE_A ) A ")
           .append(" LEFT JOIN( ")
           .append(" SELECT COUNT(DISTINCT GROUP_UUID || ADDRESS_ID) AS SUCCESS_COUNT,date(DATE/1000, 'unixepoch', 'localtime') AS FOMATDATE_B ")
           .append(" FROM ").append("PHONE_CALL")
           .append(" WHERE GROUP_STATE IN (")
           .append(-1).append(",")
           .append(1).append(",")
           .append(-404)
           .append(") GROUP BY FOMATDATE_B ")
           .append(") B ON A.FOMATDATE_A = B.FOMATDATE_B ")
           .append(" LEFT JOIN(")
           .append(" SELECT COUNT(DISTINCT GROUP_UUID || ADDRESS_ID) AS ERROR_COUNT,date(DATE/1000, 'unixepoch', 'localtime') AS FOMATDATE_C ")
           .append(" FROM ").append("PHONE_CALL")
           .append(" WHERE GROUP_STATE IN (")
           .append(-4).append(",")
           .append(0)
           .append(") GROUP BY FOMATDATE_C\n")
           .append(") C ON A.FOMATDATE_A = C.FOMATDATE_C\n")
           .append("GROUP BY FOMATDATE_A ORDER BY FOMATDATE_A DESC;");
        return sb;
    }

    public static StringBuffer buildPhoneSearchQuery(String phone, Boolean includeDisplayed) {
        // A call must have one of these final states to appear in the search results.
        StringBuffer stateIds = new StringBuffer();
        stateIds.append("( ")
            .append(-4)
            .append(",")
            .append(0)
            .append(",")
            .append(1)
            .append(",")
            .append(-404)
            .append(") ");

        // Numbers ending like the given one, with any single one of its first four characters replaced
        StringBuffer conditions = new StringBuffer();
        // For phone "13800" the four patterns are '%3800', '%1_800', '%13_00' and '%138_0'. Only
        // quotes are escaped, so any % or _ inside phone also acts as a wildcard.
        conditions.append("(");
        conditions.append("A.");
        conditions.append(PhoneCallDao.Properties.Phone.columnName);
        conditions.append(" like '%");
        // Assumes phone is non-null and at least 3 characters long, since substring(3) on a
        // shorter string throws. Each pattern is anchored only at the end by the leading %.
        conditions.append(escapeQuotes(phone.substring(1)));
        conditions.append("' ");
        conditions.append(" OR ");
        conditions.append("A.");
        conditions.append(PhoneCallDao.Properties.Phone.columnName);
        conditions.append(" like '%");
        conditions.append(escapeQuotes(phone.substring(0, 1)));
        conditions.append("_");
        conditions.append(escapeQuotes(phone.substring(2)));
        conditions.append("' ");
        conditions.append(" OR ");
        conditions.append("A.");
        conditions.append(PhoneCallDao.Properties.Phone.columnName);
        conditions.append(" like '%");
        conditions.append(escapeQuotes(phone.substring(0, 2)));
        conditions.append("_");
        conditions.append(escapeQuotes(phone.substring(3)));
        conditions.append("' ");
        conditions.append(" OR ");
        conditions.append("A.");
        conditions.append(PhoneCallDao.Properties.Phone.columnName);
        conditions.append(" like '%");
        conditions.append(escapeQuotes(phone.substring(0, 3)));
        conditions.append("_");
        // Math.min lets a 3-character phone pass and yield an empty tail here. The other substring
        // calls have no such guard.
        conditions.append(escapeQuotes(phone.substring(Math.min(4, phone.length()))));
        conditions.append("' ");
        conditions.append(")");

        // Null adds no taken filter. True keeps rows with GroupTaken at or above 1, and false
        // keeps rows below 1 or NULL.
        if (includeDisplayed != null) {
            if (includeDisplayed.booleanValue()) {
                conditions.append(" AND ");
                conditions.append(PhoneCallDao.Properties.GroupTaken.columnName)
                    .append(" >= 1 ");
            } else {
                conditions.append(" AND (")
                    .append(PhoneCallDao.Properties.GroupTaken.columnName)
                    .append(" < 1 ")
                    .append(" OR ")
                    .append(PhoneCallDao.Properties.GroupTaken.columnName)
                    .append(" IS NULL")
                    .append(" ) ");
            }
        }

        StringBuffer sql = new StringBuffer();
        // The NOT like on the full phone removes calls whose number ends with the exact given
        // phone, so only near matches remain, newest first. SELECT * on this join returns the
        // PHONE_CALL columns first and the ADDRESS columns after them, which is the layout the
        // entity readers in this class expect.
        sql.append("SELECT * ")
            .append("FROM ").append("PHONE_CALL").append(" A ")
            .append("LEFT JOIN ").append("ADDRESS").append(" B ON A.ADDRESS_ID = B._ID ")
            .append(" WHERE ")
            .append(conditions)
            .append(" AND ")
            .append("A.")
            .append(PhoneCallDao.Properties.FinalState.columnName).append(" IN ")
            .append(stateIds)
            .append(" AND ")
            .append("A.")
            .append(PhoneCallDao.Properties.Phone.columnName)
            .append(" NOT like '%")
            .append(escapeQuotes(phone)).append("' ")
            .append(" ORDER BY ")
            .append("A.")
            .append(PhoneCallDao.Properties.Date.columnName).append(" DESC ");
        return sql;
    }

    public static StringBuilder buildAddressSummaryQuery() {
        StringBuffer stateIds = new StringBuffer();
        // This state list is put into the query three times: in the untaken subquery C, in the
        // last-date subquery D and in the outer WHERE.
        stateIds.append("( ")
            .append(-1)
            .append(",")
            .append(-4)
            .append(",")
            .append(0)
            .append(",")
            .append(1)
            .append(",")
            .append(-404)
            .append(") ");

        StringBuilder sql = new StringBuilder();
        // Produces one row per address per local day. Its columns are address id, place, alias,
        // company, untaken group count (C), distinct group count, last call time that day (D) and
        // the day string. C and D are joined on both address and day, so their counts match the
        // outer bucket. When no untaken call exists, UNTAKEN_COUNT comes back NULL. Rows are
        // ordered by the latest call, newest first. readPhoneCallGroups reads the first seven
        // columns by position.
        sql.append("SELECT A.ADDRESS_ID,B.PLACE_NAME,B.ALIAS_NAME,B.COMPANY, ")
            .append(" C.UNTAKEN_COUNT, COUNT(DISTINCT A.GROUP_UUID) AS TOTAL_COUNT,D.LASTDATE, ")
            .append(" date(A.DATE/1000, 'unixepoch', 'localtime') AS FOMATDATE ")
            .append("FROM ").append("PHONE_CALL").append(" A ")
            .append("LEFT JOIN ").append("ADDRESS").append(" B ON A.ADDRESS_ID = B._ID ")
            .append("LEFT JOIN ")
            .append(" (SELECT COUNT(DISTINCT GROUP_UUID) AS UNTAKEN_COUNT,ADDRESS_ID,")
            .append(" date(DATE/1000, 'unixepoch', 'localtime') AS FOMATDATE_C ")
            .append(" FROM ").append("PHONE_CALL").append(" ")
            .append(" WHERE (GROUP_TAKEN < 1 OR GROUP_TAKEN IS NULL) ")
            .append(" AND FINAL_STATE IN ")
            .append(stateIds)
            .append(" GROUP BY ADDRESS_ID,FOMATDATE_C ) C ")
            .append(" ON A.ADDRESS_ID = C.ADDRESS_ID AND FOMATDATE = C.FOMATDATE_C ")
            .append("LEFT JOIN ")
            .append(" (SELECT MAX(DATE) AS LASTDATE,ADDRESS_ID, ")
            .append(" date(DATE/1000, 'unixepoch', 'localtime') AS FOMATDATE_D ")
            .append(" FROM ").append("PHONE_CALL")
            .append(" WHERE FINAL_STATE IN ").append(stateIds)
            .append(" GROUP BY ADDRESS_ID, FOMATDATE_D ) D ")
            .append("ON D.ADDRESS_ID = A.ADDRESS_ID AND FOMATDATE = D.FOMATDATE_D ")
            .append("WHERE A.FINAL_STATE IN ").append(stateIds)
            .append("GROUP BY A.ADDRESS_ID,FOMATDATE ORDER BY LASTDATE DESC;");
        return sql;
    }

    /**
     * Calls whose UUID is listed in DICTIONARY under DICTIONARY_TYPE_SINGLEHISTORY with CodeName
     * at or after the start of today, newest first.
     */
    public static StringBuffer buildSingleHistoryQuery() {
        StringBuffer sql = new StringBuffer();
        sql.append("SELECT * FROM ")
            .append("PHONE_CALL")
            .append(" WHERE ")
            .append(PhoneCallDao.Properties.Uuid.columnName)
            .append(" IN ")
            .append(" ( ")
            .append(" SELECT ")
            .append(DictionaryDao.Properties.Code.columnName)
            .append(" FROM ")
            .append("DICTIONARY")
            .append(" WHERE ")
            .append(DictionaryDao.Properties.Type.columnName)
            .append(" = '")
            .append("DICTIONARY_TYPE_SINGLEHISTORY")
            .append("' ")
            .append(" AND ")
            .append(DictionaryDao.Properties.CodeName.columnName)
            .append(" >= '")
            .append(DateUtils.getTodayStart())
            .append("' ")
            .append(" ) ")
            .append(" ORDER BY ")
            .append(PhoneCallDao.Properties.Date.columnName)
            .append(" DESC ");
        return sql;
    }

    public static StringBuilder buildCallFilterClause(long addressId, long startTime, long endTime, Boolean includeDisplayed, Boolean flag) {
        // Returns only the condition text, with no WHERE keyword. Each part gets an AND in front
        // only when something came before it. An addressId, startTime or endTime of 0 or less adds
        // no condition at all. The GroupState part is always added, so the result is never empty.
        StringBuilder sb = new StringBuilder();
        if (addressId > 0) {
            sb.append(PhoneCallDao.Properties.AddressID.columnName)
                .append(" = ")
                .append(addressId);
        }

        // Null flag allows five group states. True allows -1, -404 and 1. False excludes those
        // three plus -304. For example, addressId 7, flag null, no taken filter and endTime 500
        // give: AddressID column = 7 AND GroupState column IN (...) AND Date column <= 500.
        if (flag != null) {
            if (sb.length() > 0) {
                sb.append(" AND ");
            }
            sb.append(PhoneCallDao.Properties.GroupState.columnName);
            if (flag.booleanValue()) {
                sb.append(" IN (")
                    .append(-1)
                    .append(",")
                    .append(-404)
                    .append(",")
                    .append(1)
                    .append(")");
            } else {
                sb.append(" NOT IN (")
                    .append(-1)
                    .append(",")
                    .append(-404)
                    .append(",")
                    .append(1)
                    .append(",")
                    .append(-304)
                    .append(")");
            }
        } else {
            if (sb.length() > 0) {
                sb.append(" AND ");
            }
            sb.append(PhoneCallDao.Properties.GroupState.columnName)
                .append(" IN (")
                .append(-1)
                .append(",")
                .append(-404)
                .append(",")
                .append(1)
                .append(",")
                .append(0)
                .append(",")
                .append(-4)
                .append(")");
        }

        // In this clause, true keeps GroupTaken below 1 or NULL and false keeps 1 or more. This
        // mapping differs from buildPhoneSearchQuery, so callers must pass the value each method
        // expects.
        if (includeDisplayed != null) {
            if (sb.length() > 0) {
                sb.append(" AND ");
            }
            if (includeDisplayed.booleanValue()) {
                sb.append("(")
                    .append(PhoneCallDao.Properties.GroupTaken.columnName)
                    .append(" < 1")
                    .append(" OR ")
                    .append(PhoneCallDao.Properties.GroupTaken.columnName)
                    .append(" IS NULL")
                    .append(" )");
            } else {
                sb.append(PhoneCallDao.Properties.GroupTaken.columnName)
                    .append(" >= 1 ");
            }
        }

        if (startTime > 0) {
            if (sb.length() > 0) {
                sb.append(" AND ");
            }
            sb.append(PhoneCallDao.Properties.Date.columnName)
                .append(" >= ").append(startTime);
        }

        if (endTime > 0) {
            if (sb.length() > 0) {
                sb.append(" AND ");
            }
            sb.append(PhoneCallDao.Properties.Date.columnName)
                .append(" <= ").append(endTime);
        }

        return sb;
    }

    public static StringBuilder buildTakeAwayUpdateSql(Boolean isManual, String groupUuid) {
        StringBuilder sql = new StringBuilder();
        sql.append("UPDATE ")
            .append("PHONE_CALL")
            .append(" ")
            .append(" SET ");
        // Cuts the time down to whole seconds but keeps it in ms. For example, 12,345 gives 12.
        long currentTime = System.currentTimeMillis() / 1000 * 1000L;
        // Null is treated like false. Both branches write the same three columns and differ only
        // in the 0 or 1 given to IsTakeAway and GroupTaken.
        if (isManual == null || !isManual.booleanValue()) {
            sql.append(PhoneCallDao.Properties.IsTakeAway.columnName)
                .append(" = ")
                .append(0)
                .append(" ")
                .append(" , ")
                .append(PhoneCallDao.Properties.TakeAwayTime.columnName)
                .append(" = ")
                .append(currentTime)
                .append(" ")
                .append(" , ")
                .append(PhoneCallDao.Properties.GroupTaken.columnName)
                .append(" = ")
                .append(0)
                .append(" ");
        } else {
            sql.append(PhoneCallDao.Properties.IsTakeAway.columnName)
                .append(" = ")
                .append(1)
                .append(" ")
                .append(" , ")
                .append(PhoneCallDao.Properties.TakeAwayTime.columnName)
                .append(" = ")
                .append(currentTime)
                .append(" ")
                .append(" , ")
                .append(PhoneCallDao.Properties.GroupTaken.columnName)
                .append(" = ")
                .append(1)
                .append(" ");
        }
        // Updates every PHONE_CALL row that shares the group uuid, not a single call.
        sql.append(" WHERE ")
            .append(PhoneCallDao.Properties.GroupUuid.columnName)
            .append(" = '")
            .append(escapeQuotes(groupUuid))
            .append("' ");
        return sql;
    }

    /**
     * Expects each row to hold the PHONE_CALL columns first and the ADDRESS columns right after
     * them, as a joined SELECT * returns. Each call becomes one RecordEntity, in cursor order.
     */
    public static RecordListEntity readRecordList(Cursor cursor, PhoneCallDao phoneCallDao, AddressDao addressDao) {
        RecordListEntity recordList = new RecordListEntity();
        List<RecordEntity> records = new ArrayList<>();
        Address lastAddress = null;
        while (cursor.moveToNext()) {
            PhoneCall phoneCall = phoneCallDao.readEntity(cursor, 0);
            Address address;
            // Reuses one Address object for each run of consecutive rows with the same address id.
            // This saves only the re-read, since a later run of the same id reads the row again.
            // The placeholder below always gets an id, so lastAddress always has one to compare.
            if (lastAddress == null || phoneCall.getAddressID() != PhoneTextUtils.unboxLong(lastAddress.getId(), -1)) {
                address = addressDao.readEntity(cursor, phoneCallDao.getAllColumns().length);
                // A missing joined address row gives a placeholder that carries the call's address
                // id, a fixed alias and valid set to 1.
                if (address == null || address.getId() == null) {
                    address = new Address();
                    address.setId(phoneCall.getAddressID());
                    address.setAliasName("模板内容等待同步");
                    address.setValid(Integer.valueOf(1));
                }
                lastAddress = address;
            } else {
                address = lastAddress;
            }
            phoneCall.setAddress(address);
            records.add(new RecordEntity(phoneCall));
        }
        recordList.setRecords(records);
        return recordList;
    }

    public static List<PhoneCallGroupEntity> readPhoneCallGroups(Cursor cursor, List<PhoneCallGroupEntity> groups) {
        // Holds the day label of the previous row. It starts null on every call, so the first row
        // read here always gets a title, even when appending to an existing list.
        String lastMonth = null;
        if (groups == null) {
            groups = new ArrayList<>();
        }
        while (cursor.moveToNext()) {
            PhoneCallGroupEntity pcg = new PhoneCallGroupEntity();
            long addressId = cursor.getLong(0);
            pcg.setAddressId(addressId);
            Address address = new Address();
            address.setId(addressId);
            // Columns 0 to 6 follow the SELECT order of buildAddressSummaryQuery. A NULL alias
            // means no ADDRESS row was joined, so a fixed placeholder alias is used instead.
            address.setPlaceName(cursor.getString(1));
            address.setAliasName(cursor.getString(2));
            if (address.getAliasName() == null) {
                address.setAliasName("模板已删除");
            }
            address.setCompany(cursor.getString(3));
            pcg.setAddress(address);
            // Column 5 is the distinct group count of the summary query, and it is stored as the
            // success count.
            pcg.setUntakenCount(cursor.getInt(4));
            pcg.setSuccessCount(cursor.getInt(5));
            long date = cursor.getLong(6);
            pcg.setDate(new Date(date));
            // Every row dated from the start of today onward is flagged as today's row.
            if (date >= DateUtils.getTodayStart()) {
                pcg.setIsTodayDate(true);
            }
            pcg.setStartTime(DateUtils.getStartTime(date));
            pcg.setEndTime(DateUtils.getEndTime(date));
            String format = DateUtils.formatDate(new Date(date));
            // Only the first row of each run of equal day labels gets a first title: the fixed
            // today title for today's rows, otherwise the formatted date. A row whose label
            // repeats the previous one gets none. With rows newest first, each day therefore gets
            // a single header.
            if (lastMonth == null || !lastMonth.equals(format)) {
                if (pcg.getIsTodayDate()) {
                    pcg.setFirstTitle("今天");
                } else {
                    pcg.setFirstTitle(format);
                }
                lastMonth = format;
            }
            groups.add(pcg);
        }
        return groups;
    }

    public static List<PhoneCall> readPhoneCalls(Cursor cursor, PhoneCallDao phoneCallDao, List<PhoneCall> calls) {
        if (calls == null) {
            calls = new ArrayList<>();
        }
        while (cursor.moveToNext()) {
            // Each row is read from column 0 only, with no address attached.
            calls.add(phoneCallDao.readEntity(cursor, 0));
        }
        return calls;
    }

    public static List<GroupEntity> readGroupEntities(Cursor cursor) {
        List<GroupEntity> entities = new ArrayList<>();
        // Column order follows buildFrequentFailedGroupsQuery: group id, total, failed, date,
        // address id.
        while (cursor.moveToNext()) {
            GroupEntity entity = new GroupEntity();
            entity.setId(cursor.getLong(0));
            entity.setTotalCount(cursor.getInt(1));
            entity.setFailedCount(cursor.getInt(2));
            entity.setDate(cursor.getLong(3));
            entity.setAddressId(cursor.getLong(4));
            entities.add(entity);
        }
        return entities;
    }

    /**
     * Reads each row with the same call-then-address layout and placeholder address as
     * readRecordList. It also sets display marks and builds a per-address tree on top of the flat
     * list.
     */
    public static List<PhoneCallStateGroupEntity> readPhoneCallStateGroups(PhoneCallDao phoneCallDao, AddressDao addressDao, Cursor cursor, List<PhoneCallStateGroupEntity> groups) {
        if (groups == null) {
            groups = new ArrayList<>();
        }

        Address lastAddress = null;
        PhoneCall lastCall = null;
        PhoneCallStateGroupEntity lastGroupEntity = null;
        while (cursor.moveToNext()) {
            PhoneCall call = phoneCallDao.readEntity(cursor, 0);
            Address address;
            if (lastAddress == null || call.getAddressID() != PhoneTextUtils.unboxLong(lastAddress.getId(), -1)) {
                address = addressDao.readEntity(cursor, phoneCallDao.getAllColumns().length);
                if (address == null || address.getId() == null) {
                    address = new Address();
                    address.setId(call.getAddressID());
                    address.setAliasName("模板已删除");
                    address.setValid(Integer.valueOf(1));
                }
                lastAddress = address;
            } else {
                address = lastAddress;
            }
            call.setAddress(address);

            // Consecutive rows whose group uuids match under equalsWithFlag form one run. The
            // earlier row loses its bottom mark and gains the resend mark, and the later row loses
            // its title mark. For uuids A, A, B, row 1 ends with title set, bottom cleared and
            // resend set; row 2 with title cleared and bottom set; row 3 with both set.
            if (lastCall == null) {
                call.setTitleDisplayMark(true);
                call.setBottomDisplayMark(true);
            } else if (PhoneTextUtils.equalsWithFlag(call.getGroupUuid(), lastCall.getGroupUuid(), false)) {
                lastCall.setBottomDisplayMark(false);
                lastCall.setResendMark(true);

                call.setTitleDisplayMark(false);
                call.setBottomDisplayMark(true);
            } else {
                call.setTitleDisplayMark(true);
                call.setBottomDisplayMark(true);
            }

            PhoneCallStateGroupEntity entity = new PhoneCallStateGroupEntity(call);
            // A new title entity starts whenever the address id differs from the previous row. The
            // first row always starts one, so lastGroupEntity is set from then on. Each entity,
            // the title entity included, is added as a child of the current title entity and also
            // to the flat list.
            if (lastCall == null || lastCall.getAddressID() != call.getAddressID()) {
                entity.setIsGroupTitleRow(true);
                entity.setTitleDisplayMark(true);
                lastGroupEntity = entity;
            }

            if (lastGroupEntity != null) {
                lastGroupEntity.addChild(entity);
            }
            groups.add(entity);
            lastCall = call;
        }
        return groups;
    }

    /**
     * Works like readPhoneCallStateGroups, but returns plain calls without a grouping tree.
     */
    public static List<PhoneCall> readPhoneCallList(PhoneCallDao phoneCallDao, AddressDao addressDao, Cursor cursor, List<PhoneCall> calls) {
        if (calls == null) {
            calls = new ArrayList<>();
        }
        Address lastAddress = null;
        PhoneCall lastCall = null;
        while (cursor.moveToNext()) {
            PhoneCall call = phoneCallDao.readEntity(cursor, 0);
            Address address;
            if (lastAddress == null || call.getAddressID() != PhoneTextUtils.unboxLong(lastAddress.getId(), -1)) {
                address = addressDao.readEntity(cursor, phoneCallDao.getAllColumns().length);
                if (address == null || address.getId() == null) {
                    address = new Address();
                    address.setId(call.getAddressID());
                    address.setAliasName("模板已删除");
                    address.setValid(Integer.valueOf(1));
                }
                lastAddress = address;
            } else {
                address = lastAddress;
            }
            call.setAddress(address);

            // Only the first row and rows that continue the previous row's group have their marks
            // set here. Other rows keep whatever marks readEntity gave them.
            if (lastCall == null) {
                call.setTitleDisplayMark(true);
                call.setBottomDisplayMark(true);
            } else if (PhoneTextUtils.equalsWithFlag(call.getGroupUuid(), lastCall.getGroupUuid(), false)) {
                lastCall.setBottomDisplayMark(false);
                lastCall.setResendMark(true);

                call.setTitleDisplayMark(false);
                call.setBottomDisplayMark(true);
            }

            calls.add(call);
            lastCall = call;
        }
        return calls;
    }

    public static List<RecentSendCountEntity> readRecentSendCounts(Cursor cursor) {
        List<RecentSendCountEntity> entities = new ArrayList<>();
        while (cursor.moveToNext()) {
            RecentSendCountEntity sendCount = new RecentSendCountEntity();
            // Column order follows buildDailySuccessErrorReportQuery. The day string in column 0
            // goes through DateUtils.parseDate, and the error count is stored as the failed count.
            sendCount.setDateTime(DateUtils.parseDate(cursor.getString(0)));
            sendCount.setTotalCount(cursor.getInt(1));
            sendCount.setSuccessCount(cursor.getInt(2));
            sendCount.setFailedCount(cursor.getInt(3));
            entities.add(sendCount);
        }
        return entities;
    }

    public static List<GroupEntity> readGroupDateEntities(Cursor cursor) {
        List<GroupEntity> entities = new ArrayList<>();
        while (cursor.moveToNext()) {
            GroupEntity entity = new GroupEntity();
            // Column order follows buildFailedCountByMinuteQuery. The minute start in ms becomes
            // the date, and no id or address is set.
            entity.setTotalCount(cursor.getInt(0));
            entity.setFailedCount(cursor.getInt(1));
            entity.setDate(cursor.getLong(2));
            entities.add(entity);
        }
        return entities;
    }
}
