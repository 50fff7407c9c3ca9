package unnamed;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * Builds the Retrofit instance for the API interfaces: the selected host as base URL, fastjson
 * for bodies and RxJava 2 observables of the full Response for the calls.
 */
public class NetworkClient {

    public final Retrofit retrofit;

    public NetworkClient() {
        this(HostConfig.getSelectedHost());
    }

    /**
     * The requests carry the signed-in courier's session.
     */
    public NetworkClient(SessionStore session) {
        this(HostConfig.getSelectedHost(), session);
    }

    public NetworkClient(String baseUrl) {
        this(baseUrl, null);
    }

    public NetworkClient(String baseUrl, SessionStore session) {
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        if (session != null) {
            clientBuilder.addInterceptor(session);
        }
        OkHttpClient client = clientBuilder.build();
        this.retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(JsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    public <T> T create(Class<T> service) {
        return retrofit.create(service);
    }
}
