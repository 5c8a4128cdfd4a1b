/*
 * Declares the Dagger graph for KnowLedgeBaseActivity; only the types ApplicationComponent
 * declares as provision methods can be drawn from that dependency.
 */
package com.pelnenex.tag_tree.injector.components;

import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.KnowLedgeModule;
import com.pelnenex.tag_tree.injector.scope.PerActivity;
import com.pelnenex.tag_tree.ui.activity.mine.answer.KnowLedgeBaseActivity;

import dagger.Component;

/**
 * Activity-scoped graph for KnowLedgeBaseActivity. Repository comes from ApplicationComponent, and
 * the rest from ActivityModule and KnowLedgeModule.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class, KnowLedgeModule.class})
public interface KnowLedgeComponent {
    // Injects the activity's @Inject fields and methods; call it before those members are first
    // touched, as they are null beforehand.
    void inject(KnowLedgeBaseActivity knowLedgeBaseActivity);
}
