/*
 * Declares seven requests, banner, tags_load, creator, loadNewest, loadBg, loadComment and
 * topLoad, each taking a task type and a data string. Each request has its own success callback
 * with a distinct bean type, from BannerBean to OriginalTagTreeLeftBean. Each also has its own
 * failure callback receiving a String, so the View can fill each part independently. The
 * interfaces impose no order among the calls.
 */
package com.pelnenex.tag_tree.mvp.contract;

import com.pelnenex.tag_tree.api.bean.BannerBean;
import com.pelnenex.tag_tree.api.bean.BoutiqueTagsBean;
import com.pelnenex.tag_tree.api.bean.NewestCapBean;
import com.pelnenex.tag_tree.api.bean.NewestCommentBean;
import com.pelnenex.tag_tree.api.bean.OriginalCreatorsBean;
import com.pelnenex.tag_tree.api.bean.OriginalTagTreeLeftBean;
import com.pelnenex.tag_tree.api.bean.TongRenBgBean;
import com.pelnenex.tag_tree.mvp.presenter.BasePresenter;
import com.pelnenex.tag_tree.mvp.view.BaseView;

public interface NovelFragment_v2Contract {

    interface View extends BaseView{
        void bannerSucc(BannerBean bannerBeans);
        void bannerFail(String msg);

        void tagsSucc(BoutiqueTagsBean boutiqueTagsBeans);
        void tagsFail(String msg);

        void creatorSucc(OriginalCreatorsBean originalCreatorsBeans);
        void creatorFail(String msg);

        /**
         * loadNewest and loadComment reuse NewestCapBean and NewestCommentBean, the same result
         * types as the standalone NewestCap and NewestComment fragment contracts.
         */
        void loadNewestSucc(NewestCapBean newestCapBeans);
        void loadNewestFail(String msg);

        void loadBgSucc(TongRenBgBean tongRenBgBeans);
        void loadBgFail(String msg);

        void loadCommentSucc(NewestCommentBean newestCommentBeans);
        void loadCommentFail(String msg);

        void topLoadSucc(OriginalTagTreeLeftBean originalTagTreeLeftBeans);
        void topLoadFail(String msg);

    }

    interface Presenter extends BasePresenter<NovelFragment_v2Contract.View> {

        void banner(String taskType,String data);

        void tags_load(String taskType,String data);

        void creator(String taskType,String data);

        void loadNewest(String taskType,String data);

        void loadBg(String taskType,String data);

        void loadComment(String taskType,String data);

        void topLoad(String taskType,String data);
    }
}
