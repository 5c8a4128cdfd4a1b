/*
 * Builds a component for StartToDialog that needs only the ApplicationComponent. Its inject call
 * leaves the dialog unchanged.
 */
package com.pelnenex.tag_tree.injector.components;

import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.StartToDialogModule;
import com.pelnenex.tag_tree.ui.dialog.StartToDialog;

import dagger.internal.Preconditions;

public final class DaggerStartToDialogComponent implements StartToDialogComponent {
  private DaggerStartToDialogComponent(ApplicationComponent applicationComponentParam) {

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The method body is empty, so no field of the dialog is assigned.
   */
  @Override
  public void inject(StartToDialog startToDialog) {
  }

  public static final class Builder {
    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    @Deprecated
    public Builder activityModule(ActivityModule activityModule) {
      // The argument is checked for null and then dropped; the builder keeps no ActivityModule.
      Preconditions.checkNotNull(activityModule);
      return this;
    }

    @Deprecated
    public Builder startToDialogModule(StartToDialogModule startToDialogModule) {
      // Like activityModule, this only checks for null and stores nothing.
      Preconditions.checkNotNull(startToDialogModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public StartToDialogComponent build() {
      // Throws IllegalStateException unless applicationComponent was set before build.
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerStartToDialogComponent(applicationComponent);
    }
  }
}
