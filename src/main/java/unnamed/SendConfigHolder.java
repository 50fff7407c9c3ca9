/*
 * Gets and sets the SendConfigEntity held by an implementing object.
 */
package unnamed;

import com.alvilix.lib.model.SendConfigEntity;

public interface SendConfigHolder {

    void setSendConfig(SendConfigEntity sendCfg);

    SendConfigEntity getSendConfig();
}
