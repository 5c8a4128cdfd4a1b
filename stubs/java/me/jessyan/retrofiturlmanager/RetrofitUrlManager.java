// Stand-in for me.jessyan.retrofiturlmanager.RetrofitUrlManager (not served here): with(builder)
// adds an OkHttp interceptor that, at request time, swaps the scheme, host and port of a request
// for the base URL named by its "Domain-Name" header (see putDomain), or else for the global
// domain (setGlobalDomain), when one is set.
package me.jessyan.retrofiturlmanager;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class RetrofitUrlManager {

    public static final String DOMAIN_NAME = "Domain-Name";
    public static final String DOMAIN_NAME_HEADER = DOMAIN_NAME + ": ";
    private static final String GLOBAL_DOMAIN_NAME = "me.jessyan.retrofiturlmanager.globalDomainName";

    private static final RetrofitUrlManager INSTANCE = new RetrofitUrlManager();

    private final Map<String, HttpUrl> mDomainNameHub = new ConcurrentHashMap<>();
    private volatile boolean mRun = true;
    private final Interceptor mInterceptor = new Interceptor() {
        @Override
        public Response intercept(Chain chain) throws IOException {
            return chain.proceed(processRequest(chain.request()));
        }
    };

    private RetrofitUrlManager() {
    }

    public static RetrofitUrlManager getInstance() {
        return INSTANCE;
    }

    public OkHttpClient.Builder with(OkHttpClient.Builder builder) {
        return builder.addInterceptor(mInterceptor);
    }

    /** Turns the URL swapping on or off. */
    public void setRun(boolean run) {
        mRun = run;
    }

    public void putDomain(String domainName, String domainUrl) {
        mDomainNameHub.put(domainName, HttpUrl.get(domainUrl));
    }

    public void setGlobalDomain(String globalDomain) {
        mDomainNameHub.put(GLOBAL_DOMAIN_NAME, HttpUrl.get(globalDomain));
    }

    public HttpUrl getGlobalDomain() {
        return mDomainNameHub.get(GLOBAL_DOMAIN_NAME);
    }

    public Request processRequest(Request request) {
        if (!mRun) {
            return request;
        }
        String domainName = request.header(DOMAIN_NAME);
        HttpUrl target = domainName != null ? mDomainNameHub.get(domainName) : getGlobalDomain();
        Request.Builder builder = request.newBuilder();
        if (domainName != null) {
            builder.removeHeader(DOMAIN_NAME);
        }
        if (target == null) {
            return builder.build();
        }
        HttpUrl url = request.url().newBuilder()
                .scheme(target.scheme())
                .host(target.host())
                .port(target.port())
                .build();
        return builder.url(url).build();
    }
}
