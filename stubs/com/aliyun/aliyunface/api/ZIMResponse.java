// Stand-in for the Aliyun face-verify SDK's response.
package com.aliyun.aliyunface.api;

public class ZIMResponse {
    public int code;
    public String reason;
}
