package unnamed;

import com.alvilix.lib.model.SendConfigEntity;

import javax.inject.Inject;

/**
 * Model of the per-send options screen (NotificationConfigActivity): stores the edited send
 * configuration through the config repository.
 */
public class ConfigViewModel {
    public final Repository configRepository;

    @Inject
    public ConfigViewModel(Repository configRepository) {
        this.configRepository = configRepository;
    }

    public void saveSendConfig(SendConfigEntity sendConfig) {
        configRepository.saveSendConfig(sendConfig);
    }
}
