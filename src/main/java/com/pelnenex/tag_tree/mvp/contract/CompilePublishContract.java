/*
 * Couples a publish editing View with its presenter for three requests, each taking a taskType and
 * a data string: load answers with a DarftDetailBean, collect with a CollectBean and update with a
 * WorkBenchBean, each failure carrying only an error string.
 */
package com.pelnenex.tag_tree.mvp.contract;

import com.pelnenex.tag_tree.api.bean.CollectBean;
import com.pelnenex.tag_tree.api.bean.DarftDetailBean;
import com.pelnenex.tag_tree.api.bean.WorkBenchBean;
import com.pelnenex.tag_tree.mvp.presenter.BasePresenter;
import com.pelnenex.tag_tree.mvp.view.BaseView;

public interface CompilePublishContract {
      interface  View extends BaseView {
          void loadSucc(DarftDetailBean bean);
          void loadFail(String error);
          void collectSucc(CollectBean bean);
          void collectFail(String error);
          void updateSucc(WorkBenchBean bean);
          void updateFail(String error);
      }
      interface  Presenter extends BasePresenter<View> {
          void load(String taskType, String data);
          void collect(String taskType, String data);
          void update(String taskType, String data);
      }
}
