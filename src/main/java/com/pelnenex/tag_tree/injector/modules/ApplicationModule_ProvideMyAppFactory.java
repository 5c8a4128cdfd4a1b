/*
 * Supplies the BaseApplication returned by ApplicationModule.provideMyApp through the Factory
 * interface, so the injector can ask for it with get(). The static create and provideMyApp methods
 * build the factory or fetch the value without an instance.
 */
package com.pelnenex.tag_tree.injector.modules;

import com.pelnenex.tag_tree.BaseApplication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideMyAppFactory implements Factory<BaseApplication> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideMyAppFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public BaseApplication get() {
    return provideMyApp(module);
  }

  public static ApplicationModule_ProvideMyAppFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideMyAppFactory(module);
  }

  public static BaseApplication provideMyApp(ApplicationModule instance) {
    // If the module returns null, this throws NullPointerException with the message below, so a
    // null never reaches an injection site.
    return Preconditions.checkNotNull(instance.provideMyApp(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
