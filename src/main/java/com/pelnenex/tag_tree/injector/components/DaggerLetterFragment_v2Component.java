/*
 * Injects MessageLetter_v2Fragment with a presenter that the module's provide method builds from
 * FetchHomeMessageUsecase, FetchUnReadUsecase and FetchPrivateReadUsecase. Each use case takes the
 * parent component's repository and an activity Context. The builder must be given ActivityModule
 * and ApplicationComponent, and the fragment module defaults when absent. The constructor runs
 * initialize so the Context provider exists before any inject call reads it. Each inject rebuilds
 * the whole presenter chain, and only the Context is cached.
 */
package com.pelnenex.tag_tree.injector.components;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchHomeMessageUsecase;
import com.pelnenex.tag_tree.domain.FetchPrivateReadUsecase;
import com.pelnenex.tag_tree.domain.FetchUnReadUsecase;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.ActivityModule_GetContextFactory;
import com.pelnenex.tag_tree.injector.modules.LetterFragment_v2Module;
import com.pelnenex.tag_tree.injector.modules.LetterFragment_v2Module_FetchHomeMessageUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.LetterFragment_v2Module_FetchPrivateReadUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.LetterFragment_v2Module_FetchUnReadUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.LetterFragment_v2Module_ProvideFactory;
import com.pelnenex.tag_tree.mvp.contract.LetterFragment_v2Contract;
import com.pelnenex.tag_tree.ui.fragment.mine.MessageLetter_v2Fragment;
import com.pelnenex.tag_tree.ui.fragment.mine.MessageLetter_v2Fragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerLetterFragment_v2Component implements LetterFragment_v2Component {
  /**
   * Memoized by DoubleCheck, so every use case and presenter this component builds receives one
   * Context instance.
   */
  private Provider<Context> getContextProvider;

  /**
   * Non-null; either supplied to the builder or defaulted by build().
   */
  private final LetterFragment_v2Module letterFragment_v2Module;

  private final ApplicationComponent applicationComponent;

  private DaggerLetterFragment_v2Component(ActivityModule activityModuleParam,
      LetterFragment_v2Module letterFragment_v2ModuleParam,
      ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    this.letterFragment_v2Module = letterFragment_v2ModuleParam;
    initialize(activityModuleParam, letterFragment_v2ModuleParam, applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private FetchHomeMessageUsecase getFetchHomeMessageUsecase() {
    // The repository is read from the parent on every call and checked; null throws
    // NullPointerException with this message.
    return LetterFragment_v2Module_FetchHomeMessageUsecaseFactory.fetchHomeMessageUsecase(letterFragment_v2Module, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  private FetchUnReadUsecase getFetchUnReadUsecase() {
    return LetterFragment_v2Module_FetchUnReadUsecaseFactory.fetchUnReadUsecase(letterFragment_v2Module, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  private FetchPrivateReadUsecase getFetchPrivateReadUsecase() {
    return LetterFragment_v2Module_FetchPrivateReadUsecaseFactory.fetchPrivateReadUsecase(letterFragment_v2Module, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  private LetterFragment_v2Contract.Presenter getPresenter() {
    // Calls the three use case getters left to right and hands their results to the module's
    // provide method. No result is stored, so every inject call repeats the whole chain.
    return LetterFragment_v2Module_ProvideFactory.provide(letterFragment_v2Module, getFetchHomeMessageUsecase(), getFetchUnReadUsecase(), getFetchPrivateReadUsecase());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ActivityModule activityModuleParam,
      final LetterFragment_v2Module letterFragment_v2ModuleParam,
      final ApplicationComponent applicationComponentParam) {
    // Must run before any inject call; the constructor calls it last, after the module and parent
    // fields are set.
    this.getContextProvider = DoubleCheck.provider(ActivityModule_GetContextFactory.create(activityModuleParam));
  }

  @Override
  public void inject(MessageLetter_v2Fragment messageLetter_v2Fragment) {
    injectMessageLetter_v2Fragment(messageLetter_v2Fragment);
  }

  private MessageLetter_v2Fragment injectMessageLetter_v2Fragment(
      MessageLetter_v2Fragment instance) {
    // Writes the presenter into the fragment through its members injector; the returned instance
    // is the same object that was passed in.
    MessageLetter_v2Fragment_MembersInjector.injectPresenter(instance, getPresenter());
    return instance;
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private LetterFragment_v2Module letterFragment_v2Module;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder letterFragment_v2Module(LetterFragment_v2Module letterFragment_v2Module) {
      this.letterFragment_v2Module = Preconditions.checkNotNull(letterFragment_v2Module);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public LetterFragment_v2Component build() {
      // Throws IllegalStateException if activityModule was never set.
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      // If letterFragment_v2Module was not called, a default module is created and kept on the
      // builder, so repeated build() calls use the same one.
      if (letterFragment_v2Module == null) {
        this.letterFragment_v2Module = new LetterFragment_v2Module();
      }
      // A missing parent component fails here, after the module default has already been stored on
      // the builder.
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerLetterFragment_v2Component(activityModule, letterFragment_v2Module, applicationComponent);
    }
  }
}
