/*
 * Implements the Repository interface by handing every request to a Retrofit-generated ApiService
 * proxy. The constructor builds that proxy once from the supplied Retrofit instance and stores it
 * in the one field that all the interface methods read. Nearly every method takes a taskType
 * string and a data string and passes both, unchanged and in the same order, to the service method
 * of the same name. It returns that method's Observable without subscribing to it, transforming it
 * or caching it; app_upgrade also passes a version string. Five methods forward to a service
 * method with a different name: userRegister, userLogin, draw_add_bottom_tag, ins_all_leaving and
 * ins_author_leaving. The class keeps no other state, so it imposes no order on calls.
 */
package com.pelnenex.tag_tree.respository;

import com.pelnenex.tag_tree.api.ApiService;
import com.pelnenex.tag_tree.api.bean.AddCountBean;
import com.pelnenex.tag_tree.api.bean.AddRedTagBean;
import com.pelnenex.tag_tree.api.bean.AddTagBean;
import com.pelnenex.tag_tree.api.bean.AdvertisingBean;
import com.pelnenex.tag_tree.api.bean.AlipayBean;
import com.pelnenex.tag_tree.api.bean.AnswerLedgeBean;
import com.pelnenex.tag_tree.api.bean.AnswerUpdateBean;
import com.pelnenex.tag_tree.api.bean.AppUpgradeBean;
import com.pelnenex.tag_tree.api.bean.ApplyBean;
import com.pelnenex.tag_tree.api.bean.AreaBean;
import com.pelnenex.tag_tree.api.bean.AuthCodeBean;
import com.pelnenex.tag_tree.api.bean.BannerBean;
import com.pelnenex.tag_tree.api.bean.Bean;
import com.pelnenex.tag_tree.api.bean.BookCountBean;
import com.pelnenex.tag_tree.api.bean.BookDetailBean;
import com.pelnenex.tag_tree.api.bean.BookFollowBean;
import com.pelnenex.tag_tree.api.bean.BookListBean;
import com.pelnenex.tag_tree.api.bean.BookSearchBean;
import com.pelnenex.tag_tree.api.bean.BookShareBean;
import com.pelnenex.tag_tree.api.bean.BookStarBean;
import com.pelnenex.tag_tree.api.bean.BoutiqueLibraryBean;
import com.pelnenex.tag_tree.api.bean.BoutiqueNovelBean;
import com.pelnenex.tag_tree.api.bean.BoutiqueTagsBean;
import com.pelnenex.tag_tree.api.bean.BrowseBean;
import com.pelnenex.tag_tree.api.bean.CapBean;
import com.pelnenex.tag_tree.api.bean.CataLogBean;
import com.pelnenex.tag_tree.api.bean.CheckFreeTagBean;
import com.pelnenex.tag_tree.api.bean.CollectBean;
import com.pelnenex.tag_tree.api.bean.CollectDetailBean;
import com.pelnenex.tag_tree.api.bean.CommentBean;
import com.pelnenex.tag_tree.api.bean.CoverBean;
import com.pelnenex.tag_tree.api.bean.CreatorsBean;
import com.pelnenex.tag_tree.api.bean.DarftBean;
import com.pelnenex.tag_tree.api.bean.DarftDetailBean;
import com.pelnenex.tag_tree.api.bean.DarftDetail_v2Bean;
import com.pelnenex.tag_tree.api.bean.DarftDoneBean;
import com.pelnenex.tag_tree.api.bean.DefaultBookBean;
import com.pelnenex.tag_tree.api.bean.DeleteWorkBean;
import com.pelnenex.tag_tree.api.bean.DrawCommentBean;
import com.pelnenex.tag_tree.api.bean.DrawHotBean;
import com.pelnenex.tag_tree.api.bean.DrawNewestBean;
import com.pelnenex.tag_tree.api.bean.DrawNewestCapBean;
import com.pelnenex.tag_tree.api.bean.DrawTagBean;
import com.pelnenex.tag_tree.api.bean.EditPassBean;
import com.pelnenex.tag_tree.api.bean.FTBean;
import com.pelnenex.tag_tree.api.bean.FollowBean;
import com.pelnenex.tag_tree.api.bean.FollowUpdateBean;
import com.pelnenex.tag_tree.api.bean.GetCollectBean;
import com.pelnenex.tag_tree.api.bean.GetEvaluateBean;
import com.pelnenex.tag_tree.api.bean.GetLikeBean;
import com.pelnenex.tag_tree.api.bean.GetPostCommentBean;
import com.pelnenex.tag_tree.api.bean.GetPostLikeBean;
import com.pelnenex.tag_tree.api.bean.HideTagBean;
import com.pelnenex.tag_tree.api.bean.HideUserBean;
import com.pelnenex.tag_tree.api.bean.HomeBookCreateBean;
import com.pelnenex.tag_tree.api.bean.HomeCollectionBean;
import com.pelnenex.tag_tree.api.bean.HomeCommentBean;
import com.pelnenex.tag_tree.api.bean.HomeFanstBean;
import com.pelnenex.tag_tree.api.bean.HomeInterestBean;
import com.pelnenex.tag_tree.api.bean.HomeLogWorkBean;
import com.pelnenex.tag_tree.api.bean.HomeMessageBean;
import com.pelnenex.tag_tree.api.bean.HomeNoticeBean;
import com.pelnenex.tag_tree.api.bean.HomePageBean;
import com.pelnenex.tag_tree.api.bean.HomePostBean;
import com.pelnenex.tag_tree.api.bean.HomeWorksBean;
import com.pelnenex.tag_tree.api.bean.HotBean;
import com.pelnenex.tag_tree.api.bean.HotTagsBean;
import com.pelnenex.tag_tree.api.bean.InfoBean;
import com.pelnenex.tag_tree.api.bean.InsDetailBean;
import com.pelnenex.tag_tree.api.bean.InsLoadBean;
import com.pelnenex.tag_tree.api.bean.InsTypeBean;
import com.pelnenex.tag_tree.api.bean.InspirationBean;
import com.pelnenex.tag_tree.api.bean.InterestBean;
import com.pelnenex.tag_tree.api.bean.LabelBean;
import com.pelnenex.tag_tree.api.bean.LeaveMessageBean;
import com.pelnenex.tag_tree.api.bean.LikeBean;
import com.pelnenex.tag_tree.api.bean.LoadChapterBean;
import com.pelnenex.tag_tree.api.bean.LogCountBean;
import com.pelnenex.tag_tree.api.bean.LoginBean;
import com.pelnenex.tag_tree.api.bean.LookAroundBean;
import com.pelnenex.tag_tree.api.bean.MemberBean;
import com.pelnenex.tag_tree.api.bean.MemberOrderBean;
import com.pelnenex.tag_tree.api.bean.MineBean;
import com.pelnenex.tag_tree.api.bean.MoreSearchDetailBean;
import com.pelnenex.tag_tree.api.bean.MoreTagSearchBean;
import com.pelnenex.tag_tree.api.bean.MyBookBean;
import com.pelnenex.tag_tree.api.bean.MyCollectBookBean;
import com.pelnenex.tag_tree.api.bean.MyCreateBean;
import com.pelnenex.tag_tree.api.bean.MyLeavingBean;
import com.pelnenex.tag_tree.api.bean.MyPostBean;
import com.pelnenex.tag_tree.api.bean.NewestBean;
import com.pelnenex.tag_tree.api.bean.NewestCapBean;
import com.pelnenex.tag_tree.api.bean.NewestCommentBean;
import com.pelnenex.tag_tree.api.bean.NewlySlashTagBean;
import com.pelnenex.tag_tree.api.bean.OriginalCreatorsBean;
import com.pelnenex.tag_tree.api.bean.OriginalHotBean;
import com.pelnenex.tag_tree.api.bean.OriginalNewestBean;
import com.pelnenex.tag_tree.api.bean.OriginalSearchTagBean;
import com.pelnenex.tag_tree.api.bean.OriginalSearchUserBean;
import com.pelnenex.tag_tree.api.bean.OriginalTagTreeLeftBean;
import com.pelnenex.tag_tree.api.bean.OriginalTagTreeRightBean;
import com.pelnenex.tag_tree.api.bean.OriginalTagTreeTopBean;
import com.pelnenex.tag_tree.api.bean.PersonalHomeBean;
import com.pelnenex.tag_tree.api.bean.PostDescBean;
import com.pelnenex.tag_tree.api.bean.PostDetailBean;
import com.pelnenex.tag_tree.api.bean.PostLeavingBean;
import com.pelnenex.tag_tree.api.bean.PostSearchDetailBean;
import com.pelnenex.tag_tree.api.bean.PostTitleBean;
import com.pelnenex.tag_tree.api.bean.RedTagSearchBean;
import com.pelnenex.tag_tree.api.bean.RegisterCheckBean;
import com.pelnenex.tag_tree.api.bean.ReplyBean;
import com.pelnenex.tag_tree.api.bean.RiBaoBannerBean;
import com.pelnenex.tag_tree.api.bean.RiBaoBean;
import com.pelnenex.tag_tree.api.bean.RiBaoNewlyBean;
import com.pelnenex.tag_tree.api.bean.RiBaoNewsBean;
import com.pelnenex.tag_tree.api.bean.RiBaoNoticeBean;
import com.pelnenex.tag_tree.api.bean.RoomAllBean;
import com.pelnenex.tag_tree.api.bean.RoomHasBean;
import com.pelnenex.tag_tree.api.bean.SearchTagBean;
import com.pelnenex.tag_tree.api.bean.SearchUserBean;
import com.pelnenex.tag_tree.api.bean.SendLeavingMessageBean;
import com.pelnenex.tag_tree.api.bean.ShareParamsBody;
import com.pelnenex.tag_tree.api.bean.SignInBean;
import com.pelnenex.tag_tree.api.bean.SingleTagBean;
import com.pelnenex.tag_tree.api.bean.SlashBean;
import com.pelnenex.tag_tree.api.bean.SquareBookBean;
import com.pelnenex.tag_tree.api.bean.StarBean;
import com.pelnenex.tag_tree.api.bean.StartPageBean;
import com.pelnenex.tag_tree.api.bean.StartPostBean;
import com.pelnenex.tag_tree.api.bean.StyleLibraryBean;
import com.pelnenex.tag_tree.api.bean.TagTreeBean;
import com.pelnenex.tag_tree.api.bean.TongRenBgBean;
import com.pelnenex.tag_tree.api.bean.TotalStationBean;
import com.pelnenex.tag_tree.api.bean.UnReadMsgBean;
import com.pelnenex.tag_tree.api.bean.UpdateAdvertisingBean;
import com.pelnenex.tag_tree.api.bean.UpdateSortBean;
import com.pelnenex.tag_tree.api.bean.UpgradeControlBean;
import com.pelnenex.tag_tree.api.bean.WeChatBean;
import com.pelnenex.tag_tree.api.bean.WorkBenchBean;
import com.pelnenex.tag_tree.api.bean.WorkDetailBean;
import com.pelnenex.tag_tree.api.bean.WrapBean;
import com.pelnenex.tag_tree.domain.GetCommentBean;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Retrofit;

