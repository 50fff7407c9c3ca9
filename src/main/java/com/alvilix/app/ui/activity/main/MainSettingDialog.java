/*
 * Shows a settings dialog of toggle switches that start from values read from AppSettings; their
 * states are written back only when the confirm button is pressed, and cancel closes without
 * saving. Turning on the auto-search or auto-fix switch starts a location permission check. When
 * neither fine nor coarse location is granted, that check shows a consent prompt with
 * LocationConfirmListener, and a denied request unchecks the switch again. Create the dialog with
 * newInstance so the activity and permission helper are set before any check runs. An optional
 * user fills in the welcome text, and an optional listener hears of confirm and dismiss.
 */
package com.alvilix.app.ui.activity.main;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.alvilix.app.R;
import com.alvilix.lib.model.account.UserEntity;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppSettings;
import io.reactivex.disposables.Disposable;
import androidx.fragment.app.DialogFragment;
import unnamed.DialogHelper;
import io.reactivex.observers.DisposableObserver;
import unnamed.PhoneTextUtils;
import unnamed.RxPermissions;
import unnamed.ToastUtils;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

/**
 * 用户设置
 */

public class MainSettingDialog extends DialogFragment implements CompoundButton.OnCheckedChangeListener {

    /**
     * Optional callback; while it is null, confirm and dismiss notify no one.
     */
    private MainSettingListener listener;

    /**
     * Set in initViews; saveSettings reads all six, so it depends on onCreateDialog having run
     * first.
     */
    private Switch takePackageSwitch, crmSwitch, fixSwitch, pressAudioSwitch, flashMsgSwitch, voipSwitch;
    private TextView userMsgView;
    /**
     * Source of the welcome text; while it is null, the message view keeps its layout text.
     */
    private UserEntity user;

    private FragmentActivity activity;
    /**
     * Package-private so LocationConfirmListener can start a request through it. Only newInstance
     * sets it, so a dialog built with the plain constructor leaves it null.
     */
    RxPermissions permissionHelper;

    /**
     * Factory that stores the activity and builds a permission helper bound to it. Use it instead
     * of the constructor, because checkLocationPermission needs permissionHelper.
     */
    public static MainSettingDialog newInstance(FragmentActivity activity) {
        MainSettingDialog dialog = new MainSettingDialog();
        dialog.activity = activity;
        dialog.permissionHelper = new RxPermissions(activity);
        return dialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        DialogHelper.DialogHelperBuilder builder = new DialogHelper.DialogHelperBuilder(getActivity());
        View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_main_setting, null);

        // The views must be found and filled before the view is handed to the builder and before
        // either button can reach saveSettings.
        initViews(view);

