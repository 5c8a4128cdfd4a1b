/*
 * Pairs two presenter requests with four view callbacks, one success and one failure each;
 * failures carry only a message string.
 */
package com.pelnenex.tag_tree.mvp.contract;

import com.pelnenex.tag_tree.api.bean.BookListBean;
import com.pelnenex.tag_tree.api.bean.StarBean;
import com.pelnenex.tag_tree.mvp.presenter.BasePresenter;
import com.pelnenex.tag_tree.mvp.view.BaseView;

/**
 * load is answered with BookListBean and star with StarBean.
 */
public interface StartToDialogContract {
    interface Presenter extends BasePresenter<View>{
        void load(String taskType,String data);
        /**
         * star takes the same taskType and data strings as load, so only the method chosen tells
         * the two requests apart on the client side.
         */
        void star(String taskType,String data);
    }

    interface View extends BaseView{
        void loadSucc(BookListBean bookListBean);
        void loadFail(String msg);
        void starSucc(StarBean starBean);
        void starFail(String msg);
    }
}
