/*
 * Declares the Dagger graph for NewTagDetail_v2Activity; its generated builder requires an
 * ApplicationComponent before build(), otherwise building fails with an exception.
 */
package com.pelnenex.tag_tree.injector.components;

import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.NewTagDetails_v2Module;
import com.pelnenex.tag_tree.injector.scope.PerActivity;
import com.pelnenex.tag_tree.ui.activity.tongren.detail.NewTagDetail_v2Activity;

import dagger.Component;

/**
 * Activity-scoped graph for NewTagDetail_v2Activity. Repository comes from ApplicationComponent,
 * and the rest from ActivityModule and NewTagDetails_v2Module.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class, NewTagDetails_v2Module.class})
public interface NewTagDetails_v2Component {
    // Fills the activity's @Inject fields and methods; they are null until this runs, so it must
    // precede their first use in the activity.
    void inject(NewTagDetail_v2Activity newTagDetail_v2Activity);
}
