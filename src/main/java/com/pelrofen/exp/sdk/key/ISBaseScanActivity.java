/*
 * Runs a full-screen back-camera preview with a framed scan area and passes preview frames, one at
 * a time, to recognizeCard on a background thread, together with the frame's scan-area bounds.
 * onResume opens the camera, sets the display rotation and asks for one preview frame;
 * onPreviewFrame starts DetectThread2 on the first frame and queues each frame for it. The thread
 * computes the area with getPositionWithArea under the activity's lock, calls recognizeCard, and
 * asks for the next frame only while that returns 0. CameraPreviewView picks a preview size in
 * onMeasure and applies it in surfaceChanged, and ScanOverlayView draws the mask and corner marks
 * around the same rectangle that getPositionWithArea computes. Intent extras read in onCreate set
 * the colours, the scan-area geometry, autofocus and layout options, and the camera is released in
 * onPause.
 */
package com.pelrofen.exp.sdk.key;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ImageFormat;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.Gravity;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ArrayBlockingQueue;

import unnamed.DensityUtils;

/**
 * Subclasses supply recognizeCard and may hook updatePreviewUI; the rest of the camera, layout and
 * threading flow is handled here.
 */
public class ISBaseScanActivity extends Activity implements Camera.PreviewCallback {
	/**
	 * Intent extra keys read once in onCreate; an absent extra keeps the field's current or given
	 * default.
	 */
	public final static String EXTRA_KEY_ORIENTATION = "EXTRA_KEY_ORIENTATION";

	public final static String EXTRA_KEY_COLOR_MATCH = "EXTRA_KEY_COLOR_MATCH";

	public final static String EXTRA_KEY_COLOR_NORMAL = "EXTRA_KEY_COLOR_NORMAL";

	public final static String EXTRA_KEY_COLOR_CLIP = "EXTRA_KEY_COLOR_CLIP";

	public final static String EXTRA_KEY_SHOW_CLOSE = "EXTRA_KEY_SHOW_CLOSE";

	public final static String EXTRA_KEY_PREVIEW_HEIGHT = "EXTRA_KEY_PREVIEW_HEIGHT";

	public final static String EXTRA_KEY_PREVIEW_MATCH_TOP = "EXTRA_KEY_PREVIEW_MATCH_TOP";

	public final static String EXTRA_KEY_PREVIEW_MATCH_LEFT = "EXTRA_KEY_PREVIEW_MATCH_LEFT";

	public final static String EXTRA_KEY_BOOL_CONTIUE_AUTOFOCUS = "EXTRA_KEY_BOOL_CONTIUE_AUTOFOCUS";

	public final static String EXTRA_KEY_BOOL_ALL_SCREEN = "EXTRA_KEY_BOOL_ALL_SCREEN";

	public final static String EXTRA_KEY_APP_KEY = "EXTRA_KEY_APP_KEY";

	/**
	 * onCreate compares the orientation extra only against ORIENTATION_HORIZONTAL; any other
	 * value, or none, sets horizontal to false.
	 */
	public final static String ORIENTATION_HORIZONTAL = "ORIENTATION_HORIZONTAL";

	public final static String ORIENTATION_VERTICAL = "ORIENTATION_VERTICAL";

	/**
	 * When true, or before a preview size is known, onLayout lets the surface fill the view
	 * instead of fitting it to the preview's aspect ratio.
	 */
	private boolean allScreen = true;

	/**
	 * When true, surfaceChanged calls focusOnCenter and onPreviewFrame does not schedule handler
	 * message 100.
	 */
	private boolean continueAutoFocus = false;

	private boolean pendingFlag = false;

	boolean ready = false;

	/**
	 * Chooses which branch of onCreate places the hint text and the close and flash buttons.
	 */
	private boolean horizontal = true;

	/**
	 * ARGB colours: colorNormal strokes the corner marks and colorClip fills everything outside
	 * the scan frame.
	 */
	private int colorNormal = 0xff2a7df3;

	private int colorMatch = 0xff01d2ff;

	private int colorClip = 0xaa000000;

	private String orientationExtra = null;

	/**
	 * Set at the end of onResume and cleared in surfaceDestroyed; if it is still set at the next
	 * onResume, the surface survived, so the surface callbacks are replayed by hand to attach the
	 * new camera.
	 */
	boolean resumed = false;

	private int cameraCount = 0;

	/**
	 * Opened in onResume and released and set to null in onPause, so the static helpers check it
	 * for null.
	 */
	Camera camera;

	Handler handler = new ScanHandler(this);

	/**
	 * Scan-area lengths that are always passed through DensityUtils.dp2px before use;
	 * previewHeight is the band's thickness, the other two are its top offset and side inset.
	 */
	private float previewHeight = 50;

	private float previewMatchTop = 180;

	private float previewMatchLeft = 60;

	/**
	 * Selects, in getPositionWithArea and onDraw, between the full-width band below the top offset
	 * and the centred band of fixed height.
	 */
	boolean vertical = true;

	private RelativeLayout rootLayout;

	private TextView hintView;

	/**
	 * Index of the first back-facing camera found in onCreate; stays 0 when none is found.
	 */
	private int backCameraId;

	/**
	 * Created and started on the first preview frame, then kept until onDestroy stops it.
	 */
	private DetectThread2 detectThread;

