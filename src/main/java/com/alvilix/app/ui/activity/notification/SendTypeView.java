/*
 * A compound control that lets the user pick how a send is filled in (voice, scan, barcode scan or
 * import) and shows the single action button for the chosen type. The current type lives in
 * nowType and is persisted through AppSettings on every change; it is restored from there when the
 * view is built. Taps on the visible button go straight to SendTypeListener. Switching type goes
 * through the "more" arrow, which opens an ImportTypePopup whose choice flows through
 * onTypeSelected into setNowType with callbacks on. The inner MicController fades the mic view in
 * and out against the speech button.
 */
package com.alvilix.app.ui.activity.notification;

import android.animation.Animator;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alvilix.app.R;
import com.alvilix.lib.views.mic.MicroView;

import unnamed.AppSettings;
import unnamed.DensityUtils;
import unnamed.Logger3;
import unnamed.MicStateDef;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

/**
 * 发送方式选择控件
 */
public class SendTypeView extends LinearLayout implements View.OnClickListener {

    /**
     * Visible only while the type is 2 (import); setSingleSend checks its visibility to detect
     * that type.
     */
    public TextView importButton;

    public RelativeLayout micLayout;

    public MicroView microView;

    public ImageButton micButton;

    public ImageButton scanButton;

    public ImageButton scanBarcodeButton;

    public ImageView moreImage;

    /**
     * Created lazily on the first showImportPopup and reused after that.
     */
    public ImportTypePopup importPopup;

    public static final int TYPE_NONE = 0;

    /**
     * Holds one of the codes 0 voice, 1 scan, 2 import or 3 barcode; any other value is displayed
     * as voice.
     */
    public int nowType = TYPE_NONE;

    public boolean singleSend = false;

    /**
     * Read only when the popup is first built, to decide whether it offers the barcode entry.
     */
    public boolean takeOutCourier;

    public SendTypeListener listener;

    public MicController micController;

    public SendTypeView(Context context) {
        super(context);
        this.initViews(context);
    }

