/*
 * Dagger module that hands the component the BaseApplication and RxBus objects given to its
 * constructor, both marked PerApplication.
 */
package com.pelnenex.tag_tree.injector.modules;

import com.pelnenex.tag_tree.BaseApplication;
import com.pelnenex.tag_tree.injector.scope.PerApplication;
import com.pelnenex.tag_tree.rxbus.RxBus;

import dagger.Provides;

@dagger.Module
public class ApplicationModule {

    private final BaseApplication mApplication;
    private final RxBus mRxBus;

    public ApplicationModule(BaseApplication application,RxBus rxBus) {
        mApplication = application;
        mRxBus=rxBus;
    }

    @Provides
    @PerApplication
    BaseApplication provideMyApp() {
        // Returns the stored field, so every call yields the same application object; the RxBus
        // method below works the same way.
        return mApplication;
    }


    @Provides
    @PerApplication
    RxBus provideRxBus()
    {
        return  mRxBus;
    }
}
