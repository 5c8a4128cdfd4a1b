/*
 * Pairs two requests, load and star, each taking a task type and a data string, with View
 * callbacks. Load results arrive as a MyCollectBookBean and star results as a BookStarBean, and
 * either failure arrives as a String.
 */
package com.pelnenex.tag_tree.mvp.contract;

import com.pelnenex.tag_tree.api.bean.BookStarBean;
import com.pelnenex.tag_tree.api.bean.MyCollectBookBean;
import com.pelnenex.tag_tree.mvp.presenter.BasePresenter;
import com.pelnenex.tag_tree.mvp.view.BaseView;

public interface MyCollectBookContract {

    interface View extends BaseView {
        void loadSucc(MyCollectBookBean myCollectBookBeans);
        void loadFail(String msg);

        void starSucc(BookStarBean bookStarBean);
        void starFail(String msg);
    }

    interface Presenter extends BasePresenter<View> {
        void load(String taskType,String data);
        void star(String taskType,String data);

    }

}
