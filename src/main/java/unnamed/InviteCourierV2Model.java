package unnamed;

import com.alvilix.lib.model.account.UserEntity;

import javax.inject.Inject;

/**
 * The invite page's data: the logged-in user, and the report of the page being opened.
 */
public class InviteCourierV2Model extends BasePresenter {

    public final LoggerRepository loggerRepository;
    public final Logger2 userStore;

    @Inject
    public InviteCourierV2Model(LoggerRepository loggerRepository, Logger2 userStore) {
        super(loggerRepository);
        this.loggerRepository = loggerRepository;
        this.userStore = userStore;
    }

    public UserEntity getUser() {
        return userStore.getUser();
    }

    public void reportPageOpened(String url) {
        loggerRepository.logEvent("invite_page", url, null);
    }
}
