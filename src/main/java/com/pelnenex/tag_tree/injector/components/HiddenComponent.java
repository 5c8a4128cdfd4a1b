/*
 * Declares the Dagger graph for HiddenManagerActivity; only the provision methods
 * ApplicationComponent declares are visible here, alongside the two listed modules.
 */
package com.pelnenex.tag_tree.injector.components;

import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.HiddenModule;
import com.pelnenex.tag_tree.injector.scope.PerActivity;
import com.pelnenex.tag_tree.ui.activity.HiddenManagerActivity;

import dagger.Component;

/**
 * Activity-scoped graph for HiddenManagerActivity. Repository comes from ApplicationComponent, and
 * the rest from ActivityModule and HiddenModule.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class, HiddenModule.class})
public interface HiddenComponent {
    // Injects the activity's @Inject fields and methods; run it early, before any of those members
    // are first used.
    void inject(HiddenManagerActivity hiddenManagerActivity);
}