import rx.Observable;

/**
 * Each public method overrides a Repository method, so a signature change here must be matched in
 * Repository and in ApiService or the file stops compiling; Observable<A> is not a subtype of
 * Observable<B>, so even a bean type swap needs all three changed together.
 */
public class RepositoryImpl implements Repository {

    /**
     * Assigned once in the constructor and not reassigned by any code here. Every forwarding
     * method dereferences it without a null check, which is sound only because the constructor
     * sets it before any method can run.
     */
    private ApiService mApiService;

    /**
     * A null retrofit throws NullPointerException on the next line. Retrofit.create also throws
     * IllegalArgumentException when ApiService is not an interface.
     */
    public RepositoryImpl(Retrofit retrofit) {
        // By default Retrofit reads each service method's annotations lazily, on its first
        // invocation. A bad annotation, or a missing call adapter able to produce rx.Observable,
        // therefore surfaces when a repository method is first called rather than here.
        mApiService = retrofit.create(ApiService.class);
    }


    @Override
    public Observable<LoginBean> userRegister(String taskType, String data) {
        // The service method is register, not userRegister. The result type LoginBean is shared
        // with userLogin below, so both responses are read into the same shape.
        return mApiService.register(taskType, data);
    }

    @Override
    public Observable<AuthCodeBean> send_auth(String taskType, String data) {
        // The type argument AuthCodeBean is what Retrofit's converter is asked to build from the
        // response body; this class never looks inside it.
        return mApiService.send_auth(taskType, data);
    }

