/*
 * Static helpers for the package pickup flow: they query call records, show confirmation dialogs,
 * submit pickup requests, open the image viewing and managing screens and save bitmaps to the
 * gallery. A typical path is showTakeAwayListIfAny, which on finding call records calls
 * confirmTakeAwayThenSubmit. That dialog's onStop callback then calls submitTakeAwayRequests,
 * whose success opens the search screen for the number. Visibility checks combine app settings
 * with pickup marks, where a mark of 1 or 2 counts as picked up. Screens receive their data
 * through intent extras or a Bundle under fixed string keys that the receiving activities must
 * read.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;

import com.alvilix.app.R;
import com.alvilix.app.base.BaseActivity;
import com.alvilix.app.base.BaseDIActivity;
import com.alvilix.app.ui.activity.search.ImageDisplayActivity;
import com.alvilix.app.ui.activity.search.SearchV4Activity;
import com.alvilix.app.ui.activity.search.TakenImgManageActivity;
import com.alvilix.lib.model.dao.PhoneCall;
import com.alvilix.lib.model.notification.OssAuthRspEntity;
import com.alvilix.lib.model.notification.RecordEntity;
import com.alvilix.lib.model.notification.TakeAwayReqEntity;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 取件助手类
 */

public class TakeAwayHelper {

    /**
     * Request code passed to launchForResult by startTakenImgManage; the calling activity can
     * match its result against this value.
     */
    public static final int REQUEST_CODE_TAKE_AWAY = 6; // 取件请求code
    /**
     * Used only when openTakenImagesForResult starts the multi-image screen for a result.
     */
    public static final int REQUEST_CODE_TAKEN_IMG = 2001;// 已取件图集请求code

    /**
     * 没有可用的OSS凭证（返回-4）时，先请求OSS授权
     */
    public static void requestOssAuth(final String imgPath, final BaseActivity baseActivity,
                                      final ApiService2 apiService2, final DownloadCallback callback) {
        // Only status -4 leads to a network request for authorization; for any other status this
        // method takes no further action itself.
        int tokenStatus = OssTokenStore.checkCachedToken(imgPath, callback);
        if (tokenStatus == -4) {
            apiService2.requestOssAuth(new BaseReqCallback<OssAuthRspEntity>() {
                @Override
                public void onReqSuccess(OssAuthRspEntity data) {
                    // A null response is treated as a failure: it is logged, and the callback, if
                    // present, is cancelled instead of receiving a token.
                    if (data == null) {
                        Logger3.log("getOssToken error !!");
                        if (callback != null) {
                            callback.onCancel();
                        }
                    } else {
                        OssTokenStore.applyToken(baseActivity.getApplication(), data, imgPath, callback);
                    }
                }

                @Override
                public void onReqError(ApiError2 apiError) {
                    // The superclass handler runs first, then the callback is cancelled; callback
                    // may be null, so each use of it is guarded.
                    super.onReqError(apiError);
                    if (callback != null) {
                        callback.onCancel();
                    }
                }
            });
        }
    }

    /**
     * 查询来电记录，存在记录时弹出取件确认框
     *
     * @return 有记录返回true
     */
    public static boolean promptTakeAwayIfAny(Context context, ApiService2 apiService, String content, String time, ActivityCallbacks callback) {
        // A null or empty result returns false without showing anything. At least one record shows
        // the confirmation dialog and returns true, leaving the actual pickup to callback.
        List<PhoneCall> phoneCallList = apiService.queryPhoneCalls(content, time, -1L, -1L);
        if (phoneCallList != null
                && phoneCallList.size() > 0) {
            //存在取件记录则进行取件确认，是否确认取件
            showTakeAwayDialog(context, callback);
            return true;
        }
        return false;
    }

    /**
     * 查询来电记录，存在记录时确认后提交取件
     *
     * @return 有记录返回true
     */
    public static boolean showTakeAwayListIfAny(Context context, ApiService2 apiService, String content, String time, final BaseView2 baseView) {

        // Unlike promptTakeAwayIfAny, a non-empty result is passed to confirmTakeAwayThenSubmit,
        // so confirming the dialog submits the records in this list, with content later used as
        // the search keyword.
        List<PhoneCall> phoneCallList = apiService.queryPhoneCalls(content, time, -1L, -1L);
        if (phoneCallList != null
                && phoneCallList.size() > 0) {
            //存在取件记录则进行取件确认，是否确认取件
            confirmTakeAwayThenSubmit(context, phoneCallList, content, apiService, baseView);
            return true;
        }
        return false;
    }