	/**
	 * Builds a square focus area as wide as the surface, centred horizontally and on the scan
	 * band's vertical middle, and maps it from surface pixels to the camera's -1000..1000 space.
	 * With a 1080x1920 surface and dp2px giving 540 and 150, the centre y is 615, the square runs
	 * from y 75 to 1155, and the result is left -1000, top -922, right 1000, bottom 203. The
	 * surface must be laid out, since a width or height of 0 makes the integer divisions throw
	 * ArithmeticException.
	 */
	public static void focusOnCenter(final ISBaseScanActivity app) {
		int w = app.previewView.surfaceView.getWidth() / 2;
		int h = DensityUtils.dp2px(app, app.previewMatchTop)
				+ DensityUtils.dp2px(app, app.previewHeight) / 2;
		int l = w - app.previewView.surfaceView.getWidth() / 2;
		int t = h - app.previewView.surfaceView.getWidth() / 2;
		int r = w + app.previewView.surfaceView.getWidth() / 2;
		int b = h + app.previewView.surfaceView.getWidth() / 2;
		int left = l * 2000 / app.previewView.surfaceView.getWidth() - 1000;
		int top = t * 2000 / app.previewView.surfaceView.getHeight() - 1000;
		int right = r * 2000 / app.previewView.surfaceView.getWidth() - 1000;
		int bottom = b * 2000 / app.previewView.surfaceView.getHeight() - 1000;

		// The square can reach past the surface, so each edge is clamped to the range that
		// Camera.Area accepts.
		if (left < -1000) {
			left = -1000;
		}
		if (top < -1000) {
			top = -1000;
		}
		if (right > 1000) {
			right = 1000;
		}
		if (bottom > 1000) {
			bottom = 1000;
		}
		Rect rect = new Rect(left, top, right, bottom);
		if (app.camera != null) {
			Camera.Parameters pms = app.camera.getParameters();
			List<String> flashFocus = pms.getSupportedFocusModes();

			// Prefers continuous-picture focus, then fixed, then infinity, and otherwise takes the
			// first mode the camera lists.
			if (flashFocus.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
				pms.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
			} else if (flashFocus.contains(Camera.Parameters.FOCUS_MODE_FIXED)) {
				pms.setFocusMode(Camera.Parameters.FOCUS_MODE_FIXED);
			} else if (flashFocus.contains(Camera.Parameters.FOCUS_MODE_INFINITY)) {
				pms.setFocusMode(Camera.Parameters.FOCUS_MODE_INFINITY);
			} else {
				pms.setFocusMode(flashFocus.get(0));
			}
			// Any running autofocus is cancelled before the new mode and area are applied.
			app.camera.cancelAutoFocus();
			// A focus area is set only when the device reports support for at least one; the
			// single area gets the highest weight, 1000.
			if (pms.getMaxNumFocusAreas() > 0) {
				List<Camera.Area> areas = new ArrayList<Camera.Area>();
				areas.add(new Camera.Area(rect, 1000));
				pms.setFocusAreas(areas);
			}
			app.camera.setParameters(pms);
		}
	}

	/**
	 * Computes the scan rectangle inside a newWidth x newHeight area, stores it in border as top,
	 * left, bottom, right truncated to ints, and returns the same edges as boxed Floats. It is
	 * synchronized because onDraw and DetectThread2 both write border; the thread clones it inside
	 * the same lock. Example: with scale and scaleH 1 and dp2px giving 180, 540 and 150 for left
	 * inset, top and band height, a 720-wide area gives left 180, right 540, top 540, bottom 690.
	 */
	public synchronized Map getPositionWithArea(int newWidth, int newHeight, float scale,
			float scaleH) {
		float areaH = DensityUtils.dp2px(this, previewHeight) * scaleH;
		Map map = new HashMap();
		float left = 0;
		float right = 0;
		float top = 0;
		float bottom = 0;
		// Vertical band: left and right are inset by the same amount, so the band is centred
		// horizontally whatever the width.
		if (vertical) {
			float areaL = DensityUtils.dp2px(this, previewMatchLeft);
			float areaT = DensityUtils.dp2px(this, previewMatchTop);

			left = areaL * scale;
			right = newWidth - left;
			top = areaT * scaleH;
			bottom = top + areaH;
		} else {
			float areaW = DensityUtils.dp2px(this, previewHeight) * scale;
			left = (newWidth - areaW) / 2;
			right = newWidth - left;
			top = (newHeight - 1000 * scaleH) / 2;
			bottom = newHeight - top;
		}
		border[0] = (int) top;
		border[1] = (int) left;
		border[2] = (int) bottom;
		border[3] = (int) right;
		StringBuilder sb = new StringBuilder();
		sb.append("newWidth:");
		sb.append(newWidth);
		sb.append("newHeight:");
		sb.append(newHeight);
		sb.append("scale:");
		sb.append(scale);
		sb.append(",scaleH:");
		sb.append(scaleH);
		sb.append(",border：");
		sb.append(Arrays.toString(border));
		map.put("left", left);
		map.put("right", right);
		map.put("top", top);
		map.put("bottom", bottom);
		return map;

	}

	/**
	 * A null list counts as unsupported rather than throwing.
	 */
	public boolean isSupported(String value, List supported) {
		return supported == null ? false : supported.indexOf(value) >= 0;
	}

	/**
	 * Draws the dimmed mask outside the scan frame, the corner marks on it and a thin guide line
	 * through its middle, with the frame placed by getPositionWithArea in view coordinates.
	 */
	public final class ScanOverlayView extends View {
		private Path framePath = new Path();
		private RectF frameRect = new RectF();
		private float cornerRadius = 12;
		/**
		 * Corner mark length in raw pixels; unlike the stroke width it is never multiplied by
		 * density.
		 */
		private float cornerLength = 20 * 2;
		private float strokeWidth = cornerLength / 5;
		private Paint strokePaint;
		private Paint maskPaint;
		private ISBaseScanActivity app;

		public ScanOverlayView(Context context) {
			super(context);
			app = ISBaseScanActivity.this;
			strokePaint = new Paint();
			strokePaint.setStyle(Paint.Style.STROKE);
			strokePaint.setAntiAlias(true);
			cornerRadius *= getResources().getDisplayMetrics().density;
			strokePaint.setTextSize(16 * getResources().getDisplayMetrics().density);
			// The mask is drawn with a path clip, and the view is put on a software layer before
			// any drawing happens.
			setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			maskPaint = new Paint();
			maskPaint.setColor(0xffeeeeee);
			maskPaint.setAntiAlias(true);
			strokeWidth = 4 * getResources().getDisplayMetrics().density;
		}

