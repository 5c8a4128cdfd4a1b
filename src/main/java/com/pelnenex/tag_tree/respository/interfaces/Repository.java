package com.pelnenex.tag_tree.respository.interfaces;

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

import rx.Observable;

/**
 * Every call takes a taskType string and a data string and answers with an rx.Observable of one
 * response bean, so a caller gets the result or the error only by subscribing. app_upgrade is the
 * one exception, with a version argument between the two. Several response classes are shared by more than
 * one call: Bean, WrapBean, LabelBean, ReplyBean, PostLeavingBean, ShareParamsBody, DrawTagBean,
 * LoadChapterBean, NewestBean and HotBean. A change to one of those classes reaches every call
 * that returns it. GetCommentBean is the only response type imported from the domain package
 * rather than api.bean.
 */
public interface Repository {

    /**
     * 注册接口
     *
     * @param taskType
     * @param data
     * @return
     */
    Observable<LoginBean> userRegister(String taskType, String data);

    /**
     * 登录接口
     * @param taskType
     * @param data
     * @return
     */
    Observable<LoginBean> userLogin(String taskType, String data);

    /**
     * 短信验证码校验
     * @param taskType
     * @param data
     * @return
     */
    Observable<RegisterCheckBean> check_code(String taskType, String data);

    /**
     * 获取当前标签树（平面数据）
     * @param taskType
     * @param data
     * @return
     */
    Observable<TagTreeBean> tag_tree_load1(String taskType, String data);

    /**
     * 创作者龙虎榜
     * @param taskType
     * @param data
     * @return
     */
    Observable<CreatorsBean> creator_load(String taskType, String data);

    /**
     * 获取所有楼层
     * @param taskType
     * @param data
     * @return
     */
    Observable<HomePageBean> home_load(String taskType, String data);

    /**
     * 我的首页
     * @param taskType
     * @param data
     * @return
     */
    Observable<MineBean> mine_load(String taskType, String data);

    /**
     * 最新动态首页
     * @param taskType
     * @param data
     * @return
     */
    Observable<NewestBean> newest_load(String taskType, String data);

    /**
     * 热文首页
     * @param taskType
     * @param data
     * @return
     */
    Observable<HotBean> hot_load(String taskType, String data);

    /**
     * 图主榜
     * @param taskType
     * @param data
     * @return
     */
    Observable<CapBean> cap_load(String taskType, String data);

    /**
     * 最新标签
     * @param taskType
     * @param data
     * @return
     */
    Observable<SlashBean> slash_load(String taskType, String data);

    /**
     * 标签首页（最新动态）
     * @param taskType
     * @param data
     * @return
     */
    Observable<NewestBean> newest_img_load(String taskType, String data);

    /**
     * 标签首页（热文）
     * @param taskType
     * @param data
     * @return
     */
    Observable<HotBean> hot_img_load(String taskType, String data);

    /**
     * 作品介绍页
     * @param taskType
     * @param data
     * @return
     */
    Observable<WorkDetailBean> works_detail_load(String taskType, String data);

    /**
     * 作品目录
     * @param taskType
     * @param data
     * @return
     */
    Observable<CataLogBean> works_catalog_load(String taskType, String data);

    /**
     * 作品评论查阅
     * @param taskType
     * @param data
     * @return
     */
    Observable<CommentBean> comment_load(String taskType, String data);

    /**
     * 作品相关标签
     * @param taskType
     * @param data
     * @return
     */
    Observable<SingleTagBean> single_tag_load(String taskType, String data);

    /**
     * 作品评论回复
     * @param taskType
     * @param data
     * @return
     */
    Observable<ReplyBean> reply_comment(String taskType, String data);

    /**
     * 作品评论
     * @param taskType
     * @param data
     * @return
     */
    Observable<SendLeavingMessageBean> send_data(String taskType, String data);

    /**
     * 关注作品
     * @param taskType
     * @param data
     * @return
     */
    Observable<FollowBean> follow(String taskType, String data);

