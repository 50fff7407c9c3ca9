/*
 * Receives the Alipay SDK result callback and hands the formatted result to a waiting thread.
 */
package unnamed;

import com.alipay.sdk.app.AlipayResultActivity;

import java.util.concurrent.CountDownLatch;

public class PayResultCallback3 implements AlipayResultActivity.a {
    public final PayResultHolder owner;
    public final CountDownLatch latch ;
    public PayResultCallback3(PayResultHolder owner, CountDownLatch latch) {
        this.owner = owner;
        this.latch = latch;
    }

    @Override
    public void a(int payStatus, String rawPayResult, String extraParameter) {
        // The result is stored in the owner before the latch is released, so a thread waiting on
        // the latch reads it once released.
        PayResultHolder.setResult(owner,PayResultFormatter.format(payStatus,rawPayResult,extraParameter));
        latch.countDown();
    }
}
