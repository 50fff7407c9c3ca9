// Stand-in for the UnionPay TSM SDK's ExecuteCmdRequestParams (no TSM service runs here, so it carries no data).
package com.unionpay.tsmservice.request;

public class ExecuteCmdRequestParams extends RequestParams {
}
