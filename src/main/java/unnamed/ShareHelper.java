/*
 * Builds and launches share actions through the Umeng share SDK and opens WeChat mini programs
 * through the WeChat open SDK. Web and image shares all resolve their image the same way: a data
 * URI is decoded by decodeBase64Image, another non-blank string is used as a URL, and a blank one
 * falls back to the launcher icon. Each share then either opens a platform chooser with open() or
 * sends straight to WeChat with share(). The JSON entry points parse a payload and hand off to
 * shareLink or shareMiniProgramWithThumb, the latter after loading a thumbnail on an IO thread.
 * Blank required input shows a toast and stops.
 */
package unnamed;

import io.reactivex.android.schedulers.AndroidSchedulers;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alvilix.app.R;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.umeng.socialize.media.UMWeb;
import io.reactivex.ObservableEmitter;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;

/**
 * 分享工具
 */

public class ShareHelper {

    public static void shareMiniProgramWithThumb(final Activity activity, final String url, final Bitmap thumb, final String title, final String desc,
                                                 final String minPath, final String miniProgramID, final ShareCallbackAdapter callbackAdapter) {

        // Passes everything through unchanged; the thumbnail is optional, and shareMiniProgram
        // skips it when it is null.
        shareMiniProgram(activity, url, thumb, title, desc, minPath, miniProgramID, callbackAdapter);
    }

    public static void shareLink(Activity activity, final String url, final String StringImgUrl, final String title, final String desc, final ShareCallbackAdapter callbackAdapter) {
        // Passes everything through to shareWebLink; this is the entry that shareWebpageFromJson
        // calls.
        shareWebLink(activity, url, StringImgUrl, title, desc, callbackAdapter);
    }

    /**
     * 拉起微信小程序
     */
    public static void launchMiniProgram(IWXAPI api, String minAppID, String minPath) {
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = minAppID; // 填小程序原始id
        req.path = minPath;  ////拉起小程序页面的可带参路径，不填默认拉起小程序首页
        req.miniprogramType = 0;////拉起小程序的类型 0-正式版 1-测试版 2-体验版
        // sendReq hands the request to the WeChat client, which opens the mini program named by
        // userName at path.
        api.sendReq(req);
    }

    /**
     * 拉起收银小程序页面，四个参数以逗号拼接到 scene 中
     */
    public static void launchPaymentMiniProgram(IWXAPI api, String oid, String TID, String timestamp, String minPath) {
        // The four values are joined as they are, without escaping. For example, oid "A1", TID
        // "T2", timestamp "99" and minPath "p" give pages/apppayu/apppayu?scene=A1,T2,99,p, so a
        // comma inside any value changes how the scene splits.
        String curPath = "pages/apppayu/apppayu?scene="+oid+","+TID+","+timestamp+","+minPath;
        launchMiniProgram(api, "", curPath);
    }

    public static void launchWithdrawMiniProgram(IWXAPI api, String oid) {
        // Only oid varies, and the fixed second scene element follows it after a comma: oid "7"
        // gives scene=7,101.01.
        String curPath = "pages/Withdraw/Withdraw?scene="+oid+",101.01";
        launchMiniProgram(api, "", curPath);
    }


    public static void shareWebLink(Activity activity, String href, String StringImgUrl, final String title, final String desc, final ShareCallbackAdapter callbackAdapter) {
        // These three platforms form the chooser list shown by open() below.
        final SHARE_MEDIA[] shareList = new SHARE_MEDIA[]{
                SHARE_MEDIA.QQ, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE};


        final UMImage umImg;
        // A string starting with "data" is treated as a Base64 data URI and decoded to a Bitmap.
        // Any other non-blank string is passed as an image URL, and a blank one falls back to the
        // launcher icon.
        if (!PhoneTextUtils.isBlank(StringImgUrl)) {
            if (StringImgUrl.startsWith("data")) {
                umImg = new UMImage(activity, decodeBase64Image(StringImgUrl));
            } else {
                umImg = new UMImage(activity, StringImgUrl);
            }
        } else {
            umImg = new UMImage(activity, R.mipmap.ic_launcher);
        }

        ShareAction action = new ShareAction(activity);
        // With a link, the share becomes a web card that carries the thumbnail plus whichever of
        // title and desc are non-blank. Without a link, title and desc become subject and text,
        // and the image itself is the media.
        if (!PhoneTextUtils.isBlank(href)) {
            UMWeb UMWebObj = new UMWeb(href);
            UMWebObj.setThumb(umImg);

            if (!PhoneTextUtils.isBlank(title)) {
                UMWebObj.setTitle(title);
            }
            if (!PhoneTextUtils.isBlank(desc)) {
                UMWebObj.setDescription(desc);
            }

            action.withMedia(UMWebObj);
        } else {
            if (!PhoneTextUtils.isBlank(title)) {
                action.withSubject(title);
            }

            if (!PhoneTextUtils.isBlank(desc)) {
                action.withText(desc);
            }

            action.withMedia(umImg);
        }

        // The empty share type marks this as a web share, unlike the "minipro" type set in
        // shareMiniProgram. A null adapter reaches setCallback as null.
        if (null != callbackAdapter) {
            callbackAdapter.setShareType("");
        }

        // open() shows a chooser limited to shareList instead of sending to one platform.
        action.setDisplayList(shareList)
                .setCallback(callbackAdapter)
                .open();
    }

