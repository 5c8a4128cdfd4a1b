/*
 * Exposes the RxBus from ApplicationModule.provideRxBus as a Factory. get() delegates to the
 * static provideRxBus, so both paths share one null check.
 */
package com.pelnenex.tag_tree.injector.modules;

import com.pelnenex.tag_tree.rxbus.RxBus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideRxBusFactory implements Factory<RxBus> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideRxBusFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public RxBus get() {
    return provideRxBus(module);
  }

  public static ApplicationModule_ProvideRxBusFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideRxBusFactory(module);
  }

  public static RxBus provideRxBus(ApplicationModule instance) {
    // A null bus from the module fails here with NullPointerException carrying this message,
    // instead of at a later use.
    return Preconditions.checkNotNull(instance.provideRxBus(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
