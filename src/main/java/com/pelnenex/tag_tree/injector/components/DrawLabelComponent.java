/*
 * Declares a Dagger graph for the fragment, seeing only what ApplicationComponent exports plus
 * ActivityModule and DrawLabelModule, with scoped objects held once per component instance.
 */
package com.pelnenex.tag_tree.injector.components;

import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.DrawLabelModule;
import com.pelnenex.tag_tree.injector.scope.PerActivity;
import com.pelnenex.tag_tree.ui.fragment.library.LabelDrawFragment;

import dagger.Component;

/**
 * Activity-scoped graph for LabelDrawFragment. Repository comes from ApplicationComponent, and the
 * rest from ActivityModule and DrawLabelModule.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class, DrawLabelModule.class})
public interface DrawLabelComponent {
    // Assigns the fragment's @Inject fields, then calls its @Inject methods; private injected
    // members could not be assigned.
    void inject(LabelDrawFragment labelDrawFragment);
}