    /**
     * Both arguments are forwarded exactly as received, including null or empty values.
     */
    @Override
    public Observable<RegisterCheckBean> check_code(String taskType, String data) {
        return mApiService.check_code(taskType, data);
    }

    @Override
    public Observable<InterestBean> interest_load(String taskType, String data) {
        // Pure delegation; taskType and data reach the service untouched, with no trimming,
        // encoding or defaulting on this side.
        return mApiService.interest_load(taskType, data);
    }

    @Override
    public Observable<EditPassBean> edit(String taskType, String data) {
        // The result is read as EditPassBean, unlike edit_pwd_set further down, which returns the
        // generic Bean.
        return mApiService.edit(taskType, data);
    }

    @Override
    public Observable<LoginBean> userLogin(String taskType, String data) {
        // Calls the service method login, not userLogin; renaming either side must keep this
        // pairing intact.
        return mApiService.login(taskType, data);
    }

    @Override
    public Observable<BannerBean> banner(String taskType, String data) {
        // Distinct from ribao_banner, which resolves to RiBaoBannerBean through its own service
        // method.
        return mApiService.banner(taskType, data);
    }

    @Override
    public Observable<LookAroundBean> look_around_load(String taskType, String data) {
        return mApiService.look_around_load(taskType, data);
    }

    @Override
    public Observable<FTBean> ft_load(String taskType, String data) {
        return mApiService.ft_load(taskType, data);
    }

    @Override
    public Observable<StyleLibraryBean> style_library_load(String taskType, String data) {
        return mApiService.style_library_load(taskType, data);
    }

    @Override
    public Observable<TagTreeBean> tag_tree_load1(String taskType, String data) {
        // The trailing digit is part of the method name on both sides, and no other tag_tree_load
        // variant is forwarded here.
        return mApiService.tag_tree_load1(taskType, data);
    }

    @Override
    public Observable<WorkDetailBean> works_detail_load(String taskType, String data) {
        return mApiService.works_detail_load(taskType, data);
    }

    @Override
    public Observable<CataLogBean> works_catalog_load(String taskType, String data) {
        return mApiService.works_catalog_load(taskType, data);
    }

    @Override
    public Observable<LeaveMessageBean> leaving_msg_load(String taskType, String data) {
        return mApiService.leaving_msg_load(taskType, data);
    }

    @Override
    public Observable<CommentBean> comment_load(String taskType, String data) {
        // One of three comment loaders, each with its own bean: CommentBean here,
        // NewestCommentBean for comment_load_yc and DrawCommentBean for comment_load_draw.
        return mApiService.comment_load(taskType, data);
    }

    @Override
    public Observable<ReplyBean> reply_leavingMessage(String taskType, String data) {
        // Shares ReplyBean with reply_comment below, yet the two call separate service methods.
        return mApiService.reply_leavingMessage(taskType, data);
    }

    @Override
    public Observable<ReplyBean> reply_comment(String taskType, String data) {
        return mApiService.reply_comment(taskType, data);
    }

    @Override
    public Observable<SendLeavingMessageBean> send_data(String taskType, String data) {
        // The result type is SendLeavingMessageBean rather than the generic Bean that the other
        // write-style calls in this class mostly use.
        return mApiService.send_data(taskType, data);
    }

    /**
     * Resolves to DeleteWorkBean, while delete_leave below resolves to the generic Bean.
     */
    @Override
    public Observable<DeleteWorkBean> delete_work(String taskType, String data) {
        return mApiService.delete_work(taskType, data);
    }

    @Override
    public Observable<Bean> delete_leave(String taskType, String data) {
        return mApiService.delete_leave(taskType, data);
    }

    @Override
    public Observable<SingleTagBean> single_tag_load(String taskType, String data) {
        // Loading a single tag is separate from searching for one; single_tag_search returns
        // SearchTagBean through a different service method.
        return mApiService.single_tag_load(taskType, data);
    }

    @Override
    public Observable<NewestBean> newest_load(String taskType, String data) {
        // NewestBean is also the result type of newest_img_load, so callers of either can share
        // parsing code for the response.
        return mApiService.newest_load(taskType, data);
    }

    @Override
    public Observable<OriginalNewestBean> newest_load_yc(String taskType, String data) {
        // This _yc variant returns an Original-prefixed bean, as do hot_load_yc, creators_load_yc,
        // single_tag_search_yc, user_search_yc and the three tag_tree_*_yc methods.
        // comment_load_yc, cap_load_yc and add_count_yc do not.
        return mApiService.newest_load_yc(taskType, data);
    }

    @Override
    public Observable<HotBean> hot_load(String taskType, String data) {
        // HotBean is shared with hot_img_load, while hot_img_load_draw uses DrawHotBean.
        return mApiService.hot_load(taskType, data);
    }

    @Override
    public Observable<OriginalHotBean> hot_load_yc(String taskType, String data) {
        return mApiService.hot_load_yc(taskType, data);
    }

    /**
     * Whether a repeat call toggles or repeats the follow depends on the server, not on anything
     * here.
     */
    @Override
    public Observable<FollowBean> follow(String taskType, String data) {
        return mApiService.follow(taskType, data);
    }