    /**
     * 支持作品
     * @param taskType
     * @param data
     * @return
     */
    Observable<StarBean> star(String taskType, String data);

    /**
     * 获取支持评论榜
     * @param taskType
     * @param data
     * @return
     */
    Observable<GetEvaluateBean> get_evaluate_load(String taskType, String data);

    /**
     * 获取支持作品榜
     * @param taskType
     * @param data
     * @return
     */
    Observable<GetLikeBean> get_like_load(String taskType, String data);

    /**
     * 当前已建群
     */
    Observable<RoomHasBean> room_has_load(String taskType, String data);

    /**
     * 可建群的好友
     */
    Observable<RoomAllBean> room_all_load(String taskType, String data);

    /**
     * 创建群-最新动态模块
     */
    Observable<WorkBenchBean> create_article(String taskType, String data);

    /**
     * 注册时候添加标签
     *
     * @param taskType
     * @param data
     * @return
     */
    Observable<InterestBean> interest_load(String taskType, String data);

    /**
     * 关注的作品最新更新
     *
     * @param taskType
     * @param data
     * @return
     */
    Observable<FollowUpdateBean> follow_update_load(String taskType, String data);

    /**
     * 首页顶部广告栏
     *
     * @param taskType
     * @param data
     * @return
     */
    Observable<BannerBean> banner(String taskType, String data);

    /**
     * 发现切换分区广告栏
     * @param taskType
     * @param data
     * @return
     */
    Observable<AdvertisingBean> board_news(String taskType,String data);

    /**
     * 更新发现切换分区广告栏
     * @param taskType
     * @param data
     * @return
     */
    Observable<UpdateAdvertisingBean> update_advertising(String taskType,String data);

    /**
     * 我的帖子
     * @return
     */
    Observable<MyPostBean> my_post_load(String taskType,String data);

    /**
     * 更新作品分组
     * @param taskType
     * @param data
     * @return
     */
    Observable<UpdateSortBean> sort_chapter(String taskType,String data);

    /**
     * 支持更新评论
     * @param taskType
     * @param data
     * @return
     */
    Observable<GetCommentBean> get_comment_load(String taskType,String data);

    /**
     *会员中心
     * @param taskType
     * @param data
     * @return
     */
    Observable<MemberBean> member_load(String taskType, String data);

    /**
     *支付宝-生成订单
     * @param taskType
     * @param data
     * @return
     */
    Observable<AlipayBean> alipay(String taskType, String data);

    /**
     *查询订单状态
     * @param taskType
     * @param data
     * @return
     */
    Observable<MemberOrderBean> member_order(String taskType,String data);

    /**
     *收藏
     * @param taskType
     * @param data
     * @return
     */
    Observable<WrapBean> publish(String taskType, String data);

    /**
     *获取收藏信息
     * @param taskType
     * @param data
     * @return
     */
    Observable<GetCollectBean> get_collect(String taskType, String data);

    /**
     *创建收藏夹
     * @param taskType
     * @param data
     * @return
     */
    Observable<Bean> create_collect(String taskType, String data);

    /**
     *选择作品之后
     * @param taskType
     * @param data
     * @return
     */
    Observable<WrapBean> update_collect(String taskType, String data);

    /**
     *取消收藏
     * @param taskType
     * @param data
     * @return
     */
    Observable<WrapBean> del_collect(String taskType, String data);

    /**
     *用户反馈
     * @param taskType
     * @param data
     * @return
     */
    Observable<Bean> feed_back(String taskType, String data);

    /**
     *新建作品
     * @param taskType
     * @param data
     * @return
     */
    Observable<DarftBean> workbench_load(String taskType, String data);

    /**
     *完成进度
     * @param taskType
     * @param data
     * @return
     */
    Observable<DarftDoneBean> workbench_done_load(String taskType, String data);

