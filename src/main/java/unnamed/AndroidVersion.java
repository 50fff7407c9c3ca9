package unnamed;

import android.os.Build;

public class AndroidVersion {

	/**
	 * The numeric check stays true on API 24 and every later level.
	 */
	@ApiLevel(api = 24)
	@Deprecated
	public static boolean isAtLeastN() {
		return Build.VERSION.SDK_INT >= 24;
	}

	@ApiLevel(api = 25)
	@Deprecated
	public static boolean isAtLeastNMR1() {
		return Build.VERSION.SDK_INT >= 25;
	}

	@ApiLevel(api = 26)
	@Deprecated
	public static boolean isAtLeastO() {
		return Build.VERSION.SDK_INT >= 26;
	}

	@ApiLevel(api = 27)
	@Deprecated
	public static boolean isAtLeastOMR1() {
		return Build.VERSION.SDK_INT >= 27;
	}

	@ApiLevel(api = 28)
	@Deprecated
	public static boolean isAtLeastP() {
		return Build.VERSION.SDK_INT >= 28;
	}

	@ApiLevel(api = 29)
	@Deprecated
	public static boolean isAtLeastQ() {
		return Build.VERSION.SDK_INT >= 29;
	}

	@ApiLevel(api = 30)
	@Deprecated
	public static boolean isAtLeastR() {
		return Build.VERSION.SDK_INT >= 30;
	}

	@ApiLevel(codename = "S")
	public static boolean isAtLeastS() {
		// Exact codename match, so this is true only on builds named "S" and false on release
		// builds, which report "REL".
		return Build.VERSION.CODENAME.equals("S");
	}

}
