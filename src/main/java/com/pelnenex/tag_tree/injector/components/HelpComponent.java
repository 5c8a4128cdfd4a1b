/*
 * Declares the Dagger graph for HelpActivity; the generated builder must receive an
 * ApplicationComponent before build(), or building fails.
 */
package com.pelnenex.tag_tree.injector.components;

import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.HelpModule;
import com.pelnenex.tag_tree.injector.scope.PerActivity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.home.HelpActivity;

import dagger.Component;

/**
 * Activity-scoped graph for HelpActivity. Repository comes from ApplicationComponent, and the rest
 * from ActivityModule and HelpModule.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class, HelpModule.class})
public interface HelpComponent {
    // Populates the activity's @Inject members; call it before any injected field is read, since
    // none is set until then.
    void inject(HelpActivity helpActivity);
}