    /**
     * 删作品(1,无版本 2，按月份 3,全删除
     * @param taskType
     * @param data
     * @return
     */
    Observable<Bean> del_darft(String taskType,String data);

    /**
     * 创作中心作品编辑页加载
     * @param taskType
     * @param data
     * @return
     */
    Observable<DarftDetailBean> darft_load(String taskType, String data);

    /**
     * 属性编辑
     * @param taskType
     * @param data
     * @return
     */
    Observable<Bean> work_edit(String taskType, String data);

    /**
     * 我的订阅列表
     * @param taskType
     * @param data
     * @return
     */
    Observable<CollectBean> collect_load(String taskType, String data);

    /**
     * APP升级接口
     * @param taskType
     * @param version
     * @param data
     * @return
     */
    Observable<AppUpgradeBean> app_upgrade(String taskType, String version, String data);

    /**
     * 发行首页
     * @param taskType
     * @param data
     * @return
     */
    Observable<RiBaoBean> ribao_load(String taskType, String data);

    /**
     * 发行精品小说
     * @param taskType
     * @param data
     * @return
     */
    Observable<BoutiqueNovelBean> ribao_novel(String taskType, String data);

    /**
     * 标签频道小说
     * @param taskType
     * @param data
     * @return
     */
    Observable<NewlySlashTagBean> ribao_slash(String taskType, String data);

    /**
     * 最新加入作品
     * @param taskType
     * @param data
     * @return
     */
    Observable<RiBaoNewlyBean> ribao_newly(String taskType, String data);

    /**
     * 最新上榜作品
     * @param taskType
     * @param data
     * @return
     */
    Observable<RiBaoNewsBean> ribao_news(String taskType, String data);

    /**
     * 频道通知
     * @param taskType
     * @param data
     * @return
     */
    Observable<RiBaoNoticeBean> ribao_notice(String taskType, String data);

    /**
     * 频道轮播图
     * @param taskType
     * @param data
     * @return
     */
    Observable<RiBaoBannerBean> ribao_banner(String taskType, String data);

    /**
     * 精品小说库
     * @param taskType
     * @param data
     * @return
     */
    Observable<BoutiqueLibraryBean> boutique_load(String taskType, String data);

    /**
     * 风格迁移
     * @param taskType
     * @param data
     * @return
     */
    Observable<StyleLibraryBean> style_library_load(String taskType, String data);

    /**
     * 我的作品
     * @param taskType
     * @param data
     * @return
     */
    Observable<DrawHotBean> hot_img_load_draw(String taskType, String data);

    /**
     * 最新动态
     * @param taskType
     * @param data
     * @return
     */
    Observable<DrawNewestBean> newest_img_load_draw(String taskType, String data);

    /**
     * 标签的图主榜
     * @param taskType
     * @param data
     * @return
     */
    Observable<DrawNewestCapBean> cap_load_draw(String taskType, String data);

    /**
     * 图标的评论榜
     * @param taskType
     * @param data
     * @return
     */
    Observable<DrawCommentBean> comment_load_draw(String taskType, String data);

    /**
     * 图标的添加标签
     * @param taskType
     * @param data
     * @return
     */
    Observable<DrawTagBean> draw_add_tag(String taskType, String data);

    /**
     * 删除作品
     * @param taskType
     * @param data
     * @return
     */
    Observable<DeleteWorkBean> delete_work(String taskType, String data);

    /**
     * 客户端更新接口
     * @param taskType
     * @param data
     * @return
     */
    Observable<UpgradeControlBean> upgrade_control(String taskType, String data);

    /**
     * 原创榜-我的创作者
     * @param taskType
     * @param data
     * @return
     */
    Observable<OriginalCreatorsBean> creators_load_yc(String taskType, String data);

    /**
     * 原创榜-左-我的标签树
     * @param taskType
     * @param data
     * @return
     */
    Observable<OriginalTagTreeLeftBean> tag_tree_left_yc(String taskType, String data);

