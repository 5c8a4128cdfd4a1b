/*
 * Defines load1 and hide requests; load1 succeeds with a TagTreeBean and hide with a plain Bean,
 * and both success parameters are named raiBaoDetailBean.
 */
package com.pelnenex.tag_tree.mvp.contract;

import com.pelnenex.tag_tree.api.bean.Bean;
import com.pelnenex.tag_tree.api.bean.TagTreeBean;
import com.pelnenex.tag_tree.mvp.presenter.BasePresenter;
import com.pelnenex.tag_tree.mvp.view.BaseView;

public interface TagTreeActivityContract {
    interface Presenter extends BasePresenter<View>{
        void load1(String taskType, String data);
        void hide(String taskType, String data);
    }

    interface View extends BaseView{
        void load1Succ(TagTreeBean raiBaoDetailBean);
        void load1Fail(String msg);
        /**
         * hide's success carries no data beyond the generic Bean type.
         */
        void hideSucc(Bean raiBaoDetailBean);
        void hideFail(String msg);
    }
}
