/*
 * Confirmation callback whose onStop opens the edit screen for the template callback's address;
 * onStart does nothing.
 */
package unnamed;

public class ConfirmCallback implements ActivityCallbacks {
    public final AddressTemplateCallback template;

    public ConfirmCallback(AddressTemplateCallback template) {
        this.template = template;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
        // 打开编辑地址页面
        template.presenter.openEditAddress(template.entity);
    }
}