		@Override
		public final void onSizeChanged(int w, int h, int oldw, int oldh) {
			super.onSizeChanged(w, h, oldw, oldh);
		}

		/**
		 * Copied from the camera preview size in surfaceChanged; until then both are 0, and the
		 * float divisions in onDraw give infinity.
		 */
		int previewWidth, previewHeight;

		@Override
		public final void onDraw(Canvas canvas) {
			// the view shows the rotated preview, so its width maps to the preview height
			float scale = getWidth() / (float) previewHeight;
			// The view's height maps to the preview's width for the same reason that the width
			// maps to its height.
			float scaleH = getHeight() / (float) previewWidth;
			setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			cornerRadius = 0;
			strokeWidth = 4 * getResources().getDisplayMetrics().density;

			float l = 0;
			float r = 0;
			float t = 0;
			float b = 0;

			// Each lookup calls getPositionWithArea again, which also overwrites border with view
			// coordinates; DetectThread2 therefore recomputes border from frame sizes before it
			// reads it.
			l = (Float) getPositionWithArea(getWidth(), getHeight(), scale,
					scaleH).get("left");
			r = (Float) getPositionWithArea(getWidth(), getHeight(), scale,
					scaleH).get("right");
			t = (Float) getPositionWithArea(getWidth(), getHeight(), scale,
					scaleH).get("top");
			b = (Float) getPositionWithArea(getWidth(), getHeight(), scale,
					scaleH).get("bottom");

			framePath.reset();
			frameRect.set(l, t, r, b);
			framePath.addRoundRect(frameRect, cornerRadius, cornerRadius,
					Path.Direction.CW);
			canvas.save();
			// Clipping out the frame path makes drawColor fill only the area around the frame with
			// colorClip.
			canvas.clipPath(framePath, Region.Op.DIFFERENCE);
			canvas.drawColor(colorClip);
			canvas.drawRoundRect(frameRect, cornerRadius, cornerRadius,
					strokePaint);
			canvas.restore();
			strokePaint.setColor(colorNormal);

			strokePaint.setStrokeWidth(strokeWidth);
			// Lines are offset by half the stroke so the stroke's outer edge lies on the frame
			// edge. At density 3 the stroke is 12 px, so the top-left horizontal mark runs from
			// left to left+46 at top+6.
			float centerStart = strokeWidth / 2, centerLength = cornerLength;

			// paintCorner the left top corner
			canvas.drawLine(frameRect.left, frameRect.top + centerStart,
					frameRect.left + centerLength + centerStart, frameRect.top
							+ centerStart, strokePaint);
			canvas.drawLine(frameRect.left + centerStart, frameRect.top
							+ centerStart, frameRect.left + centerStart,
					frameRect.top + centerLength + centerStart, strokePaint);

			// paintCorner the right top corner

			canvas.drawLine(frameRect.right - centerLength - centerStart,
					frameRect.top + centerStart, frameRect.right, frameRect.top
							+ centerStart, strokePaint);
			canvas.drawLine(frameRect.right - centerStart, frameRect.top
							+ centerStart, frameRect.right - centerStart,
					frameRect.top + centerLength + centerStart, strokePaint);

			// paintCorner the bottom right corner

			canvas.drawLine(frameRect.right - centerLength - centerStart,
					frameRect.bottom - centerStart, frameRect.right,
					frameRect.bottom - centerStart, strokePaint);
			canvas.drawLine(frameRect.right - centerStart, frameRect.bottom
							- centerLength - centerStart, frameRect.right
							- centerStart, frameRect.bottom - centerStart,
					strokePaint);

			// Bottom-left corner, the mirror of the top-left pair about the frame's horizontal
			// centre.
			canvas.drawLine(frameRect.left, frameRect.bottom - centerStart,
					frameRect.left + centerLength + centerStart,
					frameRect.bottom - centerStart, strokePaint);
			canvas.drawLine(frameRect.left + centerStart, frameRect.bottom
							- centerLength - centerStart, frameRect.left
							+ centerStart, frameRect.bottom - centerStart,
					strokePaint);


			l = (Float) getPositionWithArea(getWidth(), getHeight(), scale,
					scaleH).get("left");
			r = (Float) getPositionWithArea(getWidth(), getHeight(), scale,
					scaleH).get("right");
			t = (Float) getPositionWithArea(getWidth(), getHeight(), scale,
					scaleH).get("top");
			b = (Float) getPositionWithArea(getWidth(), getHeight(), scale,
					scaleH).get("bottom");
			// A one-pixel guide line, drawn across the band's middle along its long direction.
			strokePaint.setColor(0xfff6b26b);
			strokePaint.setStrokeWidth(1);
			if (vertical) {
				canvas.drawLine(l, t + (b - t) / 2, r, t + (b - t) / 2,
						strokePaint);
			} else {
				canvas.drawLine(l + (r - l) / 2, t, l + (r - l) / 2, b,
						strokePaint);
			}
		}
	}

	/**
	 * Display density, stored by the CameraPreviewView constructor and used to place the hint
	 * views.
	 */
	private float scale = 2;

	private TextView topHint = null;

	private TextView bottomHint = null;

	/**
	 * Single consumer of preview frames. Its queue holds at most one frame, and a one-byte array
	 * is the stop signal.
	 */
	public final class DetectThread2 extends Thread {
		private ArrayBlockingQueue frameQueue = new ArrayBlockingQueue(1);

		private int frameWidth;

		private int frameHeight;

		private ISBaseScanActivity app;

		public DetectThread2() {
			app = ISBaseScanActivity.this;
		}

