/*
 * Declares a Dagger graph requiring ApplicationComponent before build(), with ActivityModule and
 * EditDefBookModule providing the activity's bindings and @PerActivity lifetime tied to the
 * component.
 */
package com.pelnenex.tag_tree.injector.components;

import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.EditDefBookModule;
import com.pelnenex.tag_tree.injector.scope.PerActivity;
import com.pelnenex.tag_tree.ui.activity.library.NewEditBookMessageActivity;

import dagger.Component;

/**
 * Activity-scoped graph for NewEditBookMessageActivity. Repository comes from ApplicationComponent,
 * and the rest from ActivityModule and EditDefBookModule.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class, EditDefBookModule.class})
public interface EditDefBookComponent {
    // Injects only members declared on NewEditBookMessageActivity and its supertypes, and must run
    // before the activity reads them, since they are null until then.
    void inject(NewEditBookMessageActivity newEditBookMessageActivity);
}
