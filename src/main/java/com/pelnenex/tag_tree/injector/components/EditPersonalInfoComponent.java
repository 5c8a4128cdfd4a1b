/*
 * Declares a Dagger graph seeing ApplicationComponent's exported objects plus ActivityModule and
 * EditPersonalInfoModule, caching @PerActivity objects once for each component instance.
 */
package com.pelnenex.tag_tree.injector.components;

import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.EditPersonalInfoModule;
import com.pelnenex.tag_tree.injector.scope.PerActivity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.home.EditPersonalInfoActivity;

import dagger.Component;

/**
 * Activity-scoped graph for EditPersonalInfoActivity. Repository comes from ApplicationComponent,
 * and the rest from ActivityModule and EditPersonalInfoModule.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class, EditPersonalInfoModule.class})
public interface EditPersonalInfoComponent {
    // Assigns the activity's @Inject fields and then calls its @Inject methods; a fresh component
    // instance would hand out fresh scoped objects on each call.
    void inject(EditPersonalInfoActivity editPersonalInfoActivity);
}
