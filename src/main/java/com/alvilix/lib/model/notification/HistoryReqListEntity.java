/*
 * Wraps the list so fastjson writes it under the express_info_list key. The list is stored and
 * returned as given.
 */
package com.alvilix.lib.model.notification;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * 历史记录中，上传的快件状态列表数据模型
 */
public class HistoryReqListEntity {

	@JSONField(name = "express_info_list")
	private List<HistoryReqEntity> expressInfoList;

	public  List<HistoryReqEntity> getExpressInfoList() {
		return expressInfoList;
	}

	public void setExpressInfoList(List<HistoryReqEntity> expressInfoList) {
		this.expressInfoList = expressInfoList;
	}
}
