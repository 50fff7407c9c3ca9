/*
 * Screen contract for a member page: refresh and progress control, messages, menu invalidation,
 * and showing a MemberEntity.
 */
package unnamed;

import android.content.Context;

import com.alvilix.lib.model.account.MemberEntity;

public interface MemberView extends Notifier, BaseView2 {
    void finishRefresh();
    Context getContext();
    void showMessage(String message);
    void showProgress2();
    @Override
    void invalidateOptionsMenu();
    void hideProgress();
    void supportInvalidateOptionsMenu();
    void showMember(MemberEntity entity);

}