    public static void shareImageToWeixin(Activity activity, UMShareListener callgetBack, String StringImgUrl) {

        // Resolves the image the same way as shareWebLink, but the chooser offers only the two
        // WeChat targets.
        SHARE_MEDIA[] shareList = new SHARE_MEDIA[]{SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE};

        UMImage umImg;
        if (!PhoneTextUtils.isBlank(StringImgUrl)) {
            if (StringImgUrl.startsWith("data")) {
                umImg = new UMImage(activity, decodeBase64Image(StringImgUrl));
            } else {
                umImg = new UMImage(activity, StringImgUrl);
            }
        } else {
            umImg = new UMImage(activity, R.mipmap.ic_launcher);
        }


        new ShareAction(activity)
                .setDisplayList(shareList)
                .withMedia(umImg)
                .setCallback(callgetBack)
                .open();
    }

    public static void shareInviteMiniApp(Activity activity, UMShareListener callgetBack, String invPhone) {
        // The phone number is embedded in the mini program path, so a blank one shows a toast and
        // stops before anything is built.
        if (PhoneTextUtils.isBlank(invPhone)) {
            PhoneSendHelper.showAppToast("");
            return;
        }

        UMImage image = new UMImage(activity, R.mipmap.img_banner_yaoqing);

        UMMin umMin = new UMMin("https://miniapp.example");
        umMin.setThumb(image);
        umMin.setTitle("快递员都在用的派件神器！一分钟电话通知500个用户取件");
        // For example, invPhone "123" gives pages/home/sendpage/sendpage?invphone=123&register=1;
        // the value is inserted without URL encoding.
        umMin.setPath("pages/home/sendpage/sendpage?invphone=" + invPhone + "&register=1");
        umMin.setUserName("");


        // setPlatform with share() sends directly to WeChat without showing a chooser.
        new ShareAction(activity)
                .withMedia(umMin)
                .setPlatform(SHARE_MEDIA.WEIXIN)
                .setCallback(callgetBack)
                .share();

    }

    /**
     * Builds the card from caller values. Title, path and userName are set unconditionally, desc
     * only when non-blank, and the thumbnail only when the Bitmap is non-null.
     */
    public static void shareMiniProgram(Activity activity, final String url, final Bitmap thumb, final String title, final String desc, final String minPath, final String miniProgramID, final ShareCallbackAdapter callback) {
        UMMin UMMinObj = new UMMin(url);

        if (null != thumb) {
            UMMinObj.setThumb(new UMImage(activity, thumb));
        }
        UMMinObj.setTitle(title);
        if (!PhoneTextUtils.isBlank(desc)) {
            UMMinObj.setDescription(desc);
        }
        UMMinObj.setPath(minPath);
        UMMinObj.setUserName(miniProgramID);

        if (null != callback) {
            // Tags the adapter so its callbacks can tell a mini program share from a web share.
            callback.setShareType("minipro");
        }

        new ShareAction(activity)
                .withMedia(UMMinObj)
                .setPlatform(SHARE_MEDIA.WEIXIN)
                .setCallback(callback)
                .share();

    }

    public static void shareRedPacket(Activity activity, UMShareListener callgetBack, String  invid, String userPhone, int rpBalce) {
        if (PhoneTextUtils.isBlank(userPhone)) {
            PhoneSendHelper.showAppToast("");
            return;
        }
        UMImage image = new UMImage(activity, R.mipmap.ic_share_miniapp_02);
        // scene joins invid and userPhone with a comma: "9" and "123" give
        // redbag/index/index?scene=9,123.
        String respath = "redbag/index/index?scene=" + invid + "," + userPhone;
        UMMin umMin = new UMMin("https://miniapp.example");
        // 小程序消息封面图片
        umMin.setThumb(image);
        // A balance of zero or less uses the fixed title. A positive balance, such as 5, is
        // formatted into the miniapp_hongbao_format string resource.
        if(rpBalce  <=0){
            umMin.setTitle("【速递通】兄弟，送你一个大红包");
        } else {
            umMin.setTitle(activity.getString(R.string.miniapp_hongbao_format, rpBalce));
        }

        umMin.setPath(respath);
        // 小程序原始id,在微信平台查询
        umMin.setUserName("");


        new ShareAction(activity)
                .withMedia(umMin)
                .setPlatform(SHARE_MEDIA.WEIXIN)
                .setCallback(callgetBack)
                .share();

    }

