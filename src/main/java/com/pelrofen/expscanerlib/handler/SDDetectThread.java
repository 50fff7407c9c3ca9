/*
 * Runs the recognition engine on camera frames in a worker thread and reports each outcome to the
 * listener. addDetect, called from the producing thread, keeps only the newest frame in a one-slot
 * queue and records its size under mLock. run takes each frame, pairs it with that size and
 * recognizes it at orientation 90 within border. stopRun queues a one-byte marker that ends run's
 * loop.
 */
package com.pelrofen.expscanerlib.handler;

import android.graphics.Rect;

import java.util.concurrent.ArrayBlockingQueue;

import unnamed.RecogEngine;
import unnamed.RecogResult;

/**
 * 识别检测线程
 */
public class SDDetectThread extends Thread {

	private static final String TAG = "DetectThread";

	// 缓冲队列
	private ArrayBlockingQueue<byte[]> mPreviewQueue= new ArrayBlockingQueue<byte[]>(1);
	// 识别框
	private Rect border;
	private int width;
	private int height;
	// 保护 width/height 与其所属帧的锁
	private final Object mLock = new Object();
	// width/height 当前所属的帧
	private byte[] mSizedData;

	// 监听器
	private SDRecogStatusListener recogStatusListener;
	
	public SDDetectThread(Rect border2, SDRecogStatusListener recogStatusListener2){
		this.border = border2;
		this.recogStatusListener = recogStatusListener2;
	}
	
	public void addDetect(byte[] data, int width, int height) {
		synchronized (mLock) {
			// A queued stop marker is kept; later frames are dropped.
			byte[] pending = mPreviewQueue.peek();
			if (pending != null && pending.length <= 1) {
				return;
			}
			// The queue holds one frame, so an unconsumed frame is discarded first; add would
			// otherwise throw IllegalStateException.
			if(mPreviewQueue.size() == 1){
				mPreviewQueue.clear();
			}
			// The size first: the detect thread may take the frame as soon as it is queued.
			this.width = width;
			this.height = height;
			mSizedData = data;
			mPreviewQueue.add(data);
		}
	}

	@Override
	public void run() {
		byte[] imagedata;

		while (true) {
			try{
				// Blocks until a frame arrives; an interrupt throws here and ends the loop through
				// the catch.
				imagedata = mPreviewQueue.take();
				
				// 长度不大于 1 的数据为停止标记
				if (imagedata.length <= 1) {
					break;
				}
				
				int frameWidth;
				int frameHeight;
				synchronized (mLock) {
					// A newer frame has replaced this frame's size; skip it.
					if (mSizedData != imagedata) {
						continue;
					}
					frameWidth = width;
					frameHeight = height;
				}
				
				long startTime = System.currentTimeMillis();
				RecogResult result = RecogEngine.instance.recognize(imagedata, frameWidth, frameHeight, 90, border);
				// Both engine calls process the same frame, and the elapsed time measured below
				// covers both.
				RecogEngine.lastOutput = RecogEngine.recognizeOutput(imagedata, frameWidth, frameHeight, 90, border);
				// 计算识别耗时时间
				long currentTimeMillis = System.currentTimeMillis() - startTime;
				result.elapsedTime = currentTimeMillis;

				if (result.resultCount > 0) {
					String resultStr = String.valueOf(result.content);
					new StringBuilder().append("RecogResult - ").append(resultStr);
					if(recogStatusListener != null){
						int resultCode = 200;
						// Results are cut to their first 11 characters; a 13-character string
						// keeps 11.
						if (resultStr != null && resultStr.length() >= 11) {
							resultStr = resultStr.substring(0, 11);
						}
						recogStatusListener.onRecognizeExp(resultStr, resultCode);//接结果回调
					}
				}else {
					if(recogStatusListener!=null){
						// A recognition with no results reports error code 4004.
						recogStatusListener.onRecognizeError(4004);
					}
				}
			}catch(Exception e){
				// Any exception stops the thread for good; frames added afterwards are queued but
				// never processed.
				e.printStackTrace();
				break;
			}
		}
	}

	public void stopRun() {
		byte[] arg0 = {0};
		addDetect(arg0, -1, -1);
	}

}
