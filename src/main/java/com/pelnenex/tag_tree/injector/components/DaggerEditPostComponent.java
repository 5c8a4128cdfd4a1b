package com.pelnenex.tag_tree.injector.components;

import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.EditPostModule;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.richedit.RichEditPostActivity;

import dagger.internal.Preconditions;

/**
 * Dagger codegen 生成的 Dagger2 的注入器
 */
public final class DaggerEditPostComponent implements EditPostComponent {
  private DaggerEditPostComponent(ApplicationComponent applicationComponentParam) {
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(RichEditPostActivity activity) {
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
      // Null still throws NullPointerException, though the module is not stored.
      Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder editPostModule(EditPostModule editPostModule) {
      Preconditions.checkNotNull(editPostModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * Only applicationComponent is required, and an unset one throws IllegalStateException. Both
     * module setters may be skipped.
     */
    public EditPostComponent build() {
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerEditPostComponent(applicationComponent);
    }
  }
}
