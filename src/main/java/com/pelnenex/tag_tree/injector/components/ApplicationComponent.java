/*
 * Application-scoped Dagger component built from ApplicationModule and NetworkModule; its
 * repository method is what lets dependent activity components receive the Repository binding.
 */
package com.pelnenex.tag_tree.injector.components;

import com.pelnenex.tag_tree.injector.modules.ApplicationModule;
import com.pelnenex.tag_tree.injector.modules.NetworkModule;
import com.pelnenex.tag_tree.injector.scope.PerApplication;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.Component;

@PerApplication
@Component( modules = {ApplicationModule.class, NetworkModule.class})
public interface ApplicationComponent {
    Repository repository();
}