    public static void loadImageIfValid(String path,
                                 final ProgressCallback callback) {
        // A blank path starts no download: it only calls onStart on the callback, if present, and
        // returns.
        if (PhoneTextUtils.isBlank(path)) {
            if (callback != null) {
                callback.onStart();
            }
            return;
        }
        ImageDownloader.getInstance().download(path, callback);
    }

    /**
     * 记录键：号码_投递点ID，有流水码时追加_流水码
     */
    public static String getRecordKey(RecordEntity recordEntity) {
        // Example: phone 138, place 7 and flow code A1 give 138_7_A1; with a blank flow code the
        // key is just 138_7.
        String key = recordEntity.getPhone() + "_" + recordEntity.getDeliveryPlaceId();
        return !PhoneTextUtils.isBlank(recordEntity.getFlowCode()) ? key + "_" + recordEntity.getFlowCode() : key;
    }

    /**
     * 来电记录是否已取件（标记为1或2）
     */
    public static boolean isTakeAwayCall(PhoneCall phoneCall) {
        // A null call or a null mark counts as not picked up, and the check also avoids unboxing a
        // null Integer.
        if (phoneCall != null && phoneCall.getIsTakeAway() != null) {
            int takeAway = phoneCall.getIsTakeAway();
            return takeAway == 1 || phoneCall.getIsTakeAway().intValue() == 2;
        }
        return false;
    }

    /**
     * 本地记录是否已取件（标记为1或2）
     */
    public static boolean isTakeAwayRecord(RecordEntity recordEntity) {
        // A null record, or any mark other than 1 and 2, counts as not picked up.
        return recordEntity != null && (recordEntity.getTakeAwayMark() == 1 || recordEntity.getTakeAwayMark() == 2);
    }

    public static boolean isNonTakeAwayCallVisible(PhoneCall phoneCall) {
        // True only when the package-photo setting is on and the call is not picked up; a null
        // call therefore gives true when the setting is on.
        return AppSettings.isTakePackagePhotoActive() && !isTakeAwayCall(phoneCall);
    }

    public static boolean isNonTakeAwayRecordVisible(RecordEntity recordEntity) {
        // Same rule for local records: a null record counts as not picked up.
        return AppSettings.isTakePackagePhotoActive() && !isTakeAwayRecord(recordEntity);
    }

    public static boolean isTakeAwayCallVisible(PhoneCall phoneCall) {
        // Requires the preference check to pass and a non-null call already marked 1 or 2.
        return AppSettings.isPreferenceReady() && phoneCall != null && isTakeAwayCall(phoneCall);
    }

    public static boolean isTakeAwayRecordVisible(RecordEntity recordEntity) {
        return AppSettings.isPreferenceReady() && recordEntity != null && isTakeAwayRecord(recordEntity);
    }

    /**
     * 查看已取件图片
     *
     * @param context context
     * @param uuid    图片UUID
     * @param sendDate 图片发送日期
     */
    public static void openTakenImages(Context context, String uuid, String sendDate) {
        // 启动TakenImgManageActivity或ImageDisplayActivity查看
        if(AppSettings.isTakePackagePhotoMultActive()) {
            // With the multi-photo setting on, the managing screen opens; otherwise the
            // single-image viewer opens. Both receive the same two extras.
            Intent intent = new Intent(context, TakenImgManageActivity.class);
            intent.putExtra("IMAGE_UUID", uuid);
            intent.putExtra("IMAGE_SENDDATE", sendDate);
            context.startActivity(intent);
        } else {
            Intent intent = new Intent(context, ImageDisplayActivity.class);
            intent.putExtra("IMAGE_UUID", uuid);
            intent.putExtra("IMAGE_SENDDATE", sendDate);
            context.startActivity(intent);
        }
    }

    public static void openTakenImagesOn(Context context, String uuid, Date date) {
        // A null date becomes an empty string instead of a formatted time, so the extra is still
        // passed.
        String sendDate = (date != null) ? DateUtils.formatDateTime(date.getTime()) : "";
        openTakenImages(context, uuid, sendDate);
    }

