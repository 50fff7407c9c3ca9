// Stand-in for the UnionPay TSM SDK's GetCardInfoRequestParams (no TSM service runs here, so it carries no data).
package com.unionpay.tsmservice.request;

public class GetCardInfoRequestParams extends RequestParams {
}
