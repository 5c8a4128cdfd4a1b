/*
 * Supplies the presenter for CommentFragment, Comment_v2Fragment and Comment_v3Fragment. The
 * builder demands an ActivityModule and an ApplicationComponent, fills in a default
 * CommentFragmentModule when none was set, and passes all three to the private constructor. The
 * constructor keeps the module and the application component and sets up the context provider.
 * Every inject overload funnels into getPresenter, which builds the fetch use case and then the
 * reply use case from the application component's repository and the shared Context, and hands
 * both to the module's presenter factory. The three fragment types take the same path and differ
 * only in the members injector that stores the result.
 */
package com.pelnenex.tag_tree.injector.components;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchCommentFragmentUsecase;
import com.pelnenex.tag_tree.domain.FetchReplyCommentFragmentUsecase;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.ActivityModule_GetContextFactory;
import com.pelnenex.tag_tree.injector.modules.CommentFragmentModule;
import com.pelnenex.tag_tree.injector.modules.CommentFragmentModule_FetchReplyCommentFragmentUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.CommentFragmentModule_ProvideCommentFragmentPresenterFactory;
import com.pelnenex.tag_tree.injector.modules.CommentFragmentModule_ProvideFetchCommentFragmentUsecaseFactory;
import com.pelnenex.tag_tree.mvp.contract.CommentFragmentContract;
import com.pelnenex.tag_tree.ui.fragment.tongren.CommentFragment;
import com.pelnenex.tag_tree.ui.fragment.tongren.CommentFragment_MembersInjector;
import com.pelnenex.tag_tree.ui.fragment.tongren.Comment_v2Fragment;
import com.pelnenex.tag_tree.ui.fragment.tongren.Comment_v2Fragment_MembersInjector;
import com.pelnenex.tag_tree.ui.fragment.tongren.Comment_v3Fragment;
import com.pelnenex.tag_tree.ui.fragment.tongren.Comment_v3Fragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires one CommentFragment, Comment_v2Fragment or Comment_v3Fragment to its presenter. The context
 * is created once for the life of this component. The presenter and both use cases are built anew
 * on every inject call.
 */
public final class DaggerCommentFragmentComponent implements CommentFragmentComponent {
  /**
   * Not final because it is assigned in initialize; the constructor calls initialize after setting
   * the other fields, so the getters below never see it null.
   */
  private Provider<Context> getContextProvider;

  /**
   * Asked for its repository once per use case, so one presenter build calls repository() twice.
   */
  private final ApplicationComponent applicationComponent;

  private final CommentFragmentModule commentFragmentModule;

  private DaggerCommentFragmentComponent(
      ActivityModule activityModuleParam,
      CommentFragmentModule commentFragmentModuleParam,
      ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    this.commentFragmentModule = commentFragmentModuleParam;
    initialize(activityModuleParam, commentFragmentModuleParam, applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each call makes a new use case from the module, the repository and the cached Context; a null
   * repository throws NullPointerException with the given message before the module factory runs.
   */
  private FetchCommentFragmentUsecase getFetchCommentFragmentUsecase() {
    return CommentFragmentModule_ProvideFetchCommentFragmentUsecaseFactory
        .provideFetchCommentFragmentUsecase(
            commentFragmentModule,
            Preconditions.checkNotNull(
                applicationComponent.repository(),
                "Cannot return null from a non-@Nullable component method"),
            getContextProvider.get());
  }

  private FetchReplyCommentFragmentUsecase getFetchReplyCommentFragmentUsecase() {
    return CommentFragmentModule_FetchReplyCommentFragmentUsecaseFactory
        .fetchReplyCommentFragmentUsecase(
            commentFragmentModule,
            Preconditions.checkNotNull(
                applicationComponent.repository(),
                "Cannot return null from a non-@Nullable component method"),
            getContextProvider.get());
  }

  /**
   * Argument order fixes build order: the fetch use case is made before the reply use case, so a
   * null repository is reported from the fetch getter first.
   */
  private CommentFragmentContract.Presenter getPresenter() {
    return CommentFragmentModule_ProvideCommentFragmentPresenterFactory
        .provideCommentFragmentPresenter(
            commentFragmentModule,
            getFetchCommentFragmentUsecase(),
            getFetchReplyCommentFragmentUsecase());
  }

  /**
   * DoubleCheck.provider wraps the factory so the first get() creates the Context and every later
   * get() on this component returns that same instance, with creation guarded for concurrent
   * callers.
   */
  @SuppressWarnings("unchecked")
  private void initialize(
      final ActivityModule activityModuleParam,
      final CommentFragmentModule commentFragmentModuleParam,
      final ApplicationComponent applicationComponentParam) {
    this.getContextProvider =
        DoubleCheck.provider(ActivityModule_GetContextFactory.create(activityModuleParam));
  }

  /**
   * All three overloads forward to a private helper and drop the instance it returns.
   */
  @Override
  public void inject(CommentFragment fragment) {
    injectCommentFragment(fragment);
  }

  @Override
  public void inject(Comment_v2Fragment fragment) {
    injectComment_v2Fragment(fragment);
  }

  @Override
  public void inject(Comment_v3Fragment fragment) {
    injectComment_v3Fragment(fragment);
  }

  /**
   * Stores a freshly built presenter on the fragment; injecting the same fragment again replaces
   * it with another new presenter.
   */
  private CommentFragment injectCommentFragment(CommentFragment instance) {
    CommentFragment_MembersInjector.injectPresenter(instance, getPresenter());
    return instance;
  }

  private Comment_v2Fragment injectComment_v2Fragment(Comment_v2Fragment instance) {
    Comment_v2Fragment_MembersInjector.injectPresenter(instance, getPresenter());
    return instance;
  }

  private Comment_v3Fragment injectComment_v3Fragment(Comment_v3Fragment instance) {
    Comment_v3Fragment_MembersInjector.injectPresenter(instance, getPresenter());
    return instance;
  }

  /**
   * Each setter rejects null at once with NullPointerException, so an input can only be left out
   * by not calling its setter.
   */
  public static final class Builder {
    private ActivityModule activityModule;
    private CommentFragmentModule commentFragmentModule;
    private ApplicationComponent applicationComponent;

    private Builder() {}

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder commentFragmentModule(CommentFragmentModule commentFragmentModule) {
      this.commentFragmentModule = Preconditions.checkNotNull(commentFragmentModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * A missing ActivityModule or ApplicationComponent makes checkBuilderRequirement throw
     * IllegalStateException naming that class, while CommentFragmentModule is optional. The
     * default module is saved in the builder, so a second build() shares it with the first
     * component.
     */
    public CommentFragmentComponent build() {
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      if (commentFragmentModule == null) {
        this.commentFragmentModule = new CommentFragmentModule();
      }
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerCommentFragmentComponent(
          activityModule, commentFragmentModule, applicationComponent);
    }
  }
}
