/*
 * Dagger implements this interface; the ApplicationComponent must be supplied before building, and
 * scoped bindings from SlashLabelModule live exactly as long as the built component.
 */
package com.pelnenex.tag_tree.injector.components;

import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.SlashLabelModule;
import com.pelnenex.tag_tree.injector.scope.PerActivity;
import com.pelnenex.tag_tree.ui.fragment.library.LabelSlashFragment;

import dagger.Component;

/**
 * Activity-scoped graph for LabelSlashFragment. Repository comes from ApplicationComponent, and the
 * rest from ActivityModule and SlashLabelModule.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class, SlashLabelModule.class})
public interface SlashLabelComponent {
    // This writes the fragment's @Inject fields; they remain null until it runs, so it must
    // precede any code that reads them.
    void inject(LabelSlashFragment labelSlashFragment);
}
