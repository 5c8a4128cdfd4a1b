/*
 * Binds one load request, given a task type and a data string, to a View that receives either a
 * MineBean or a String message.
 */
package com.pelnenex.tag_tree.mvp.contract;

import com.pelnenex.tag_tree.api.bean.MineBean;
import com.pelnenex.tag_tree.mvp.presenter.BasePresenter;
import com.pelnenex.tag_tree.mvp.view.BaseView;

public interface MineFragmentContract {

    interface View extends BaseView {
        void loadSucc(MineBean mineBeans);
        void loadFail(String msg);
    }

    interface Presenter extends BasePresenter<View> {

        void  load(String taskType,String data);

    }

}
