/*
 * Wires AddAttachMsgActivity to its AddAttachMsg_v2Contract presenter. The Builder validates the
 * activity module and application component and supplies a default AddAttachMsg_v2Module when none
 * is given. It then constructs the component, which prepares a lazily created, reused Context. On
 * each inject call, the repository and Context feed two use cases: creating an article and
 * fetching draft detail. The module combines those use cases into a presenter, which is written
 * into the activity.
 */
package com.pelnenex.tag_tree.injector.components;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchCreateNewArticleUsecase;
import com.pelnenex.tag_tree.domain.FetchDarftDetail_v2Usecase;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.ActivityModule_GetContextFactory;
import com.pelnenex.tag_tree.injector.modules.AddAttachMsg_v2Module;
import com.pelnenex.tag_tree.injector.modules.AddAttachMsg_v2Module_FetchCreateNewArticleUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.AddAttachMsg_v2Module_FetchDarftDetailUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.AddAttachMsg_v2Module_ProvideFactory;
import com.pelnenex.tag_tree.mvp.contract.AddAttachMsg_v2Contract;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.AddAttachMsgActivity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.AddAttachMsgActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAddAttachMsg_v2Component implements AddAttachMsg_v2Component {
  private final AddAttachMsg_v2Module addAttachMsg_v2Module;

  private final ApplicationComponent applicationComponent;

  /**
   * Filled by initialize with a DoubleCheck wrapper, so the activity module's context factory is
   * called at most once for the life of this component.
   */
  private Provider<Context> getContextProvider;

  private DaggerAddAttachMsg_v2Component(
      ActivityModule activityModuleParam,
      AddAttachMsg_v2Module addAttachMsg_v2ModuleParam,
      ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    this.addAttachMsg_v2Module = addAttachMsg_v2ModuleParam;
    initialize(activityModuleParam, addAttachMsg_v2ModuleParam, applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private FetchCreateNewArticleUsecase getFetchCreateNewArticleUsecase() {
    // The repository is taken from the application component on each call and must not be null; a
    // null result throws NullPointerException with the component-method message before the module
    // is reached.
    return AddAttachMsg_v2Module_FetchCreateNewArticleUsecaseFactory.fetchCreateNewArticleUsecase(addAttachMsg_v2Module, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  private FetchDarftDetail_v2Usecase getFetchDarftDetail_v2Usecase() {
    // The module factory method fetchDarftDetailUsecase yields a FetchDarftDetail_v2Usecase. It
    // receives the same module, a repository from a fresh lookup, and the shared Context.
    return AddAttachMsg_v2Module_FetchDarftDetailUsecaseFactory.fetchDarftDetailUsecase(addAttachMsg_v2Module, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  private AddAttachMsg_v2Contract.Presenter getPresenter() {
    // No caching is done here, so every presenter gets its own pair of use-case objects from the
    // module. The module's own code decides whether those objects are new.
    return AddAttachMsg_v2Module_ProvideFactory.provide(addAttachMsg_v2Module, getFetchCreateNewArticleUsecase(), getFetchDarftDetail_v2Usecase());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ActivityModule activityModuleParam,
      final AddAttachMsg_v2Module addAttachMsg_v2ModuleParam,
      final ApplicationComponent applicationComponentParam) {
    // The constructor calls this only after assigning the module and application component fields.
    // Every getter depends on the provider set here, so any new setup that getters need must also
    // go here.
    this.getContextProvider = DoubleCheck.provider(ActivityModule_GetContextFactory.create(activityModuleParam));
  }

  @Override
  public void inject(AddAttachMsgActivity activity) {
    // Delegates to injectAddAttachMsgActivity and discards the returned instance. The activity is
    // changed in place, so callers need nothing back.
    injectAddAttachMsgActivity(activity);
  }

  private AddAttachMsgActivity injectAddAttachMsgActivity(AddAttachMsgActivity instance) {
    // getPresenter runs here, so a null repository surfaces as an exception during inject, not
    // while the component is built.
    AddAttachMsgActivity_MembersInjector.injectPresenter(instance, getPresenter());
    return instance;
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private AddAttachMsg_v2Module addAttachMsg_v2Module;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder activityModule(ActivityModule activityModule) {
      // A null module throws NullPointerException here instead of being caught later by build().
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder addAttachMsg_v2Module(AddAttachMsg_v2Module addAttachMsg_v2Module) {
      this.addAttachMsg_v2Module = Preconditions.checkNotNull(addAttachMsg_v2Module);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * build() throws IllegalStateException if activityModule or applicationComponent was never
     * set. A missing addAttachMsg_v2Module is not an error and is replaced by a new instance
     * below.
     */
    public AddAttachMsg_v2Component build() {
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      if (addAttachMsg_v2Module == null) {
        this.addAttachMsg_v2Module = new AddAttachMsg_v2Module();
      }
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerAddAttachMsg_v2Component(activityModule, addAttachMsg_v2Module, applicationComponent);
    }
  }
}
