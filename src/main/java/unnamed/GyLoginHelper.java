/*
 * Wraps the GYManager one-tap login SDK. init2 configures and initializes the singleton, and
 * preLogin and preLoginWithCallback run a pre-login with a 15000 timeout. buildThemeConfig and
 * addCustomButtons describe the authorization page's look and extra views, launchLogin opens
 * MyELoginActivityFullscreen, and release frees the singleton's resources. The static fields are
 * shared state: launchLogin stores loginCallback, and receiver is public for other code to set.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.cmic.sso.sdk.AuthRegisterViewConfig;
import com.cmic.sso.sdk.utils.rglistener.CustomInterface;
import com.g.gysdk.GYManager;
import com.g.gysdk.GYResponse;
import com.g.gysdk.GyCallBack;
import com.g.gysdk.GyConfig;
import com.g.gysdk.cta.ELoginThemeConfig;
import com.alvilix.lib.gyloginlib.GYReceiver;
import com.alvilix.lib.gyloginlib.MyELoginActivityFullscreen;

/**
 * 个验一键登录的初始化、预登录及授权页配置
 */
public class GyLoginHelper {

	/**
	 * Public and static, and never assigned inside this class.
	 */
	public static GYReceiver receiver;
	public static final String TAG ="CSpeaker-GY";
	/**
	 * Static, so the last callback passed to launchLogin stays reachable until the next launch
	 * replaces it.
	 */
	public static SlideVerifyBase loginCallback;

	/**
	 * Multiplies by the screen density and adds 0.5 before truncating, which rounds to the nearest
	 * pixel. For example, 71 dp at density 1.5 gives 106.5 + 0.5 = 107. Negative input truncates
	 * toward zero, so the rounding only holds for values that are zero or greater.
	 */
	public static int dpToPx(Context context, float dpValue) {
		float scale = context.getResources().getDisplayMetrics().density;
		return (int) (dpValue * scale + 0.5f);
	}

	/**
	 * 打开自定义授权页
	 */
	public static void launchLogin(final Activity activity, SlideVerifyBase callback) {
		// Stored before the activity starts, and each later launch overwrites it, so only the most
		// recent callback is kept.
		loginCallback = callback;
		//进入自定义授权页
		Intent mEIntent = new Intent(activity, MyELoginActivityFullscreen.class);
		// With FLAG_ACTIVITY_NEW_TASK, the login screen starts in the task that matches its
		// affinity rather than always on top of the caller's task.
		mEIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		activity.startActivity(mEIntent);
	}
	/**授权页主题配置*/
	public static ELoginThemeConfig buildThemeConfig() {
		// Images and icons are given as resource names in strings, not R ids, and the SDK resolves
		// them. A renamed drawable therefore isn't caught at compile time.
		ELoginThemeConfig.Builder builder = new ELoginThemeConfig.Builder();
		builder
				//设置授权页背景图片
				.setAuthBGImgPath("login_bg")
				//设置授权页状态栏颜色及字体
				.setStatusBar(Color.WHITE, Color.WHITE, true)
				//设置授权页导航栏，背景，是否隐藏，是否设置为悬浮状态
				.setAuthNavLayout(Color.WHITE, 49, true, false)
				//设置授权页导航栏title，
				// title的内容，标题文字颜色，文字大小，是否隐藏，分割线文字内容，分割线文字颜色、大小
				.setAuthNavTextView("一键登录", Color.BLACK, 17, false, "服务条款", Color.BLACK, 17)
				//设置授权页导航栏title的字体
				.setAuthNavTextViewTypeface(Typeface.DEFAULT_BOLD, Typeface.DEFAULT_BOLD)
				//设置授权页导航栏返回按钮，设置按钮图标，长宽，是否隐藏，左侧margin
				.setAuthNavReturnImgView("gy_left_black", 24, 24, false, 12)
				//设置授权页logo，logo图片名称，长宽，是否隐藏，上边距，下边距，左右边距
				.setLogoImgView("ic_launcher", 71, 71, false, 125, 0, 0)
				//设置授权页手机号，手机号的文字颜色，大小，上边距，下边距，左右边距
				.setNumberView(Color.BLACK, 24, 200, 0, 0)
				//设置授权页手机号的字体设置
				.setNumberViewTypeface(Typeface.defaultFromStyle(Typeface.ITALIC))
				//设置授权页切换账号，文字内容，颜色，大小，是否隐藏，上边距，下边距，左右边距
				.setSwitchView("切换账号", 0xFF3973FF, 14, true, 249, 0, 0)
				//设置授权页切换账号的字体类型
				.setSwitchViewTypeface(Typeface.DEFAULT)
				//设置授权页登录按钮样式，图片名称，宽度，高度，上边距，下边距，左右边距
				.setLogBtnLayout("login_btn_normal", 268, 36, 324, 0, 0)
				//设置授权页登录按钮的文字颜色，文字大小
				.setLogBtnTextView("一键登录", Color.WHITE, 15)
				//设置授权页品牌，文字颜色，大小，上边距，下边距，左右边距
				.setSloganView(0xFFA8A8A8, 10, 382, 0, 0)
				//设置授权页品牌的字体设置
				.setSloganViewTypeface(Typeface.defaultFromStyle(Typeface.ITALIC))
				//设置授权页隐私勾选框，宽度，上边距，下边距，左右边距
				.setPrivacyLayout(256, 0, 18, 0)
				//设置授权页隐私勾选框图片，未选中的图片名称，选中的图片名称，勾选状态，宽度，高度
				.setPrivacyCheckBox("login_unchecked", "login_checked", false, 9, 9)
				//设置授权页协议文字颜色，协议名称颜色，文字大小
				.setPrivacyClauseView(0xFFA8A8A8, 0xFF3973FF, 10)
				//设置授权页协议文字及分隔符
				.setPrivacyTextView("登录即认可", "和", "、", "并使\u2f64用本机号码登录")
				//设置隐私协议的文字字体类型
				.setPrivacyClauseViewTypeface(Typeface.defaultFromStyle(Typeface.ITALIC), Typeface.DEFAULT_BOLD)
				//设置当隐私协议没有点击时，弹出警告，显示信息
				.setPrivacyUnCheckedToastText("请同意服务条款")
		;
		// Only builds and returns the theme; nothing is passed to GYManager here, so the caller
		// must hand the result to the SDK.
		return builder.build();
	}

