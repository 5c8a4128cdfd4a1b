/*
 * Dagger members injector for GetEvaluateActivity. injectMembers fetches one presenter from the
 * provider per call and has injectPresenter assign it to the activity's field, which must stay
 * non-private and in this package. create builds an injector around a given provider.
 */
package com.pelnenex.tag_tree.ui.activity.mine.workbench.home;

import com.pelnenex.tag_tree.mvp.contract.GetEvaluateContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetEvaluateActivity_MembersInjector implements MembersInjector<GetEvaluateActivity> {
  private final Provider<GetEvaluateContract.Presenter> presenterProvider;

  public GetEvaluateActivity_MembersInjector(Provider<GetEvaluateContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<GetEvaluateActivity> create(Provider<GetEvaluateContract.Presenter> presenterProvider) {
    return new GetEvaluateActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(GetEvaluateActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(GetEvaluateActivity instance,
      GetEvaluateContract.Presenter presenter) {
    instance.presenter = presenter;
  }

}
