/*
 * Drives a data-bound real-name verification screen. Text watchers and setters copy the name, ID
 * number, bank card, phone and SMS code into fields and raise BR change events, and focus tracking
 * decides when each clear button is visible. Sending an SMS code starts a 60-second button
 * countdown, or on one server error a 10-minute session lockout that disables submit. Submitting
 * asks the server for a certify id, runs the Aliyun face SDK with it, then has the server confirm
 * before saving the user info and finishing. A real-name type of "2" also requires the bank card
 * and phone.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.alibaba.fastjson.JSONObject;
import com.aliyun.aliyunface.api.ZIMCallback;
import com.aliyun.aliyunface.api.ZIMFacade;
import com.aliyun.aliyunface.api.ZIMFacadeBuilder;
import com.aliyun.aliyunface.api.ZIMResponse;
import com.alvilix.app.BR;
import com.alvilix.app.R;
import com.alvilix.app.ui.activity.userinfo.UserValidateActivity;
import com.alvilix.lib.model.account.UserBaseEntity;
import com.alvilix.lib.model.account.ValidCodeRespEntity;

import javax.inject.Inject;
import androidx.databinding.Bindable;
import com.google.android.material.internal.TextWatcherAdapter;

/**
 * 实名认证页面的数据绑定与提交逻辑
 */
public class UserValidateViewModel extends BasePresenter4<UserValidateModel> {

    /**
     * The field is typed as BaseView3, but the constructor always stores the UserValidateActivity
     * it receives, and the casts in onSubmitClick rely on that.
     */
    public BaseView3 view;
    public String bankNum, smsCode, name, idNum, phone;
    public boolean codeSent;// true表示短信已发送
    public long codeCountdown, sessionCountdown; // 倒计时（秒）
    /**
     * Holds the id of the edit text that last gained focus, or -1 once that field loses focus; it
     * is 0 before any focus event. visibilityFor compares against it.
     */
    public int focusedFieldId;

    public TextWatcher nameWatcher, idNumWatcher, bankNumWatcher, phoneWatcher, smsCodeWatcher;
    /**
     * Both timers are created once in initTimers and reused by the start, reset and end methods.
     * While the session timer runs, it overrides the code timer.
     */
    public CountDownTimer sessionTimer, codeTimer;
    public ResultCallback3<ValidCodeRespEntity> sendCodeCallback; // 发送短信验证码的回调

    /**
     * 按钮是否可用
     */
    public boolean codeButtonEnabled = true;
    /**
     * 表单提交验证
     */
    public boolean submitEnabled = true;

    @Inject
    public UserValidateViewModel(UserValidateModel model, UserValidateActivity view) {
        super(model);
        // Every text field starts as an empty string, so the bound getters and the length checks
        // never see null from this class.
        this.name = "";
        this.idNum = "";
        this.bankNum = "";
        this.phone = "";
        this.smsCode = "";
        this.view = view;
        // Watchers and timers are built here before any binding or callback can use them.
        // initTimers must run before any method that touches codeTimer or sessionTimer.
        initWatchers();
        initTimers();
        // Installs the face SDK against the activity; onSubmitClick later reads meta info and
        // starts verification through the same SDK.
        ZIMFacade.install(view);
    }

    @MethodIndexes
    public void clearBankNum(View v) {
        setBankNum("");
    }

    public void setBankNum(String bankNum) {
        this.bankNum = bankNum;
        // Also re-evaluates the clear button, because its visibility depends on whether the text
        // is blank.
        notifyPropertyChanged(BR.bankNum);
        notifyPropertyChanged(BR.bankNumCleanVisible);
    }

    public void setSmsCode(String smsCode) {
        this.smsCode = smsCode;
        notifyPropertyChanged(BR.code);
    }

    /**
     * 设置发送短信按钮是否可用
     */
    public void setCodeButtonEnabled(boolean codeButtonEnabled) {
        this.codeButtonEnabled = codeButtonEnabled;
        notifyPropertyChanged(BR.codeButtonEnable);
    }

    public void setCodeSent(boolean codeSent) {
        this.codeSent = codeSent;
        notifyPropertyChanged(BR.codeNeedFocus);
    }

    public void setIdNum(String idNum) {
        this.idNum = idNum;
        notifyPropertyChanged(BR.idNum);
        notifyPropertyChanged(BR.idNumCleanVisible);
    }