    /**
     * 原创榜-点击左标签树返回
     * @param taskType
     * @param data
     * @return
     */
    Observable<OriginalTagTreeRightBean> tag_tree_right_yc(String taskType, String data);

    /**
     * 原创榜-点击左标签树返回，重新加载顶层（原则上是一样的）
     * @param taskType
     * @param data
     * @return
     */
    Observable<OriginalTagTreeTopBean> tag_tree_top_yc(String taskType, String data);

    /**
     * 原创榜-新的统计
     * @param taskType
     * @param data
     * @return
     */
    Observable<AddCountBean> add_count_yc(String taskType, String data);

    /**
     * 原创榜-最新动态
     * @param taskType
     * @param data
     * @return
     */
    Observable<OriginalNewestBean> newest_load_yc(String taskType, String data);

    /**
     * 原创榜-热文
     * @param taskType
     * @param data
     * @return
     */
    Observable<OriginalHotBean> hot_load_yc(String taskType, String data);

    /**
     * 原创榜-图住榜
     * @param taskType
     * @param data
     * @return
     */
    Observable<NewestCapBean> cap_load_yc(String taskType, String data);


    /**
     * 原创榜-切换最新评论和高价评论
     * @param taskType
     * @param data
     * @return
     */
    Observable<NewestCommentBean> comment_load_yc(String taskType, String data);

    /**
     * 原创榜-获取标签评论热榜
     * @param taskType
     * @param data
     * @return
     */
    Observable<OriginalSearchTagBean> single_tag_search_yc(String taskType, String data);

    /**
     * 原创榜-获取作品标签
     * @param taskType
     * @param data
     * @return
     */
    Observable<LabelBean> label_load_all(String taskType, String data);

    /**
     * 原创榜-获取作品上榜的标签
     * @param taskType
     * @param data
     * @return
     */
    Observable<LabelBean> label_load_ori(String taskType, String data);

    /**
     * 原创榜-获取作品新上榜的标签
     * @param taskType
     * @param data
     * @return
     */
    Observable<LabelBean> label_load_slash(String taskType, String data);

    /**
     * 原创榜-搜索用户
     * @param taskType
     * @param data
     * @return
     */
    Observable<OriginalSearchUserBean> user_search_yc(String taskType, String data);

    /**
     * 原创榜-添加蓝图
     * @param taskType
     * @param data
     * @return
     */
    Observable<AddTagBean> load_blue_tag(String taskType, String data);

    /**
     * 原创榜-添加红图
     * @param taskType
     * @param data
     * @return
     */
    Observable<AddRedTagBean> load_red_tag(String taskType, String data);

    /**
     * 原创榜-标签添加作品
     * @param taskType
     * @param data
     * @return
     */
    Observable<SearchTagBean> single_tag_search(String taskType, String data);

    /**
     * 原创榜-标签添加作品-免费标签
     * @param taskType
     * @param data
     * @return
     */
    Observable<CheckFreeTagBean> check_free_tag(String taskType, String data);

    /**
     * 收录标签（友链），更多符合，找具体标签
     * @param taskType
     * @param data
     * @return
     */
    Observable<MoreTagSearchBean> more_tag_search(String taskType, String data);

    /**
     * 收录标签（友链），更多符合，找全部标签
     * @param taskType
     * @param data
     * @return
     */
    Observable<MoreSearchDetailBean> more_tag_detail(String taskType, String data);

    /**
     * 收录标签（友链），根据条件查询
     * @param taskType
     * @param data
     * @return
     */
    Observable<RedTagSearchBean> search_red_tag(String taskType, String data);

    /**
     * 小说正文加载
     * @param taskType
     * @param data
     * @return
     */
    Observable<LoadChapterBean>  load_chapter(String taskType,String data);

    /**
     *我的收藏
     * @param taskType
     * @param data
     * @return
     */
    Observable<MyCollectBookBean> load_collect_book(String taskType, String data);

