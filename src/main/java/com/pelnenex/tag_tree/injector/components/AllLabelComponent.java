/*
 * Activity-scoped Dagger component that injects LabelAllFragment from ActivityModule and
 * AllLabelModule, plus the provisions ApplicationComponent exposes, such as its Repository.
 */
package com.pelnenex.tag_tree.injector.components;

import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.AllLabelModule;
import com.pelnenex.tag_tree.injector.scope.PerActivity;
import com.pelnenex.tag_tree.ui.fragment.library.LabelAllFragment;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class,AllLabelModule.class})
public interface AllLabelComponent {
    void inject(LabelAllFragment labelAllFragment);
}