    /**
     * 查看已取件图片, 若为true则将请使用onActivityResult结果
     *
     * @param activity context
     * @param uuid    图片UUID
     * @param sendDate 图片发送日期
     * @return 是否以startActivityForResult启动
     */
    public static boolean openTakenImagesForResult(Activity activity, String uuid, String sendDate) {
        // 启动TakenImgManageActivity或ImageDisplayActivity查看
        if(AppSettings.isTakePackagePhotoMultActive()) {
            // Only this branch starts for a result and returns true, so a result with
            // REQUEST_CODE_TAKEN_IMG can come back only in this case.
            Intent intent = new Intent(activity, TakenImgManageActivity.class);
            intent.putExtra("IMAGE_UUID", uuid);
            intent.putExtra("IMAGE_SENDDATE", sendDate);
            activity.startActivityForResult(intent, REQUEST_CODE_TAKEN_IMG);
            return true;
        } else {
            // The single-image viewer is started plainly, so false tells the caller that no result
            // will come back.
            Intent intent = new Intent(activity, ImageDisplayActivity.class);
            intent.putExtra("IMAGE_UUID", uuid);
            intent.putExtra("IMAGE_SENDDATE", sendDate);
            activity.startActivity(intent);
            return false;
        }
    }

    public static boolean openTakenImagesForResultOn(Activity activity, String uuid, Date date) {
        // Uses the same null-date handling as openTakenImagesOn.
        String sendDate = (date != null) ? DateUtils.formatDateTime(date.getTime()) : "";
        return openTakenImagesForResult(activity,uuid,sendDate);
    }

    /**
     * 显示图片通用方法
     */
    public static void openImageDisplay(Context context, String uuid) {
        // Index 0 opens the first image.
        openImageDisplayAt(context, uuid, 0);
    }

    /**
     * 显示图片可指定初始位置
     */
    public static void openImageDisplayAt(Context context, String uuid, int index) {
        // A blank uuid shows a toast instead of opening the viewer.
        if (!PhoneTextUtils.isBlank(uuid)) {
            Intent intent = new Intent(context, ImageDisplayActivity.class);
            intent.putExtra("IMAGE_UUID", uuid);
            intent.putExtra("IMAGE_INDEX", index);
            context.startActivity(intent);
        } else {
            ToastUtils.showToast(context, "参数不能为空");
        }
    }

    /**
     * 按路径显示图片
     *
     * @param context
     * @param path     图片地址
     */
    public static void openImageByPath(Context context, String path) {
        // A blank path is silently ignored, unlike openImageDisplayAt, which shows a toast.
        if (!PhoneTextUtils.isBlank(path)) {
            Intent intent = new Intent(context, ImageDisplayActivity.class);
            intent.putExtra("IMAGE_PATH", path);
            context.startActivity(intent);
        }
    }

    /**
     * 根据来电记录进行取件
     * @param activity      activity
     * @param phoneCall     来电信息
     * @param imagePath     OSS地址
     */
    public static void startTakeAwayFromCall(BaseDIActivity activity, PhoneCall phoneCall, String imagePath) {
        // A null call, or a call without a uuid, returns with no effect, since the request is
        // keyed by that uuid.
        if (phoneCall == null) {
            return;
        }
        if (phoneCall.getUuid() == null) {
            return;
        }
        TakeAwayReqEntity takeInfo = new TakeAwayReqEntity();
        takeInfo.setUuid(phoneCall.getUuid());
        takeInfo.setRecordTime(phoneCall.getDate());
        // Unlike the record variant, this one also stores the image path on the request as its OSS
        // path.
        takeInfo.setOssPath(imagePath);
        startTakenImgManage(activity, takeInfo, phoneCall.getPhone(), imagePath);
    }

    /**
     * 根据本地记录进行取件
     * @param activity      activity
     * @param recordEntity  本地数据信息
     * @param position      位置（未使用）
     * @param imagePath     图片地址
     */
    public static void startTakeAwayFromRecord(BaseDIActivity activity, RecordEntity recordEntity, int position, String imagePath) {
        // recordEntity is dereferenced without a check, so it must not be null; position is not
        // read.
        TakeAwayReqEntity takeInfo = new TakeAwayReqEntity();
        takeInfo.setUuid(recordEntity.getUuid());
        takeInfo.setRecordTime(recordEntity.getDeliveryDateTime());
        startTakenImgManage(activity, takeInfo, recordEntity.getPhone(), imagePath);
    }

