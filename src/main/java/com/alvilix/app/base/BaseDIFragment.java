package com.alvilix.app.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dagger.android.support.DaggerFragment;

/**
 * Base of the injected fragments (dagger-android injects the members in onAttach). Subclasses
 * hear onStart2 once their view exists, onUserVisibleChanged whenever the page becomes visible to
 * the user or stops being so (pager selection, hide/show, resume/pause), onDestroy3 when the view
 * goes and onDestroy2 when the fragment itself is destroyed.
 */
public abstract class BaseDIFragment extends DaggerFragment {
    public boolean userVisible;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onStart2(savedInstanceState);
    }

    public void onStart2(@Nullable Bundle savedInstanceState) {
        updateUserVisible();
    }

    public void onUserVisibleChanged(boolean visible) {
        userVisible = visible;
    }

    public final void updateUserVisible() {
        boolean visible = isResumed() && !isHidden() && getUserVisibleHint();
        if (visible != userVisible) {
            onUserVisibleChanged(visible);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        updateUserVisible();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        updateUserVisible();
    }

    @Override
    public void onResume() {
        super.onResume();
        updateUserVisible();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (userVisible) {
            onUserVisibleChanged(false);
        }
    }

    @Override
    public void onDestroyView() {
        onDestroy3();
        super.onDestroyView();
    }

    public void onDestroy3() {
        userVisible = false;
    }

    @Override
    public void onDestroy() {
        onDestroy2();
        super.onDestroy();
    }

    public void onDestroy2() {
        userVisible = false;
    }
}