    @Override
    public Observable<CreatorsBean> creator_load(String taskType, String data) {
        // Singular creator_load maps to CreatorsBean; the plural creators_load_yc maps to
        // OriginalCreatorsBean.
        return mApiService.creator_load(taskType, data);
    }

    @Override
    public Observable<PersonalHomeBean> personal_load(String taskType, String data) {
        return mApiService.personal_load(taskType, data);
    }

    @Override
    public Observable<ShareParamsBody> share(String taskType, String data) {
        // ShareParamsBody serves here as a response type, and share_post returns the same type;
        // share_book instead returns BookShareBean.
        return mApiService.share(taskType, data);
    }

    @Override
    public Observable<StarBean> star(String taskType, String data) {
        // Three star calls use three result types: StarBean here, BookStarBean for star_book and
        // the generic Bean for ins_star.
        return mApiService.star(taskType, data);
    }

    @Override
    public Observable<BookListBean> book_load(String taskType, String data) {
        return mApiService.book_load(taskType, data);
    }

    @Override
    public Observable<CapBean> cap_load(String taskType, String data) {
        // The chapter-list family splits by bean: CapBean here, NewestCapBean for cap_load_yc and
        // DrawNewestCapBean for cap_load_draw.
        return mApiService.cap_load(taskType, data);
    }

    @Override
    public Observable<LikeBean> like(String taskType, String data) {
        // Like calls differ in result type too: LikeBean here, GetPostLikeBean for like_post and
        // Bean for ins_like.
        return mApiService.like(taskType, data);
    }

    @Override
    public Observable<SearchTagBean> single_tag_search(String taskType, String data) {
        return mApiService.single_tag_search(taskType, data);
    }

    @Override
    public Observable<SearchUserBean> user_search(String taskType, String data) {
        return mApiService.user_search(taskType, data);
    }

    @Override
    public Observable<MoreTagSearchBean> more_tag_search(String taskType, String data) {
        // The search result comes back as MoreTagSearchBean; details for one result go through
        // more_tag_detail below as MoreSearchDetailBean.
        return mApiService.more_tag_search(taskType, data);
    }

    @Override
    public Observable<MoreSearchDetailBean> more_tag_detail(String taskType, String data) {
        return mApiService.more_tag_detail(taskType, data);
    }

    @Override
    public Observable<NewestCommentBean> comment_load_yc(String taskType, String data) {
        return mApiService.comment_load_yc(taskType, data);
    }

    @Override
    public Observable<DrawCommentBean> comment_load_draw(String taskType, String data) {
        return mApiService.comment_load_draw(taskType, data);
    }

    @Override
    public Observable<NewestCapBean> cap_load_yc(String taskType, String data) {
        return mApiService.cap_load_yc(taskType, data);
    }

    @Override
    public Observable<DrawNewestCapBean> cap_load_draw(String taskType, String data) {
        return mApiService.cap_load_draw(taskType, data);
    }

    @Override
    public Observable<BoutiqueLibraryBean> boutique_load(String taskType, String data) {
        // Returns BoutiqueLibraryBean, while tags_load right after returns BoutiqueTagsBean, so
        // the two responses are parsed differently.
        return mApiService.boutique_load(taskType, data);
    }

    @Override
    public Observable<BoutiqueTagsBean> tags_load(String taskType, String data) {
        return mApiService.tags_load(taskType, data);
    }

    @Override
    public Observable<HotTagsBean> hot_tag(String taskType, String data) {
        // HotTagsBean is separate from HotBean; this call has no relation to hot_load in this
        // class.
        return mApiService.hot_tag(taskType, data);
    }

    @Override
    public Observable<TotalStationBean> total_station_load(String taskType, String data) {
        return mApiService.total_station_load(taskType, data);
    }

    @Override
    public Observable<OriginalCreatorsBean> creators_load_yc(String taskType, String data) {
        return mApiService.creators_load_yc(taskType, data);
    }

    @Override
    public Observable<OriginalSearchTagBean> single_tag_search_yc(String taskType, String data) {
        return mApiService.single_tag_search_yc(taskType, data);
    }

    @Override
    public Observable<OriginalSearchUserBean> user_search_yc(String taskType, String data) {
        return mApiService.user_search_yc(taskType, data);
    }

    @Override
    public Observable<AddCountBean> add_count_yc(String taskType, String data) {
        // One of the _yc methods whose bean lacks the Original prefix.
        return mApiService.add_count_yc(taskType, data);
    }

    @Override
    public Observable<OriginalTagTreeLeftBean> tag_tree_left_yc(String taskType, String data) {
        // The left, top and right tag-tree loads are three independent requests with three bean
        // types, and nothing here orders or combines them.
        return mApiService.tag_tree_left_yc(taskType, data);
    }

    @Override
    public Observable<OriginalTagTreeTopBean> tag_tree_top_yc(String taskType, String data) {
        return mApiService.tag_tree_top_yc(taskType, data);
    }

    @Override
    public Observable<OriginalTagTreeRightBean> tag_tree_right_yc(String taskType, String data) {
        return mApiService.tag_tree_right_yc(taskType, data);
    }

    @Override
    public Observable<MineBean> mine_load(String taskType, String data) {
        return mApiService.mine_load(taskType, data);
    }

    @Override
    public Observable<DarftBean> workbench_load(String taskType, String data) {
        // workbench_load resolves to DarftBean and workbench_done_load to DarftDoneBean;
        // create_article, despite its name, resolves to WorkBenchBean.
        return mApiService.workbench_load(taskType, data);
    }

    @Override
    public Observable<DarftDoneBean> workbench_done_load(String taskType, String data) {
        return mApiService.workbench_done_load(taskType, data);
    }

    @Override
    public Observable<WorkBenchBean> create_article(String taskType, String data) {
        return mApiService.create_article(taskType, data);
    }

    @Override
    public Observable<CheckFreeTagBean> check_free_tag(String taskType, String data) {
        return mApiService.check_free_tag(taskType, data);
    }

