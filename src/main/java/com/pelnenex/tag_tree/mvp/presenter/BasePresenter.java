/*
 * Lifecycle contract for presenters, tying each to a view type T that extends BaseView.
 */
package com.pelnenex.tag_tree.mvp.presenter;

import com.pelnenex.tag_tree.mvp.view.BaseView;

public interface  BasePresenter< T extends BaseView> {

    void attachView( T view );

    void onCreate();

    void onStart();

    void onPause();

    void onStop();

    void onDestroy();

    void OnResume();

}
