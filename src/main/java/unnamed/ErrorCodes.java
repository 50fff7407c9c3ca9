/*
 * Collects integer and string constants in families marked by prefix, with no behavior of its own;
 * several families share values, so -4 is ERROR_4, FAILURE_4, STEP_ERROR_4, STAGE_ERROR_4 and
 * FLAG_ERROR_4 at once, and only the call site tells which is meant.
 */
package unnamed;

public class ErrorCodes {

    /**
     * TYPE_ and OPTION_ both run 1 to 7 with identical values, so a TYPE_ constant used where an
     * OPTION_ one is expected still compiles and compares equal.
     */
    public final static int TYPE_ONE = 1;
    public final static int TYPE_TWO = 2;
    public final static int TYPE_THREE = 3;
    public final static int TYPE_FOUR = 4;
    public final static int TYPE_FIVE = 5;
    public final static int TYPE_SIX = 6;
    public final static int TYPE_SEVEN = 7;

    /**
     * MODE_ skips 3: the set is 0, 1, 2 and 4.
     */
    public final static int MODE_ZERO = 0;
    public final static int MODE_ONE = 1;
    public final static int MODE_TWO = 2;
    public final static int MODE_FOUR = 4;

    /**
     * Every ERROR_ and FAILURE_ value is negative, so a sign test separates them from RESULT_ZERO,
     * RESULT_9000 and CODE_100.
     */
    public final static int ERROR_4004 = -4004;
    public final static int ERROR_404 = -404;
    public final static int ERROR_100 = -100;
    public final static int ERROR_304 = -304;
    public final static int ERROR_5 = -5;
    public final static int ERROR_4 = -4;
    public final static int ERROR_3 = -3;
    public final static int ERROR_1 = -1;

    public final static int RESULT_ZERO = 0;
    public final static int RESULT_9000 = 9000;

    public final static int OPTION_ONE = 1;
    public final static int OPTION_TWO = 2;
    public final static int OPTION_THREE = 3;
    public final static int OPTION_FOUR = 4;
    public final static int OPTION_FIVE = 5;
    public final static int OPTION_SIX = 6;
    public final static int OPTION_SEVEN = 7;

    public final static int FAILURE_4 = -4;
    public final static int FAILURE_3 = -3;
    public final static int FAILURE_2 = -2;
    public final static int FAILURE_1 = -1;

    public final static int CODE_100 = 100;

    /**
     * STEP_, STAGE_, STATUS_ and FLAG_ each start at 0 and add negative codes; all but
     * STEP_ERROR_10 equal an ERROR_ value, for example STATUS_ERROR_304 and ERROR_304 are both
     * -304.
     */
    public final static int STEP_ZERO = 0;
    public final static int STEP_ONE = 1;
    public final static int STEP_TWO = 2;
    public final static int STEP_THREE = 3;
    public final static int STEP_ERROR_4 = -4;
    public final static int STEP_ERROR_10 = -10;

    public final static int STAGE_ZERO = 0;
    public final static int STAGE_ONE = 1;
    public final static int STAGE_TWO = 2;
    public final static int STAGE_ERROR_4 = -4;

    public final static int STATUS_ZERO = 0;
    public final static int STATUS_ONE = 1;
    public final static int STATUS_ERROR_1 = -1;
    public final static int STATUS_ERROR_304 = -304;

    public final static int FLAG_ZERO = 0;
    public final static int FLAG_ONE = 1;
    public final static int FLAG_ERROR_4 = -4;

    /**
     * Most string values equal their constant's name, upper-case, or lower-case from ADD_PRE_GROUP
     * to NEW, while the COLUMN_ values keep only the suffix, such as "c1".
     */
    public final static String STATE_RESEND_REMARK = "STATE_RESEND_REMARK";

    public final static String LABLEMARK_HISTORY = "LABLEMARK_HISTORY";

    public final static String LABLEMARK_TODAY = "LABLEMARK_TODAY";

    public final static String LABLEMARK_UNTAKEN = "LABLEMARK_UNTAKEN";

    public final static String COLUMN_C1 = "c1";

    public final static String COLUMN_C2 = "c2";

    public final static String COLUMN_C3 = "c3";

    public final static String COLUMN_C4 = "c4";

    /**
     * ADD_, UPDATE_ and DEL_ combine with PRE_GROUP and PRE_LOG to give add, update and delete
     * keys for two kinds of entry.
     */
    public static final String ADD_PRE_GROUP = "add_pre_group";

    public static final String UPDATE_PRE_GROUP = "update_pre_group";

    public static final String DEL_PRE_GROUP = "del_pre_group";

    public static final String ADD_PRE_LOG = "add_pre_log";

    public static final String UPDATE_PRE_LOG = "update_pre_log";

    public static final String DEL_PRE_LOG = "del_pre_log";

    public static final String HMD = "hmd";

    public static final String NEW = "new";

    public static final String REMOVE = "REMOVE";

    public static final int LEVEL_ZERO = 0;
    public final static int LEVEL_ONE = 1;
    public final static int LEVEL_TWO = 2;
}