		/**
		 * Clearing first leaves room in the one-slot queue, so the stop array can be queued behind
		 * no waiting frame.
		 */
		public final void stopRecognition() {
			this.frameQueue.clear();
			offerFrame(new byte[1], -1, -1);
		}

		@Override
		public final void run() {
			try {
				while (true) {
					// Blocks until a frame or the stop array arrives; an interrupt ends the thread
					// through the catch below.
					byte[] buffer = (byte[]) this.frameQueue.take();

					// Only the stop array has length 1; real preview frames are far larger.
					if (buffer.length == 1) {
						return;
					}
					// updates border for the current frame size
					int[] frameBorder;
					// Locking the activity keeps onDraw from rewriting border between the
					// recompute and the clone. The frame's height is passed as the width, matching
					// the rotated view that onDraw uses.
					synchronized (app) {
						app.getPositionWithArea(this.frameHeight, this.frameWidth, 1, 1);
						frameBorder = app.border.clone();
					}
					int ret = app.recognizeCard(buffer, this.frameWidth,
							this.frameHeight, frameBorder);    //发送处理函数

					// Any non-zero result ends the thread, and since no new frame is requested, no
					// more frames arrive.
					if (ret != 0) {
						return;
					}

					// Preview frames come one at a time, so the next one is requested only after
					// this one is processed.
					requestPreviewCallback(app);
				}
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}

		public final void offerFrame(byte[] data, int previewWidth,
				int previewHeight) {
			StringBuilder sb = new StringBuilder();
			sb.append("xxx adddetect ");
			sb.append(previewWidth);
			sb.append(" ");
			sb.append(previewHeight);
			// The stop signal passes -1 sizes, so only positive sizes replace the stored frame
			// dimensions.
			if (previewWidth > 0) {
				this.frameWidth = previewWidth;
				this.frameHeight = previewHeight;
			}
			// offer drops the frame if the queue already holds one, since its capacity is one.
			this.frameQueue.offer(data);
		}
	}

	/**
	 * Receives one frame with params holding the scan area as top, left, bottom, right; returning
	 * 0 keeps frames coming, and any other value stops DetectThread2.
	 */
	public int recognizeCard(byte[] data, int with, int height, int[] params) {
		return 0;
	};

	/**
	 * Scan-area edges as top, left, bottom, right; written by getPositionWithArea and read by
	 * DetectThread2, both under the activity's lock.
	 */
	int[] border = new int[4];

