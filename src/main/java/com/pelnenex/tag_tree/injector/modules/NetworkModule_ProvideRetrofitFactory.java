/*
 * Supplies the Retrofit binding by delegating to NetworkModule.provideRetrofit. get pulls the
 * application from its provider and passes it, with the stored module, to the static method. That
 * method rejects a null result. create builds the factory from the module and the provider.
 */
package com.pelnenex.tag_tree.injector.modules;

import com.pelnenex.tag_tree.BaseApplication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<BaseApplication> appProvider;

  public NetworkModule_ProvideRetrofitFactory(
      NetworkModule module, Provider<BaseApplication> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public Retrofit get() {
    // Each call rebuilds the OkHttp client and Retrofit, so a single shared instance depends on a
    // caching wrapper around this factory.
    return provideRetrofit(module, appProvider.get());
  }

  public static NetworkModule_ProvideRetrofitFactory create(
      NetworkModule module, Provider<BaseApplication> appProvider) {
    return new NetworkModule_ProvideRetrofitFactory(module, appProvider);
  }

  public static Retrofit provideRetrofit(NetworkModule instance, BaseApplication app) {
    // A null Retrofit from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideRetrofit(app), "Cannot return null from a non-@Nullable @Provides method");
  }
}
