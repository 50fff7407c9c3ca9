// Stand-in for the UnionPay TSM SDK's InitRequestParams (no TSM service runs here, so it carries no data).
package com.unionpay.tsmservice.mi.request;

public class InitRequestParams {
}
