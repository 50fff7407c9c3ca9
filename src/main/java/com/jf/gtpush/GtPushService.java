/*
 * Subclasses the push SDK's PushService without adding or overriding anything.
 */
package com.jf.gtpush;

import com.igexin.sdk.PushService;

public class GtPushService extends PushService {
}
