/*
 * Dagger implements this interface; building it needs the ApplicationComponent set first, and
 * scoped objects from StartToDialogModule are held once per built component instance.
 */
package com.pelnenex.tag_tree.injector.components;

import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.StartToDialogModule;
import com.pelnenex.tag_tree.injector.scope.PerActivity;
import com.pelnenex.tag_tree.ui.dialog.StartToDialog;

import dagger.Component;

/**
 * Activity-scoped graph for StartToDialog. Repository comes from ApplicationComponent, and the rest
 * from ActivityModule and StartToDialogModule.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class, StartToDialogModule.class})
public interface StartToDialogComponent {
    // StartToDialog's @Inject fields are filled only by this call and stay null before it, so it
    // must come before their first use.
    void inject(StartToDialog startToDialog);
}
