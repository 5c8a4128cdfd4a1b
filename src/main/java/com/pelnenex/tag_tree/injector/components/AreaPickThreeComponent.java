/*
 * Dagger builds this interface at compile time. Only types ApplicationComponent exposes through
 * its provision methods are visible here, besides the two listed modules.
 */
package com.pelnenex.tag_tree.injector.components;

import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.AreaPickThreeModule;
import com.pelnenex.tag_tree.injector.scope.PerActivity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.home.AreaPickThreeActivity;

import dagger.Component;

/**
 * Activity-scoped graph for AreaPickThreeActivity. Repository comes from ApplicationComponent, and
 * the rest from ActivityModule and AreaPickThreeModule.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class, AreaPickThreeModule.class})
public interface AreaPickThreeComponent {
    // Must be called before AreaPickThreeActivity reads any @Inject field, because those fields
    // remain null until then.
    void inject(AreaPickThreeActivity areaPickThreeActivity);
}