    public SendTypeView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.initViews(context);
    }

    public SendTypeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.initViews(context);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public SendTypeView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.initViews(context);
    }

    /**
     * Each constructor ends here. The MicController must exist before setNowType runs, because the
     * scan, import and barcode cases call setMicState on it. The listener is still null at this
     * point, so restoring the saved type fires no onTypeChanged.
     */
    public final void initViews(Context context) {
        View v = LayoutInflater.from(context).inflate(R.layout.view_send_type, this, true);
        importButton = (TextView) v.findViewById(R.id.btn_import);
        importButton.setOnClickListener(this);
        micLayout = (RelativeLayout) v.findViewById(R.id.rl_mic);
        microView = (MicroView) v.findViewById(R.id.micro_view);
        micButton = (ImageButton) v.findViewById(R.id.btn_mic);
        if (AppSettings.isAlibabaSource())
            micButton.setImageResource(R.mipmap.ic_mic02);
        else
            micButton.setImageResource(R.drawable.ic_mic_gray);
        micController = new MicController(microView, micButton);
        micButton.setOnClickListener(this);
        scanButton = v.findViewById(R.id.btn_scan);
        scanButton.setOnClickListener(this);
        scanButton.setImageResource(AppSettings.isScanPreOcr() ? R.mipmap.ic_sanning : R.mipmap.ic_scanning_old);
        scanBarcodeButton = v.findViewById(R.id.btn_scan_barcode);
        scanBarcodeButton.setOnClickListener(this);
        moreImage = (ImageView) v.findViewById(R.id.img_more);
        moreImage.setOnClickListener(this);
        // Reads the saved type with TYPE_NONE as the fallback and writes it straight back through
        // setNowType.
        setNowType(AppSettings.getSendType(TYPE_NONE));
    }

    public void setSendTypeListener(SendTypeListener listener) {
        this.listener = listener;
    }

    public void setNowType(int type) {
        this.setNowType(type, false);
    }

    /**
     * Stores and persists the type, always calls onTypeChanged, and then shows only the button for
     * that type. When isCallback is true it also fires the new type's click callback, so picking a
     * type from the popup acts as if its button had been tapped. The one-argument overload passes
     * false and only changes the display.
     */
    public void setNowType(int type, boolean isCallback) {
        nowType = type;
        AppSettings.setSendType(type);
        if (listener != null)
            listener.onTypeChanged(type);
        switch (nowType) {
            // 扫条形码
            case 3:
                if (micLayout != null) {
                    micLayout.setVisibility(GONE);
                    // State 0 only records the value and logs; the mic view is not animated here.
                    micController.setMicState(0);
                }
                if (scanButton != null)
                    scanButton.setVisibility(GONE);
                if (importButton != null)
                    importButton.setVisibility(GONE);
                scanBarcodeButton.setVisibility(View.VISIBLE);
                if (isCallback) {
                    if (listener != null)
                        listener.onBarcodeScanClick();
                }
                break;
            // 扫描
            case 1:
                if (micLayout != null) {
                    micLayout.setVisibility(GONE);
                    micController.setMicState(0);
                }
                if (scanButton != null)
                    scanButton.setVisibility(VISIBLE);
                if (importButton != null)
                    importButton.setVisibility(GONE);
                scanBarcodeButton.setVisibility(View.GONE);
                if (isCallback) {
                    if (listener != null)
                        listener.onScanClick();
                }
                break;
            // 导入
            case 2:
                if (micLayout != null) {
                    micLayout.setVisibility(GONE);
                    micController.setMicState(0);
                }
                if (scanButton != null)
                    scanButton.setVisibility(GONE);
                if (importButton != null)
                    importButton.setVisibility(VISIBLE);
                scanBarcodeButton.setVisibility(View.GONE);
                if (isCallback) {
                    if (listener != null)
                        listener.onImportClick();
                }
                break;
            // 语音
            case 0:
            // Voice, and any type other than 1, 2 or 3, lands here. The mic layout is shown, but the
            // mic is not opened.
            default:
                if (micLayout != null)
                    micLayout.setVisibility(VISIBLE);
                if (scanButton != null)
                    scanButton.setVisibility(GONE);
                if (importButton != null)
                    importButton.setVisibility(GONE);
                scanBarcodeButton.setVisibility(View.GONE);
                if (isCallback) {
                    if (listener != null)
                        listener.onMicClick();
                }
        }
    }

    /**
     * A visible import button means the type is import, which a single send does not offer, so the
     * view falls back to voice. If the popup has been created, its import entry is hidden or shown
     * to match.
     */
    public void setSingleSend(boolean singleSend) {
        this.singleSend = singleSend;
        if (this.singleSend && (importButton.getVisibility() == View.VISIBLE))
            setNowType(TYPE_NONE);
        if (importPopup != null)
            importPopup.updateImportVisibility(this.singleSend);
    }

    /**
     * 是否为外卖到件通知
     *
     * @param takeOutCourier 是否为外卖到件通知
     */
    public void setTakeOutCourier(boolean takeOutCourier) {
        this.takeOutCourier = takeOutCourier;
    }

    /**
     * Called by the popup with codes 0 to 3. For example, code 1 from its scan entry shows the
     * scan button, calls onScanClick and then closes the popup.
     */
    private void onTypeSelected(int type) {
        setNowType(type, true);
        dismissImportPopup();
    }

    /**
     * Restores the arrow icon on any dismissal, whether it comes from a choice or from an outside
     * touch.
     */
    private void setMoreArrowDown() {
        moreImage.setImageResource(R.mipmap.ic_xiala_01);
    }

    public void closeMic() {
        if (micController != null)
            micController.closeMic();
    }

    public void openMic() {
        if (micController != null)
            micController.openMic();
    }

    public void dismissImportPopup() {
        if (importPopup != null && importPopup.isShowing())
            importPopup.dismiss();
    }

    /**
     * Only the first call passes singleSend and takeOutCourier into the popup; later singleSend
     * changes reach it through setSingleSend.
     */
    public void showImportPopup(Context context, View anchor) {
        if (importPopup == null) {
            importPopup = new ImportTypePopup(context, SendTypeView.this::onTypeSelected, singleSend, takeOutCourier);
            importPopup.setOnDismissListener(this::setMoreArrowDown);
        }
        if (!importPopup.isShowing()) {
            // Shifts the popup left of the anchor by the difference of the two dp2px results. If
            // they returned 192 and 76 pixels, the offset is -116.
            int offset = 0 - (DensityUtils.dp2px(context, 96.0F) - DensityUtils.dp2px(context, 38.0F));
            importPopup.showAsDropDown(anchor, offset, 0);
        }
        // Set even when the popup was already showing, so the arrow stays in its open state.
        moreImage.setImageResource(R.mipmap.ic_xiala_02);
    }

    @Override
    public void onClick(View view) {
        // Taps on the action buttons only report to the listener and leave nowType unchanged; only
        // img_more can lead to a type change.
        switch (view.getId()) {
            case R.id.btn_mic:
                if (listener != null)
                    listener.onMicClick();
                break;
            case R.id.btn_scan:
                if (listener != null)
                    listener.onScanClick();
                break;
            case R.id.btn_scan_barcode:
                if (listener != null)
                    listener.onBarcodeScanClick();
                break;
            case R.id.btn_import:
                if (listener != null)
                    listener.onImportClick();
                break;
            case R.id.img_more:
                showImportPopup(moreImage.getContext(), moreImage);
                if (listener != null)
                    listener.onMoreClick();
                break;
        }
    }

    /**
     * Wraps the mic view and the speech button. Opening fades the speech button out and the mic
     * view in. Closing does the reverse and hides the mic view once its fade ends.
     */
    public class MicController {

        public float speechBtnAlpha = 1.0F;

        /**
         * Starts at View.VISIBLE (0), while micVisibility starts at View.GONE (8).
         */
        public int speechBtnVisibility = 0;

        public float micAlpha = 1.0F;

        public int micVisibility = 8;

        // -1 关闭, 0 无, 1 打开
        public int micState = 0;

        public MicroView microView;

        public ImageButton speechButton;

        public MicController(MicroView microView, ImageButton speechButton) {
            this.microView = microView;
            this.speechButton = speechButton;
            // The listener fields are already set by their initializers when this runs, but state
            // 0 only logs, so nothing animates.
            setMicState(micState);
        }

        public void closeMic() {
            setSpeechBtnAlpha(1);
            setMicState(-1);
        }

        public void openMic() {
            setSpeechBtnAlpha(0);
            setMicState(1);
        }

        /**
         * The state is stored before the null check, so it is kept even when nothing can be
         * animated. The -1 and 1 cases start an alpha animation whose listener updates the speech
         * button and mic visibility; any other value is only recorded.
         */
        public void setMicState(@MicStateDef int state) {
            this.micState = state;
            if (microView == null) {
                Logger3.log(">>>>setMicState faild: micro_view == null");
                return;
            }
            switch (state) {
                case -1:
                    if (closeAnimatorListener != null) {
                        microView.animate()
                                .alpha(0)
                                .setListener(closeAnimatorListener)
                                .start();
                        Logger3.log(">>>>setMicState MicState.CLOSE closeAnimatorListener start()");
                    }
                    break;
                case 0:
                    Logger3.log(">>>>setMicState MicState.NONE");
                    break;
                case 1:
                    if (openAnimatorListener != null) {
                        microView.animate()
                                .alpha(1)
                                .setListener(openAnimatorListener)
                                .start();
                        Logger3.log(">>>>setMicState MicState.OPEN openAnimatorListener start()");
                    }
                    break;
            }
        }

        public final void setMicVisibility(int visibility) {
            this.micVisibility = visibility;
            if (microView != null) {
                microView.setVisibility(visibility);
            }
            Logger3.log(">>>>setMicViewVisibility:" + (visibility == View.VISIBLE ? "VISIBLE" : "GONE"));
        }

        public final void setSpeechBtnAlpha(float alpha) {
            this.speechBtnAlpha = alpha;
            if (speechButton != null) {
                speechButton.setAlpha(alpha);
            }
            Logger3.log(">>>>setSpeechBtnAlpha:" + alpha);
        }

        public void setSpeechBtnVisibility(int visibility) {
            this.speechBtnVisibility = visibility;
            if (speechButton != null) {
                speechButton.setVisibility(visibility);
            }
            Logger3.log(">>>>setSpeechBtnVisibility:" + (visibility == View.VISIBLE ? "VISIBLE" : "GONE"));
        }

        /**
         * The mic view is made visible as the fade to full alpha begins, so it is seen fading in.
         */
        public Animator.AnimatorListener openAnimatorListener = new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                setSpeechBtnAlpha(0);
                setMicVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        };

        /**
         * The speech button comes back at once while the mic view fades out; the mic view is set
         * to GONE only when the fade ends.
         */
        public Animator.AnimatorListener closeAnimatorListener = new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                setSpeechBtnAlpha(1);
                setSpeechBtnVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                setMicVisibility(View.GONE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        };
    }

    /**
     * onTypeChanged fires on every setNowType call. The click callbacks fire from the action
     * buttons and also from a popup choice, which passes isCallback as true.
     */
    public interface SendTypeListener {

        void onImportClick();

        void onMoreClick();

        void onMicClick();

        void onScanClick();

        void onBarcodeScanClick();

        void onTypeChanged(int type);

    }

}
