/*
 * Holds one shared recognizer that reads a mobile phone number out of camera bitmaps, using either
 * an on-device InferManager or an OcrClient when no InferManager was built. attachActivity must
 * run first: it registers for the activity's lifecycle, loads the inference config and creates the
 * OcrClient. recognizeBitmap then feeds each result through extractPhone and extractPartialPhone,
 * keeping leftover digits in pendingText between calls so a number split across results or frames
 * can still be completed. release marks the instance released and destroys the InferManager, and
 * any BaseException is shown to the user in a dialog.
 */
package com.jf.easyscanlib.utils;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Build;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.baidu.ai.edge.core.base.BaseException;
import com.baidu.ai.edge.core.classify.ClassifyException;
import com.baidu.ai.edge.core.infer.InferConfig;
import com.baidu.ai.edge.core.infer.InferManager;
import com.baidu.ai.edge.core.ocr.OcrResultModel;
import com.baidu.ai.edge.core.util.Util;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import unnamed.FailureListener;
import unnamed.FrameListener2;
import androidx.lifecycle.LifecycleOwner;
import unnamed.OcrClient;
import unnamed.OcrClientConfig;
import unnamed.OcrClients;
import unnamed.OcrImage;
import unnamed.OcrResult;
import unnamed.SuccessListener;
import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleObserver;

public class OcrUtils implements LifecycleObserver {
    public Activity activity;
    public InferManager inferManager;
    /**
     * Overwritten with the config's recommended confidence by initInferManager; recognizeBitmap
     * takes its own threshold parameter, which shadows this field.
     */
    public float confidenceThreshold = 0.3f;
    /**
     * configured and ready are both set only after the InferConfig has loaded without an
     * exception.
     */
    public boolean configured = false;
    public boolean ready = false;
    /**
     * Set by release and cleared again by attachActivity; while it is true, recognizeBitmap
     * returns at once.
     */
    public boolean released = false;
    /**
     * Cleared whenever a full number is reported; otherwise replaced by a new partial prefix or
     * extended with the raw text.
     */
    public String pendingText = ""; // 累积识别的文本

    public OcrClient ocrClient;

    // 单例模式
    public static class SingletonHolder {
        /**
         * The holder class is only initialised on the first getInstance call, so the single
         * instance is created lazily and exactly once by the JVM's class loading.
         */
        public static final OcrUtils INSTANCE = new OcrUtils();
    }

    public static OcrUtils getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Strips non-digits, then takes the first '1' followed by 3-9 together with every digit after
     * it, because the cleaned string has nothing but digits. Example: "tel 021-13912" becomes
     * "02113912"; the '1' at index 2 is followed by '1', so the match starts at index 3 and
     * returns "13912". Returns null for input with no such prefix, including empty input.
     */
    public String extractPartialPhone(String text) {
        if (text == null) return null;
        // 去除非数字字符
        String cleanText = text.replaceAll("[^0-9]", "");
        // 使用正则表达式提取可能的手机号部分
        Pattern pattern = Pattern.compile("1[3-9][0-9]*");
        Matcher matcher = pattern.matcher(cleanText);
        if (matcher.find()) {
            return matcher.group(0);
        }
        return null;
    }

    /**
     * Accepts only text with exactly 11 digits once non-digits are removed, starting with 1 and
     * then 3-9. Example: "138-1234-5678" gives "13812345678", while "12812345678" gives null
     * because its second digit is 2.
     */
    public String extractPhone(String text) {
        if (text == null || text.length() == 0) {
            return null;
        }
        // 去除非数字字符
        String cleanText = text.replaceAll("[^0-9]", "");
        // 检查长度是否为11位
        if (cleanText.length() != 11) {
            return null;
        }
        // 使用正则表达式验证是否为中国大陆手机号
        Pattern pattern = Pattern.compile("((1[3-9][0-9]))\\d{8}");
        Matcher matcher = pattern.matcher(cleanText);
        return matcher.find() ? matcher.group(0) : null;
    }

    /**
     * Must be called before recognizeBitmap, since it builds the OcrClient that the fallback path
     * uses. Clearing released here lets the instance be reused after release, and initInferManager
     * then rebuilds the InferManager that release set to null.
     */
    public void attachActivity(Activity activity) {
        this.activity = activity;
        if (activity instanceof LifecycleOwner) {
            ((LifecycleOwner) activity).getLifecycle().addObserver(this);
        }
        initInferManager(activity);
        OcrClientConfig config = new OcrClientConfig.Builder()
                .build();

        this.ocrClient = OcrClients.create(config);
        released = false;
    }

