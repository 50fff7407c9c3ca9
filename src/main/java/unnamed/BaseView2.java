package unnamed;

/**
 * Progress, message, refresh and title operations shared by the view interfaces.
 */
public interface BaseView2
{

    void showProgress();

    void dismissProgress();

    void showMessage(boolean isSuccess, String message);

    void showFormatted(int messageRes, Object... args);

    void setRefreshing(boolean isRefresh);

    void setTitleRes(int titleRes);

    void setTitle(String title);

    void invalidateOptionsMenu();

}
