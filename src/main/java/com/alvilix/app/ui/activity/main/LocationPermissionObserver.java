/*
 * Receives the result of a location permission request started from the consent prompt. On denial
 * it shows a toast and unchecks the switch held by the listener. It disposes itself after a
 * result, on completion and on error.
 */
package com.alvilix.app.ui.activity.main;

import io.reactivex.observers.DisposableObserver;
import unnamed.ToastUtils;

class LocationPermissionObserver extends DisposableObserver<Boolean> {

    private final LocationConfirmListener confirmListener;

    LocationPermissionObserver(LocationConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    @Override
    public void onNext(Boolean granted) {
        // A null result counts as a denial, the same as false.
        if (granted == null || !granted) {
            ToastUtils.showToast(confirmListener.dialog.getContext(), "本功能必须开启GPS以及GPS权限才能使用");
            if(null != confirmListener.switchView) {
                confirmListener.switchView.setChecked(false);
            }
        }
        // Disposing after the first value stops this observer from receiving anything more.
        this.dispose();
    }

    @Override
    public void onComplete() {
        this.dispose();
    }

    @Override
    public void onError(Throwable e) {
        this.dispose();
    }

}
