/*
 * Declares four requests between a message view and its presenter. Each request has its own
 * success and failure callback, so the view can tell which request answered.
 */
package com.pelnenex.tag_tree.mvp.contract;

import com.pelnenex.tag_tree.api.bean.Bean;
import com.pelnenex.tag_tree.api.bean.HomeMessageBean;
import com.pelnenex.tag_tree.api.bean.HomePageBean;
import com.pelnenex.tag_tree.api.bean.UnReadMsgBean;
import com.pelnenex.tag_tree.mvp.presenter.BasePresenter;
import com.pelnenex.tag_tree.mvp.view.BaseView;

public interface HomeMessageContract {
    interface View extends BaseView{
        void readSucc(Bean bean);

        void readFail(String msg);

        void unReadSucc(UnReadMsgBean unReadMsgBean);
        void unReadFail(String msg);

        /**
         * loadSucc takes the same HomePageBean as the home page contracts, so a change to that
         * bean affects those screens too.
         */
        void loadSucc(HomePageBean homePageBean);
        void loadFail(String msg);

        void msgLoadSucc(HomeMessageBean homeMessageBean);
        void msgLoadFail(String msg);


    }

    interface Presenter extends BasePresenter<HomeMessageContract.View>{
      void read(String taskType, String data);
      void unread(String taskType, String data);
      void load(String taskType, String data);
      void msgLoad(String taskType, String data);
  }
}
