/*
 * Builds NewRiBao_v2Fragment's dependency graph; the generated builder requires the
 * ApplicationComponent, and only its exposed provisions are reachable from it.
 */
package com.pelnenex.tag_tree.injector.components;

import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.RiBaoFragment_v2Module;
import com.pelnenex.tag_tree.injector.scope.PerActivity;
import com.pelnenex.tag_tree.ui.fragment.ribao.NewRiBao_v2Fragment;

import dagger.Component;

/**
 * Activity-scoped graph for NewRiBao_v2Fragment. Repository comes from ApplicationComponent, and
 * the rest from ActivityModule and RiBaoFragment_v2Module.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class, RiBaoFragment_v2Module.class})
public interface RiBaoFragment_v2Component {
    // Fills NewRiBao_v2Fragment's injected fields and methods; until this call they hold default
    // values.
    void inject(NewRiBao_v2Fragment newRiBao_v2Fragment);
}
