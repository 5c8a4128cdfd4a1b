/*
 * Sets up the network stack for dependency injection. A Retrofit instance is built on an OkHttp
 * client with a disk cache, long timeouts, no proxy, a pass-through request interceptor and a
 * logging interceptor. The Repository implementation is then built on top of that Retrofit. Both
 * bindings carry the PerApplication scope, so the component holding that scope keeps one of each.
 * When the static httpsEnable flag is true, the client is rebuilt with an SSL socket factory whose
 * trust store is loaded from a certificate in the app assets.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.BaseApplication;
import com.pelnenex.tag_tree.injector.scope.PerApplication;
import com.pelnenex.tag_tree.interceptor.LoggingInterceptor;
import com.pelnenex.tag_tree.respository.RepositoryImpl;
import com.pelnenex.tag_tree.respository.interfaces.Repository;
import com.pelnenex.tag_tree.utils.FileUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import dagger.Provides;

import java.io.IOException;
import java.io.InputStream;
import java.net.Proxy;
import java.nio.charset.Charset;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.CertificateFactory;
import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

import org.json.JSONObject;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@dagger.Module
public class NetworkModule {

    /**
     * This is the base URL for every Retrofit call, and Retrofit requires it to end with a slash.
     * The field is public, static and not final, so it must be set before provideRetrofit first
     * runs; later changes do not reach a Retrofit that is already built.
     */
    public static String URL = "https://api.pelnenex.com/";
    /**
     * 是否启动https
     */
    private static boolean httpsEnable = false;
    private final BaseApplication mApplication;

    public NetworkModule(BaseApplication app) {
        mApplication = app;
    }

    @PerApplication
    @Provides
    Repository provideRepository(Retrofit retrofit) {
        return new RepositoryImpl(retrofit);
    }

    /**
     * 全局配置retrofit
     */
    @PerApplication
    @Provides
    Retrofit provideRetrofit(BaseApplication app) {

        //构建Gson，解析json字符串使用
        Gson gson = new GsonBuilder()
                .create();

        GsonConverterFactory gsonConverterFactory = GsonConverterFactory.create(gson);

        // RetrofitUrlManager returns the same builder after adding its own configuration, so the
        // settings chained below apply to it. The cache lives in FileUtils.getCacheDir() with a
        // limit of 1024 * 1024 * 20 = 20,971,520 bytes (20 MiB). Both timeouts are 600000 ms,
        // which is 600 seconds or ten minutes.
        OkHttpClient okHttpClient = RetrofitUrlManager.getInstance().
                with(new OkHttpClient.Builder())
                .cache(new Cache(FileUtils.getCacheDir(), 1024 * 1024 * 20))
                .connectTimeout(600000, TimeUnit.MILLISECONDS)
                .readTimeout(600000, TimeUnit.MILLISECONDS)
                .proxy(Proxy.NO_PROXY)
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Request originalRequest = chain.request();
                        RequestBody originalBody = originalRequest.body();
                        Buffer buffer = new Buffer();
                        // A request with no body, such as a GET, has a null body, so the body is
                        // only written into the buffer when present.
                        if (originalBody != null) {
                            originalBody.writeTo(buffer);
                        }
                        String bodyStr = buffer.readString(Charset.forName("UTF-8"));
                        Request request = originalRequest.newBuilder()
                                .build();
                        // Continues the chain with a copy rebuilt from the original request, with
                        // no headers or body changed.
                        return chain.proceed(request);
                    }
                }).addInterceptor(new LoggingInterceptor()).build();

        // The flag is false as declared, so by default the client built above is used unchanged.
        if (httpsEnable) {
            // newBuilder keeps the existing client's cache, timeouts and interceptors and only
            // adds the socket factory. If the asset or certificate setup fails, getSocketFactory
            // returns null.
            okHttpClient = okHttpClient.newBuilder().sslSocketFactory(
                    getSocketFactory(getSignInputStream(app.getApplicationContext()))).build();
        }

        // Gson parses the response bodies, and the RxJava call adapter lets service interface
        // methods return Observable types instead of Call.
        return new Retrofit.Builder()
                .baseUrl(URL)
                .client(okHttpClient)
                .addConverterFactory(gsonConverterFactory)
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
    }

    /**
     * Json文本转换为HashMap对象
     */
    private HashMap<String, Object> jsonStrToMap(String json) {
        HashMap<String, Object> dataHashMap = new HashMap<>();
        try {
            JSONObject jsonObject = new JSONObject(json);
            String key = null;
            for (Iterator ite = jsonObject.keys(); ite.hasNext(); ) {
                key = (String) ite.next();
                Object value = jsonObject.get(key);
                dataHashMap.put(key, value);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dataHashMap;
    }

    /**
     * Builds a TLS socket factory whose trust manager is made only from the given X.509
     * certificates. Each stream is parsed and stored under its position as alias, so two streams
     * become entries "0" and "1". The filled key store then initialises a default-algorithm trust
     * manager, which seeds a TLS context. Any exception is printed and null is returned.
     */
    public SSLSocketFactory getSocketFactory(InputStream... certificates) {
        try {
            CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
            KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            // Loading with null creates an empty key store. Without this call, setCertificateEntry
            // throws because the store is not initialised.
            keyStore.load(null);
            int index = 0;
            for (InputStream certificate : certificates) {
                String certificateAlias = Integer.toString(index++);
                keyStore.setCertificateEntry(certificateAlias, certificateFactory.generateCertificate(certificate));
                // Each stream is closed right after its certificate is read. A failure to close is
                // ignored, so the remaining certificates are still added.
                try {
                    if (certificate != null) {
                        certificate.close();
                    }
                } catch (IOException e) {
                }
            }
            SSLContext sslContext = SSLContext.getInstance("TLS");
            TrustManagerFactory trustManagerFactory =
                    TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init(keyStore);
            // No key managers are passed, so the client presents no certificate of its own;
            // SecureRandom seeds the context.
            sslContext.init(null, trustManagerFactory.getTrustManagers(), new SecureRandom());
            return sslContext.getSocketFactory();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Opens the asset signed.crt for getSocketFactory, which closes it after reading. If the asset
     * cannot be opened, the error is printed and null is returned.
     */
    private InputStream getSignInputStream(Context context) {
        try {
            return context.getAssets().open("signed.crt");
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

}
