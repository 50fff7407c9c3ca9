package unnamed;

import androidx.lifecycle.LifecycleOwner;

import com.alibaba.fastjson.JSON;
import com.alvilix.app.presenter.service.PushProvider;
import com.alvilix.app.ui.activity.main.MainActivity;
import com.alvilix.lib.model.notification.AutoSearchEntity;
import com.alvilix.lib.views.auto.EditAutoSearchView;

import java.lang.ref.WeakReference;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Hands the numbers a send screen takes in (typed, pasted, spoken, scanned) to that screen, and
 * asks the push server about them: 3-4 digit keywords typed in the input field are completed
 * (CRM short search) and every number's marks (blacklist / new) are looked up and kept in
 * PhoneMarkCache.
 */
public class PhoneQueryManager {
    public static final int SOURCE_INPUT = 0;
    public static final int SOURCE_SPEECH = 1;
    public static final int SOURCE_SCAN = 2;

    public static PhoneQueryManager instance;

    public WeakReference<LifecycleAware> listener = new WeakReference<>(null);

    public static synchronized PhoneQueryManager getInstance() {
        if (instance == null) {
            instance = new PhoneQueryManager();
        }
        return instance;
    }

    /**
     * Starts the lookups for a screen until the returned subscription is disposed (or the owner
     * is destroyed). inputView may be null on screens without a typed input.
     */
    public Disposable bind(LifecycleOwner owner, EditAutoSearchView inputView, LifecycleAware listener) {
        setListener(listener);
        if (inputView != null) {
            inputView.setOnSearchListener(new SearchListener() {
                @Override
                public void search(String keyword) {
                    MainActivity.sendCrmShortRequest(keyword);
                }

                @Override
                public void onResults(CharSequence text, List<AutoSearchEntity> results) {
                    PhoneMarkCache.refreshBlackList(results);
                }
            });
            // A suggestion's delete mark takes the number out of completion on the server.
            inputView.setItemDeleteListener((position, entity) -> {
                MainActivity.sendMarkRequest(entity.getPhone());
                return true;
            });
            inputView.subscribeSearchData(owner);
        }
        return RxBus.getInstance().observe(owner, PushMessage2.class)
                .filter(message -> message.getType() == PushProvider.MARK_SEARCH_CODE
                        && !PhoneTextUtils.isBlank(message.getMessage()))
                .map(message -> JSON.parseArray(message.getMessage(), AutoSearchEntity.class))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(PhoneMarkCache::refreshBlackList,
                        throwable -> Logger3.error("mark search result: " + throwable.getMessage()));
    }

    public void setListener(LifecycleAware listener) {
        this.listener = new WeakReference<>(listener);
    }

    /** Typed or pasted text. */
    public void query(String text, LifecycleAware listener) {
        deliver(text, SOURCE_INPUT, listener);
    }

    /** A recognised spoken number. */
    public void handleSpeechText(String text, LifecycleAware listener) {
        deliver(text, SOURCE_SPEECH, listener);
    }

    /** A scanned number. */
    public void recognize(String text, LifecycleAware listener) {
        deliver(text, SOURCE_SCAN, listener);
    }

    public void deliver(String text, int source, LifecycleAware listener) {
        String input = text == null ? "" : text.trim();
        if (PhoneTextUtils.isMobilePhone(input)) {
            requestMarks(input);
        }
        LifecycleAware target = listener != null ? listener : this.listener.get();
        if (target != null) {
            target.onPhoneInput(input, source);
        }
    }

    /**
     * Asks the push server for the marks of phone; the answer arrives as a MARK_SEARCH push.
     */
    public void requestMarks(String phone) {
        PhoneMarkCache.sendMarkSearch(phone, array -> {
            if (!array.isEmpty()) {
                MainActivity.sendMarkSearchRequest(array.toJSONString());
            }
        });
    }
}