	/**
	 * Hosts the camera surface and the overlay and positions them. Children are added as surface,
	 * overlay, top hint, bottom hint, and onLayout finds the first two by index.
	 */
	public final class CameraPreviewView extends ViewGroup implements
			SurfaceHolder.Callback {
		private Camera camera;

		private List supportedSizes;

		private ISBaseScanActivity app;

		SurfaceHolder holder;

		private Camera.Size previewSize;

		SurfaceView surfaceView;

		private ScanOverlayView overlay;

		public CameraPreviewView(Context context) {
			super(context);

			app = ISBaseScanActivity.this;
			// The density is stored before the hints are built, because onLayout reads it to place
			// them.
			setScale(ISBaseScanActivity.this, getResources()
					.getDisplayMetrics().density);
			surfaceView = new SurfaceView(context);
			addView(surfaceView);
			overlay = new ScanOverlayView(context);
			addView(overlay);
			setTopHint(ISBaseScanActivity.this, new TextView(
					ISBaseScanActivity.this));
			getTopHint(ISBaseScanActivity.this).setGravity(Gravity.CENTER);

			getTopHint(ISBaseScanActivity.this).setText("");
			getTopHint(ISBaseScanActivity.this).setTextSize(12);
			getTopHint(ISBaseScanActivity.this).setTextColor(0xffffff00);
			addView(getTopHint(ISBaseScanActivity.this));

			setBottomHint(ISBaseScanActivity.this, new TextView(
					ISBaseScanActivity.this));
			getBottomHint(ISBaseScanActivity.this).setGravity(Gravity.CENTER);

			getBottomHint(ISBaseScanActivity.this).setText("");
			getBottomHint(ISBaseScanActivity.this).setTextColor(0xffff0000);
			getBottomHint(ISBaseScanActivity.this).setTextSize(18);
			addView(getBottomHint(ISBaseScanActivity.this));

			holder = surfaceView.getHolder();
			holder.addCallback(this);
		}

		/**
		 * Caches the camera's preview sizes and requests a layout so onMeasure can choose a size;
		 * passing null leaves the earlier list in place.
		 */
		public final void setCamera(Camera camera) {
			this.camera = camera;
			if (camera != null) {
				try {
					supportedSizes = camera.getParameters()
							.getSupportedPreviewSizes();
					requestLayout();
				} catch (Exception ex) {
					ex.printStackTrace();
				}
			}
		}

		@Override
		public final void onLayout(boolean changed, int l, int t, int r,
				int b) {
			if (changed && getChildCount() > 0) {
				View v = getChildAt(0);

				int width = r - l;
				int height = b - t;
				int previewWidth = width;
				int previewHeight = height;

				// Camera preview sizes are landscape, so for the portrait layout the size's height
				// becomes the width and its width the height.
				if (isAllScreen(app) || previewSize == null) {
					previewWidth = width;
					previewHeight = height;
				} else {
					previewWidth = previewSize.height;
					previewHeight = previewSize.width;
				}

				// Fits the surface inside the view at the preview's aspect ratio, centred on the
				// long side. Example: a 1080x2160 view with a 1280x720 preview compares 1382400
				// with 1555200, takes the else branch and gets a 1920-high surface from y 120 to
				// 2040.
				if (width * previewHeight > height * previewWidth) {
					final int scaledChildWidth = previewWidth * height
							/ previewHeight;
					v.layout((width - scaledChildWidth) / 2, 0,
							(width + scaledChildWidth) / 2, height);
					overlay.layout((width - scaledChildWidth) / 2, 0,
							(width + scaledChildWidth) / 2, height);
				} else {
					final int scaledChildHeight = previewHeight * width
							/ previewWidth;
					v.layout(0, (height - scaledChildHeight) / 2, width,
							(height + scaledChildHeight) / 2);
					overlay.layout(0, (height - scaledChildHeight) / 2, width,
							(height + scaledChildHeight) / 2);

				}
				// Child 1 is the overlay, which is laid out again over the full bounds and
				// replaces the fitted bounds set just above.
				v = getChildAt(1);
				v.layout(l, t, r, b);

				v = (View) getTopHint(ISBaseScanActivity.this);
				// The top hint sits between 192 and 96 scaled units above the bottom, and the
				// bottom hint between 96 and 48, both inset 8 units from the right.
				v.layout(l, (int) (b - getScale(app) * 192), (int) (r - getScale(app) * 8),
						(int) (b - getScale(app) * 96));
				v = (View) getBottomHint(ISBaseScanActivity.this);
				v.layout(l, (int) (b - getScale(app) * 96), (int) (r - getScale(app) * 8),
						(int) (b - getScale(app) * 48));
			}
		}

		@Override
		public final void onMeasure(int widthMeasureSpec,
				int heightMeasureSpec) {
			int width = resolveSize(getSuggestedMinimumWidth(),
					widthMeasureSpec);
			int height = resolveSize(getSuggestedMinimumHeight(),
					heightMeasureSpec);
			setMeasuredDimension(width, height);
			if (null != supportedSizes) {
				// The target preview height is 720 unless the view width is above 720 and at most
				// 1080, in which case it is the view width.
				int expectWidth = 720;
				if (width > 720 && width <= 1080) {
					expectWidth = width;
				}
				double ratio = (double) height / width;
				Camera.Size newSize = null;
				if (null != supportedSizes) {
					Iterator e = supportedSizes.iterator();
					double tmpHeightDiff = Double.MAX_VALUE;
					while (e.hasNext()) {
						Camera.Size size = (Camera.Size) e.next();
						// A size is skipped unless its width/height ratio is within 0.2 of the
						// view's height/width ratio.
						if (Math.abs((double) size.width / size.height - ratio) > 0.2D) {
							continue;
						}

						// Among the remaining sizes, only sizes near 16:9 count, and the one whose
						// height is closest to the target wins. For a 1080x1920 view, 1920x1080
						// beats 1280x720 with a height gap of 0 against 360.
						if (Math.abs(size.height - expectWidth) < tmpHeightDiff
								&& Math.abs((double) size.width / size.height
										- 1.77F) < 0.02D) {
							newSize = size;
							tmpHeightDiff = Math.abs(size.height - expectWidth);
						}
					}

					// Fallback when no size matched: the size whose height is nearest the target,
					// whatever its shape.
					if (newSize == null) {
						Iterator localIterator = supportedSizes
								.iterator();
						// This equals Double.MAX_VALUE, so the first size always becomes the first
						// candidate.
						double minDiff = 1.7976931348623157E+308D;
						while (localIterator.hasNext()) {
							Camera.Size size = (Camera.Size) localIterator
									.next();
							if (Math.abs(size.height - expectWidth) < minDiff) {
								minDiff = Math.abs(size.height - expectWidth);
								newSize = size;
							}
						}
					}
				}
				this.previewSize = newSize;
			}
		}

		@Override
		public final void surfaceChanged(SurfaceHolder holder, int format,
				int width, int height) {
			if (null != this.camera) {
				try {
					Camera.Parameters parameters = this.camera.getParameters();
					// Applies the size chosen in onMeasure in NV21 format, which is the byte
					// layout that the frames handed to recognizeCard use.
					parameters.setPreviewSize(previewSize.width,
							previewSize.height);
					parameters.setPreviewFormat(ImageFormat.NV21);
					requestLayout();
					// The overlay scales its frame from these preview dimensions.
					overlay.previewWidth = previewSize.width;
					overlay.previewHeight = previewSize.height;
					// Parameters are set before focusOnCenter, which reads them back from the
					// camera, and before the preview starts.
					this.camera.setParameters(parameters);
					if (isContinueAutoFocus(app)) {
						focusOnCenter(app);
					}
					this.camera.startPreview();

				} catch (Exception ex) {
					ex.printStackTrace();
				}
			}
		}

		@Override
		public final void surfaceCreated(SurfaceHolder holder) {
			try {
				if (null != this.camera) {
					this.camera.setPreviewDisplay(holder);
				}
			} catch (Exception ex) {
				// If the display cannot be attached, the activity is closed.
				app.closeActivity();
			}
		}

		@Override
		public final void surfaceDestroyed(SurfaceHolder holder) {
			if (null != this.camera) {
				try {
					this.camera.stopPreview();
				} catch (Exception ex) {
					ex.printStackTrace();
				}
			}
			// The surface is gone, so the next onResume must not replay surface callbacks; the
			// real ones will fire when it is recreated.
			app.resumed = false;
		}
	}

	/**
	 * Static accessors let the inner views read the activity's private fields through an explicit
	 * instance.
	 */
	public static TextView getTopHint(ISBaseScanActivity field) {
		return field.topHint;
	}

	public static TextView getBottomHint(ISBaseScanActivity field) {
		return field.bottomHint;
	}

	public static boolean isAllScreen(ISBaseScanActivity field) {
		return field.allScreen;
	}

	public static float getScale(ISBaseScanActivity field) {
		return field.scale;
	}

	public static boolean isContinueAutoFocus(ISBaseScanActivity field) {
		return field.continueAutoFocus;
	}

	/**
	 * Posts the display task to the UI thread, so this can be called from DetectThread2.
	 */
	public void showView(String str1, String str2, Set localSet) {
		this.runOnUiThread(new ScanResultDisplayTask(this, localSet, str1, str2));
	}

