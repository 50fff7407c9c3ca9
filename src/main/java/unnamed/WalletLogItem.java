/*
 * Formats one WalletLogEntity for display: the amount as a two-decimal string, a localized label
 * with incoming or outgoing wording, a count shown only when non-zero, and a color chosen by type.
 */
package unnamed;

import android.content.Context;

import com.alvilix.app.R;
import com.alvilix.lib.model.consumer.WalletLogEntity;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class WalletLogItem {
	public WalletLogEntity walletLog;
	public Context context;

	public WalletLogItem(WalletLogEntity walletLog, Context context) {
		this.walletLog = walletLog;
		this.context = context;
	}

	public String formatAmount() {
		if (walletLog.getAmount() == 0) return "0.00";
		// Rounds half up to two places, so an amount of 5 gives "5.00"; zero returns early as
		// "0.00".
		return new BigDecimal(walletLog.getAmount()).setScale(2, RoundingMode
				.HALF_UP).toString();
	}

	public String formatAmountLabel() {
		// Only an exact empty label or a zero amount gives ""; a null label does not, and type
		// "income" picks the incoming format while every other type, null included, gets the
		// outgoing one.
		if ("".equals(walletLog.getTypeLabel())) {
			return "";
		}
		if (walletLog.getAmount() == 0) {
			return "";
		}
		if ("income".equals(walletLog.getType())) {
			return context.getString(R.string.money_incoming_format, formatAmount());
		}
		return context.getString(R.string.money_ouput_format, formatAmount());
	}

	public String getCountText() {
		if (walletLog.getCount() == 0) return "";
		return walletLog.getCount() + "";
	}

	public WalletLogEntity getWalletLog() {
		return walletLog;
	}

	public int getAmountColor() {
		// Only type "income" gets text_orange; any other type, null included, gets
		// text_blue_light.
		if ("income".equals(walletLog.getType())) {
			return context.getResources().getColor(R.color.text_orange);
		} else {
			return context.getResources().getColor(R.color.text_blue_light);
		}
	}
}
