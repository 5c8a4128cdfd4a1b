/*
 * Activity-scoped Dagger component that injects the AddImageTag_DrawFragment from ActivityModule
 * and AddImageDrawTagModule, plus the provisions ApplicationComponent exposes, such as its
 * Repository.
 */
package com.pelnenex.tag_tree.injector.components;

import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.AddImageDrawTagModule;
import com.pelnenex.tag_tree.injector.scope.PerActivity;
import com.pelnenex.tag_tree.ui.fragment.mine.workbench_v2.AddImageTag_DrawFragment;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class, AddImageDrawTagModule.class})
public interface AddImageDrawTagComponent {
    void inject(AddImageTag_DrawFragment addImageTag_drawFragment);
}
