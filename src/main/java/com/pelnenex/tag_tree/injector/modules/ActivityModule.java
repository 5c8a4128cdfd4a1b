/*
 * Dagger module that supplies the Context passed to its constructor as the graph's Context, scoped
 * with PerActivity.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.injector.scope.PerActivity;

import dagger.Module;
import dagger.Provides;

@Module
public class ActivityModule {

    private final Context ct;

    public ActivityModule(Context ct) {
        this.ct = ct;
    }

    @PerActivity
    @Provides
    Context getContext() {
        return ct;
    }
}
