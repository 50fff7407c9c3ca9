/*
 * Answers a JSON-array request with a "1" or "0" per listed package, taken from
 * com.unionpay.utils.a_2.l given the activity and each entry's packageName, packageSign and
 * supportVersion. Every outcome, success or error, reaches resultCallback as one string built by
 * UPPayWapActivity.e or UPPayWapActivity.d, and a null callback receives nothing.
 */
package unnamed;

import com.unionpay.UPPayWapActivity;

import org.json.JSONArray;
import org.json.JSONObject;

public final class PluginCheckBridge implements BridgeHandler {

	public final UPPayWapActivity activity;

	public PluginCheckBridge(UPPayWapActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void checkPluginInstalled(String param, PayResultCallback resultCallback) {
		try {
			// 参数检查
			final JSONArray pluginArray = new JSONArray(param);
			// An empty array is answered with code "1" and "Parameter error".
			if (pluginArray.length() > 0) {
				JSONObject resultMap = new JSONObject();
				// 参数完整
				for (int i = 0; i < pluginArray.length(); i++) {
					final JSONObject pluginInfo = pluginArray.getJSONObject(i);
					// A missing key makes getString throw; the catch below answers with code "1"
					// and the exception text, and results gathered so far are dropped.
					final String packageName = pluginInfo.getString("packageName");
					final String packageSign = pluginInfo.getString("packageSign");
					final String supportVersion = pluginInfo.getString("supportVersion");
					boolean isInstalled = com.unionpay.utils.a_2.l(this.activity, packageName, packageSign, supportVersion);
					// A repeated packageName overwrites the earlier entry, so the map holds one
					// answer per distinct name.
					resultMap.put(packageName, isInstalled ? "1" : "0");
				}
				if (resultCallback != null) {
					String message = UPPayWapActivity.e("0", "success", resultMap);
					resultCallback.onResult(message);
				}
			} else {
				// 参数不完整
				if (resultCallback != null) {
					String message = UPPayWapActivity.d("1", "Parameter error", null);
					resultCallback.onResult(message);
				}
			}
		} catch (Exception error) {
			if (resultCallback != null) {
				String message = UPPayWapActivity.d("1", error.getMessage(), null);
				resultCallback.onResult(message);
			}
		}
	}

}
