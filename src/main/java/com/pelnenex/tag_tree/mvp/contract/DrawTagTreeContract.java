/*
 * Pairs two presenter requests, rightLoad and hide, with view callbacks. rightLoadSucc receives an
 * OriginalTagTreeRightBean and hideSucc a plain Bean, and each has a Fail twin that takes an error
 * string.
 */
package com.pelnenex.tag_tree.mvp.contract;

import com.pelnenex.tag_tree.api.bean.Bean;
import com.pelnenex.tag_tree.api.bean.OriginalTagTreeRightBean;
import com.pelnenex.tag_tree.mvp.presenter.BasePresenter;
import com.pelnenex.tag_tree.mvp.view.BaseView;

/**
 * 意图：画树
 */
public interface DrawTagTreeContract {
    interface View extends BaseView {
        void rightLoadSucc(OriginalTagTreeRightBean bean);

        void rightLoadFail(String error);

        void hideSucc(Bean bean);

        void hideFail(String error);
    }

    interface Presenter extends BasePresenter<View> {

        void rightLoad(String taskType, String data);

        void hide(String taskType, String data);
    }
}