    @Override
    public Observable<CollectBean> collect_load(String taskType, String data) {
        // The collection calls use four result types: CollectBean for listing, Bean for
        // create_collect, CollectDetailBean for load_collect, and WrapBean for del_collect and
        // update_collect.
        return mApiService.collect_load(taskType, data);
    }

    @Override
    public Observable<Bean> create_collect(String taskType, String data) {
        return mApiService.create_collect(taskType, data);
    }

    @Override
    public Observable<CollectDetailBean> load_collect(String taskType, String data) {
        return mApiService.load_collect(taskType, data);
    }

    @Override
    public Observable<WrapBean> del_collect(String taskType, String data) {
        return mApiService.del_collect(taskType, data);
    }

    @Override
    public Observable<WrapBean> update_collect(String taskType, String data) {
        return mApiService.update_collect(taskType, data);
    }

    @Override
    public Observable<DarftDetailBean> darft_load(String taskType, String data) {
        // darft_load and darft_v2_load are independent service methods with different beans;
        // neither falls back to the other here.
        return mApiService.darft_load(taskType, data);
    }

    @Override
    public Observable<DarftDetail_v2Bean> darft_v2_load(String taskType, String data) {
        return mApiService.darft_v2_load(taskType, data);
    }

    @Override
    public Observable<ApplyBean> apply(String taskType, String data) {
        return mApiService.apply(taskType, data);
    }

    @Override
    public Observable<AddTagBean> load_blue_tag(String taskType, String data) {
        // The blue and red tag loads return AddTagBean and AddRedTagBean respectively, and
        // search_red_tag has its own RedTagSearchBean.
        return mApiService.load_blue_tag(taskType, data);
    }

    @Override
    public Observable<AddRedTagBean> load_red_tag(String taskType, String data) {
        return mApiService.load_red_tag(taskType, data);
    }

    @Override
    public Observable<WrapBean> publish(String taskType, String data) {
        // publish returns WrapBean, the same wrapper type as del_collect and update_collect,
        // whereas del_darft below returns plain Bean.
        return mApiService.publish(taskType, data);
    }

    @Override
    public Observable<Bean> del_darft(String taskType, String data) {
        return mApiService.del_darft(taskType, data);
    }

    @Override
    public Observable<RedTagSearchBean> search_red_tag(String taskType, String data) {
        return mApiService.search_red_tag(taskType, data);
    }

    @Override
    public Observable<AlipayBean> alipay(String taskType, String data) {
        // This class adds no retry, deduplication or caching, so repeat calls each produce a
        // separate Observable straight from the service.
        return mApiService.alipay(taskType, data);
    }

    @Override
    public Observable<WeChatBean> wechat_pay(String taskType, String data) {
        // Forwarded exactly like alipay, but the response is read as WeChatBean, so the two
        // payment responses need separate handling.
        return mApiService.wechat_pay(taskType, data);
    }

    @Override
    public Observable<HomePageBean> home_load(String taskType, String data) {
        return mApiService.home_load(taskType, data);
    }

    @Override
    public Observable<InfoBean> info_load(String taskType, String data) {
        // The read returns InfoBean and the matching write, info_edit, returns the generic Bean.
        return mApiService.info_load(taskType, data);
    }

    @Override
    public Observable<Bean> info_edit(String taskType, String data) {
        return mApiService.info_edit(taskType, data);
    }

    @Override
    public Observable<AreaBean> area_load(String taskType, String data) {
        return mApiService.area_load(taskType, data);
    }

    @Override
    public Observable<HomeCollectionBean> home_collect_load(String taskType, String data) {
        // The home_* loaders each map to their own bean. home_fans_load uses HomeFanstBean,
        // spelled as it stands, and the notice update and delete calls return Bean.
        return mApiService.home_collect_load(taskType, data);
    }

    @Override
    public Observable<HomeWorksBean> home_work_load(String taskType, String data) {
        return mApiService.home_work_load(taskType, data);
    }

    @Override
    public Observable<HomeNoticeBean> home_notice_load(String taskType, String data) {
        return mApiService.home_notice_load(taskType, data);
    }

    @Override
    public Observable<Bean> home_notice_update(String taskType, String data) {
        return mApiService.home_notice_update(taskType, data);
    }

    @Override
    public Observable<Bean> home_notice_delete(String taskType, String data) {
        return mApiService.home_notice_delete(taskType, data);
    }

    @Override
    public Observable<HomeLogWorkBean> home_log_work_load(String taskType, String data) {
        return mApiService.home_log_work_load(taskType, data);
    }

    @Override
    public Observable<HomeInterestBean> home_interest_load(String taskType, String data) {
        return mApiService.home_interest_load(taskType, data);
    }

    @Override
    public Observable<HomeFanstBean> home_fans_load(String taskType, String data) {
        return mApiService.home_fans_load(taskType, data);
    }

    @Override
    public Observable<HomeCommentBean> home_comment_load(String taskType, String data) {
        return mApiService.home_comment_load(taskType, data);
    }

    @Override
    public Observable<HomeMessageBean> home_msg_load(String taskType, String data) {
        return mApiService.home_msg_load(taskType, data);
    }

    @Override
    public Observable<GetLikeBean> get_like_load(String taskType, String data) {
        return mApiService.get_like_load(taskType, data);
    }

    @Override
    public Observable<GetCommentBean> get_comment_load(String taskType, String data) {
        // GetCommentBean is imported from the domain package, not api.bean like every other result
        // type here; moving either class means updating this import and ApiService.
        return mApiService.get_comment_load(taskType, data);
    }

    @Override
    public Observable<GetEvaluateBean> get_evaluate_load(String taskType, String data) {
        return mApiService.get_evaluate_load(taskType, data);
    }

    @Override
    public Observable<MemberBean> member_load(String taskType, String data) {
        return mApiService.member_load(taskType, data);
    }

