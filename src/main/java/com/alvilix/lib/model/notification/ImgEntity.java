/*
 * Holds an image's fid, URL, local file path and OSS path (oss_path in JSON), plus an int type tag
 * that callers compare against constants such as TYPE_ADD.
 */
package com.alvilix.lib.model.notification;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 添加图片的模型，多加一个type属性表示状态
 */
public class ImgEntity {
	private String fid;
	private String url;
	private String filePath;
	private int type;

	@JSONField(name = "oss_path")
	private String ossPath;

	/**
	 * The only type constant defined here. An entry made with the no-arg constructor has type 0,
	 * so it never matches this value.
	 */
	public static final int TYPE_ADD = 101;

	public ImgEntity() {
	}

	/**
	 * Sets only the type and leaves every string null; for example, new ImgEntity(TYPE_ADD) gives
	 * type 101 with no fid, URL or paths.
	 */
	public ImgEntity(int type) {
		this.type = type;
	}

	public String getFid() {
		return fid;
	}

	public String getFilePath() {
		return filePath;
	}

	public String getOssPath() {
		return ossPath;
	}

	public int getType() {
		return type;
	}

	public String getUrl() {
		return url;
	}

	public void setFid(String fid) {
		this.fid = fid;
	}

	public void setFilePath(String filePath) {
		this.filePath = filePath;
	}

	public void setOssPath(String ossPath) {
		this.ossPath = ossPath;
	}

	public void setType(int type) {
		this.type = type;
	}

	public void setUrl(String url) {
		this.url = url;
	}
}