    /**
     *   添加到收藏夹
     * @param taskType
     * @param data
     * @return
     */
    Observable<Bean> move_book(String taskType, String data);

    /**
     *  我创建的书单
     * @param taskType
     * @param data
     * @return
     */
    Observable<MyCreateBean> load_my_create(String taskType, String data);

    /**
     * 创作者论坛-我的论坛
     * @param taskType
     * @param data
     * @return
     */
    Observable<StartPostBean> lib_post_load(String taskType, String data);

    /**
     * 创作者论坛-我的小说库
     * @param taskType
     * @param data
     * @return
     */
    Observable<MyBookBean> lib_book_load(String taskType, String data);

    /**
     * 创作者论坛-根据帖子获取作家或作品信息
     * @param taskType
     * @param data
     * @return
     */
    Observable<PostDescBean> post_desc_load(String taskType, String data);

    /**
     * 创作者论坛-根据标签获取帖子或作品
     * @param taskType
     * @param data
     * @return
     */
    Observable<PostTitleBean> post_title_load(String taskType, String data);

    /**
     * 创作者论坛-点进最新活动详情list
     * @param taskType
     * @param data
     * @return
     */
    Observable<PostDetailBean> post_active_load(String taskType, String data);

    /**
     * 创作者论坛-发表作品页帖子
     * @param taskType
     * @param data
     * @return
     */
    Observable<PostSearchDetailBean> search_ins_load(String taskType, String data);

    /**
     * 创作者论坛-发表帖子内容
     * @param taskType
     * @param data
     * @return
     */
    Observable<Bean> ins_create(String taskType, String data);

    /**
     * 创作者论坛-编辑帖子内容
     * @param taskType
     * @param data
     * @return
     */
    Observable<Bean> ins_update(String taskType, String data);

    /**
     * 创作者论坛-我的-灵感预览
     * @param taskType
     * @param data
     * @return
     */
    Observable<InspirationBean> ins_load(String taskType, String data);

    /**
     * 创作者论坛-我的-灵感预览点击进去
     * @param taskType
     * @param data
     * @return
     */
    Observable<InsLoadBean> ins_edit_load(String taskType, String data);

    /**
     * 创作者论坛-我的-灵感详情
     * @param taskType
     * @param data
     * @return
     */
    Observable<InsDetailBean> ins_detail_load(String taskType, String data);

    /**
     * 创作者论坛-删除灵感
     * @param taskType
     * @param data
     * @return
     */
    Observable<Bean> del_post(String taskType, String data);

    /**
     * 创作者论坛-发表灵感页
     * @param taskType
     * @param data
     * @return
     */
    Observable<InsTypeBean> ins_type(String taskType, String data);

    /**
     * 创作者论坛-评论回复作者
     * @param taskType
     * @param data
     * @return
     */
    Observable<ReplyBean> reply_leavingMessage(String taskType, String data);

    /**
     * 创作者论坛-评论回复小值
     * @param taskType
     * @param data
     * @return
     */
    Observable<Bean> ins_leaving(String taskType, String data);

    /**
     * 创作者论坛-删除评论
     * @param taskType
     * @param data
     * @return
     */
    Observable<Bean> del_post_leaving(String taskType, String data);

    /**
     * 创作者论坛-评论以外的赞
     * @param taskType
     * @param data
     * @return
     */
    Observable<Bean> ins_like(String taskType, String data);

    /**
     * 创作者论坛-评论以外的赞
     * @param taskType
     * @param data
     * @return
     */
    Observable<Bean> ins_star(String taskType, String data);

    /**
     * 创作者论坛-帖子全部评论
     * @param taskType
     * @param data
     * @return
     */
    Observable<PostLeavingBean> ins_all_leaving(String taskType, String data);

    /**
     * 创作者论坛-帖子作者评论
     * @param taskType
     * @param data
     * @return
     */
    Observable<PostLeavingBean> ins_author_leaving(String taskType, String data);