    public void setCodeCountdown(long codeCountdown) {
        this.codeCountdown = codeCountdown;
        notifyPropertyChanged(BR.leftTime);
    }

    public void setPhone(String phone) {
        this.phone = phone;
        // Raises only the clear-button change, since the phone text itself comes from the bound
        // field through phoneWatcher.
        notifyPropertyChanged(BR.phoneCleanVisible);
    }

    /**
     * 提交按钮开关
     */
    public void setSubmitEnabled(boolean submitEnabled) {
        this.submitEnabled = submitEnabled;
        notifyPropertyChanged(BR.submitButtonEnable);
    }

    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(BR.userName);
        notifyPropertyChanged(BR.userNameCleanVisible);
    }

    /**
     * A lost-focus event clears the record only when it comes from the field that holds it. So if
     * edt_name gains focus before edt_phone reports its loss, edt_name stays recorded. The
     * matching clear button is then re-evaluated; ids other than the four listed fields update
     * focus but notify nothing.
     */
    public void updateFocusedField(int fieldId, boolean hasFocus) {
        // 如果事件中的焦点获取，则更新
        if (hasFocus) {
            this.focusedFieldId = fieldId;
        } else {
            // 如果是事件中的焦点丢失
            // 而且当前获得焦点的也是这个View，才清除焦点记录
            if (fieldId == this.focusedFieldId) {
                this.focusedFieldId = -1;
            }
        }
        // 更新绑定
        switch (fieldId) {
            case R.id.edt_banknum:
                notifyPropertyChanged(BR.bankNumCleanVisible);
                break;
            case R.id.edt_idnum:
                notifyPropertyChanged(BR.idNumCleanVisible);
                break;
            case R.id.edt_name:
                notifyPropertyChanged(BR.userNameCleanVisible);
                break;
            case R.id.edt_phone:
                notifyPropertyChanged(BR.phoneCleanVisible);
                break;
        }
    }

    @Bindable
    public String getBankNum() {
        return bankNum;
    }

    /**
     * 输入内容不为空、且当前文本框获取焦点时，显示清除按钮
     */
    @Bindable
    public int getBankNumVisibility() {
        return visibilityFor(bankNum, R.id.edt_banknum);
    }

    @Bindable
    public TextWatcher getNameWatcher() {
        return nameWatcher;
    }

    /**
     * Returns VISIBLE only when the value is non-blank per PhoneTextUtils.isBlank and fieldId is
     * the focused field. Example: name "Li" with edt_name focused gives VISIBLE; once focus moves
     * to edt_phone the ids differ and it gives GONE.
     */
    public final int visibilityFor(String value, int fieldId) {
        return !(PhoneTextUtils.isBlank(value) || fieldId != focusedFieldId) ? View.VISIBLE : View.GONE;
    }

    @Bindable
    public String getSmsCode() {
        return smsCode;
    }

    /**
     * Built on first use and then reused for every send. On success with a result, a disabled
     * result shows the limit dialog and re-enables the code button; otherwise the 60-second
     * countdown starts. Both of those paths set codeSent and hide the keyboard. A null result only
     * shows the sent toast.
     */
    public final ResultCallback3<ValidCodeRespEntity> getSendCodeCallback() {
        if (sendCodeCallback == null) {
            sendCodeCallback = new ResultCallback3<ValidCodeRespEntity>() {
                @Override
                public void onCancel() {
                    view.showProgress();
                }

                @Override
                public void onSuccess(ValidCodeRespEntity result) {
                    view.hideProgress();
                    if (result != null) {
                        if (result.isDisabled()) {
                            view.showUserLimitedDialog(null);
                            resetCodeCountdown();
                        } else {
                            startCodeCountdown();
                            view.showToastRes(R.string.account_validate_code_sended);
                        }
                        setCodeSent(true);
                        view.hideKeyboard();
                    } else {
                        view.showToastRes(R.string.account_validate_code_sended);
                    }
                }

                @Override
                public void onFailure(ApiError2 exception) {
                    view.hideProgress();
                    // Code 5003 shows the limit dialog with the server message. Code 5004 shows
                    // the message and starts the 10-minute session lockout. Any other code
                    // re-enables the code button and passes the error to PhoneSendHelper.
                    if (exception.getCode() == 5003) {
                        view.showUserLimitedDialog(exception.getMessage());
                    } else if (exception.getCode() == 5004) {
                        DialogHelper.showMessage(view.getActivity(), exception.getMessage());
                        startSessionCountdown();
                    } else {
                        resetCodeCountdown();
                        PhoneSendHelper.handleRetryableError(view.getActivity(), exception);
                    }
                }
            };
        }
        return sendCodeCallback;
    }

    @Bindable
    public TextWatcher getCodeWatcher() {
        return smsCodeWatcher;
    }

    @MethodIndexes
    public void onSendCodeClick(View v) {
        // When there is no network, returns after the helper's own notice, so no send is
        // attempted.
        if (!PhoneSendHelper.checkNetworkAndNotify(view.getActivity())) {
            return;
        }
        //验证手机号码
        if (!PhoneTextUtils.isBlank(phone) && PhoneTextUtils.isMobilePhone(phone)) {
            model.sendSmsCode(phone, getSendCodeCallback());
        } else {
            view.showMessage(v.getContext().getString(R.string.phone_input_hint));
        }
    }

    public String getAccountPhone() {
        UserBaseEntity user = model.getUser();
        // Falls back to an empty string when the model has no user, so the bound display text is
        // never null.
        return user != null ? user.getPhone() : "";
    }

    @MethodIndexes
    public void clearIdNum(View v) {
        setIdNum("");
    }

    @Bindable
    public String getIdNum() {
        return idNum;
    }
    @Bindable
    public int getIdNumVisibility() {
        return visibilityFor(idNum, R.id.edt_idnum);
    }

    @Bindable
    public TextWatcher getIdNumWatcher() {
        return idNumWatcher;
    }

    @Bindable
    public int getInfoTipsResId() {
        // Type "2" is the mode that also requires bank card and phone, and it selects the first
        // tips text.
        if ("2".equals(AppSettings.getRealNameType())) {
            return R.string.validate_info_tips1;
        } else {
            return R.string.validate_info_tips2;
        }
    }

    @Bindable
    public long getCodeCountdown() {
        return codeCountdown;
    }

    @Bindable
    public TextWatcher getBankNumWatcher() {
        return bankNumWatcher;
    }

    @Bindable
    public int getPhoneVisibility() {
        return visibilityFor(phone, R.id.edt_phone);
    }

    @MethodIndexes
    public void clearName(View v) {
        setName("");
    }

    @Bindable
    public TextWatcher getPhoneWatcher() {
        return phoneWatcher;
    }

    @MethodIndexes
    public void onInfoClick(View v) {
        view.initView();
    }

    @Bindable
    public int getDisableTextResId() {
        if ("2".equals(AppSettings.getRealNameType())) {
            return R.string.user_validate_dis;
        }
        return R.string.user_validate_dis2;
    }

    @Bindable
    public int getSectionVisibility() {
        // The extra section appears only in type "2", matching the bank and phone checks in
        // validateForm and onSubmitClick.
        if ("2".equals(AppSettings.getRealNameType())) {
            return View.VISIBLE;
        }
        return View.GONE;
    }

    @Bindable
    public boolean isCodeButtonEnabled() {
        return codeButtonEnabled;
    }

    @Bindable
    public boolean isCodeSent() {
        return codeSent;
    }

    @Bindable
    public String getPhoneForDisplay() {
        // Shows the phone stored on the account in the model, not the phone typed into the form.
        return getAccountPhone();
    }

    @Bindable
    public String getName() {
        return name;
    }

    /**
     *局部检测输入的信息，分别验证实名认证的各个参数是否符合要求
     */
    @Bindable
    public boolean validateForm() {
        //表单可用
        if(submitEnabled){
            //检测姓名是否符合要求
            if (PhoneTextUtils.isShorterThan(name, 2)) {
                // Each check returns false as soon as one field is too short per isShorterThan: a
                // name under 2, an ID under 18, and in type "2" a bank card under 5 or a phone
                // under 11. Example: name "Li" with an 18-character ID in another type passes
                // every check.
                return false;
            }
            //验证身份证长度
            if (PhoneTextUtils.isShorterThan(idNum, 18)) {
                return false;
            }
            // 根据配置检查是否需要验证银行账号与手机号码
            if ("2".equals(AppSettings.getRealNameType())) {
                if (PhoneTextUtils.isShorterThan(bankNum, 5)) {
                    return false;
                }
                if (PhoneTextUtils.isShorterThan(phone, 11)) {
                    return false;
                }
            }
        }
        // Reached only when every check passed or the lockout has turned submitEnabled off, so
        // during a lockout the form is invalid whatever the input.
        return submitEnabled;
    }

    /**
     * 输入内容不为空、且当前文本框获取焦点时，显示清除按钮
     */
    @Bindable
    public int getNameVisibility() {
        return visibilityFor(name, R.id.edt_name);
    }

    /**
     * Creates the five watchers returned by the bindable getters. All of them except
     * smsCodeWatcher ask the view to refreshCountdownLater after each edit.
     */
    public final void initWatchers() {

        phoneWatcher = new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                // A blank edit is stored as "", so phone never becomes null.
                setPhone(PhoneTextUtils.isBlank(s) ? "" : s.toString());

                // 11位手机号码输完后，直接关闭键盘
                if (PhoneTextUtils.isMobilePhone(s)) {
                    hideSoftKeyboard();
                }
                view.refreshCountdownLater();
            }

        };

        idNumWatcher = new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                // Acts only once the ID text reaches 18 characters, the length validateForm
                // requires; both real-name types then hide the loading view.
                if (s != null && s.length() >= 18) {
                    if ("2".equals(AppSettings.getRealNameType())) {
                        view.hideLoading();
                    } else {
                        view.hideLoading();
                    }
                }
                view.refreshCountdownLater();
            }
        };

        bankNumWatcher = new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                view.refreshCountdownLater();
            }
        };


        nameWatcher = new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                view.refreshCountdownLater();
            }
        };


        smsCodeWatcher = new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                // Writes the field directly instead of through setSmsCode, so typing raises no
                // BR.code change back to the bound field; a blank edit becomes "".
                smsCode = PhoneTextUtils.isBlank(s) ? "" : s.toString();

                // 4位验证码输完后，直接关闭键盘
                if (smsCode.length() == 4) {
                    InputMethodManager imm = (InputMethodManager) view.getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        imm.hideSoftInputFromWindow(view.getWindow().getDecorView().getWindowToken(), 0);
                    }
                }
            }
        };
    }

    /**
     * Uses the decor view's window token and is skipped when the input method service is not
     * available.
     */
    public final void hideSoftKeyboard() {
        InputMethodManager mgr = (InputMethodManager) view.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (mgr != null) {
            mgr.hideSoftInputFromWindow(view.getWindow().getDecorView().getWindowToken(), 0);
        }
    }

    public final void initTimers() {
        // A ten-minute lockout that ticks every second. Each tick disables submit and the code
        // button, cancels the code timer and copies the remaining session seconds into
        // codeCountdown. Example: 599400 ms left gives 599.
        sessionTimer = new CountDownTimer(600000, 1000) {
            @Override
            public void onFinish() {
                endSession();
            }

            @Override
            public void onTick(long millisUntilFinished) {
                // Skips a tick that reports the full duration, so only reduced times are applied.
                if (millisUntilFinished < 600000) {
                    sessionCountdown = millisUntilFinished / 1000;
                    setSubmitEnabled(false);

                    codeTimer.cancel();
                    codeCountdown = sessionCountdown;
                    setCodeButtonEnabled(false);
                }
            }
        };

        // A sixty-second resend delay. Example: 42800 ms left gives codeCountdown 42 by integer
        // division. onFinish re-enables the button through resetCodeCountdown.
        codeTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onFinish() {
                resetCodeCountdown();
            }

            @Override
            public void onTick(long millisUntilFinished) {
                if (millisUntilFinished < 60000) {
                    codeCountdown = millisUntilFinished / 1000;
                    setCodeButtonEnabled(false);
                }
            }
        };
    }

    public final void resetCodeCountdown() {
        // Used after a finished countdown, a disabled send result, most send failures and the end
        // of a session.
        codeTimer.cancel();
        codeCountdown = 0;
        setCodeButtonEnabled(true);
    }

    public final void startCodeCountdown() {
        codeTimer.start();
        // Sets 60 and disables the button at once, so the UI shows the delay before the first tick
        // arrives.
        codeCountdown = 60;
        setCodeButtonEnabled(false);
    }

    public final void startSessionCountdown() {
        // Entered on the 5004 send error. Submit stays disabled until the timer's onFinish calls
        // endSession.
        sessionCountdown = 600;
        sessionTimer.start();
        setSubmitEnabled(false);
    }

    /**
     * Restores submit and the code button together, so after a lockout both are usable again.
     */
    public final void endSession() {
        sessionTimer.cancel();
        setSubmitEnabled(true);
        resetCodeCountdown();
    }


    @MethodIndexes
    public void onSubmitClick(View v) {
        // The network check comes first, so no validation messages appear while offline.
        if (!PhoneSendHelper.checkNetworkAndNotify(view.getActivity())) {
            return;
        }
        // 验证表单是否完整正确
        if (PhoneTextUtils.isBlank(name)) {
            view.showMessage(v.getContext().getString(R.string.validate_username_error));
            return;
        }

        if (PhoneTextUtils.isBlank(idNum)) {
            view.showMessage(v.getContext().getString(R.string.validate_idnum_error));
            return;
        }

        // Bank card and phone are required only in type "2". These checks test presence and phone
        // format; the length rules live in validateForm.
        if ("2".equals(AppSettings.getRealNameType())) {
            if (PhoneTextUtils.isBlank(bankNum)) {
                view.showMessage(v.getContext().getString(R.string.validate_banknum_error));
                return;
            }

            if (PhoneTextUtils.isBlank(phone) || !PhoneTextUtils.isMobilePhone(phone)) {
                view.showMessage(v.getContext().getString(R.string.validate_phone_error));
                return;
            }
        }

        // 获取 metaInfo
        String metaInfo = ZIMFacade.getMetaInfos((UserValidateActivity) view);
        // Only the name, ID number and SDK meta info go to the server here. The bank card and
        // phone are saved later through saveUserInfo, after verification passes.
        model.verifyIdentity(name, idNum, metaInfo, new BaseReqCallback<JSONObject>() {
            @Override
            public void onReqStart() {

            }

            @Override
            public void onReqError(ApiError2 error) {
                // Runs the base error handling before showing a dialog. A message containing the
                // carrier-verification phrase is replaced by a fixed dialog about a phone and
                // identity mismatch; any other message is shown as it is.
                super.onReqError(error);
                if(error.getMessage().indexOf("请联系运营商核实") >= 0){
                    ((UserValidateActivity)view).showMessageDialog("请检查并自己联系电信客服核实", "手机号与身份匹配错误");
                }else {
                    ((UserValidateActivity) view).showMessageDialog(error.getMessage(), "实名认证失败");
                }
            }

            @Override
            public void onReqSuccess(JSONObject jsonObject) {
                // The certify id from the server links the SDK session to the later verifyFace
                // check with the same id.
                final String finalCertifyId = jsonObject.getString("certify_id");
                // 展示阿里认证界面
                ZIMFacadeBuilder.create((UserValidateActivity) view)
                        .verify(finalCertifyId, true, new ZIMCallback() {
                            @Override
                            public boolean response(ZIMResponse response) {

                                // Only code 1000 goes on to server confirmation. Every other code,
                                // including the user cancelling, goes to the message mapping
                                // below.
                                if(response!=null&&1000 == response.code) {//认证通过
                                    // The SDK result alone does not finish the flow: the is_auth
                                    // flag returned by the server decides success.
                                    model.verifyFace(finalCertifyId, new BaseReqCallback<JSONObject>() {
                                        @Override
                                        public void onReqStart() {

                                        }

                                        @Override
                                        public void onReqError(ApiError2 error) {
                                            ((UserValidateActivity)view).showMessageDialog(error.getMessage(), "实名认证失败");
                                        }

                                        @Override
                                        public void onReqSuccess(JSONObject jsonObject3) {
                                            new StringBuilder().append("").append(jsonObject3);
                                            boolean isAuth = jsonObject3.getBoolean("is_auth");
                                            // On success the settings flags are updated, the
                                            // entered values are saved, and the activity finishes
                                            // with RESULT_OK and an empty Bundle.
                                            if (isAuth) {
                                                view.showMessage("认证成功");

                                                AppSettings.setNeedAuth(false);
                                                AppSettings.setViopOpen(true);
                                                // 认证成功，更新用户信息
                                                model.saveUserInfo(name, idNum, bankNum, phone);
                                                view.finishWithResult(new Bundle(), Activity.RESULT_OK);
                                            } else {
                                                // A server msg is shown in the failure dialog;
                                                // without one, only a short generic message appears.
                                                String msg = jsonObject3.getString("msg");
                                                if (msg != null) {
                                                    ((UserValidateActivity) view).showMessageDialog(msg, "实名认证失败");
                                                } else {
                                                    view.showMessage("认证失败");
                                                }
                                            }
                                        }
                                    });
                                } else {
                                    // Maps the SDK code and reason to readable text, and unknown
                                    // pairs fall back to "code-reason". Example: code 2002 with an
                                    // unlisted reason Z9999 gives "2002-Z9999".
                                    int code = response.code;
                                    String reason = response.reason;

                                    String zMessage = "";

                                    if(response.code == 1001) {
                                        if(reason.equals("Z1000")) zMessage = "Z1000 - 其他异常";
                                        else if(reason.equals("Z1001")) zMessage = "Z1001 - 人脸识别算法初始化失败";
                                        else if(reason.equals("Z1003")) zMessage = "Z1003 - 不支持的CPU架构。";
                                        else if(reason.equals("Z1004")) zMessage = "Z1004 - Android系统版本过低。";
                                        else if(reason.equals("Z1005")) zMessage = "Z1005 - 刷脸超时(单次)。";
                                        else if(reason.equals("Z1006")) zMessage = "Z1006 - 多次刷脸超时。";
                                        else if(reason.equals("Z1018")) zMessage = "Z1018 - 无前置摄像头。";
                                        else if(reason.equals("Z1019")) zMessage = "Z1019 - 摄像头权限未赋予。";
                                        else if(reason.equals("Z1020")) zMessage = "Z1020 - 打开摄像头失败。";
                                        else if(reason.equals("Z1024")) zMessage = "Z1024 - SDK认证流程正在进行中，请等待本地认证流程完成后再发起新调用。";
                                        else if(reason.equals("Z5112")) zMessage = "Z5112 - 上传炫彩Meta信息失败。";
                                        else if(reason.equals("Z5113")) zMessage = "Z5113 - 上传炫彩视频失败。";
                                        else if(reason.equals("Z5114")) zMessage = "Z5114 - 认证视频上传失败。";
                                        else if(reason.equals("Z5115")) zMessage = "Z5115 - SDK不完整，必要so模块缺失。";
                                        else if(reason.equals("Z6001")) zMessage = "Z6001 - OCR识别次数超限。";
                                        else if(reason.equals("Z6002")) zMessage = "Z6002 - OCR图片上传网络超时。";
                                        else if(reason.equals("Z6003")) zMessage = "Z6003 - OSS Token过期。";
                                        else if(reason.equals("Z6004")) zMessage = "Z6004 - 人脸照片处理失败。";
                                    }

                                    //当code为1003的时候，表示取消刷脸
                                    else if(response.code == 1003) {
                                        if(reason.equals("Z1008")) zMessage = "Z1008 - 用户主动退出认证。";
                                    }

                                    //当code为2002的时候表示网络错误。
                                    else if(response.code == 2002) {
                                        if(reason.equals("Z1011")) zMessage = "Z1011 - 客户端初始化网络错误。";
                                        else if(reason.equals("Z1012")) zMessage = "Z1012- 客户端网络访问异常。";
                                        else if(reason.equals("Z1025")) zMessage = "Z1025 - 客户端初始化接口返回网络错误。";
                                        else if(reason.equals("Z1026")) zMessage = "Z1026 - 信息上传网络错误。";
                                        else if(reason.equals("Z1027")) zMessage = "Z1027 - 服务端认证接口网络错误。";
                                    }
                                    else if(response.code == 2003) {
                                        // Code 2003 gets fixed text whatever the reason.
                                        zMessage = "客户端设备时间错误。";
                                    }

                                    else if(response.code == 2006) { //刷脸失败，认证未通过
                                        if(reason.equals("Z5128")) {
                                            zMessage = "Z5128 - 刷脸失败，认证未通过。\n" +
                                                    "1、请检查姓名身份证号是否正确\n" +
                                                    "2、请取下口罩、眼镜等遮挡物";

                                        }
                                    }

                                    if(zMessage.equals("")) {
                                        zMessage = code + "-" + reason;
                                    }

                                    ((UserValidateActivity) view).showMessageDialog(zMessage, "实名认证失败");
                                }
                                return true;
                            }
                        });
            }
        });
    }

}
