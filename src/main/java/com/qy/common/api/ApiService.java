package com.qy.common.api;

import com.qy.common.util.SpUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * The one Retrofit client of the app. The server address is read once, when the instance is first
 * made: the custom address when useCustomAddress is set, else the default address.
 * Interceptors (the app's auth and device headers) are handed in before the first getInstance().
 */
public class ApiService {
    /**
     * Prefix for media paths that the server sends without a host.
     */
    public static String HOST = "http://images.example/";

    private static final String DEFAULT_ADDRESS = "http://api.example:9900";

    private static final List<Interceptor> interceptors = new ArrayList<>();
    private static ApiService instance;

    private final Retrofit retrofit;
    private final Map<Class<?>, Object> apis = new HashMap<>();

    private ApiService() {
        String address = SpUtil.getBoolean("useCustomAddress") ? SpUtil.getValue("customAddress") : DEFAULT_ADDRESS;
        if (!address.endsWith("/")) {
            address = address + "/";
        }
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        for (Interceptor interceptor : interceptors) {
            builder.addInterceptor(interceptor);
        }
        // Scalars first, so a String return type gets the body as text.
        retrofit = new Retrofit.Builder()
                .baseUrl(address)
                .client(builder.build())
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    public static void addInterceptor(Interceptor interceptor) {
        interceptors.add(interceptor);
    }

    public static synchronized ApiService getInstance() {
        if (instance == null) {
            instance = new ApiService();
        }
        return instance;
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> T getApi(Class<T> service) {
        Object api = apis.get(service);
        if (api == null) {
            api = retrofit.create(service);
            apis.put(service, api);
        }
        return (T) api;
    }
}
