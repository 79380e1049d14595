/*
 * Hands out Retrofit service proxies from one cached Retrofit instance, whose base URL is read
 * from the system property on every create. When the property changes, the next create builds a
 * new client and a new Retrofit. Proxies made earlier stay bound to the old instance.
 */
package unnamed;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;

/**
 * Builds the Retrofit services. The base URL is one setting, the system property
 * "shangangjinfu.server"; when it is set, requests for any other host are sent to that server too
 * (scheme, host and port replaced, path kept).
 */
public final class ApiFactory {
    public static final String SERVER_PROPERTY = "shangangjinfu.server";
    private static final String DEFAULT_SERVER = "https://mobile.lending-platform.example/app/";

    private static Retrofit retrofit;

    private ApiFactory() {
    }

    public static <T> T create(Class<T> service) {
        return getRetrofit().create(service);
    }

    private static synchronized Retrofit getRetrofit() {
        String server = System.getProperty(SERVER_PROPERTY);
        String baseUrl = server != null ? server : DEFAULT_SERVER;
        // The cached instance is reused only while its base URL matches the current choice.
        // Retrofit requires the base URL to end in a slash and throws IllegalArgumentException
        // otherwise.
        if (retrofit == null || !retrofit.baseUrl().toString().equals(baseUrl)) {
            OkHttpClient.Builder client = new OkHttpClient.Builder();
            if (server != null) {
                // The redirect is added first, so the interceptor from ApiClientHolder sees the
                // rewritten URL.
                client.addInterceptor(new HostRedirect(HttpUrl.parse(baseUrl)));
            }
            // This interceptor is added to every client, whether or not the server property is
            // set.
            client.addInterceptor(new ApiClientHolder().getInterceptor());
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(client.build())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofit;
    }

    private static final class HostRedirect implements Interceptor {
        private final HttpUrl server;

        HostRedirect(HttpUrl server) {
            this.server = server;
        }

        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            HttpUrl url = request.url();
            // Any request whose host or port differs from the server's, such as an absolute @Url
            // passed to MineService.toImage, is rewritten with the server's scheme, host and port,
            // keeping its path and query. A request already on the server's host and port goes out
            // unchanged.
            if (!url.host().equals(server.host()) || url.port() != server.port()) {
                url = url.newBuilder().scheme(server.scheme()).host(server.host()).port(server.port()).build();
                request = request.newBuilder().url(url).build();
            }
            return chain.proceed(request);
        }
    }
}
