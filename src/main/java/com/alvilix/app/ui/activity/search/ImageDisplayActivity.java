/*
 * Shows the images of one entry, loaded through an image UUID or a storage path from the launching
 * intent. The injected view model does the loading and is bound to the layout. The layout's
 * ViewPager shows the pages.
 */
package com.alvilix.app.ui.activity.search;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import com.alvilix.app.R;
import com.alvilix.app.base.BaseDIActivity;

import javax.inject.Inject;

import unnamed.ActivityImageDisplayBinding;
import unnamed.BasePresenter;
import unnamed.ImageDisplayViewModel;
import unnamed.PhoneTextUtils;
import unnamed.ToastUtils;

public class ImageDisplayActivity extends BaseDIActivity {

    /**
     * Page to start on, read from the IMAGE_INDEX extra; it is 0 when the extra is absent.
     */
    public int currentIndex;

    @Inject
    public ImageDisplayViewModel imagePresenter;

    public ViewPager viewPager;

    @Override
    public BasePresenter getPresenter() {
        return imagePresenter;
    }

    @Override
    public void finish() {
        // Set before super.finish, so the caller gets RESULT_OK however the page closes, including
        // the early finish in onCreate.
        setResult(RESULT_OK);
        super.finish();
    }

    public void scrollToIndex(int index) {
        if (this.currentIndex < index && this.viewPager != null) {
            this.viewPager.setCurrentItem(this.currentIndex);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityImageDisplayBinding binding = (ActivityImageDisplayBinding) bindContentView(R.layout.activity_image_display);
        binding.setViewModel(this.imagePresenter);
        this.viewPager = binding.viewPager;
        String exterPath;
        String imgUuid = getIntent().getStringExtra("IMAGE_UUID");
        exterPath = getIntent().getStringExtra("IMAGE_PATH");
        currentIndex = getIntent().getIntExtra("IMAGE_INDEX", 0);
        // At least one extra must be set. When both are present the UUID wins, so the path is used
        // only when the UUID is blank.
        if (PhoneTextUtils.isBlank(imgUuid) && PhoneTextUtils.isBlank(exterPath)) {
            ToastUtils.showToast(this, "获取图片信息失败");
            finish();
        } else if (!PhoneTextUtils.isBlank(imgUuid)) {
            this.imagePresenter.loadImages(imgUuid);
        } else {
            this.imagePresenter.setOssPath(exterPath);
        }
    }
}
