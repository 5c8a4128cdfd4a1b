/*
 * Connects a MessageMsg_v2Fragment to its presenter through Dagger. The Builder collects an
 * activity module, an optional MsgFragment_v2Module and the application component, and the
 * constructor sets up a cached Context provider. Each inject call builds a FetchHomeMessageUsecase
 * from the application repository and that Context, passes it to the module to get a presenter,
 * and sets the presenter on the fragment.
 */
package com.pelnenex.tag_tree.injector.components;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchHomeMessageUsecase;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.ActivityModule_GetContextFactory;
import com.pelnenex.tag_tree.injector.modules.MsgFragment_v2Module;
import com.pelnenex.tag_tree.injector.modules.MsgFragment_v2Module_FetchHomeMessageUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.MsgFragment_v2Module_ProvideFactory;
import com.pelnenex.tag_tree.mvp.contract.MsgFragment_v2Contract;
import com.pelnenex.tag_tree.ui.fragment.mine.MessageMsg_v2Fragment;
import com.pelnenex.tag_tree.ui.fragment.mine.MessageMsg_v2Fragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerMsgFragment_v2Component implements MsgFragment_v2Component {
  // Source of the repository. It is asked again on every presenter build, so the repository object
  // itself is never held here.
  private final ApplicationComponent applicationComponent;

  private final MsgFragment_v2Module msgFragment_v2Module;

  // Set once in initialize and null before that, so no getter may run until the constructor has
  // finished.
  private Provider<Context> getContextProvider;

  private DaggerMsgFragment_v2Component(ActivityModule activityModuleParam,
      MsgFragment_v2Module msgFragment_v2ModuleParam,
      ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    this.msgFragment_v2Module = msgFragment_v2ModuleParam;
    initialize(activityModuleParam, msgFragment_v2ModuleParam, applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private FetchHomeMessageUsecase getFetchHomeMessageUsecase() {
    // The repository is null-checked on each call. An application component that returns null
    // fails here with a NullPointerException carrying this message, at inject time rather than at
    // build time.
    return MsgFragment_v2Module_FetchHomeMessageUsecaseFactory.fetchHomeMessageUsecase(msgFragment_v2Module, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  private MsgFragment_v2Contract.Presenter getPresenter() {
    // Nothing here is scoped, so each call creates a fresh use case and a fresh presenter. Two
    // inject calls on one component give two distinct presenters.
    return MsgFragment_v2Module_ProvideFactory.provide(msgFragment_v2Module, getFetchHomeMessageUsecase());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ActivityModule activityModuleParam,
      final MsgFragment_v2Module msgFragment_v2ModuleParam,
      final ApplicationComponent applicationComponentParam) {
    // DoubleCheck memoizes the factory. The module's Context is fetched at most once per
    // component, and that same object goes to every use case built later.
    this.getContextProvider = DoubleCheck.provider(ActivityModule_GetContextFactory.create(activityModuleParam));
  }

  @Override
  public void inject(MessageMsg_v2Fragment fragment) {
    injectMessageMsg_v2Fragment(fragment);
  }

  private MessageMsg_v2Fragment injectMessageMsg_v2Fragment(MessageMsg_v2Fragment instance) {
    // The presenter is created only now, so repository or module failures surface during inject.
    MessageMsg_v2Fragment_MembersInjector.injectPresenter(instance, getPresenter());
    return instance;
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private MsgFragment_v2Module msgFragment_v2Module;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder msgFragment_v2Module(MsgFragment_v2Module msgFragment_v2Module) {
      this.msgFragment_v2Module = Preconditions.checkNotNull(msgFragment_v2Module);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public MsgFragment_v2Component build() {
      // Throws IllegalStateException if activityModule was never set, because no default is
      // created for it.
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      // Only the fragment module is optional. If it was not set, a no-argument instance is used.
      if (msgFragment_v2Module == null) {
        this.msgFragment_v2Module = new MsgFragment_v2Module();
      }
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      // Each build call returns a new component with its own Context cache.
      return new DaggerMsgFragment_v2Component(activityModule, msgFragment_v2Module, applicationComponent);
    }
  }
}