    /**
     * The early return keeps an existing InferManager, but on API 33 and above none is stored, so
     * each call reads the config again. A failing config load leaves configured and ready
     * unchanged and shows an error dialog on the given context.
     */
    public void initInferManager(Context applicationContext) {
        if (inferManager != null) {
            return;
        }
        try {
            InferConfig config = new InferConfig(applicationContext.getAssets(), "infer-ocr/config.json");
            // inferManager线程数量
            config.setThread(Util.getInferCores());
            confidenceThreshold = config.getRecommendedConfidence();
            // On Android 13 (TIRAMISU) and newer, inferManager stays null, so recognizeBitmap
            // always takes the OcrClient branch.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                inferManager = null;
            } else {
                inferManager = new InferManager(applicationContext, config, null);
            }

            configured = true;
            ready = true;
        } catch (BaseException e) {
            showError(applicationContext, e);
        }
    }

    /**
     * Set while an OcrClient request is outstanding, so frames that arrive in the meantime are
     * dropped rather than queued.
     */
    public boolean recognizing = false;

    /**
     * The InferManager branch runs synchronously and walks the result list, while the OcrClient
     * branch is asynchronous and checks the whole recognised text in the success callback. Both
     * report the first full number through onRecognized and otherwise call onRecognizeError(0).
     */
    public void recognizeBitmap(final Bitmap bitmap, float confidenceThreshold, FrameListener2 listener) {
        try {
            if (released) {
                return;
            }
            if (null != inferManager) {
                List<OcrResultModel> list = inferManager.ocr(bitmap, confidenceThreshold);
                boolean phoneFound = false;
                // Example across two frames: label "138 1234" has 7 digits, so extractPhone fails
                // and pendingText becomes the partial "1381234"; next frame's "5678" fails alone,
                // but "1381234" + "5678" gives 11 digits and "13812345678" is reported.
                for (OcrResultModel result : list) {
                    if (result == null) {
                        continue;
                    }
                    // Results below 0.9 confidence are skipped entirely, so they neither report a
                    // number nor change pendingText.
                    if (result.getConfidence() >= 0.9) {
                        String phone = extractPhone(result.getLabel());
                        if (!TextUtils.isEmpty(phone)) {
                            pendingText = ""; // 清空缓存
                            listener.onRecognized(phone, bitmap);
                            phoneFound = true;
                            break;
                        }
                        // 如果当前文本不能构成完整手机号，加入pendingText
                        phone = extractPhone(pendingText + result.getLabel());
                        if (!TextUtils.isEmpty(phone)) {
                            pendingText = ""; // 清空缓存
                            listener.onRecognized(phone, bitmap);
                            phoneFound = true;
                            break;
                        }
                        // 如果还是不能构成，检查是否包含手机号的一部分
                        String partialPhone = extractPartialPhone(result.getLabel());
                        if (!TextUtils.isEmpty(partialPhone)) {
                            pendingText = partialPhone;
                        } else {
                            pendingText += result.getLabel();
                        }
                    }
                }
                // Called once per frame without a number, including when the result list is empty.
                if (!phoneFound && listener != null) {
                    listener.onRecognizeError(0);
                }
            } else {
                new StringBuilder().append("onOcrBitmap: ").append(confidenceThreshold);
                // Only one OcrClient request is in flight at a time; the flag is reset in both the
                // success and failure listeners.
                if(recognizing){
                    return;
                }
                recognizing = true;
                OcrImage inputImage = OcrImage.create(bitmap, 0);
                ocrClient.recognize(inputImage)
                        .addSuccessListener(new SuccessListener<OcrResult>() {
                            @Override
                            public void onSuccess(OcrResult result) {
                                recognizing = false;
                                boolean phoneFound = false;
                                // 尝试从当前结果中提取手机号
                                String phone = extractPhone(result.getText());
                                if (!TextUtils.isEmpty(phone)) {
                                    pendingText = ""; // 清空缓存
                                    listener.onRecognized(phone, bitmap);
                                    phoneFound = true;
                                } else {
                                    // 如果当前文本不能构成完整手机号，加入pendingText
                                    phone = extractPhone(pendingText + result.getText());
                                    if (!TextUtils.isEmpty(phone)) {
                                        pendingText = ""; // 清空缓存
                                        listener.onRecognized(phone, bitmap);
                                        phoneFound = true;
                                    } else {
                                        // 如果还是不能构成，检查是否包含手机号的一部分
                                        String partialPhone = extractPartialPhone(result.getText());
                                        if (!TextUtils.isEmpty(partialPhone)) {
                                            pendingText = partialPhone;
                                        } else {
                                            pendingText += result.getText();
                                        }
                                    }
                                }
                                if (!phoneFound && listener != null) {
                                    listener.onRecognizeError(0);
                                }
                            }
                        }).addFailureListener(new FailureListener() {
                            @Override
                            public void onFailure(@NonNull Exception e) {
                                // Resetting here lets the next frame start a new request; no error
                                // is passed to the listener on failure.
                                recognizing = false;
                                new StringBuilder().append("onFailure: ").append(e);
                            }
                        });
            }
        } catch (BaseException e) {
            // SDK exceptions show a dialog on the attached activity and are reported to the
            // listener with code 404.
            showError(activity, e);
            listener.onRecognizeError(404);
        }
    }

    /**
     * Only the InferManager is destroyed here; setting released first makes any later
     * recognizeBitmap call return until attachActivity runs again.
     */
    public void release() {
        released = true;
        if (null != inferManager) {
            try {
                inferManager.destroy();
                inferManager = null;
            } catch (ClassifyException e) {
                showError(activity, e);
            } catch (BaseException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The activity field is cleared only if it is the activity being destroyed, so a different
     * activity attached afterwards stays referenced.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy(LifecycleOwner owner) {
        owner.getLifecycle().removeObserver(this);
        if (activity == owner) {
            activity = null;
        }
    }

    /**
     * Formats the exception's error code and message into a single dialog text.
     */
    public final void showError(Context applicationContext, BaseException e) {
        showErrorCode(applicationContext, e.getErrorCode(), e.getMessage());
    }

    public void showErrorCode(Context applicationContext, int code, String err) {
        showDialog(applicationContext, "error-code: " + code + ":" + err);
    }

    /**
     * The context passed in is the activity from attachActivity, which AlertDialog needs because
     * it shows a window.
     */
    public void showDialog(Context applicationContext, String txt) {
        new AlertDialog.Builder(applicationContext)
                .setTitle("提示")
                .setMessage(txt)
                .setPositiveButton("关闭", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .show();
    }
}
