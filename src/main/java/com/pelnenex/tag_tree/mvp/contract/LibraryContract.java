/*
 * Connects a library view and presenter. Most requests succeed with a dedicated bean, but del and
 * edit both succeed with the generic Bean. redLoad answers with a LabelBean, while red2Load
 * answers with a FollowUpdateBean. Every failure callback takes only a message string.
 */
package com.pelnenex.tag_tree.mvp.contract;

import com.pelnenex.tag_tree.api.bean.BannerBean;
import com.pelnenex.tag_tree.api.bean.Bean;
import com.pelnenex.tag_tree.api.bean.DefaultBookBean;
import com.pelnenex.tag_tree.api.bean.FollowUpdateBean;
import com.pelnenex.tag_tree.api.bean.LabelBean;
import com.pelnenex.tag_tree.api.bean.MyCollectBookBean;
import com.pelnenex.tag_tree.api.bean.MyCreateBean;
import com.pelnenex.tag_tree.api.bean.SquareBookBean;
import com.pelnenex.tag_tree.mvp.presenter.BasePresenter;
import com.pelnenex.tag_tree.mvp.view.BaseView;

/**
 * Nine requests, each with a Succ and a Fail callback on the View.
 */
public interface LibraryContract {
    interface View extends BaseView{
      void loadSucc(DefaultBookBean defaultBookBean);
      void loadFail(String msg);

      void delSucc(Bean bean);
      void delFail(String msg);

      void editSucc(Bean bean);
      void editFail(String msg);

      void redSucc(LabelBean labelBean);
      void redFail(String msg);

      void red2Succ(FollowUpdateBean followUpdateBean);
      void red2Fail(String msg);

      void squareSucc(SquareBookBean bean);
      void squareFail(String msg);

      /**
       * collectCountSucc receives MyCollectBookBean, the same type that HomePageContract's
       * bookcollectSucc uses.
       */
      void collectCountSucc(MyCollectBookBean bean);
      void collectCountFail(String msg);

      void createCountSucc(MyCreateBean bean);
      void createCountFail(String msg);

      void bannerSucc(BannerBean bannerBean);
      void bannerFail(String msg);
    }

    /**
     * Requests return void and take a task type and a data string, so nothing in the signature
     * ties a data format to a request.
     */
    interface Presenter extends BasePresenter<LibraryContract.View>{
      void load(String taskType, String data);

      void del(String taskType, String data);

      void edit(String taskType, String data);

      void redLoad(String taskType, String data);

      void red2Load(String taskType, String data);

      void squareLoad(String taskType, String data);

      void collectCount(String taskType, String data);

      void createCount(String taskType, String data);

      void banner(String taskType, String data);

}
}
