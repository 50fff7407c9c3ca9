/*
 * Request whose parameters come from createJson("cashier", "gentid"), reported under version
 * "5.0.0".
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public class CashierRequest extends BaseRequest {
    @Override
    public String getVersion() {
        return "5.0.0";
    }

    @Override
    public JSONObject buildParams() throws JSONException {
        return createJson("cashier", "gentid");
    }
}