	/**
	 * SDK初始化
	 * @param application application
	 */
	public static void init2(Application application) {
		//非必要设置，debug模式下，会输出日志
		GYManager.getInstance().setDebug(true);
		//非必要设置，设置渠道，一般用于多渠道打包的时候
		GYManager.getInstance().setChannel("setChannelByInterface");

		//核心设置
		GYManager.getInstance().init(GyConfig.with(application.getApplicationContext())
				.build());
	}

	/**
	 * Starts a pre-login with a 15000 timeout. Neither outcome is reported to the caller, so use
	 * preLoginWithCallback when the result matters.
	 */
	public static void preLogin(){
		GYManager.getInstance().ePreLogin(15000, new GyCallBack() {
			@Override
			public void onSuccess(GYResponse gyResponse) {
				new StringBuilder().append("提前预登录成功:").append(gyResponse);
			}

			@Override
			public void onFailed(GYResponse gyResponse) {
				new StringBuilder().append("提前预登录失败:").append(gyResponse);
			}
		});
	}

	/**
	 * Runs the same pre-login but forwards the outcome: success passes getGyuid() and failure
	 * passes getMsg(). A null callback is allowed and only skips the reporting.
	 */
	public static void preLoginWithCallback(StringResultCallback callback){
		GYManager.getInstance().ePreLogin(15000, new GyCallBack() {
			@Override
			public void onSuccess(GYResponse gyResponse) {
				new StringBuilder().append("提前预登录成功:").append(gyResponse);
				if (callback != null) {
					callback.onSuccess(gyResponse.getGyuid());
				}
			}

			@Override
			public void onFailed(GYResponse gyResponse) {
				new StringBuilder().append("提前预登录失败:").append(gyResponse);
				if (callback != null) {
					callback.onFailure(gyResponse.getMsg());
				}
			}
		});
	}

	/**
	 * Builds two transparent buttons and registers them with the SDK under the keys "title_button"
	 * and "text_button". Both click handlers are empty, so tapping either does nothing in this
	 * code.
	 */
	public static void addCustomButtons(Context context) {
		Button titleBtn = new Button(context);
		titleBtn.setText("其他");
		titleBtn.setTextColor(Color.BLACK);
		titleBtn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
		titleBtn.setBackgroundColor(Color.TRANSPARENT);
		RelativeLayout.LayoutParams titleBtnLp = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		// Pins the title button to the right edge of its container.
		titleBtnLp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
		titleBtn.setLayoutParams(titleBtnLp);

		Button textBtn = new Button(context);
		textBtn.setText("其他方式登录");
		textBtn.setTextColor(0xFF3A404C);
		textBtn.setBackgroundColor(Color.TRANSPARENT);
		textBtn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);

		RelativeLayout.LayoutParams textLp = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		textLp.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);

		// Converts the 400 dp top margin to pixels so the spacing scales with density; at density
		// 3.0 the margin is 1200 px.
		int dpValue = dpToPx(context, 400);
		textLp.setMargins(0, dpValue, 0, 0);

		textBtn.setLayoutParams(textLp);

		// 注册自定义控件
		GYManager.getInstance().addRegisterViewConfig("title_button", new AuthRegisterViewConfig.Builder()
				.setView(titleBtn)
				.setRootViewId(1)
				.setCustomInterface(new CustomInterface() {
					@Override
					public void onClick(Context context) {
					}
				}).build());


		// Uses root view id 0, while the title button uses 1, so the two buttons are placed in
		// different containers as AuthRegisterViewConfig interprets those ids.
		GYManager.getInstance().addRegisterViewConfig("text_button", new AuthRegisterViewConfig.Builder()
				.setView(textBtn)
				.setRootViewId(0)
				.setCustomInterface(new CustomInterface() {
					@Override
					public void onClick(Context context) {
					}
				}).build());

	}

	/**
	 * The application parameter is ignored; releaseAll acts on the GYManager singleton.
	 */
	public static void release(Application application) {
		GYManager.getInstance().releaseAll();
	}

}
