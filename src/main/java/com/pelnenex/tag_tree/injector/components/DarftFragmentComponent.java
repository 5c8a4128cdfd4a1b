/*
 * Declares a PerActivity-scoped component that depends on ApplicationComponent, uses the activity
 * and draft fragment modules, and injects Darft_v2Fragment through its single inject method.
 */
package com.pelnenex.tag_tree.injector.components;

import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.DarftFragmentModule;
import com.pelnenex.tag_tree.injector.scope.PerActivity;
import com.pelnenex.tag_tree.ui.fragment.mine.workbench_v2.Darft_v2Fragment;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class,modules = {ActivityModule.class,DarftFragmentModule.class})
public interface DarftFragmentComponent {

    void inject(Darft_v2Fragment fragment);
}
