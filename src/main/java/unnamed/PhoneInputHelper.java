package unnamed;

import androidx.lifecycle.LifecycleOwner;

import com.alvilix.app.presenter.service.PushProvider;
import com.alvilix.app.ui.activity.main.MainActivity;
import com.alvilix.lib.model.dao.PhoneCall;
import com.alvilix.lib.views.auto.EditAutoSearchView;

import java.util.List;
import java.util.Set;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * Number input of the prestore screens: the typed numbers go through PhoneQueryManager, and the
 * marks (blacklist / new) the push server reports for listed numbers reach onMarks.
 */
public final class PhoneInputHelper {
    private PhoneInputHelper() {
    }

    public static Disposable observeInput(LifecycleOwner owner, EditAutoSearchView input,
                                          Consumer<Set<String>> onMarks, LifecycleAware listener) {
        PhoneMarkCache.observeMarkSearch(owner, PushProvider.MARK_SEARCH_CODE, onMarks);
        return PhoneQueryManager.getInstance().bind(owner, input, listener);
    }

    /** Asks the push server for the marks of the listed calls' numbers. */
    public static void saveCalls(List<PhoneCall> calls) {
        PhoneMarkCache.sendCallMarks(calls, array -> {
            if (!array.isEmpty()) {
                MainActivity.sendMarkSearchRequest(array.toJSONString());
            }
        });
    }
}