    @Override
    public Observable<LogCountBean> log_count(String taskType, String data) {
        // The response is LogCountBean; nothing here combines it with any other loader's result.
        return mApiService.log_count(taskType, data);
    }

    @Override
    public Observable<Bean> feed_back(String taskType, String data) {
        return mApiService.feed_back(taskType, data);
    }

    @Override
    public Observable<Bean> hide_author(String taskType, String data) {
        // hide_author is a separate service call from hidden_do and hidden_cancel further down,
        // although all three return Bean.
        return mApiService.hide_author(taskType, data);
    }

    @Override
    public Observable<Bean> sign_out(String taskType, String data) {
        // Only forwards the request; no local session state is touched by this class.
        return mApiService.sign_out(taskType, data);
    }

    @Override
    public Observable<Bean> edit_phone_set(String taskType, String data) {
        return mApiService.edit_phone_set(taskType, data);
    }

    @Override
    public Observable<Bean> edit_pwd_set(String taskType, String data) {
        // Returns Bean, not the EditPassBean that edit returns near the top.
        return mApiService.edit_pwd_set(taskType, data);
    }

    @Override
    public Observable<BrowseBean> browse_load(String taskType, String data) {
        return mApiService.browse_load(taskType, data);
    }

    @Override
    public Observable<Bean> bug_update(String taskType, String data) {
        return mApiService.bug_update(taskType, data);
    }

    @Override
    public Observable<FollowUpdateBean> follow_update_load(String taskType, String data) {
        return mApiService.follow_update_load(taskType, data);
    }

    @Override
    public Observable<LabelBean> label_load_all(String taskType, String data) {
        // All three label loaders share LabelBean but hit separate service methods:
        // label_load_all, label_load_ori and label_load_slash.
        return mApiService.label_load_all(taskType, data);
    }

    @Override
    public Observable<LabelBean> label_load_ori(String taskType, String data) {
        return mApiService.label_load_ori(taskType, data);
    }

    @Override
    public Observable<LabelBean> label_load_slash(String taskType, String data) {
        return mApiService.label_load_slash(taskType, data);
    }

    @Override
    public Observable<MyBookBean> lib_book_load(String taskType, String data) {
        // The bean is MyBookBean even though the method name says lib; the type comes from
        // ApiService, not from this class.
        return mApiService.lib_book_load(taskType, data);
    }

    @Override
    public Observable<RiBaoBean> ribao_load(String taskType, String data) {
        // The ribao_* calls are independent of each other. ribao_novel returns BoutiqueNovelBean
        // and ribao_slash returns NewlySlashTagBean rather than RiBao-prefixed types.
        return mApiService.ribao_load(taskType, data);
    }

    @Override
    public Observable<RiBaoNewlyBean> ribao_newly(String taskType, String data) {
        return mApiService.ribao_newly(taskType, data);
    }

    @Override
    public Observable<BoutiqueNovelBean> ribao_novel(String taskType, String data) {
        return mApiService.ribao_novel(taskType, data);
    }

    @Override
    public Observable<RiBaoNoticeBean> ribao_notice(String taskType, String data) {
        return mApiService.ribao_notice(taskType, data);
    }

    @Override
    public Observable<RiBaoBannerBean> ribao_banner(String taskType, String data) {
        return mApiService.ribao_banner(taskType, data);
    }

    @Override
    public Observable<NewlySlashTagBean> ribao_slash(String taskType, String data) {
        return mApiService.ribao_slash(taskType, data);
    }

    @Override
    public Observable<RiBaoNewsBean> ribao_news(String taskType, String data) {
        return mApiService.ribao_news(taskType, data);
    }

    @Override
    public Observable<AdvertisingBean> board_news(String taskType, String data) {
        // board_news resolves to AdvertisingBean, while update_advertising further down resolves
        // to UpdateAdvertisingBean.
        return mApiService.board_news(taskType, data);
    }

    @Override
    public Observable<AnswerLedgeBean> answer_load(String taskType, String data) {
        // answer_load returns AnswerLedgeBean and answer_update returns AnswerUpdateBean; the bean
        // names do not mirror the method names.
        return mApiService.answer_load(taskType, data);
    }

    @Override
    public Observable<UnReadMsgBean> unread_load(String taskType, String data) {
        return mApiService.unread_load(taskType, data);
    }

    @Override
    public Observable<AnswerUpdateBean> answer_update(String taskType, String data) {
        return mApiService.answer_update(taskType, data);
    }

    @Override
    public Observable<Bean> book_edit(String taskType, String data) {
        // book_edit, book_del, del_book and del_booklist all return the generic Bean through four
        // separate service methods.
        return mApiService.book_edit(taskType, data);
    }

    @Override
    public Observable<Bean> book_del(String taskType, String data) {
        return mApiService.book_del(taskType, data);
    }

    @Override
    public Observable<SignInBean> sign(String taskType, String data) {
        // sign returns SignInBean; it is unrelated to sign_out, which returns Bean.
        return mApiService.sign(taskType, data);
    }

    @Override
    public Observable<Bean> work_edit(String taskType, String data) {
        return mApiService.work_edit(taskType, data);
    }

    @Override
    public Observable<MemberOrderBean> member_order(String taskType, String data) {
        return mApiService.member_order(taskType, data);
    }

    @Override
    public Observable<Bean> private_read(String taskType, String data) {
        return mApiService.private_read(taskType, data);
    }

    @Override
    public Observable<HideTagBean> hidden_load_tag(String taskType, String data) {
        // The tag and user lookups return HideTagBean and HideUserBean, while the actions
        // hidden_do and hidden_cancel return plain Bean.
        return mApiService.hidden_load_tag(taskType, data);
    }

    @Override
    public Observable<HideUserBean> hidden_load_user(String taskType, String data) {
        return mApiService.hidden_load_user(taskType, data);
    }

    @Override
    public Observable<Bean> hidden_do(String taskType, String data) {
        return mApiService.hidden_do(taskType, data);
    }