        builder.setTitle("系统设置");
        builder.setView(view);
        builder.setCancelable(false);
        builder.setPositiveButton(R.string.action_confirm, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Settings are saved before the listener is told, so onConfirm already sees the
                // new values in AppSettings.
                saveSettings();
                if (listener != null) {
                    listener.onConfirm();
                }
                // Dismissing also reaches onDismiss below, so a confirm gives the listener
                // onConfirm and then onDismiss.
                dialog.dismiss();
            }
        });
        builder.setNegativeButton(R.string.action_cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Closes without saving, so any switch changes made in the dialog are dropped.
                dialog.dismiss();
            }
        });
        return builder.create();
    }

    private List<Disposable> observers = new ArrayList<>();

    /**
     * Called when the auto-search or auto-fix switch is turned on. If neither location permission
     * is granted, it shows the consent prompt and returns; the request then starts only if the
     * user agrees. Otherwise it requests fine location at once and unchecks switchView if the
     * result is false or null.
     */
    private void checkLocationPermission(final Switch switchView) {
        if(ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

            // showTipDialog passes no cancel handler, so choosing reject leaves the switch
            // checked.
            showTipDialog("快信通需要您的同意，获取位置信息，用于记录当前录入号码所在位置、检验通知模版有效性。", new LocationConfirmListener(this, switchView));
            return;
        }

        // Reached when at least one of the two location permissions is already granted; denial is
        // handled the same way as in LocationPermissionObserver.
        permissionHelper.request(Manifest.permission.ACCESS_FINE_LOCATION).subscribe(new DisposableObserver<Boolean>() {
            @Override
            public void onNext(Boolean aBoolean) {
                if (aBoolean == null || !aBoolean) {
                    ToastUtils.showToast(getContext(), "本功能必须开启GPS以及GPS权限才能使用");
                    if(null != switchView) {
                        switchView.setChecked(false);
                    }
                }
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
        });
    }

    /**
     * Binds the six switches and sets each one from its stored value. It hides the auto-search,
     * auto-fix and VoIP switches when their feature is disabled. A hidden switch keeps its checked
     * state and is still saved on confirm.
     */
    private void initViews(View view) {
        pressAudioSwitch = view.findViewById(R.id.switch_pressaudio);
        flashMsgSwitch = view.findViewById(R.id.switch_flashmsg);
        takePackageSwitch = view.findViewById(R.id.switch_takepackge);
        voipSwitch = view.findViewById(R.id.switch_voip);
        crmSwitch = view.findViewById(R.id.switch_crm);
        fixSwitch = view.findViewById(R.id.switch_fix);

        flashMsgSwitch.setChecked(AppSettings.isAlwaysEnabled());
        pressAudioSwitch.setChecked(AppSettings.isPressAudioOpen());
        takePackageSwitch.setChecked(AppSettings.isPreferenceReady());

        crmSwitch.setChecked(AppSettings.isAutoSearchActive());
        if(!AppSettings.isAutoSearchEnabled()) {
            crmSwitch.setVisibility(View.GONE);
        }

        fixSwitch.setChecked(AppSettings.isAutoFixActive());
        if(!AppSettings.isAutoFixEnabled()) {
            fixSwitch.setVisibility(View.GONE);
        }

        // True only when the user, its auth info and isAuth() are all present and true; the user
        // is null here unless setUser ran before the view was built.
        boolean isUserAuthed = user != null && user.getAuthInfo() != null && user.getAuthInfo().isAuth();

        voipSwitch.setChecked(AppSettings.isViopAvailable());
        // The VoIP switch shows only when the feature is enabled and the user is authenticated.
        if(!AppSettings.isViopEnable() || !isUserAuthed) {
            voipSwitch.setVisibility(View.GONE);
        }

        // Listeners are attached after the initial setChecked calls, so loading stored values
        // starts no permission checks and shows no toasts.
        flashMsgSwitch.setOnCheckedChangeListener(this);
        pressAudioSwitch.setOnCheckedChangeListener(this);
        takePackageSwitch.setOnCheckedChangeListener(this);
        voipSwitch.setOnCheckedChangeListener(this);
        crmSwitch.setOnCheckedChangeListener(this);
        fixSwitch.setOnCheckedChangeListener(this);

        userMsgView = view.findViewById(R.id.txv_usermsg);
        // The text is filled here if the user is already known; otherwise setUser fills it later.
        updateUserMessage();
    }

    @SuppressLint("DefaultLocale")
    private void updateUserMessage() {
        // Returns until both the view and the user exist, so it works whichever of setUser and
        // view creation comes second.
        if(null == user || null == userMsgView) {
            return;
        }

        SpannableStringBuilder msg = new SpannableStringBuilder("欢迎快信通第");

        // startIndex and endIndex bracket the user id so only that number is coloured. For id 123
        // after the six-character prefix, the span covers indices 6 to 9.
        int startIndex = msg.length();
        msg.append(String.valueOf(user.getId()));
        int endIndex = msg.length();

        msg.append("位快递兄弟，");

        // A missing or unparsable customer count becomes 0.
        long count = PhoneTextUtils.parseLongOr(user.getCustomerCount(), 0);
        // The statistics sentence appears only when the package count is not blank. The customer
        // count is then shown in units of 10^8 with two decimals, so 250000000 becomes 2.50.
        if(!PhoneTextUtils.isBlank(user.getPackageCount())) {
            double passNum = count / 100000000.0d;
            msg.append("我们已经为")
                    .append(String.format("%.2f", passNum))
                    .append("亿用户提供了").append(user.getPackageCount()).append("亿次快递通知。\n\n");
        }

        msg.append("请选择默认功能：");

        ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#FFAF0A"));
        // The span is inclusive at both ends, so text later inserted at either edge of the id
        // would also take the colour.
        msg.setSpan(span, startIndex, endIndex, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        userMsgView.setText(msg);
    }

    /**
     * Writes back the current state of every switch, including hidden ones. It needs initViews to
     * have run, or the switch fields are null.
     */
    private void saveSettings() {
        AppSettings.setTakePackageFlag(takePackageSwitch.isChecked());
        AppSettings.setAutoSearchOpen(crmSwitch.isChecked());
        AppSettings.setAutoFixOpen(fixSwitch.isChecked());
        AppSettings.setPressAudioOpen(pressAudioSwitch.isChecked());
        AppSettings.setFlashMsgCheck(flashMsgSwitch.isChecked());
        AppSettings.setViopOpen(voipSwitch.isChecked());
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only turn-on events for these three switches are checked; every other change is kept
        // as-is and saved on confirm.
        switch (buttonView.getId()) {
            case R.id.switch_crm:
                if(isChecked) {
                    if(!AppSettings.isAutoSearchEnabled()) {
                        ToastUtils.showToast(buttonView.getContext(), "手机后四位输入已被禁用，无法激活");
                        // Unchecking here calls this method again with isChecked false, which
                        // falls through without doing anything.
                        crmSwitch.setChecked(false);
                    } else {
                        // The permission flow may uncheck this switch later, and asynchronously,
                        // if location is denied.
                        checkLocationPermission(crmSwitch);
                    }
                }
                break;
            case R.id.switch_fix:
                if(isChecked) {
                    if(!AppSettings.isAutoFixEnabled()) {
                        ToastUtils.showToast(buttonView.getContext(), "号码纠错已被禁用，无法激活");
                        fixSwitch.setChecked(false);
                    } else {
                        checkLocationPermission(fixSwitch);
                    }
                }
                break;
            case R.id.switch_voip:
                // VoIP needs no permission; it is only kept off while the feature is disabled.
                if(!AppSettings.isViopEnable()) {
                    if(isChecked) {
                        ToastUtils.showToast(buttonView.getContext(), "网络电话已被禁用，无法激活");
                        voipSwitch.setChecked(false);
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Runs for every dismissal, after confirm as well as after cancel, so the listener gets
        // onDismiss in both cases.
        super.onDismiss(dialog);
        if(null != listener) {
            listener.onDismiss();
        }
    }

    public void setListener(MainSettingListener mainSettingListener) {
        this.listener = mainSettingListener;
    }

    public interface MainSettingListener {
        void onConfirm();
        void onDismiss();
    }

    /**
     * Can be called before or after the dialog's views exist; see updateUserMessage.
     */
    public void setUser(UserEntity user) {
        this.user = user;
        updateUserMessage();
    }

    public void showTipDialog(final String message, final DialogInterface.OnClickListener listener) {
        // A consent prompt with no reject action.
        showConfirmDialog(message, listener, null);
    }

    /**
     * Builds a separate prompt dialog. Reject calls onCancel only when it is non-null. Agree
     * dismisses the prompt first and then calls onConfirm, so onConfirm must not be null.
     */
    public void showConfirmDialog(final String message, final DialogInterface.OnClickListener onConfirm, final DialogInterface.OnClickListener onCancel) {
        DialogHelper.DialogHelperBuilder builder = new DialogHelper.DialogHelperBuilder(getContext());
        builder.setTitle("温馨提示");
        builder.setMessage(message);
        builder.setNegativeButton("拒绝", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if(null != onCancel) {
                    onCancel.onClick(dialog, which);
                }
            }
        });
        builder.setPositiveButton("同意", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                onConfirm.onClick(dialog, which);
            }
        });
        builder.show();
    }

}
