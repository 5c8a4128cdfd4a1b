/*
 * Defines one load request; the view receives a StyleLibraryBean through loadSucc or a message
 * through loadFail, alongside whatever BaseView requires.
 */
package com.pelnenex.tag_tree.mvp.contract;

import com.pelnenex.tag_tree.api.bean.StyleLibraryBean;
import com.pelnenex.tag_tree.mvp.presenter.BasePresenter;
import com.pelnenex.tag_tree.mvp.view.BaseView;

public interface StyleLibraryFragmentContract {
    interface Presenter extends BasePresenter<View>{
        void load(String taskType, String data);
    }

    interface View extends BaseView{
        void loadSucc(StyleLibraryBean styleLibraryBean);
        void loadFail(String msg);
    }
}
