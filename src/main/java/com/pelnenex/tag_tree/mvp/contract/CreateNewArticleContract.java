/*
 * Couples an article editor View with its presenter for four requests, each taking a taskType
 * string and a data string. load answers with a DarftDetail_v2Bean, create with a WorkBenchBean,
 * collect with a CollectBean and publish with a WrapBean; every failure reaches the View only as
 * an error string.
 */
package com.pelnenex.tag_tree.mvp.contract;

import com.pelnenex.tag_tree.api.bean.CollectBean;
import com.pelnenex.tag_tree.api.bean.DarftDetail_v2Bean;
import com.pelnenex.tag_tree.api.bean.WorkBenchBean;
import com.pelnenex.tag_tree.api.bean.WrapBean;
import com.pelnenex.tag_tree.mvp.presenter.BasePresenter;
import com.pelnenex.tag_tree.mvp.view.BaseView;

public interface CreateNewArticleContract {
      interface  View extends BaseView {
          void loadSucc(DarftDetail_v2Bean bean);
          void loadFail(String error);
          void createSucc(WorkBenchBean bean);
          void createFail(String error);
          void collectSucc(CollectBean bean);
          void collectFail(String error);
          void publishSucc(WrapBean bean);
          void publishFail(String error);
      }
      interface  Presenter extends BasePresenter<View> {
          void load(String taskType, String data);
          void create(String taskType, String data);
          void collect(String taskType, String data);
          void publish(String taskType, String data);
      }
}