    @Override
    public Observable<Bean> hidden_cancel(String taskType, String data) {
        return mApiService.hidden_cancel(taskType, data);
    }

    @Override
    public Observable<RoomHasBean> room_has_load(String taskType, String data) {
        // The three room calls are independent; the two loaders return RoomHasBean and
        // RoomAllBean, and room_update returns Bean.
        return mApiService.room_has_load(taskType, data);
    }

    @Override
    public Observable<RoomAllBean> room_all_load(String taskType, String data) {
        return mApiService.room_all_load(taskType, data);
    }

    @Override
    public Observable<Bean> room_update(String taskType, String data) {
        return mApiService.room_update(taskType, data);
    }

    @Override
    public Observable<SquareBookBean> book_square_load(String taskType, String data) {
        return mApiService.book_square_load(taskType, data);
    }

    @Override
    public Observable<Bean> book_my_create(String taskType, String data) {
        // book_my_create writes and returns Bean, whereas load_my_create below reads MyCreateBean.
        return mApiService.book_my_create(taskType, data);
    }

    @Override
    public Observable<MyCreateBean> load_my_create(String taskType, String data) {
        return mApiService.load_my_create(taskType, data);
    }

    @Override
    public Observable<BookDetailBean> load_book_detail(String taskType, String data) {
        // The book detail and the default-book detail use separate service methods and beans:
        // BookDetailBean and DefaultBookBean.
        return mApiService.load_book_detail(taskType, data);
    }

    @Override
    public Observable<DefaultBookBean> load_defbook_detail(String taskType, String data) {
        return mApiService.load_defbook_detail(taskType, data);
    }

    @Override
    public Observable<MyCollectBookBean> load_collect_book(String taskType, String data) {
        return mApiService.load_collect_book(taskType, data);
    }

    @Override
    public Observable<BookSearchBean> load_search_book(String taskType, String data) {
        return mApiService.load_search_book(taskType, data);
    }

    @Override
    public Observable<BookStarBean> star_book(String taskType, String data) {
        // BookStarBean is specific to books, unlike the StarBean returned by star.
        return mApiService.star_book(taskType, data);
    }

    @Override
    public Observable<Bean> del_book(String taskType, String data) {
        return mApiService.del_book(taskType, data);
    }

    @Override
    public Observable<Bean> move_book(String taskType, String data) {
        // move_book and add_def_book both return Bean; no grouping or batching of book changes
        // happens here.
        return mApiService.move_book(taskType, data);
    }

    @Override
    public Observable<Bean> add_def_book(String taskType, String data) {
        return mApiService.add_def_book(taskType, data);
    }

    @Override
    public Observable<Bean> del_booklist(String taskType, String data) {
        return mApiService.del_booklist(taskType, data);
    }

    @Override
    public Observable<CoverBean> load_cover(String taskType, String data) {
        return mApiService.load_cover(taskType, data);
    }

    @Override
    public Observable<BookShareBean> share_book(String taskType, String data) {
        // Book sharing uses BookShareBean, unlike share and share_post, which both return
        // ShareParamsBody.
        return mApiService.share_book(taskType, data);
    }

    @Override
    public Observable<BookCountBean> book_count(String taskType, String data) {
        return mApiService.book_count(taskType, data);
    }

    @Override
    public Observable<HomeBookCreateBean> book_home_create(String taskType, String data) {
        // Returns HomeBookCreateBean, a different type from the Bean that book_my_create returns.
        return mApiService.book_home_create(taskType, data);
    }

    @Override
    public Observable<GetCollectBean> get_collect(String taskType, String data) {
        return mApiService.get_collect(taskType, data);
    }

    @Override
    public Observable<HotBean> hot_img_load(String taskType, String data) {
        // Reuses HotBean from hot_load; only the draw variant below has its own DrawHotBean.
        return mApiService.hot_img_load(taskType, data);
    }

    @Override
    public Observable<DrawHotBean> hot_img_load_draw(String taskType, String data) {
        return mApiService.hot_img_load_draw(taskType, data);
    }

    @Override
    public Observable<NewestBean> newest_img_load(String taskType, String data) {
        // Reuses NewestBean from newest_load, while newest_img_load_draw uses DrawNewestBean.
        return mApiService.newest_img_load(taskType, data);
    }

    @Override
    public Observable<DrawNewestBean> newest_img_load_draw(String taskType, String data) {
        return mApiService.newest_img_load_draw(taskType, data);
    }

    @Override
    public Observable<UpdateAdvertisingBean> update_advertising(String taskType, String data) {
        return mApiService.update_advertising(taskType, data);
    }

    @Override
    public Observable<BookFollowBean> book_follow_load(String taskType, String data) {
        return mApiService.book_follow_load(taskType, data);
    }

    /**
     * This is the only method with a third argument. taskType, version and data are forwarded in
     * that order, and all three are Strings, so a reorder would still compile.
     */
    @Override
    public Observable<AppUpgradeBean> app_upgrade(String taskType, String version, String data) {
        return mApiService.app_upgrade(taskType, version, data);
    }

    @Override
    public Observable<UpgradeControlBean> upgrade_control(String taskType, String data) {
        // Takes the usual two arguments, unlike app_upgrade above, which adds version.
        return mApiService.upgrade_control(taskType, data);
    }

    @Override
    public Observable<DrawTagBean> draw_add_tag(String taskType, String data) {
        // The two draw tag calls share DrawTagBean.
        return mApiService.draw_add_tag(taskType, data);
    }

    @Override
    public Observable<DrawTagBean> draw_add_bottom_tag(String taskType, String data) {
        // The service method is draw_bottom_add_tag, with the word order swapped from this
        // method's name; renaming either side must keep this pairing.
        return mApiService.draw_bottom_add_tag(taskType, data);
    }

    @Override
    public Observable<LoadChapterBean> load_chapter(String taskType, String data) {
        // load_chapter and load_nopage_chapter share LoadChapterBean, so one parser can handle
        // both responses.
        return mApiService.load_chapter(taskType, data);
    }

