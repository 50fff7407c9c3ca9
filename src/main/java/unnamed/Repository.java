package unnamed;

import com.alvilix.lib.model.SendConfigEntity;

/**
 * Keeps the courier's send options (SendConfigEntity) in the configuration file. A courier who has
 * never saved any gets the default options.
 */
public class Repository {
    public static final String KEY_SEND_CONFIG = "SP_SEND_CONFIG";

    public final ConfigStore config;

    public Repository(ConfigStore config) {
        this.config = config;
    }

    public SendConfigEntity getSendConfig() {
        SendConfigEntity sendConfig = config.getObject(KEY_SEND_CONFIG, SendConfigEntity.class);
        return sendConfig == null ? new SendConfigEntity() : sendConfig;
    }

    public void saveSendConfig(SendConfigEntity sendConfig) {
        config.putObject(KEY_SEND_CONFIG, sendConfig);
    }
}