    public static void shareSalesMiniApp(Activity activity, UMShareListener callgetBack, String invPhone) {
        if (PhoneTextUtils.isBlank(invPhone)) {
            PhoneSendHelper.showAppToast("");
            return;
        }
        UMImage image = new UMImage(activity, R.mipmap.ic_share_miniapp);
        // Follows the same steps as shareInviteMiniApp but with fixed sales text. The scene is
        // invPhone followed by ",Android", so "123" gives scene=123,Android.
        UMMin umMin = new UMMin("https://miniapp.example");
        // 小程序消息封面图片
        umMin.setThumb(image);
        // 小程序消息title
        umMin.setTitle("【杀官方价】小老板分销，买到等于赚到~");
        // 小程序消息描述
        umMin.setDescription("新用户第一次购买送5元");
        //小程序页面路径
        umMin.setPath("pages/index/index?scene="+invPhone+",Android");
        // 小程序原始id,在微信平台查询
        umMin.setUserName("");

        new ShareAction(activity)
                .withMedia(umMin)
                .setPlatform(SHARE_MEDIA.WEIXIN)
                .setCallback(callgetBack)
                .share();

    }

    /**
     * Shows the red packet dialog and wires its views. Tapping the text or the image shares with
     * the same arguments and dismisses; tapping close only dismisses. The dialog is returned so
     * the caller can dismiss it as well.
     */
    public static androidx.appcompat.app.AlertDialog showRedPacketDialog(final Activity activity, final UMShareListener callgetBack, final String  invid, final String userPhone, final int rpBalce) {
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(activity);
        View dialogView = LayoutInflater.from(activity).inflate(R.layout.layout_redpacket_390, null);

        TextView txv_content = dialogView.findViewById(R.id.txv_content);
        // The balance fills the dailog_hongbao_format resource, and the same value is later passed
        // to shareRedPacket for the title.
        txv_content.setText(activity.getString(R.string.dailog_hongbao_format, rpBalce));

        builder.setView(dialogView);
        // show() creates the window, which is why getWindow() is called after it. A ColorDrawable
        // built with no argument has color 0, which makes the area around the custom layout
        // transparent.
        final androidx.appcompat.app.AlertDialog dialog = builder.show();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable());

