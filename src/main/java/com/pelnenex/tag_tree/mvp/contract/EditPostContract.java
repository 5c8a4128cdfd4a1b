/*
 * Declares an empty view and a presenter bound to it, adding nothing beyond their base interfaces.
 */
package com.pelnenex.tag_tree.mvp.contract;

import com.pelnenex.tag_tree.mvp.presenter.BasePresenter;
import com.pelnenex.tag_tree.mvp.view.BaseView;

public interface EditPostContract {
    interface View extends BaseView {

    }

    interface Presenter extends BasePresenter<View> {

    }
}
