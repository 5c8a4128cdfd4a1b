/*
 * Supplies the Repository binding by delegating to NetworkModule.provideRepository. get pulls a
 * Retrofit from the provider on each call and passes it, with the stored module, to the static
 * method. That method rejects a null result. Any scoping to one instance comes from whatever wraps
 * this factory, not from the factory itself.
 */
package com.pelnenex.tag_tree.injector.modules;

import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideRepositoryFactory implements Factory<Repository> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideRepositoryFactory(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public Repository get() {
    // A new RepositoryImpl is built on every call unless a caching provider wraps this factory.
    return provideRepository(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideRepositoryFactory create(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideRepositoryFactory(module, retrofitProvider);
  }

  public static Repository provideRepository(NetworkModule instance, Retrofit retrofit) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        instance.provideRepository(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
