/*
 * Dagger factory for the message-list presenter. It holds providers for a layout manager and a
 * message model, and each get() asks both providers and passes the results to the presenter
 * constructor. The static create and newInstance methods let component code build the factory or
 * the presenter directly.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ListPresenterFactory implements Factory<MessageListPresenter> {
    public final Provider<MessageModel> adapterProvider;
    public final Provider<RecyclerView.LayoutManager> layoutManagerProvider;

    public ListPresenterFactory(Provider<RecyclerView.LayoutManager> layoutManagerProvider, Provider<MessageModel> adapterProvider) {

        this.layoutManagerProvider = layoutManagerProvider;
        this.adapterProvider = adapterProvider;
    }

    @Override
    public MessageListPresenter get() {
        return newInstance(layoutManagerProvider.get(), adapterProvider.get());
    }

    public static ListPresenterFactory create(Provider<RecyclerView.LayoutManager> layoutManagerProvider, Provider<MessageModel> adapterProvider) {
        return new ListPresenterFactory(layoutManagerProvider, adapterProvider);
    }

    /**
     * The argument order, with the layout manager first and the model second, must match the
     * presenter constructor.
     */
    public static MessageListPresenter newInstance(RecyclerView.LayoutManager layoutManager, MessageModel adapter) {
        return new MessageListPresenter(layoutManager, adapter);
    }
}