    /**
     * 用户论坛-隐藏标签
     * @param taskType
     * @param data
     * @return
     */
    Observable<HideTagBean> hidden_load_tag(String taskType, String data);

    /**
     * 用户论坛-隐藏用户
     * @param taskType
     * @param data
     * @return
     */
    Observable<HideUserBean> hidden_load_user(String taskType, String data);

    /**
     * 屏蔽帖子
     * @param taskType
     * @param data
     * @return
     */
    Observable<Bean> hide_author(String taskType, String data);

    /**
     * 取消隐藏
     * @param taskType
     * @param data
     * @return
     */
    Observable<Bean> hidden_cancel(String taskType, String data);

    /**
     * 点击保存
     * @param taskType
     * @param data
     * @return
     */
    Observable<Bean> hidden_do(String taskType, String data);

    /**
     * 基础信息loading
     * @param taskType
     * @param data
     * @return
     */
    Observable<InfoBean> info_load(String taskType, String data);

    /**
     * 基础信息保存
     * @param taskType
     * @param data
     * @return
     */
    Observable<Bean> info_edit(String taskType, String data);

    /**
     * 创建分组
     * @param taskType
     * @param data
     * @return
     */
    Observable<Bean> book_edit(String taskType, String data);

    /**
     * 确定删除
     * @param taskType
     * @param data
     * @return
     */
    Observable<Bean> book_del(String taskType, String data);

    /**
     * 查重
     * @param taskType
     * @param data
     * @return
     */
    Observable<Bean> room_update(String taskType, String data);

    /**
     * 个人主页
     * @param taskType
     * @param data
     * @return
     */
    Observable<PersonalHomeBean> personal_load(String taskType, String data);

    /**
     * 封面库
     * @param taskType
     * @param data
     * @return
     */
    Observable<CoverBean> load_cover(String taskType, String data);


    /**
     * 查看书籍详情
     * @param taskType
     * @param data
     * @return
     */
    Observable<BookDetailBean> load_book_detail(String taskType, String data);

    /**
     * 分享
     * @param taskType
     * @param data
     * @return
     */
    Observable<ShareParamsBody> share(String taskType, String data);

    /**
     * 邀请码背景下载
     * @param taskType
     * @param data
     * @return
     */
    Observable<TongRenBgBean> load_tr_bg(String taskType, String data);

    /**
     * 书籍链接分享
     * @param taskType
     * @param data
     * @return
     */
    Observable<BookShareBean> share_book(String taskType, String data);

    /**
     * 首页书架
     * @param taskType
     * @param data
     * @return
     */
    Observable<HomeBookCreateBean> book_home_create(String taskType, String data);

    /**
     * 首页书架-创建记录
     * @param taskType
     * @param data
     * @return
     */
    Observable<BookCountBean> book_count(String taskType, String data);

    /**
     * 公告-已读
     * @param taskType
     * @param data
     * @return
     */
    Observable<Bean> private_read(String taskType, String data);

    /**
     * 获取版本-推荐书籍
     * @param taskType
     * @param data
     * @return
     */
    Observable<DefaultBookBean> load_defbook_detail(String taskType, String data);

    /**
     * 添加到闭环
     * @param taskType
     * @param data
     * @return
     */
    Observable<Bean> add_def_book(String taskType, String data);

    /**
     * 编辑窗口，全局div事件
     * @param taskType
     * @param data
     * @return
     */
    Observable<EditPassBean> edit(String taskType, String data);

    /**
     * 推送，bug
     * @param taskType
     * @param data
     * @return
     */
    Observable<Bean> bug_update(String taskType, String data);

    /**
     * 推送，投诉
     * @param taskType
     * @param data
     * @return
     */
    Observable<Bean> complain_update(String taskType, String data);

    /**
     * 公告列表
     * @param taskType
     * @param data
     * @return
     */
    Observable<HomeNoticeBean> home_notice_load(String taskType, String data);

