package com.pelrofen.expscanerlib.handler;

/**
 * 识别监听器，记录各种回调状态
 */
public interface SDRecogStatusListener {
	
	/**
	 * 返回识别结果
	 */
	public void onRecognizeExp(String resultStr, int resultCode);
	
	/**
	 * 错误时回调
	 */
	public void onRecognizeError(int i);
	
}
