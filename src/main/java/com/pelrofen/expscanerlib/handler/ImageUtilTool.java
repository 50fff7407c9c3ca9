/*
 * Copies the border region of a one-byte-per-pixel luminance buffer, with rows previewWidth bytes
 * apart, into an opaque gray ARGB bitmap, rotating it clockwise when the orientation is 90.
 */
package com.pelrofen.expscanerlib.handler;

import android.graphics.Bitmap;
import android.graphics.Rect;

public class ImageUtilTool {
	private static final String TAG = "CameraExif";
	
	/**
	 * 获取位图
	 * 仅处理 0 和 90 度方向，其他方向返回空白位图
	 */
	public static Bitmap makeCropGrayBitmap(byte[] imageData, int previewWidth, int previewHeight, int displayOrientation, Rect border) {
		Bitmap bmp = null;
		boolean flip = false;
		int w, h;
		int tmp;
		int xoff, yoff;
		int i, x, y;
		int B32;
		int stride = previewWidth;

		w = border.width();
		h = border.height();

		if (displayOrientation == 90) {
			tmp = w;
			w = h;
			h = tmp;
			flip = true;
		}
		
		// Orientations other than 0 and 90 fill nothing, so every pixel stays 0, fully
		// transparent.
		int[] crop = new int[w * h];
		int pix;
		if (displayOrientation == 0) {
			xoff = border.left;
			yoff = border.top;
			i = 0;
			for (y = 0; y < h; y++) {
				B32 = yoff * stride + xoff;
				for (x = 0; x < w; x++) {
					// Masking with 0xff keeps bytes above 127 positive; the border must lie inside
					// the buffer or the index runs past it.
					pix = 0xff & imageData[B32 + x];
					crop[i++] = 0xff000000 | pix << 16 | pix << 8 | pix;
				}
				yoff++;
			}
		}else if (flip) {
			xoff = border.left;
			yoff = border.top;
			for (y = 0; y < w; y++) {
				B32 = yoff * stride + xoff;
				for (x = 0; x < h; x++) {
					pix = 0xff & imageData[B32 + x];
					// Source row y becomes output column w-1-y and source column x becomes output
					// row x; with a 4x2 border, w is 2, so the top-left source pixel lands at
					// output column 1, row 0.
					int nx = w - y - 1;
					int ny = x;
					crop[nx + ny * w] = 0xff000000 | pix << 16 | pix << 8 | pix;
				}
				yoff ++;
			}
			
		}

		bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		bmp.setPixels(crop, 0, w, 0, 0, w, h);

		return bmp;
	}

}
