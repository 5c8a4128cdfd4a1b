/*
 * Declares the Dagger graph for MessageLetter_v2Fragment; the generated builder requires an
 * ApplicationComponent set before build(), otherwise building throws an exception.
 */
package com.pelnenex.tag_tree.injector.components;

import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.LetterFragment_v2Module;
import com.pelnenex.tag_tree.injector.scope.PerActivity;
import com.pelnenex.tag_tree.ui.fragment.mine.MessageLetter_v2Fragment;

import dagger.Component;

/**
 * Activity-scoped graph for MessageLetter_v2Fragment. Repository comes from ApplicationComponent,
 * and the rest from ActivityModule and LetterFragment_v2Module.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class, LetterFragment_v2Module.class})
public interface LetterFragment_v2Component {
    // Populates the fragment's @Inject fields and methods; call it before the fragment uses any of
    // them, as they stay null until then.
    void inject(MessageLetter_v2Fragment messageLetter_v2Fragment);
}