	public static int getColorClip(ISBaseScanActivity field) {
		return field.colorClip;
	}

	public static int getColorNormal(ISBaseScanActivity field) {
		return field.colorNormal;
	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		// Portrait is fixed here, and the full-screen and immersive flags hide the status and
		// navigation bars.
		this.getWindow().addFlags(128);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		getWindow()
				.getDecorView()
				.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
						| View.SYSTEM_UI_FLAG_FULLSCREEN
						| View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);

		getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);

		Intent intent = getIntent();
		// Without an intent, the field initialisers stay in force, including showClose as true.
		if (intent != null) {
			orientationExtra = intent.getStringExtra(EXTRA_KEY_ORIENTATION);
			colorMatch = intent.getIntExtra(EXTRA_KEY_COLOR_MATCH, 0xff01d2ff);
			colorNormal = intent.getIntExtra(EXTRA_KEY_COLOR_NORMAL,
					0xff2a7df3);
			showClose = intent.getBooleanExtra(EXTRA_KEY_SHOW_CLOSE, false);
			colorClip = intent.getIntExtra(EXTRA_KEY_COLOR_CLIP, colorClip);

			previewHeight = intent.getFloatExtra(EXTRA_KEY_PREVIEW_HEIGHT,
					previewHeight);
			previewMatchLeft = intent.getFloatExtra(
					EXTRA_KEY_PREVIEW_MATCH_LEFT, previewMatchLeft);
			previewMatchTop = intent.getFloatExtra(EXTRA_KEY_PREVIEW_MATCH_TOP,
					previewMatchTop);

			continueAutoFocus = intent.getBooleanExtra(EXTRA_KEY_BOOL_CONTIUE_AUTOFOCUS, false);

			allScreen = intent.getBooleanExtra(EXTRA_KEY_BOOL_ALL_SCREEN, true);
		}

		if (orientationExtra != null
				&& orientationExtra.equals(ORIENTATION_HORIZONTAL)) {
			horizontal = true;

		} else {
			horizontal = false;
		}

		// The preview view is built before the layout so it can be its first, full-size child.
		previewView = new CameraPreviewView(this);
		final float scale = getResources().getDisplayMetrics().density;

