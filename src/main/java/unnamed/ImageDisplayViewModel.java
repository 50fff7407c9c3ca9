/*
 * View model for a pager of images shown in ImageDisplayActivity. It owns the ImageDisplayAdapter,
 * fills it either from the presenter's fetchImageList result or one path at a time through
 * setOssPath, and on a long press of a tagged page asks for confirmation before downloading that
 * image with TakeAwayHelper. Each asynchronous path that shows the activity's progress indicator
 * dismisses it again in its finishing callbacks.
 */
package unnamed;

import android.view.View;

import com.alvilix.app.BR;
import com.alvilix.app.adapter.pager.ImageDisplayAdapter;
import com.alvilix.app.ui.activity.search.ImageDisplayActivity;
import com.alvilix.lib.model.notification.ImgEntity;
import com.alvilix.lib.model.notification.ImgListEntity;

import javax.inject.Inject;
import androidx.databinding.Bindable;

public class ImageDisplayViewModel extends BasePresenter4<NotificationPresenter2> {
    public String ossPath;
    public ImageDisplayActivity activity;
    public ImageDisplayAdapter adapter;

    @Inject
    public ImageDisplayViewModel(ImageDisplayActivity activity, NotificationPresenter2 presenter) {
        super(presenter);
        this.activity = activity;
        // The adapter is created here, before any load, so getAdapter never returns null.
        adapter = new ImageDisplayAdapter(activity);
        adapter.setItemLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // The page's tag, as a string, is what TakeAwayHelper.loadImageIfValid receives; a
                // page without a tag only gets an error toast.
                if (view.getTag() != null) {
                    DialogHelper.showConfirm(ImageDisplayViewModel.this.activity, "\u662f\u5426\u4fdd\u5b58\u56fe\u7247\u5230\u624b\u673a\uff1f", true, new ActivityCallbacks() {
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onStop() {
                            // The download runs only from onStop; the progress shown here is
                            // dismissed by both onStart and onFinish of the download callback.
                            ImageDisplayViewModel.this.activity.showProgress();
                            TakeAwayHelper.loadImageIfValid(view.getTag().toString(), new ProgressCallback() {

                                @Override
                                public void onStart() {
                                    ImageDisplayViewModel.this.activity.dismissProgress();
                                    ToastUtils.showToast(ImageDisplayViewModel.this.activity, "\u4e0b\u8f7d\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5");
                                }

                                @Override
                                public void onProgress(int progress) {

                                }

                                @Override
                                public void onFinish() {
                                    ImageDisplayViewModel.this.activity.dismissProgress();
                                    ToastUtils.showToast(ImageDisplayViewModel.this.activity, "");
                                }
                            });
                        }
                    });
                } else {
                    ToastUtils.showToast(ImageDisplayViewModel.this.activity, "\u83b7\u53d6\u6587\u4ef6\u4fe1\u606f\u5931\u8d25\uff0c\u65e0\u6cd5\u4e0b\u8f7d");
                }
                // Returning false leaves the long click unconsumed, so the view's other long-click
                // handling still runs.
                return false;
            }
        });
    }

    public static ImageDisplayActivity accessActivity(ImageDisplayViewModel viewModel) {
        return viewModel.activity;
    }

    public static ImageDisplayAdapter accessAdapter(ImageDisplayViewModel viewModel) {
        return viewModel.adapter;
    }

    public ImageDisplayAdapter getAdapter() {
        return adapter;
    }

    @Bindable
    public String getOssPath() {
        return ossPath;
    }

    public void loadImages(String id) {
        presenter.fetchImageList(id, new BaseReqCallback<ImgListEntity>() {
            @Override
            public void onReqStart() {
                activity.showProgress();
            }

            @Override
            public void onReqError(ApiError2 error) {
                activity.dismissProgress();
                activity.setTitle("");
            }

            @Override
            public void onReqSuccess(ImgListEntity model) {
                activity.dismissProgress();
                // A null model clears the adapter instead of keeping stale images; otherwise the
                // pictures go to setImages and the adapter's new count is passed to scrollToIndex.
                if (model != null) {
                    adapter.setImages(model.getPics());
                    activity.scrollToIndex(adapter.getCount());
                } else {
                    adapter.clearImages();
                }
            }
        });
    }

    public void setOssPath(String ossPath) {
        this.ossPath = ossPath;
        // Each call passes one new entity wrapping the path to addImage, then notifies bindings
        // through BR.imgUrl.
        ImgEntity entity = new ImgEntity();
        entity.setOssPath(ossPath);
        adapter.addImage(entity);
        notifyPropertyChanged(BR.imgUrl);
    }
}
