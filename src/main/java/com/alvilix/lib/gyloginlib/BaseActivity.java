/*
 * A base activity that loads a fixed shell layout holding a toolbar and a content frame. All three
 * setContentView overloads are redirected into that frame, so subclass layouts appear below the
 * toolbar. It also offers helpers that post a toast or an error dialog onto the UI thread from any
 * thread.
 */
package com.alvilix.lib.gyloginlib;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

/**
 * toolbar 配置
 */
public class BaseActivity extends AppCompatActivity
{

    /**
     * 用户放置业务功能数据的容器
     */
    private FrameLayout contentLayout = null;

    private Toolbar toolbar;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
//        调用了父类的 setContentView LayoutID
        super.setContentView(R.layout.activity_base);
        contentLayout = (FrameLayout) findViewById(R.id.layout_content);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        // The toolbar title, colors and back arrow are set only on API 21 and later; older devices
        // keep whatever the layout defines.
        if (Build.VERSION.SDK_INT >= 21) {
            toolbar.setTitle("一键登录");
            toolbar.setTitleTextColor(Color.BLACK);
            toolbar.setBackgroundColor(Color.WHITE);
            toolbar.setNavigationIcon(R.drawable.gy_left_black);
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    BaseActivity.this.onBackPressed();
                }
            });
        }



    }

    @Override
    public void setContentView(@LayoutRes int layoutResID)
    {
        // Clearing first makes each call replace the subclass content rather than add to it.
        contentLayout.removeAllViews();
        View.inflate(this, layoutResID, contentLayout);
        // Sends the content-changed callback that the framework's own setContentView would send.
        onContentChanged();
    }

    @Override
    public void setContentView(View view)
    {
        contentLayout.removeAllViews();
        contentLayout.addView(view);
        onContentChanged();
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params)
    {
        contentLayout.removeAllViews();
        contentLayout.addView(view, params);
        onContentChanged();
    }

    /**
     * Safe to call from any thread, since the toast is always created on the UI thread.
     */
    public void showToast(final String message) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(BaseActivity.this,message, Toast.LENGTH_LONG).show();
            }
        });
    }



    /**
     * Hides any loading indicator, then shows the message. A null or empty message shows the code
     * as text instead, so code 1001 with an empty message displays "1001".
     */
    public void showErrorDialog(final int code, final String message){
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dismissLoading();
                if(TextUtils.isEmpty(message)){
                    ErrorDialog.create(BaseActivity.this).showMessage(String.valueOf(code));
                }else{
                    ErrorDialog.create(BaseActivity.this).showMessage(message);
                }
            }
        });
    }



    public void nothingOnUiThread(){
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
            }
        });
    }
    private void dismissLoading() {
    }


    public void hideLoadingOnUiThread() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dismissLoading();
            }
        });
    }

    /**
     * Looks up the platform's status_bar_height dimension by name and returns 0 when the resource
     * is not found.
     */
    private int getStatusBarHeight() {
        int result = 0;
        int res = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (res > 0) {
            result = getResources().getDimensionPixelSize(res);
        }
        return result;
    }

    /**
     * Adds to the existing margin, so a second call doubles the offset. The cast requires the
     * toolbar's parent to be a FrameLayout, and any other parent throws ClassCastException.
     */
    void applyStatusBarOffset() {
        // 按状态栏高度增加 toolbar 的顶部外边距，适配不同手机的状态栏高度
        int statusBarHeight = getStatusBarHeight();
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) toolbar.getLayoutParams();
        params.topMargin += statusBarHeight;
        toolbar.setLayoutParams(params);
    }

}
