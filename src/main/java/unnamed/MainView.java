package unnamed;

import com.umeng.socialize.UMShareListener;

/**
 * The home page (MainFragment) as its view model sees it.
 */
public interface MainView {

    UMShareListener getShareListener();

    void requestRefresh();

    void updateRedPacketView();
}
