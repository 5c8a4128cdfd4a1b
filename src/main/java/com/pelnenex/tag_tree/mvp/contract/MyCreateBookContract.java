/*
 * Declares four requests, load, star, defLoad and delBook, all taking a task type and a data
 * string. The View has one success and one failure callback for each. On success they take
 * MyCreateBean, BookStarBean, MyBookBean and the generic Bean respectively, and every failure
 * carries a String message.
 */
package com.pelnenex.tag_tree.mvp.contract;

import com.pelnenex.tag_tree.api.bean.Bean;
import com.pelnenex.tag_tree.api.bean.BookStarBean;
import com.pelnenex.tag_tree.api.bean.MyBookBean;
import com.pelnenex.tag_tree.api.bean.MyCreateBean;
import com.pelnenex.tag_tree.mvp.presenter.BasePresenter;
import com.pelnenex.tag_tree.mvp.view.BaseView;

public interface MyCreateBookContract {

    interface View extends BaseView {

        void loadSucc(MyCreateBean myCreateBeans);
        void loadFail(String msg);

        void starSucc(BookStarBean bookStarBeans);
        void starFail(String msg);

        void defSucc(MyBookBean myBookBean);
        void defFail(String msg);

        void delBookSucc(Bean bean);
        void delBookFail(String msg);
    }

    interface Presenter extends BasePresenter<MyCreateBookContract.View> {

        void load(String taskType,String data);

        void star(String taskType, String data);

        void defLoad(String taskType,String data);

        void delBook(String taskType,String data);
    }

}
