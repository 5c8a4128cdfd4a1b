/*
 * apply takes a taskType and a data string and answers through applySucc with an ApplyBean, or
 * through applyFail.
 */
package com.pelnenex.tag_tree.mvp.contract;

import com.pelnenex.tag_tree.api.bean.ApplyBean;
import com.pelnenex.tag_tree.mvp.presenter.BasePresenter;
import com.pelnenex.tag_tree.mvp.view.BaseView;

public interface ApplyTagActivityContract {
    interface View extends BaseView{
        void applySucc(ApplyBean apply);
        void applyFail(String message);
    }
    interface Presenter extends BasePresenter<View>{
        void apply(String taskType, String data);
    }
}
