/*
 * Sets HiddenManagerActivity's presenter field from a provider when Dagger injects the activity,
 * and offers injectPresenter for assigning a given presenter directly.
 */
package com.pelnenex.tag_tree.ui.activity;

import com.pelnenex.tag_tree.mvp.contract.HiddenContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HiddenManagerActivity_MembersInjector implements MembersInjector<HiddenManagerActivity> {
  private final Provider<HiddenContract.Presenter> presenterProvider;

  public HiddenManagerActivity_MembersInjector(Provider<HiddenContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HiddenManagerActivity> create(
      Provider<HiddenContract.Presenter> presenterProvider) {
    return new HiddenManagerActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(HiddenManagerActivity instance) {
    // Each call takes a value from the provider; whether it is new or shared depends on how that
    // provider's binding is scoped.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(HiddenManagerActivity instance,
      HiddenContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
