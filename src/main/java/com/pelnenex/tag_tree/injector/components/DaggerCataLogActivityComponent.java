package com.pelnenex.tag_tree.injector.components;

import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.CataLogActivityModule;

import dagger.internal.Preconditions;

/**
 * This component performs no injections; its builder only checks its arguments.
 */
public final class DaggerCataLogActivityComponent implements CataLogActivityComponent {
  private DaggerCataLogActivityComponent(ApplicationComponent applicationComponentParam) {

  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder activityModule(ActivityModule activityModule) {
      Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder cataLogActivityModule(CataLogActivityModule cataLogActivityModule) {
      // Still throws on null, even though nothing is stored.
      Preconditions.checkNotNull(cataLogActivityModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * ApplicationComponent is the only required input; the other two setters may be skipped.
     */
    public CataLogActivityComponent build() {
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCataLogActivityComponent(applicationComponent);
    }
  }
}
