/*
 * Fills the inherited dialog text fields with fixed Chinese strings for confirming a payment
 * cancellation.
 */
package unnamed;

public final class PayDialogTexts extends PayDialogTextsBase {
    public PayDialogTexts() {
        cancelPrompt = "您确定要取消支付吗？";
        confirmLabel = "确定";
        cancelLabel = "取消";
        titleLabel = "提示";
        providerName = "中国银联";
    }
}
