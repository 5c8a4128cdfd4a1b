/*
 * Declares the same three requests and callbacks as PublishOriActivityContract. load gives a
 * DarftDetail_v2Bean, update a WorkBenchBean and publish a WrapBean, and failures are reported as
 * message strings.
 */
package com.pelnenex.tag_tree.mvp.contract;

import com.pelnenex.tag_tree.api.bean.DarftDetail_v2Bean;
import com.pelnenex.tag_tree.api.bean.WorkBenchBean;
import com.pelnenex.tag_tree.api.bean.WrapBean;
import com.pelnenex.tag_tree.mvp.presenter.BasePresenter;
import com.pelnenex.tag_tree.mvp.view.BaseView;

public interface PublishSlashActivityContract
{
    interface Presenter extends BasePresenter<PublishSlashActivityContract.View>
    {
        void load(String taskType, String data);
        void update(String taskType, String data);
        /**
         * publish succeeds with a WrapBean rather than the draft or workbench bean types that the
         * other two requests return.
         */
        void publish(String taskType, String data);
    }

    interface View extends BaseView
    {
        void loadSucc(DarftDetail_v2Bean darftDetail_v2Bean);

        void loadFail(String errorMsg);

        void updateSucc(WorkBenchBean workBenchBean);

        void updateFail(String errorMsg);

        void publishSucc(WrapBean wrapBean);

        void publishFail(String errorMsg);
    }

}