    /**
     * 公告立即阅读
     * @param taskType
     * @param data
     * @return
     */
    Observable<Bean> home_notice_update(String taskType, String data);

    /**
     * 删除我的创作列表
     * @param taskType
     * @param data
     * @return
     */
    Observable<Bean> del_booklist(String taskType, String data);

    /**
     * 搜索书籍
     * @param taskType
     * @param data
     * @return
     */
    Observable<BookSearchBean> load_search_book(String taskType, String data);

    /**
     * 启动页
     * @param taskType
     * @param data
     * @return
     */
    Observable<StartPageBean> load_start(String taskType, String data);

    /**
     * 未读消息
     * @param taskType
     * @param data
     * @return
     */
    Observable<UnReadMsgBean> unread_load(String taskType, String data);

    /**
     * Returns AreaBean, a type no other call here returns.
     */
    Observable<AreaBean> area_load(String taskType, String data);

    /**
     * The home_*_load calls each return their own bean type, so their results cannot be passed to
     * one shared handler without conversion.
     */
    Observable<HomePostBean> home_post_load(String taskType, String data);

    Observable<HomeWorksBean> home_work_load(String taskType, String data);

    Observable<HomeLogWorkBean> home_log_work_load(String taskType, String data);

    Observable<HomeFanstBean> home_fans_load(String taskType, String data);

    Observable<HomeInterestBean> home_interest_load(String taskType, String data);

    Observable<HomeMessageBean> home_msg_load(String taskType, String data);

    /**
     * Answers with the generic Bean, not HomeNoticeBean, so no notice list comes back from a
     * delete; home_notice_load has to be called to get one.
     */
    Observable<Bean> home_notice_delete(String taskType, String data);

    /**
     * HomeCommentBean is separate from CommentBean, which comment_load returns, so the two results
     * are not interchangeable.
     */
    Observable<HomeCommentBean> home_comment_load(String taskType, String data);

    /**
     * HomeCollectionBean is separate from the collect beans returned by get_collect, collect_load
     * and load_collect.
     */
    Observable<HomeCollectionBean> home_collect_load(String taskType, String data);

    Observable<BrowseBean> browse_load(String taskType, String data);

    Observable<MyLeavingBean> my_leaving_load(String taskType, String data);

    /**
     * Pairs with answer_update, but the two return different beans, AnswerLedgeBean and
     * AnswerUpdateBean.
     */
    Observable<AnswerLedgeBean> answer_load(String taskType, String data);

    Observable<AnswerUpdateBean> answer_update(String taskType, String data);

    /**
     * Returns GetPostLikeBean. That is separate from GetLikeBean, which get_like_load returns, and
     * from LikeBean, which like returns.
     */
    Observable<GetPostLikeBean> like_post(String taskType, String data);

    /**
     * Returns GetPostCommentBean, not the domain GetCommentBean that get_comment_load returns.
     */
    Observable<GetPostCommentBean> comment_post(String taskType, String data);

    /**
     * Answers with the generic Bean, while load_my_create returns MyCreateBean; the two calls are
     * not interchangeable.
     */
    Observable<Bean> book_my_create(String taskType, String data);

    /**
     * del_book, book_del and del_booklist are three separate calls, and all three answer with the
     * generic Bean. Because the return type is the same, the compiler will not catch a call made
     * to the wrong one.
     */
    Observable<Bean> del_book(String taskType, String data);

    /**
     * Answers with the generic Bean. Do not confuse it with sign, which returns SignInBean.
     */
    Observable<Bean> sign_out(String taskType, String data);

    /**
     * Returns WeChatBean. The other payment call, alipay, returns AlipayBean, so each payment path
     * needs its own response handling.
     */
    Observable<WeChatBean> wechat_pay(String taskType, String data);

