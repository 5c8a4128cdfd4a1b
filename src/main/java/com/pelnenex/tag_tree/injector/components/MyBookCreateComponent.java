/*
 * Declares the Dagger graph for MyCreate_v2Fragment; its generated builder needs an
 * ApplicationComponent before build(), or building throws an exception.
 */
package com.pelnenex.tag_tree.injector.components;

import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.MyBookCreateModule;
import com.pelnenex.tag_tree.injector.scope.PerActivity;
import com.pelnenex.tag_tree.ui.fragment.library.MyCreate_v2Fragment;

import dagger.Component;

/**
 * Activity-scoped graph for MyCreate_v2Fragment. Repository comes from ApplicationComponent, and
 * the rest from ActivityModule and MyBookCreateModule.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class, MyBookCreateModule.class})
public interface MyBookCreateComponent {
    // Populates the fragment's @Inject fields and methods; they stay null until this call, so it
    // must come before their first use.
    void inject(MyCreate_v2Fragment myCreate_v2Fragment);
}
