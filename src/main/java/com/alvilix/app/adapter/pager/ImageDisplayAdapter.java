/*
 * Builds one zoomable PhotoView per distinct image path and hands those prebuilt views to a
 * ViewPager as its pages. addImage and setImages create each view and start a Glide load into it.
 * Each view is recorded in a list that fixes page order and in a map keyed by path that blocks
 * duplicates. The pager callbacks only attach and detach views from that list. When the context is
 * a LifecycleOwner, both collections are emptied on its ON_DESTROY event.
 */
package com.alvilix.app.adapter.pager;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.github.chrisbanes.photoview.PhotoView;
import com.alvilix.app.R;
import com.alvilix.lib.model.notification.ImgEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.PagerAdapter;
import com.bumptech.glide.Glide;

public class ImageDisplayAdapter extends PagerAdapter {

    public Context context;
    /**
     * Page order is insertion order, and an index in this list is the pager position.
     */
    public List<PhotoView> images = new ArrayList<>();
    public HashMap<String,PhotoView> viewsByPath = new HashMap<>();
    public View.OnLongClickListener onLongClickListener;

    public ImageDisplayAdapter(Context context) {
        this.context = context;

        if (context instanceof LifecycleOwner) {
            Lifecycle lifecycle = ((LifecycleOwner) context).getLifecycle();
            lifecycle.addObserver(new LifecycleObserver() {

                @OnLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_DESTROY)
                public void onDestroy() {
                    images.clear();
                    viewsByPath.clear();
                }
            });
        }
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Views are created up front, not here, so the same instance is reattached each time its
        // page returns after destroyItem detached it.
        PhotoView photoView = images.get(position);
        container.addView(photoView);
        return photoView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @Override
    public int getCount() {
        // The field is public and may be reassigned, so a null list counts as zero pages.
        return images != null ? images.size() : 0;
    }

    public void setImages(List<ImgEntity> imageList) {
        // A null list empties the adapter, while a non-null list is appended to what is already
        // there and paths seen before are skipped; for example, [a, b, a] on an empty adapter
        // gives pages a, b.
        if (imageList == null) {
            clearImages();
        } else {
            for(ImgEntity entity : imageList) {
                addImage(entity);
            }
        }
        notifyDataSetChanged();
    }

    public void addImage(ImgEntity entity) {
        if (!viewsByPath.containsKey(entity.getOssPath())) {
            PhotoView photoView = new PhotoView(context);
            photoView.setTag(entity.getOssPath());
            // The listener is fixed when the view is created, so setItemLongClickListener only
            // affects views added after it is called.
            if (onLongClickListener != null) {
                photoView.setOnLongClickListener(onLongClickListener);
            }
            Glide.with(context).load(entity.getOssPath())
                    .placeholder(R.drawable.ic_zhaopian_loading)
                    .error(R.drawable.ic_zhaopian_failed)
                    .into(photoView);
            viewsByPath.put(entity.getOssPath(), photoView);
            images.add(photoView);
        }
    }


    public void clearImages() {
        images.clear();
        viewsByPath.clear();
        notifyDataSetChanged();
    }

    public void setItemLongClickListener(View.OnLongClickListener onLongClickListener) {
        this.onLongClickListener = onLongClickListener;
    }

}
