package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alvilix.app.ui.activity.main.MainActivity;
import com.umeng.socialize.UMShareListener;

import javax.inject.Inject;

import dagger.android.support.DaggerFragment;

/**
 * The earn ("增值") tab of the main screen: the server's earn page in a web view, whose script
 * bridge (IncrementV3ViewModel) shares pages, red packets and images and opens mini programs.
 * While the page has gone past its first page, the main header shows a back button for it.
 */
public class WebHost extends DaggerFragment implements ShareWebView {

    @Inject
    public IncrementV3ViewModel viewModel;

    public WebView webView;
    public final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * The earn page on the selected server host.
     */
    public static String getPageUrl() {
        return HostConfig.getSelectedHost() + "h5/increment/index";
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentIncrementV3Binding binding = FragmentIncrementV3Binding.inflate(inflater, container, false);
        ViewGroup root = (ViewGroup) binding.getRoot();
        webView = new WebView(inflater.getContext());
        root.addView(webView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel.onViewBound(view);
        viewModel.loadWebPage(webView, getPageUrl(), getActivity(), null);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == FileChooserWebChromeClient.REQUEST_CODE_FILE_CHOOSER
                && viewModel.chromeClient instanceof FileChooserWebChromeClient) {
            ((FileChooserWebChromeClient) viewModel.chromeClient).onFileChosen(resultCode, data);
        }
    }

    @Override
    public void onDestroyView() {
        if (webView != null) {
            webView.stopLoading();
            webView.destroy();
            webView = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        if (viewModel != null) {
            viewModel.onDetach();
        }
        super.onDestroy();
    }

    /**
     * Loads the earn page afresh (the main screen asks for it).
     */
    public void refresh() {
        if (webView != null) {
            viewModel.loadWebPage(webView, getPageUrl(), getActivity(), null);
        }
    }

    public MainActivity getMainActivity() {
        return getActivity() instanceof MainActivity ? (MainActivity) getActivity() : null;
    }

    /**
     * The page title goes to the main header while this tab is shown.
     */
    public void setTitle(String title) {
        MainActivity main = getMainActivity();
        if (main != null && main.mainPresenter != null && main.mainPresenter.getCurrentPage() == 1) {
            main.mainPresenter.setTitle(title);
        }
    }

    /**
     * Shows or hides the header's back button; back then steps back in the page.
     */
    public void setBackVisible(boolean visible) {
        MainActivity main = getMainActivity();
        if (main == null || main.mainPresenter == null) {
            return;
        }
        main.mainPresenter.setIncrementVisible(visible);
        main.setBackListener(visible ? new MainActivity.BackListener() {
            @Override
            public void onBack() {
                if (webView != null && webView.canGoBack()) {
                    webView.goBack();
                }
            }
        } : null);
    }

    /**
     * Shares the page shown now.
     */
    public void pressShare() {
        if (webView != null && getActivity() != null) {
            ShareHelper.shareMedia(getActivity(), getShareListener(), webView.getTitle(), "", webView.getUrl(), null);
        }
    }

    public void shareWebPage(String title, String content, String url, String image) {
        if (getActivity() != null) {
            ShareHelper.shareMedia(getActivity(), getShareListener(), title, content, url, image);
        }
    }

    /**
     * Shares the invitation mini program made out for this phone.
     */
    public void sharePhone(String phone) {
        if (getActivity() != null) {
            ShareHelper.shareInviteMiniApp(getActivity(), getShareListener(), phone);
        }
    }

    public void openMiniProgram() {
        ShareHelper.launchMiniProgram(viewModel.model.getWxApi(), "YOUR_MINI_PROGRAM_ID", "");
    }

    @Override
    public void loadUrl(String url) {
        if (webView != null) {
            webView.loadUrl(url);
        }
    }

    @Override
    public void executeScript(String script) {
        if (webView != null) {
            webView.evaluateJavascript(script, null);
        }
    }

    @Override
    public void share(String title, String description, String picUrl, String hyperlink) {
        shareWebPage(title, description, hyperlink, picUrl);
    }

    @Override
    public UMShareListener getShareListener() {
        MainActivity main = getMainActivity();
        return main != null ? main.getShareListener() : null;
    }

    @Override
    public Handler getHandler() {
        return handler;
    }

    @Override
    public WebView getWebView() {
        return webView;
    }
}
