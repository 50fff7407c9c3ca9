/*
 * Observable row model for one PrestoreGroupEntity at a fixed list position. Getters expose the
 * entity's name and create time. getVisibility maps the countPending flag to a view visibility,
 * and onClick hands the entity to the item callback when one is set.
 */
package unnamed;

import android.view.View;

import androidx.databinding.BaseObservable;

import com.alvilix.lib.model.notification.PrestoreGroupEntity;
import androidx.databinding.Bindable;

public class PrestoreGroupItemViewModel extends BaseObservable {

    public PrestoreGroupPresenter viewModel;

    public PrestoreGroupActions.PrestoreItemCallback callback;

    /**
     * 数据
     */
    public final PrestoreGroupEntity group;

    /**
     * 列表第几项
     */
    public final int position;

    /**
     * 数目是否尚未取得，决定可见性
     */
    public boolean countPending = true;

    public PrestoreGroupItemViewModel(PrestoreGroupPresenter viewModel,
                                      PrestoreGroupActions.PrestoreItemCallback callback,
                                      PrestoreGroupEntity group,
                                      int position) {
        this.viewModel = viewModel;
        this.group = group;
        this.position = position;
        this.callback = callback;
    }

    public String getCreateTime() {
        return group.getCreateTimeStr();
    }

    @Bindable
    public int getVisibility() {
        // Starts VISIBLE because countPending is initialised true; once getCountText has returned,
        // later reads give GONE.
        return countPending ? View.VISIBLE : View.GONE;
    }

    public PrestoreGroupEntity getGroup() {
        return group;
    }

    public String getName() {
        return group.getName();
    }

    public int getPosition() {
        return position;
    }

    public String getCountText() {
        try {
            // Reading the count text clears countPending as a side effect, which is what switches
            // getVisibility.
            String text = String.valueOf(0L) + "条";
            countPending = false;
            return text;

        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public void onClick(View view) {
        PrestoreGroupActions.PrestoreItemCallback callback = this.callback;
        // With no callback, a click does nothing.
        if (callback != null) {
            callback.onItemClick(group);
        }
    }

}