    @Override
    public Observable<LoadChapterBean> load_nopage_chapter(String taskType, String data) {
        return mApiService.load_nopage_chapter(taskType, data);
    }

    @Override
    public Observable<UpdateSortBean> sort_chapter(String taskType, String data) {
        // Reordering chapters returns UpdateSortBean, not the generic Bean.
        return mApiService.sort_chapter(taskType, data);
    }

    @Override
    public Observable<StartPageBean> load_start(String taskType, String data) {
        // Returns StartPageBean; nothing here relates it to load_tr_bg or any other startup call.
        return mApiService.load_start(taskType, data);
    }

    @Override
    public Observable<TongRenBgBean> load_tr_bg(String taskType, String data) {
        return mApiService.load_tr_bg(taskType, data);
    }

    @Override
    public Observable<Bean> complain_update(String taskType, String data) {
        return mApiService.complain_update(taskType, data);
    }

    @Override
    public Observable<SlashBean> slash_load(String taskType, String data) {
        return mApiService.slash_load(taskType, data);
    }

    @Override
    public Observable<InspirationBean> ins_load(String taskType, String data) {
        // The ins_* loaders return InspirationBean, InsDetailBean, InsTypeBean and InsLoadBean.
        // The like, star, leaving, create and update actions return Bean.
        return mApiService.ins_load(taskType, data);
    }

    @Override
    public Observable<InsDetailBean> ins_detail_load(String taskType, String data) {
        return mApiService.ins_detail_load(taskType, data);
    }

    @Override
    public Observable<Bean> ins_like(String taskType, String data) {
        return mApiService.ins_like(taskType, data);
    }

    @Override
    public Observable<Bean> ins_star(String taskType, String data) {
        return mApiService.ins_star(taskType, data);
    }

    @Override
    public Observable<Bean> ins_leaving(String taskType, String data) {
        return mApiService.ins_leaving(taskType, data);
    }

    @Override
    public Observable<PostLeavingBean> ins_all_leaving(String taskType, String data) {
        // Forwards to load_all_leaving, not ins_all_leaving.
        return mApiService.load_all_leaving(taskType, data);
    }

    @Override
    public Observable<PostLeavingBean> ins_author_leaving(String taskType, String data) {
        // Forwards to load_author_leaving and shares PostLeavingBean with ins_all_leaving.
        return mApiService.load_author_leaving(taskType, data);
    }

    @Override
    public Observable<InsTypeBean> ins_type(String taskType, String data) {
        return mApiService.ins_type(taskType, data);
    }

    @Override
    public Observable<Bean> ins_create(String taskType, String data) {
        return mApiService.ins_create(taskType, data);
    }

    @Override
    public Observable<Bean> ins_update(String taskType, String data) {
        return mApiService.ins_update(taskType, data);
    }

    @Override
    public Observable<InsLoadBean> ins_edit_load(String taskType, String data) {
        return mApiService.ins_edit_load(taskType, data);
    }

    @Override
    public Observable<PostSearchDetailBean> search_ins_load(String taskType, String data) {
        // search_ins_load resolves to PostSearchDetailBean, a Post-prefixed type, not an
        // Ins-prefixed one.
        return mApiService.search_ins_load(taskType, data);
    }

    /**
     * Two spaces in the parameter list change nothing. data is forwarded like every other
     * argument.
     */
    @Override
    public Observable<MyPostBean> my_post_load(String taskType, String  data) {
        return mApiService.my_post_load(taskType, data);
    }

    @Override
    public Observable<MyLeavingBean> my_leaving_load(String taskType, String  data) {
        // The same doubled space as in my_post_load, with no effect on forwarding.
        return mApiService.my_leaving_load(taskType, data);
    }

    @Override
    public Observable<HomePostBean> home_post_load(String taskType, String data) {
        return mApiService.home_post_load(taskType, data);
    }

    @Override
    public Observable<PostDetailBean> post_active_load(String taskType, String data) {
        // post_active_load returns PostDetailBean; the title and description loads below return
        // PostTitleBean and PostDescBean.
        return mApiService.post_active_load(taskType, data);
    }

    @Override
    public Observable<PostTitleBean> post_title_load(String taskType, String data) {
        return mApiService.post_title_load(taskType, data);
    }

    @Override
    public Observable<PostDescBean> post_desc_load(String taskType, String data) {
        return mApiService.post_desc_load(taskType, data);
    }

    @Override
    public Observable<StartPostBean> lib_post_load(String taskType, String data) {
        // lib_post_load resolves to StartPostBean, a name that differs from the method's.
        return mApiService.lib_post_load(taskType, data);
    }

    @Override
    public Observable<ShareParamsBody> share_post(String taskType, String data) {
        return mApiService.share_post(taskType, data);
    }

    @Override
    public Observable<GetPostLikeBean> like_post(String taskType, String data) {
        return mApiService.like_post(taskType, data);
    }

    @Override
    public Observable<GetPostCommentBean> comment_post(String taskType, String data) {
        // comment_post returns GetPostCommentBean, which is separate from the GetCommentBean of
        // get_comment_load.
        return mApiService.comment_post(taskType, data);
    }

    @Override
    public Observable<Bean> del_post(String taskType, String data) {
        // Deleting a post and deleting a post leaving message are two service calls, both
        // returning Bean.
        return mApiService.del_post(taskType, data);
    }

    @Override
    public Observable<Bean> del_post_leaving(String taskType, String data) {
        return mApiService.del_post_leaving(taskType, data);
    }

    /**
     * Wraps a string as a JSON request body using OkHttp's RequestBody.create(MediaType, String).
     */
    private RequestBody wrapRequestParam(String param) {
        // With no charset in "application/json", OkHttp 3 encodes the string as UTF-8 and sends
        // the content type "application/json; charset=utf-8". For example, "{}" becomes a 2-byte
        // body. A null param throws NullPointerException when the string is encoded.
        return RequestBody.create(MediaType.parse("application/json"), param);
    }

}
