// Stand-in for the UnionPay TSM SDK's HideSafetyKeyboardRequestParams (no TSM service runs here, so it carries no data).
package com.unionpay.tsmservice.mi.request;

public class HideSafetyKeyboardRequestParams {
}
