/*
 * Supplies an AnswerResultPassActivity with its presenter through Dagger. Built from an
 * ActivityModule, an optional AnswerResultModule and the ApplicationComponent, the component
 * builds on each inject a FetchAnswerUpdateUsecase from the parent's repository and a Context.
 * That use case is passed to the module's presenter factory, and the result is set on the
 * activity. Only the Context survives between calls, since DoubleCheck caches it for the
 * component's lifetime.
 */
package com.pelnenex.tag_tree.injector.components;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchAnswerUpdateUsecase;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.ActivityModule_GetContextFactory;
import com.pelnenex.tag_tree.injector.modules.AnswerResultModule;
import com.pelnenex.tag_tree.injector.modules.AnswerResultModule_FetchAnswerUpdateUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.AnswerResultModule_ProvideFactory;
import com.pelnenex.tag_tree.mvp.contract.AnswerResultContract;
import com.pelnenex.tag_tree.ui.activity.mine.answer.AnswerResultPassActivity;
import com.pelnenex.tag_tree.ui.activity.mine.answer.AnswerResultPassActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAnswerResultComponents implements AnswerResultComponents {
  // Read for its repository each time a use case is created; nothing from it is stored beyond this
  // reference.
  private final ApplicationComponent applicationComponent;

  private final AnswerResultModule answerResultModule;

  // Not final because initialize assigns it. DoubleCheck runs the ActivityModule's Context factory
  // once and returns that instance on every later get.
  private Provider<Context> getContextProvider;

  private DaggerAnswerResultComponents(ActivityModule activityModuleParam,
      AnswerResultModule answerResultModuleParam,
      ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    this.answerResultModule = answerResultModuleParam;
    initialize(activityModuleParam, answerResultModuleParam, applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private FetchAnswerUpdateUsecase getFetchAnswerUpdateUsecase() {
    // Throws NullPointerException with this message when the parent's repository() gives null, so
    // a broken parent fails here.
    return AnswerResultModule_FetchAnswerUpdateUsecaseFactory.fetchAnswerUpdateUsecase(answerResultModule, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  @SuppressWarnings("unchecked")
  private AnswerResultContract.Presenter getPresenter() {
    // Each call yields a fresh use case and presenter; only the Context inside is shared between
    // calls.
    return AnswerResultModule_ProvideFactory.provide(answerResultModule, getFetchAnswerUpdateUsecase());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ActivityModule activityModuleParam,
      final AnswerResultModule answerResultModuleParam,
      final ApplicationComponent applicationComponentParam) {
    // Called from the constructor, which guarantees the provider exists before any presenter is
    // built.
    this.getContextProvider = DoubleCheck.provider(ActivityModule_GetContextFactory.create(activityModuleParam));
  }

  @Override
  public void inject(AnswerResultPassActivity activity) {
    injectAnswerResultPassActivity(activity);
  }

  private AnswerResultPassActivity injectAnswerResultPassActivity(
      AnswerResultPassActivity instance) {
    // Writes the presenter onto the activity; this is the only place this component sets it.
    AnswerResultPassActivity_MembersInjector.injectPresenter(instance, getPresenter());
    return instance;
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private AnswerResultModule answerResultModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder activityModule(ActivityModule activityModule) {
      // Null is rejected right away with NullPointerException.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder answerResultModule(AnswerResultModule answerResultModule) {
      this.answerResultModule = Preconditions.checkNotNull(answerResultModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public AnswerResultComponents build() {
      // Build fails with IllegalStateException if ActivityModule or ApplicationComponent was never
      // supplied; AnswerResultModule is optional and defaults to a new instance.
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      if (answerResultModule == null) {
        this.answerResultModule = new AnswerResultModule();
      }
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerAnswerResultComponents(activityModule, answerResultModule, applicationComponent);
    }
  }
}
