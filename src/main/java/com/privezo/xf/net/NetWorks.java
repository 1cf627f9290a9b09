/*
 * Creates Retrofit service proxies over one shared OkHttp client. configRetrofit reads the base
 * URL and rebuilds the Retrofit instance only when that URL differs from the one it was built
 * with, then creates the service from it. The client, with its timeouts and token header, is built
 * once and reused across rebuilds. Because the method is synchronized, the lazy set-up of both
 * statics runs on one thread at a time.
 */
package com.privezo.xf.net;

import android.text.TextUtils;

import com.privezo.xf.utils.MyGson;
import com.privezo.xf.utils.SPUtils;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Builds the Retrofit services. The backend root comes from the system property "xf.api.base"
 * and is read on every call, so a changed setting takes effect at once.
 */
public class NetWorks {

    private static final String DEFAULT_BASE_URL = "http://localhost:8080/";

    private static OkHttpClient sClient;
    private static Retrofit sRetrofit;
    private static String sBaseUrl;

    public static synchronized <T> T configRetrofit(Class<T> service) {
        String baseUrl = System.getProperty("xf.api.base", DEFAULT_BASE_URL);
        // Example: the property changes from the default to another root, and the next call builds
        // a new Retrofit; services created earlier stay bound to the old root.
        if (sRetrofit == null || !baseUrl.equals(sBaseUrl)) {
            sBaseUrl = baseUrl;
            // Retrofit requires the base URL to end with a slash and throws otherwise, so the
            // property must keep that form.
            sRetrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(getClient())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    // Scalars first, so Observable<String> answers arrive as the plain body.
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create(MyGson.buildGson()))
                    .build();
        }
        return sRetrofit.create(service);
    }

    private static OkHttpClient getClient() {
        if (sClient == null) {
            sClient = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(30, TimeUnit.SECONDS)
                    .addInterceptor(new Interceptor() {
                        @Override
                        public Response intercept(Chain chain) throws IOException {
                            // The token is read on every request, so a login or logout applies to
                            // the next call without rebuilding the client; an empty value sends no
                            // header at all.
                            Request request = chain.request();
                            // The stored token is already "<type> <access_token>".
                            String token = SPUtils.getInstance().getString("token");
                            if (!TextUtils.isEmpty(token)) {
                                request = request.newBuilder().header("Authorization", token).build();
                            }
                            return chain.proceed(request);
                        }
                    })
                    .build();
        }
        return sClient;
    }
}
