/*
 * Couples a creators list View with its presenter: load answers with a CreatorsBean and follow
 * with a FollowBean, each failure giving only an error string, and both requests take a taskType
 * and a data string.
 */
package com.pelnenex.tag_tree.mvp.contract;

import com.pelnenex.tag_tree.api.bean.CreatorsBean;
import com.pelnenex.tag_tree.api.bean.FollowBean;
import com.pelnenex.tag_tree.mvp.presenter.BasePresenter;
import com.pelnenex.tag_tree.mvp.view.BaseView;

public interface Creators_v2ActivityContract {
      interface  View extends BaseView {
          void loadSucc(CreatorsBean bean);
          void loadFail(String error);
          void followSucc(FollowBean bean);
          void followFail(String error);
      }
      interface  Presenter extends BasePresenter<View> {
          void load(String taskType, String data);
          void follow(String taskType, String data);
      }
}