    /**
     * Packs the request, image path and phone into a Bundle under fixed keys and starts the
     * managing screen with REQUEST_CODE_TAKE_AWAY, so the result returns to activity.
     */
    public static void startTakenImgManage(BaseDIActivity activity, TakeAwayReqEntity takeInfo, String phone, String imagePath) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("TAKE_PKG_WITH_IMAGE_REQ", takeInfo);
        bundle.putString("IMAGE_PATH", imagePath);
        bundle.putString("RECORD_PHONE", phone);
        activity.launchForResult(TakenImgManageActivity.class, REQUEST_CODE_TAKE_AWAY, bundle);
    }

    /**
     * 保存图片到相册
     */
    public static void saveBitmapToGallery(Context context, Bitmap bitmap) {
        try {
            // The file goes into the download directory created for /DCIM/Camera/ and is named
            // after the current time in milliseconds with a .jpg suffix.
            String folderPath = ImageDownloader.getInstance().createDownloadDir("/DCIM/Camera/");

            String fileName = System.currentTimeMillis() + ".jpg";
            File file = new File(folderPath, fileName);

            FileOutputStream fileOutputStream = new FileOutputStream(file);
            // Quality 100 is the highest JPEG quality setting.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
            fileOutputStream.flush();
            fileOutputStream.close();

            // After the file is written, it is also registered with the media store so it shows in
            // the gallery. Errors are only printed, never reported to the caller.
            MediaStore.Images.Media.insertImage(context.getContentResolver(), file.getAbsolutePath(), fileName, null);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 取件取消提示
     * @param callback callback
     */
    public static void showTakeAwayCancelDialog(Context context, final ActivityCallbacks callback) {
        // Uses the same title and flags as showTakeAwayDialog and differs only in the content
        // text; callback is passed through unchanged.
        DialogHelper.showConfirm(context,
                R.string.dialog_takepackge_title,
                R.string.dialog_takepackge_cancel_content,
                true, true, callback);
    }

    /**
     * 申请取件提示弹窗
     */
    public static void showTakeAwayDialog(Context context, final ActivityCallbacks callback) {
        DialogHelper.showConfirm(context, R.string.dialog_takepackge_title,
                R.string.dialog_takepackge_content, true, true, callback);
    }

    /**
     * 弹窗提示后请求取件
     * @param phoneCallList 来电记录
     */
    public static void confirmTakeAwayThenSubmit(final Context context, final List<PhoneCall> phoneCallList, final String content, final ApiService2 apiService, final BaseView2 baseView) {
        // Submission runs only from onStop; onStart does nothing here.
        showTakeAwayDialog(context, new ActivityCallbacks() {
            @Override
            public void onStart() {

            }

            @Override
            public void onStop() {
                submitTakeAwayRequests(context, phoneCallList, content, apiService, baseView);
            }
        });
    }

    public static void openSearchForDuplicatePhone(Context context, String content) {
        // Shows a toast, then opens the search screen with content as the keyword.
        PhoneSendHelper.showAppToast("相同号码还有未取快递，请检查");
        Intent intent = new Intent(context, SearchV4Activity.class);
        intent.putExtra("SEARCH_KEYWORD", content);
        context.startActivity(intent);
    }

    /**
     * 提交取件
     * @param phoneCallList 来电记录
     */
    public static void submitTakeAwayRequests(final Context context, final List<PhoneCall> phoneCallList, final String phone, final ApiService2 apiService, final BaseView2 baseView) {
        // A null or empty list submits nothing and sets the title to a message instead.
        if (phoneCallList != null && phoneCallList.size() > 0) {
            List<TakeAwayReqEntity> phoneInfoList = new ArrayList<>();
            //提交时把所有可以取件的记录上传
            for (PhoneCall phoneCall : phoneCallList) {
                // Null calls and calls with a blank uuid are skipped, so the submitted list can be
                // empty even when the input list was not.
                if (phoneCall == null) { continue; }
                if (PhoneTextUtils.isBlank(phoneCall.getUuid())) {
                    continue;
                }
                TakeAwayReqEntity phoneInfo = new TakeAwayReqEntity();
                phoneInfo.setUuid(phoneCall.getUuid());
                phoneInfo.setRecordTime(phoneCall.getDate());
                // Every collected request is marked with status true.
                phoneInfo.setStatus(true);
                phoneInfoList.add(phoneInfo);
            }


            // onCancel shows the progress indicator, while onSuccess and onFailure both dismiss
            // it. Success then opens the search screen with phone as the keyword; failure clears
            // the title.
            apiService.submitTakeAway(phoneInfoList, true, new ResultCallback3<String>() {
                @Override
                public void onSuccess(String responseBody) {
                    baseView.dismissProgress();
                    Intent intent = new Intent(context, SearchV4Activity.class);
                    intent.putExtra("SEARCH_KEYWORD", phone);
                    context.startActivity(intent);
                }

                @Override
                public void onFailure(ApiError2 apiError) {
                    baseView.dismissProgress();
                    baseView.setTitle("");
                }

                @Override
                public void onCancel() {
                    baseView.showProgress();
                }
            });
        } else {
            baseView.setTitle("没有需要取件的快递");
        }
    }

}
