/*
 * Serialized by fastjson as a flash-call request with the keys msg_type, send_flash, uuid and to,
 * plus send_list. send_list nests more objects of this same type, so one request can carry several
 * entries.
 */
package com.alvilix.lib.model.notification;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * 发送闪拨电话数据模型
 */
public class FlashPhoneReqEntity {

	@JSONField(name = "msg_type")
	private String msgType;

	@JSONField(name = "send_flash")
	private int sendFlash;

	/**
	 * Each element has the same five fields, and this class puts no limit on how deep the nesting
	 * goes.
	 */
	@JSONField(name = "send_list")
	private List<FlashPhoneReqEntity> sendList;

	@JSONField(name = "uuid")
	private String uuid;

	@JSONField(name = "to")
	private String to;

	public String getMsgType() {
		return msgType;
	}

	public int getSendFlash() {
		return sendFlash;
	}

	public List<FlashPhoneReqEntity> getSendList() {
		return sendList;
	}

	public String getTo() {
		return to;
	}

	public String getUuid() {
		return uuid;
	}

	public void setMsgType(String msgType) {
		this.msgType = msgType;
	}

	public void setSendFlash(int sendFlash) {
		this.sendFlash = sendFlash;
	}

	public void setSendList(List<FlashPhoneReqEntity> sendList) {
		this.sendList = sendList;
	}

	public void setTo(String to) {
		this.to = to;
	}

	public void setUuid(String uuid) {
		this.uuid = uuid;
	}
}
