/*
 * Has the same shape as the Mine contract but separate nested types: load takes a task type and a
 * data string, and the View gets a MineBean or a String.
 */
package com.pelnenex.tag_tree.mvp.contract;

import com.pelnenex.tag_tree.api.bean.MineBean;
import com.pelnenex.tag_tree.mvp.presenter.BasePresenter;
import com.pelnenex.tag_tree.mvp.view.BaseView;

public interface Mine_v2FragmentContract {

    interface View extends BaseView {
        void loadSucc(MineBean mineBeans);
        void loadFail(String msg);
    }

    interface Presenter extends BasePresenter<Mine_v2FragmentContract.View> {

        void  load(String taskType,String data);

    }




}
