/*
 * Declares the Dagger graph for NewestComment_v2Fragment; the generated builder must receive an
 * ApplicationComponent before build(), or building throws an exception.
 */
package com.pelnenex.tag_tree.injector.components;

import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.NewestComment_v2Module;
import com.pelnenex.tag_tree.injector.scope.PerActivity;
import com.pelnenex.tag_tree.ui.fragment.yuanchuang.NewestComment_v2Fragment;

import dagger.Component;

/**
 * Activity-scoped graph for NewestComment_v2Fragment. Repository comes from ApplicationComponent,
 * and the rest from ActivityModule and NewestComment_v2Module.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class, NewestComment_v2Module.class})
public interface NewestComment_v2Component {
    // Fills the fragment's @Inject fields and methods; invoke it before any injected member is
    // read, since each is null until then.
    void inject(NewestComment_v2Fragment newestComment_v2Fragment);
}
