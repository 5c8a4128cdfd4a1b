/*
 * Builds the application-wide object graph: the Builder collects an ApplicationModule and a
 * NetworkModule, build() checks both are present, and the constructor wires three cached providers
 * in dependency order. The BaseApplication provider feeds the Retrofit provider, which feeds the
 * Repository provider, and repository() is the only way out of the graph. Each value is created
 * lazily on first request and then reused for the life of this component instance.
 */
package com.pelnenex.tag_tree.injector.components;

import com.pelnenex.tag_tree.BaseApplication;
import com.pelnenex.tag_tree.injector.modules.ApplicationModule;
import com.pelnenex.tag_tree.injector.modules.ApplicationModule_ProvideMyAppFactory;
import com.pelnenex.tag_tree.injector.modules.NetworkModule;
import com.pelnenex.tag_tree.injector.modules.NetworkModule_ProvideRepositoryFactory;
import com.pelnenex.tag_tree.injector.modules.NetworkModule_ProvideRetrofitFactory;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<BaseApplication> provideMyAppProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<Repository> provideRepositoryProvider;

  private DaggerApplicationComponent(ApplicationModule applicationModuleParam, NetworkModule networkModuleParam) {

    initialize(applicationModuleParam, networkModuleParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final ApplicationModule applicationModuleParam,
      final NetworkModule networkModuleParam) {
    // Order matters: each provider must exist before the next one is built from it, so swapping
    // these lines would hand a null provider to the Retrofit or Repository factory. DoubleCheck
    // makes each provider compute its value once and return the cached value afterwards.
    this.provideMyAppProvider = DoubleCheck.provider(ApplicationModule_ProvideMyAppFactory.create(applicationModuleParam));
    this.provideRetrofitProvider = DoubleCheck.provider(NetworkModule_ProvideRetrofitFactory.create(networkModuleParam, provideMyAppProvider));
    this.provideRepositoryProvider = DoubleCheck.provider(NetworkModule_ProvideRepositoryFactory.create(networkModuleParam, provideRetrofitProvider));
  }

  @Override
  public Repository repository() {
    // The first call builds the application object and Retrofit as needed; every later call on
    // this component returns the same Repository.
    return provideRepositoryProvider.get();
  }

  public static final class Builder {
    private ApplicationModule applicationModule;

    private NetworkModule networkModule;

    private Builder() {
    }

    public Builder applicationModule(ApplicationModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    public ApplicationComponent build() {
      // Throws IllegalStateException if either setter was never called; neither module gets a
      // default here, unlike the optional modules in the activity components.
      Preconditions.checkBuilderRequirement(applicationModule, ApplicationModule.class);
      Preconditions.checkBuilderRequirement(networkModule, NetworkModule.class);
      return new DaggerApplicationComponent(applicationModule, networkModule);
    }
  }
}
