package unnamed;

import com.alvilix.lib.model.SendConfigEntity;

import javax.inject.Inject;

/**
 * The send settings screen's data: the send configuration kept locally (the config repository),
 * with the account repositories held so that leaving the screen cancels their calls.
 */
public class SendSettingModel extends BasePresenter {

    public final ApiRepository accountRepository;
    public final Logger2 userStore;
    public final ApiService3 apiService;
    public final Repository configRepository;

    @Inject
    public SendSettingModel(ApiRepository accountRepository, Logger2 userStore, ApiService3 apiService,
                            Repository configRepository) {
        super(accountRepository, apiService, configRepository);
        this.accountRepository = accountRepository;
        this.userStore = userStore;
        this.apiService = apiService;
        this.configRepository = configRepository;
    }

    /**
     * The saved send configuration; null before one was ever saved.
     */
    public SendConfigEntity loadSavedConfig() {
        return configRepository.getSendConfig();
    }

    public void saveSendConfig(SendConfigEntity config) {
        configRepository.saveSendConfig(config);
    }
}
