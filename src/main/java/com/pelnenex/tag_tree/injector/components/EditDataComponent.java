/*
 * Declares a Dagger graph combining ApplicationComponent's provision methods with ActivityModule
 * and EditData2Module, where @PerActivity objects are shared by one component instance.
 */
package com.pelnenex.tag_tree.injector.components;

import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.EditData2Module;
import com.pelnenex.tag_tree.injector.scope.PerActivity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.richedit.RichEditDataActivity;

import dagger.Component;

/**
 * Activity-scoped graph for RichEditDataActivity. Repository comes from ApplicationComponent, and
 * the rest from ActivityModule and EditData2Module.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class, EditData2Module.class})
public interface EditDataComponent {
    // Populates the activity's @Inject fields and methods; unscoped bindings produce a separate
    // object for each injection point.
    void inject(RichEditDataActivity richEditDataActivity);
}