        View.OnClickListener mClickListener_v = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // One listener serves all three views and chooses its action from the clicked
                // view's id.
                switch (v.getId()) {
                    case R.id.img_red_packet:
                    case R.id.txv_content:
                        ShareHelper.shareRedPacket(activity, callgetBack, invid, userPhone, rpBalce);
                        dialog.dismiss();
                        break;
                    case R.id.img_red_close:
                        dialog.dismiss();
                        break;
                }
            }
        };

        txv_content.setOnClickListener(mClickListener_v);
        dialogView.findViewById(R.id.img_red_packet).setOnClickListener(mClickListener_v);
        dialogView.findViewById(R.id.img_red_close).setOnClickListener(mClickListener_v);

        return dialog;
    }



    /**
     * Decodes StringImgUrl as a data URI without the blank or URL checks; decodeBase64Image
     * returns null for blank or comma-less input. href is sent as subject text, not as a link. The
     * listener is registered both in the listener list and as the callback.
     */
    public static void shareToThirdParty(Activity activity, String href, String StringImgUrl, UMShareListener callgetBack) {

        SHARE_MEDIA[] shareList = new SHARE_MEDIA[]{
                SHARE_MEDIA.QQ, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE};

        UMImage umImg = new UMImage(activity, decodeBase64Image(StringImgUrl));

        new ShareAction(activity).setDisplayList(shareList)
                .withSubject(href)
                .withMedia(umImg)
                .setListenerList(callgetBack).setCallback(callgetBack).open();
    }


    public static void shareMedia(Activity activity, UMShareListener callgetBack, String title, String desc, String href, String StringImgUrl) {

        SHARE_MEDIA[] shareList = new SHARE_MEDIA[]{
                SHARE_MEDIA.QQ, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE};

        UMImage umImg;
        if (!PhoneTextUtils.isBlank(StringImgUrl)) {
            if (StringImgUrl.startsWith("data")) {
                umImg = new UMImage(activity, decodeBase64Image(StringImgUrl));
            } else {
                umImg = new UMImage(activity, StringImgUrl);
            }
        } else {
            umImg = new UMImage(activity, R.mipmap.ic_launcher);
        }


        ShareAction action = new ShareAction(activity);

        // Subject and text are set whenever they are non-blank, even when a web card is attached
        // below, which differs from shareWebLink.
        if (!PhoneTextUtils.isBlank(title)) {
            action.withSubject(title);
        }
        if (!PhoneTextUtils.isBlank(desc)) {
            action.withText(desc);
        }

        if (!PhoneTextUtils.isBlank(href)) {

            UMWeb UMWebObj = new UMWeb(href);
            // The web card takes title and desc as given, whether blank or not.
            UMWebObj.setTitle(title);
            UMWebObj.setThumb(umImg);
            UMWebObj.setDescription(desc);

            action.withMedia(UMWebObj);
        } else {
            action.withMedia(umImg);
        }


        // Only setListenerList registers the listener here; no setCallback call is made, unlike
        // the other chooser shares.
        action.setDisplayList(shareList).setListenerList(callgetBack).open();
    }

    /**
     * 对 base64 编码的图片进行解码，取逗号后的数据部分
     */
    public static Bitmap decodeBase64Image(String base64Data) {
        Bitmap bitmap = null;
        // Null or empty input skips decoding and returns null.
        if (base64Data != null && !base64Data.isEmpty()) {
            try {
                // Newlines are removed so that a line-wrapped payload becomes one string before
                // splitting.
                String base = base64Data.replaceAll("\n", "");
                // The data URI header sits before the first comma, so "data:image/png;base64,AAAA"
                // splits into the header and "AAAA", and only index 1 is decoded. Input without a
                // comma throws ArrayIndexOutOfBoundsException, which is caught and gives null.
                // decodeByteArray also returns null when the bytes are not an image.
                String[] baseArr = base.split(",");
                byte[] bArray = Base64.decode(baseArr[1], Base64.DEFAULT);
                bitmap = BitmapFactory.decodeByteArray(bArray, 0, bArray.length);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        return bitmap;
    }



    public static void shareWebpageFromJson(final Activity activity, final ShareCallbackAdapter callbackAdapter, String data) {
        if(PhoneTextUtils.isBlank(data)){
            PhoneSendHelper.showAppToast("");
            return;
        }

        try {
            // Reads the keys webpageUrl, title, description and imageUrl, and a missing key reads
            // as null. Malformed JSON throws and is caught below, so nothing is shared.
            JSONObject jsonParas = JSON.parseObject(data);
            final String url = jsonParas.getString("webpageUrl");
            final String title = jsonParas.getString("title");
            final String desc = jsonParas.getString("description");
            final String StringImgUrl = jsonParas.getString("imageUrl");

            // runOnUiThread makes shareLink run on the UI thread, whichever thread calls this
            // method.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    shareLink(activity, url, StringImgUrl, title, desc, callbackAdapter);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public static void shareMiniAppFromJson(final Activity activity, final ShareCallbackAdapter callbackAdapter, final String data) {
        if (PhoneTextUtils.isBlank(data)) {
            PhoneSendHelper.showAppToast("");
            return;
        }


        try {
            JSONObject jsonParas = JSON.parseObject(data);

            final String url = jsonParas.getString("url");
            final String title = jsonParas.getString("title");
            final String desc = jsonParas.getString("description");
            final String thumbUrl = jsonParas.getString("thumbimageUrl");
            final String hdimageUrl = jsonParas.getString("hdimageUrl");
            final String minPath = jsonParas.getString("path");
            final String userName = jsonParas.getString("userName");

            // A thumbnail URL starts an asynchronous load. Without one, the share runs at once on
            // the calling thread.
            if (!PhoneTextUtils.isBlank(thumbUrl)) {

                // 先在后台线程同步加载缩略图，再回到界面线程分享
                Observable.create(new ObservableOnSubscribe<Bitmap>() {

                    @Override
                    public void subscribe(ObservableEmitter<Bitmap> emitter) throws Exception {
                        // Picasso's get() blocks until the image loads, which is why the source
                        // subscribes on the IO scheduler. Memory and network caching are both
                        // disabled, and the tag lets pending loads be cancelled together.
                        emitter.onNext(Picasso.get().load(thumbUrl).priority(Picasso.Priority.HIGH).tag("SHARE_MINAPP")
                                .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE).networkPolicy(NetworkPolicy.NO_CACHE, NetworkPolicy.NO_STORE).get());

                    }
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<Bitmap>() {

                    @Override
                    public void onNext(Bitmap bitmap) {
                        // Results arrive on the main thread, and a successful load shares with the
                        // loaded bitmap.
                        shareMiniProgramWithThumb(activity, url, bitmap, title, desc, minPath, userName, callbackAdapter);
                        this.dispose();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // A failed load still shares, only without a thumbnail.
                        shareMiniProgramWithThumb(activity, url, null, title, desc, minPath, userName, callbackAdapter);
                        this.dispose();
                    }

                    @Override
                    public void onComplete() {
                        this.dispose();
                    }
                });
            } else {
                shareMiniProgramWithThumb(activity, url, null, title, desc, minPath, userName, callbackAdapter);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