		RelativeLayout layout = new RelativeLayout(this);
		layout.setBackgroundColor(0xaa666666);
		ViewGroup.LayoutParams params = new RelativeLayout.LayoutParams(
				ViewGroup.LayoutParams.FILL_PARENT,
				ViewGroup.LayoutParams.FILL_PARENT);
		layout.addView(previewView, params);
		params = new RelativeLayout.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		((RelativeLayout.LayoutParams) params).addRule(
				RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
		((RelativeLayout.LayoutParams) params).addRule(
				RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
		((RelativeLayout.LayoutParams) params).bottomMargin = (int) (50 * scale);
		setContentView(layout);

		rootLayout = layout;
		ViewGroup.LayoutParams layoutParams = null;
		ViewGroup.LayoutParams closeLayoutParams = null;
		ViewGroup.LayoutParams flashLayoutParams = null;
		// A break to this label leaves the whole block, so hintView and the buttons are not added
		// and layoutDone stays false.
		setupViews:
		if (!layoutDone) {
			hintView = new TextView(this);
			hintView.setTextSize(16);
			hintView.setTextColor(0xffffffff);
			hintView.setText(null);
			final ImageView close = new ImageView(this);
			final ImageView flash = new ImageView(this);
			Bitmap onBmp, offBmp;
			if (!horizontal) {
				int w = getResources().getDisplayMetrics().widthPixels;
				final float scale1 = getResources().getDisplayMetrics().density;
				layoutParams = new RelativeLayout.LayoutParams(w,
						ViewGroup.LayoutParams.WRAP_CONTENT);
				((RelativeLayout.LayoutParams) layoutParams).rightMargin = (int) (20 * scale1)
						- w / 2;
				hintView.setRotation(90);
				hintView.setGravity(Gravity.CENTER);
				((RelativeLayout.LayoutParams) layoutParams).addRule(
						RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
				((RelativeLayout.LayoutParams) layoutParams).addRule(
						RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
				if (showClose) {
					try {
						BitmapFactory.Options opt = new BitmapFactory.Options();
						opt.inSampleSize = 1;
						InputStream is = getAssets().open("cui_close.png");
						Bitmap bm = BitmapFactory.decodeStream(is, null, opt);
						is.close();
						// A close bitmap that cannot be decoded abandons the whole view setup.
						if (bm == null) {
							break setupViews;
						}
						close.setImageBitmap(bm);
						closeLayoutParams = new RelativeLayout.LayoutParams(
								RelativeLayout.LayoutParams.WRAP_CONTENT,
								RelativeLayout.LayoutParams.WRAP_CONTENT);
						((RelativeLayout.LayoutParams) closeLayoutParams)
								.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM,
										RelativeLayout.TRUE);
						((RelativeLayout.LayoutParams) closeLayoutParams)
								.addRule(RelativeLayout.ALIGN_PARENT_RIGHT,
										RelativeLayout.TRUE);
						new StringBuilder(String.valueOf(scale1));
						new StringBuilder(String.valueOf(w));
						((RelativeLayout.LayoutParams) closeLayoutParams).rightMargin = (int) (20 * scale1);
						((RelativeLayout.LayoutParams) closeLayoutParams).bottomMargin = (int) (30 * scale1);
						close.setFocusableInTouchMode(false);
						close.setOnClickListener(new CloseClickListener(this));

						opt = new BitmapFactory.Options();
						opt.inSampleSize = 1;
						is = getAssets().open("cui_flash.png");
						onBmp = BitmapFactory.decodeStream(is, null, opt);
						is.close();
						is = getAssets().open("cui_flash_close.png");
						offBmp = BitmapFactory.decodeStream(is, null, opt);
						is.close();
						if (onBmp == null || offBmp == null) {
							break setupViews;
						}
						flash.setImageBitmap(offBmp);
						flashLayoutParams = new RelativeLayout.LayoutParams(
								RelativeLayout.LayoutParams.WRAP_CONTENT,
								RelativeLayout.LayoutParams.WRAP_CONTENT);
						((RelativeLayout.LayoutParams) flashLayoutParams)
								.addRule(RelativeLayout.ALIGN_TOP,
										RelativeLayout.TRUE);
						((RelativeLayout.LayoutParams) flashLayoutParams)
								.addRule(RelativeLayout.ALIGN_PARENT_RIGHT,
										RelativeLayout.TRUE);
						new StringBuilder(String.valueOf(scale1));
						new StringBuilder(String.valueOf(w));
						((RelativeLayout.LayoutParams) flashLayoutParams).rightMargin = (int) (20 * scale1);
						((RelativeLayout.LayoutParams) flashLayoutParams).topMargin = (int) (30 * scale1);
						flash.setFocusableInTouchMode(false);
						flash.setOnClickListener(new FlashClickListener(this, flash,
								offBmp, onBmp));
					} catch (IOException e) {
						// In this branch an asset read failure also abandons the setup, whereas
						// the other branch only prints it and still adds the hint.
						break setupViews;
					}
				}
			} else {
				final float scale1 = getResources().getDisplayMetrics().density;
				layoutParams = new RelativeLayout.LayoutParams(
						ViewGroup.LayoutParams.FILL_PARENT,
						ViewGroup.LayoutParams.WRAP_CONTENT);
				((RelativeLayout.LayoutParams) layoutParams).topMargin = 100;
				hintView.setGravity(17);
				((RelativeLayout.LayoutParams) layoutParams).addRule(
						RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
				((RelativeLayout.LayoutParams) layoutParams).addRule(
						RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
				if (showClose) {
					try {
						BitmapFactory.Options opt = new BitmapFactory.Options();
						opt.inSampleSize = 1;
						InputStream is = getAssets().open("cui_close.png");
						close.setImageBitmap(BitmapFactory.decodeStream(is,
								null, opt));
						is.close();
						closeLayoutParams = new RelativeLayout.LayoutParams(
								ViewGroup.LayoutParams.WRAP_CONTENT,
								ViewGroup.LayoutParams.WRAP_CONTENT);
						((RelativeLayout.LayoutParams) closeLayoutParams)
								.addRule(RelativeLayout.ALIGN_PARENT_TOP,
										RelativeLayout.TRUE);
						((RelativeLayout.LayoutParams) closeLayoutParams)
								.addRule(RelativeLayout.ALIGN_PARENT_LEFT,
										RelativeLayout.TRUE);
						((RelativeLayout.LayoutParams) closeLayoutParams).leftMargin = (int) (20 * scale1);
						((RelativeLayout.LayoutParams) closeLayoutParams).topMargin = (int) (30 * scale1);
						close.setFocusableInTouchMode(false);
						close.setOnClickListener(new CloseClickListener(this));
						opt = new BitmapFactory.Options();
						opt.inSampleSize = 1;
						is = getAssets().open("cui_flash.png");
						onBmp = BitmapFactory.decodeStream(is, null, opt);
						is.close();
						is = getAssets().open("cui_flash_close.png");
						offBmp = BitmapFactory.decodeStream(is, null, opt);
						is.close();
						if (onBmp == null || offBmp == null) {
							break setupViews;
						}
						flash.setImageBitmap(offBmp);
						flashLayoutParams = new RelativeLayout.LayoutParams(
								ViewGroup.LayoutParams.WRAP_CONTENT,
								ViewGroup.LayoutParams.WRAP_CONTENT);
						((RelativeLayout.LayoutParams) flashLayoutParams)
								.addRule(RelativeLayout.ALIGN_PARENT_TOP,
										RelativeLayout.TRUE);
						((RelativeLayout.LayoutParams) flashLayoutParams)
								.addRule(RelativeLayout.ALIGN_PARENT_RIGHT,
										RelativeLayout.TRUE);
						((RelativeLayout.LayoutParams) flashLayoutParams).rightMargin = (int) (20 * scale1);
						((RelativeLayout.LayoutParams) flashLayoutParams).topMargin = (int) (30 * scale1);
						flash.setFocusableInTouchMode(false);
						flash.setOnClickListener(new FlashClickListener(this,
								flash, offBmp, onBmp));
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
			}
			rootLayout.addView(hintView, layoutParams);
			// A button is added only if its layout params were fully built, which happens only
			// when its bitmaps loaded.
			if (showClose) {
				if (closeLayoutParams != null) {
					rootLayout.addView(close, closeLayoutParams);
				}
				if (flashLayoutParams != null) {
					rootLayout.addView(flash, flashLayoutParams);
				}
			}
			layoutDone = true;
		}
		// Keeps the index of the first back-facing camera; onResume opens that index.
		cameraCount = Camera.getNumberOfCameras();
		Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
		for (int i = 0; i < cameraCount; i++) {
			Camera.getCameraInfo(i, cameraInfo);
			if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
				backCameraId = i;
				break;
			}
		}

		File f = Environment.getExternalStorageDirectory();
		String sAppPath = f.getAbsolutePath() + "/bcs";

		File fDir = new File(sAppPath);
		// The result of mkdir is ignored, so an existing directory and a failure both pass
		// silently.
		fDir.mkdir();
		previewView.setOnClickListener(new FocusTapListener(this));
	}

	private CameraPreviewView previewView;

	@Override
	public void onDestroy() {
		super.onDestroy();

		// Stops the detect thread with its one-byte signal and drops any pending message 100 so
		// the handler gets nothing after destroy.
		if (this.detectThread != null) {
			DetectThread2 cd = this.detectThread;
			cd.stopRecognition();
		}
		handler.removeMessages(100);
	}

	@Override
	public void onPause() {
		super.onPause();

		if (this.camera != null) {
			try {
				// The one-shot callback is cleared before release so no frame is delivered for a
				// released camera. The field is nulled so requestPreviewCallback and focusOnCenter
				// skip it.
				this.camera.setOneShotPreviewCallback(null);
				this.previewView.setCamera(null);
				this.camera.release();
			} catch (Exception ex) {
				ex.printStackTrace();
			}
			this.camera = null;
		}
	}

	@Override
	public void onPreviewFrame(byte[] data, Camera camera) {
		// The size is read from the camera on each frame so that DetectThread2 gets the dimensions
		// that match this buffer.
		Camera.Size size = camera.getParameters().getPreviewSize();
		if (this.detectThread == null) {
			DetectThread2 td = new DetectThread2();
			this.detectThread = td;
			this.detectThread.start();
			if (!isContinueAutoFocus(this)) {
				handler.sendEmptyMessageDelayed(100, 100);
			}
		}
		// If the thread is still busy with a frame, offer drops this one.
		this.detectThread.offerFrame(data, size.width, size.height);
	}

	@Override
	public void onResume() {
		super.onResume();
		try {
			// Opens the back camera found in onCreate; if opening fails, the activity finishes
			// without touching the preview.
			this.camera = Camera.open(backCameraId);
			updatePreviewUI(rootLayout, this.camera);
		} catch (RuntimeException ex) {
			ex.printStackTrace();
			this.finish();
			return;
		}
		this.previewView.setCamera(this.camera);
		Camera.CameraInfo info = new Camera.CameraInfo();
		Camera.getCameraInfo(backCameraId, info);

		int degrees = 0;
		int rotation = getWindowManager().getDefaultDisplay().getRotation();
		switch (rotation) {
		case Surface.ROTATION_0:
			degrees = 0;
			break;
		case Surface.ROTATION_90:
			degrees = 90;
			break;
		case Surface.ROTATION_180:
			degrees = 180;
			break;
		case Surface.ROTATION_270:
			degrees = 270;
			break;
		}

		int result = 0;
		// Display rotation for a back camera. A sensor mounted at 90 degrees with the display at
		// ROTATION_0 gives 90, which turns the landscape sensor image upright in portrait.
		result=(info.orientation - degrees + 360) % 360;
		try{
			this.camera.setDisplayOrientation(result);
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		try {
			// Asks for one frame; after that, DetectThread2 asks for each next frame.
			this.camera.setOneShotPreviewCallback(this);
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		// The surface outlived the pause, so its callbacks will not fire again; calling them here
		// attaches and starts the new camera.
		if (this.resumed) {
			this.previewView.surfaceCreated(this.previewView.holder);
			this.previewView
					.surfaceChanged(this.previewView.holder, 0,
							this.previewView.surfaceView.getWidth(),
							this.previewView.surfaceView.getHeight());
			handler.sendEmptyMessageDelayed(100, 100);
		}
		this.resumed = true;
	}

	/**
	 * onCreate overwrites this with the EXTRA_KEY_SHOW_CLOSE extra, whose default is false,
	 * whenever an intent exists.
	 */
	private boolean showClose = true;

	/**
	 * Keeps the view-setup block in onCreate from adding its views a second time once it has
	 * completed.
	 */
	private boolean layoutDone = false;

	boolean stopped = false;

	public final void closeActivity() {
		this.finish();
	}

	/**
	 * Called from onResume right after the camera opens, with the root layout, as a hook for
	 * subclasses; it does nothing here.
	 */
	public void updatePreviewUI(final RelativeLayout layout,
			final Camera camera2) {

	}

	/**
	 * Called from DetectThread2 after each frame; it does nothing once the camera is released or
	 * the activity is finishing.
	 */
	public static void requestPreviewCallback(final ISBaseScanActivity app) {
		if (app.camera != null && !app.isFinishing()) {
			try {
				app.camera.setOneShotPreviewCallback(app);
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}
	}

	public static void setBottomHint(ISBaseScanActivity field, TextView hint) {
		field.bottomHint = hint;
	}

	public static void setScale(ISBaseScanActivity field, float f) {
		field.scale = f;
	}

	public static void setTopHint(ISBaseScanActivity field, TextView hint) {
		field.topHint = hint;

	}

	/**
	 * Sets the flash to off only when the camera has flash modes, is not already off and supports
	 * off; otherwise the parameters are left untouched.
	 */
	public static void turnLightOff(Camera camera) {
		if (camera == null) {
			return;
		}
		Camera.Parameters parameters = camera.getParameters();
		if (parameters == null) {
			return;
		}

		List<String> flashModes = parameters.getSupportedFlashModes();
		// Check if camera flash exists
		if (flashModes == null) {
			return;
		}
		String flashMode = parameters.getFlashMode();
		if (!Camera.Parameters.FLASH_MODE_OFF.equals(flashMode)) {
			// Turn off the flash
			if (flashModes.contains(Camera.Parameters.FLASH_MODE_OFF)) {
				parameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
				camera.setParameters(parameters);
			}
		}

	}

	/**
	 * Same checks as turnLightOff, but it switches to torch mode, which keeps the flash lit during
	 * preview.
	 */
	public static void turnLightOn(Camera camera) {
		if (camera == null) {
			return;
		}
		Camera.Parameters parameters = camera.getParameters();
		if (parameters == null) {
			return;
		}
		List<String> flashModes = parameters.getSupportedFlashModes();
		// Check if camera flash exists
		if (flashModes == null) {
			return;
		}
		String flashMode = parameters.getFlashMode();
		if (!Camera.Parameters.FLASH_MODE_TORCH.equals(flashMode)) {
			// Turn on the flash
			if (flashModes.contains(Camera.Parameters.FLASH_MODE_TORCH)) {
				parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
				camera.setParameters(parameters);
			}
		}

	}

}
