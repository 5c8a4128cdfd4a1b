/*
 * Declares the Dagger graph for HomeMessage_v2Activity; the generated builder needs an
 * ApplicationComponent set first, and only its declared provision methods reach this graph.
 */
package com.pelnenex.tag_tree.injector.components;

import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.HomeMessageModule;
import com.pelnenex.tag_tree.injector.scope.PerActivity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.home.HomeMessage_v2Activity;

import dagger.Component;

/**
 * Activity-scoped graph for HomeMessage_v2Activity. Repository comes from ApplicationComponent, and
 * the rest from ActivityModule and HomeMessageModule.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class, HomeMessageModule.class})
public interface HomeMessageComponent {
    // Fills the activity's @Inject fields and methods; until this runs they stay null, so it must
    // come before their first use.
    void inject(HomeMessage_v2Activity homeMessage_v2Activity);
}
