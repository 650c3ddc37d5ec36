/*
 * Builds a Retrofit per call that parses JSON with Gson and returns RxJava 2 types, using the
 * OkHttpClient a subclass supplies, then creates a service proxy from it.
 */
package base_android.domain;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public abstract class BaseRetrofit {

    private Retrofit createRetrofit(String baseUrl) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(createClient())
                .build();
    }

    /**
     * Each call builds a fresh Retrofit and calls createClient again, so no Retrofit instance is
     * shared between services.
     */
    public <S> S getService(String baseUrl, Class<S> serviceType) {
        return createRetrofit(baseUrl).create(serviceType);
    }

    public abstract OkHttpClient createClient();
}
