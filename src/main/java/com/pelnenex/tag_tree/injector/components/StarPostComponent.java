/*
 * Dagger implements this interface; each built instance keeps its own @PerActivity cache, so two
 * fragments given separate components never share scoped objects from MyStarPostModule.
 */
package com.pelnenex.tag_tree.injector.components;

import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.MyStarPostModule;
import com.pelnenex.tag_tree.injector.scope.PerActivity;
import com.pelnenex.tag_tree.ui.fragment.library.MyStarPostFragment;

import dagger.Component;

/**
 * Activity-scoped graph for MyStarPostFragment. Repository comes from ApplicationComponent, and the
 * rest from ActivityModule and MyStarPostModule.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class, MyStarPostModule.class})
public interface StarPostComponent {
    // The fragment's @Inject fields stay null until this call, so it must run before they are
    // touched.
    void inject(MyStarPostFragment myStarPostFragment);
}
