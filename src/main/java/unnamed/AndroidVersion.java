/*
 * Reports whether the running device is at or above a fixed API level by comparing
 * Build.VERSION.SDK_INT with thresholds from 24 to 30; the last check tests the release codename
 * instead.
 */
package unnamed;

import android.os.Build;
import androidx.annotation.RequiresApi;

public class AndroidVersion {

	@RequiresApi(api = 24)
	@Deprecated
	public static boolean isAtLeastN() {
		return Build.VERSION.SDK_INT >= 24;
	}

	@RequiresApi(api = 25)
	@Deprecated
	public static boolean isAtLeastNMR1() {
		return Build.VERSION.SDK_INT >= 25;
	}

	@RequiresApi(api = 26)
	@Deprecated
	public static boolean isAtLeastO() {
		return Build.VERSION.SDK_INT >= 26;
	}

	@RequiresApi(api = 27)
	@Deprecated
	public static boolean isAtLeastOMR1() {
		return Build.VERSION.SDK_INT >= 27;
	}

	@RequiresApi(api = 28)
	@Deprecated
	public static boolean isAtLeastP() {
		return Build.VERSION.SDK_INT >= 28;
	}

	@RequiresApi(api = 29)
	@Deprecated
	public static boolean isAtLeastQ() {
		return Build.VERSION.SDK_INT >= 29;
	}

	@RequiresApi(api = 30)
	@Deprecated
	public static boolean isAtLeastR() {
		return Build.VERSION.SDK_INT >= 30;
	}

	@RequiresApi(codename = "S")
	public static boolean isAtLeastS() {
		// This is an exact string match on the codename, not a level comparison, so any codename
		// other than "S" yields false.
		return Build.VERSION.CODENAME.equals("S");
	}

}