    /**
     * BookFollowBean is separate from FollowBean, which follow returns, and from FollowUpdateBean.
     */
    Observable<BookFollowBean> book_follow_load(String taskType, String data);

    Observable<SquareBookBean> book_square_load(String taskType, String data);

    /**
     * Returns BookListBean, not the MyBookBean that lib_book_load returns.
     */
    Observable<BookListBean> book_load(String taskType, String data);

    /**
     * Returns SearchUserBean. user_search_yc returns OriginalSearchUserBean instead, so the two
     * results cannot share a parser.
     */
    Observable<SearchUserBean> user_search(String taskType, String data);

    /**
     * Like edit_pwd_set, this answers with the generic Bean only.
     */
    Observable<Bean> edit_phone_set(String taskType, String data);

    /**
     * Returns CollectDetailBean. get_collect returns GetCollectBean and collect_load returns
     * CollectBean; they are three different shapes.
     */
    Observable<CollectDetailBean> load_collect(String taskType, String data);

    /**
     * LeaveMessageBean is separate from MyLeavingBean, PostLeavingBean and SendLeavingMessageBean.
     */
    Observable<LeaveMessageBean> leaving_msg_load(String taskType, String data);

    /**
     * Returns DarftDetail_v2Bean, not the DarftDetailBean that darft_load returns, so code written
     * for one cannot take the other's result as is.
     */
    Observable<DarftDetail_v2Bean> darft_v2_load(String taskType, String data);

    /**
     * 发送验证码接口
     * @param taskType
     * @param data
     * @return
     */
    Observable<AuthCodeBean> send_auth(String taskType, String data);

    /**
     *修改密码
     * @param taskType
     * @param data
     * @return
     */
    Observable<Bean> edit_pwd_set(String taskType, String data);

    /**
     * LogCountBean is separate from BookCountBean and AddCountBean, which the other count calls
     * return.
     */
    Observable<LogCountBean> log_count(String taskType, String data);

    /**
     * Returns ApplyBean, a type no other call here returns.
     */
    Observable<ApplyBean> apply(String taskType, String data);

    /**
     * Answers with the generic Bean only.
     */
    Observable<Bean> delete_leave(String taskType, String data);

    /**
     * Shares DrawTagBean with draw_add_tag, so both results can go through the same handling.
     */
    Observable<DrawTagBean> draw_add_bottom_tag(String taskType, String data);

    Observable<FTBean> ft_load(String taskType, String data);

    /**
     * HotTagsBean is separate from BoutiqueTagsBean, which tags_load returns.
     */
    Observable<HotTagsBean> hot_tag(String taskType, String data);

    /**
     * Returns LikeBean. That is not the GetLikeBean from get_like_load or the GetPostLikeBean from
     * like_post.
     */
    Observable<LikeBean> like(String taskType, String data);

    /**
     * Shares LoadChapterBean with load_chapter, so one reader path can consume either result.
     */
    Observable<LoadChapterBean> load_nopage_chapter(String taskType, String data);

    /**
     * Returns LookAroundBean, a type no other call here returns.
     */
    Observable<LookAroundBean> look_around_load(String taskType, String data);

    /**
     * Shares ShareParamsBody with share, so the same share handling applies to both.
     */
    Observable<ShareParamsBody> share_post(String taskType, String data);

    /**
     * Returns SignInBean, while sign_out answers with the generic Bean.
     */
    Observable<SignInBean> sign(String taskType, String data);

    /**
     * Returns BookStarBean, not the StarBean that star returns.
     */
    Observable<BookStarBean> star_book(String taskType, String data);

    /**
     * Returns BoutiqueTagsBean. That differs from the BoutiqueLibraryBean of boutique_load and the
     * BoutiqueNovelBean of ribao_novel.
     */
    Observable<BoutiqueTagsBean> tags_load(String taskType, String data);

    /**
     * Returns TotalStationBean, a type no other call here returns.
     */
    Observable<TotalStationBean> total_station_load(String taskType, String data);

}
