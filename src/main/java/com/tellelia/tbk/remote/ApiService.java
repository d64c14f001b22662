/*
 * Declares the app's server endpoints as Retrofit methods, each pairing an HTTP verb and path with
 * its parameters and the Gson model that the JSON reply is decoded into. A caller gets an
 * implementation from RetrofitUtils.getService, calls a method to obtain a Call, then executes or
 * enqueues it. Only then does the shared OkHttp client add the platform, version and token headers
 * and send the request. Relative paths resolve against ApiConfig.BASE_URL; methods whose @GET
 * holds a full address bypass it, and getAuthtaobao takes its whole address as an argument.
 * getUserToken also fixes an Authorization header through @Headers.
 */
package com.tellelia.tbk.remote;

import com.tellelia.tbk.bean.AccessTokenModel;
import com.tellelia.tbk.bean.AdvertisingPopupModel;
import com.tellelia.tbk.bean.AllMessageToReadModel;
import com.tellelia.tbk.bean.BalanceModel;
import com.tellelia.tbk.bean.CalculateSumModel;
import com.tellelia.tbk.bean.ClassifyModel;
import com.tellelia.tbk.bean.CodeModel;
import com.tellelia.tbk.bean.CodeModel2;
import com.tellelia.tbk.bean.CollectModel;
import com.tellelia.tbk.bean.CollectionModel;
import com.tellelia.tbk.bean.CommImgModel;
import com.tellelia.tbk.bean.CommonModel;
import com.tellelia.tbk.bean.CopyLinkModel;
import com.tellelia.tbk.bean.EveryDTaskModel;
import com.tellelia.tbk.bean.FloatingModel;
import com.tellelia.tbk.bean.FreeBannerModel;
import com.tellelia.tbk.bean.FreeModel;
import com.tellelia.tbk.bean.GetCodeModel;
import com.tellelia.tbk.bean.GoldRecordModel;
import com.tellelia.tbk.bean.H5ServiceModel;
import com.tellelia.tbk.bean.HDKHotKeyModel;
import com.tellelia.tbk.bean.HaiBaoModel;
import com.tellelia.tbk.bean.HotSearchModel;
import com.tellelia.tbk.bean.InviteBills;
import com.tellelia.tbk.bean.ItempicCopyModel;
import com.tellelia.tbk.bean.KingBkImageModel;
import com.tellelia.tbk.bean.MarqueeData;
import com.tellelia.tbk.bean.MessageModel;
import com.tellelia.tbk.bean.ModuleOnoffModel;
import com.tellelia.tbk.bean.MyOrderModel;
import com.tellelia.tbk.bean.NewCommoDetailModel;
import com.tellelia.tbk.bean.NewSignModel;
import com.tellelia.tbk.bean.NewSignStatusModel;
import com.tellelia.tbk.bean.NoReadMessageModel;
import com.tellelia.tbk.bean.OnOffModel;
import com.tellelia.tbk.bean.OpinionListModel;
import com.tellelia.tbk.bean.PosterOffModel;
import com.tellelia.tbk.bean.RecordModel;
import com.tellelia.tbk.bean.RevealModel;
import com.tellelia.tbk.bean.SearchGuessKeywordModel;
import com.tellelia.tbk.bean.StoreModel;
import com.tellelia.tbk.bean.SubsiModel;
import com.tellelia.tbk.bean.SuperSearchModel;
import com.tellelia.tbk.bean.SwithModel;
import com.tellelia.tbk.bean.TBAuthModel;
import com.tellelia.tbk.bean.TaskListModel;
import com.tellelia.tbk.bean.TodaySignBean;
import com.tellelia.tbk.bean.TrumpetModel;
import com.tellelia.tbk.bean.UnboundedOrderList;
import com.tellelia.tbk.bean.UserInfo;
import com.tellelia.tbk.bean.UserTokenModel;
import com.tellelia.tbk.bean.VagueSearchModel;
import com.tellelia.tbk.bean.VersionData;
import com.tellelia.tbk.bean.VersionModel;
import com.tellelia.tbk.bean.VxModel;
import com.tellelia.tbk.bean.WeChatInfo;
import com.tellelia.tbk.bean.WithdrawResult;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface ApiService {

    /**
     * The int is sent as its decimal text, so platform 2 produces
     * mobile/login/loginOnOff?platform=2. A primitive parameter can never be null, so the key is
     * always present. Gson fills CodeModel2 from the JSON body: JSON fields with no matching model
     * field are ignored, and model fields absent from the reply are not set.
     */
    @GET("mobile/login/loginOnOff")
    Call<CodeModel2> loginOnOff(@Query("platform") int platform);

    /**
     * With no parameters, every call hits the same address. The returned Call does nothing until
     * execute (blocking, so not usable on Android's main thread) or enqueue (callback on
     * completion) is invoked. One Call can run only once, so repeating the request needs a new
     * call to this method or Call.clone().
     */
    @GET("app-apply/mobile/module/reveal")
    Call<RevealModel> reveal();

    @FormUrlEncoded
    @POST("app-apply/mobile/opinion/add")
    Call<CodeModel> getOpinion(@Field("opinionContent") String opinionContent,@Field("opinionImg") String opinionImg);

    /**
     * Pages by number and size, so pageNum 2 with pageSize 10 sends ?pageNum=2&pageSize=10. Other
     * paged endpoints use the same keys in a different argument order: getFindList and
     * getUserGoldRecord take pageSize first, and getClassifyGoodsList puts cid between them.
     * Callers must therefore follow each signature rather than assume one order, since swapped
     * ints compile without complaint.
     */
    @GET("app-apply/mobile/opinion/findList")
    Call<OpinionListModel> getOpinionList(@Query("pageNum") int pageNum,@Query("pageSize") int pageSize);

    /**
     * userId is a String, so unlike the int parameters it may be null, in which case Retrofit
     * leaves the key out and requests the bare path. A non-null value is URL-encoded into the
     * query string, so characters such as spaces or '&' do not split or corrupt the parameter.
     */
    @GET("mobile/goodsFree/checkHaveBuy")
    Call<CodeModel> checkHaveBuy(@Query("userId") String userId);

    /**
     * The server receives currentPage here instead of the pageNum key used elsewhere, so
     * currentPage 1 with pageSize 20 sends ?currentPage=1&pageSize=20. Both are primitives and are
     * therefore always present in the request.
     */
    @GET("mobile/goodsFree/findAllGoodsFree")
    Call<FreeModel> findAllGoodsFree(@Query("currentPage") int currentPage,@Query("pageSize") int pageSize);

    /**
     * Returns the popup data as an AdvertisingPopupModel. The token header is read by the
     * interceptor when the request is actually sent, not when this Call is created, so a Call
     * built before login but executed after it already carries the saved token.
     */
    @GET("mobile/img/advertisingPopup")
    Call<AdvertisingPopupModel> getAdvertisingPopup();

    /**
     * The phone number travels in the query string. Retrofit reports an HTTP error status such as
     * 404 or 500 as a normal Response, not an exception. onFailure or an IOException covers only
     * network, timeout or JSON decoding failures, so callers check isSuccessful before trusting
     * body(), which is null on an error status.
     */
    @GET("api-uaa/mobile/validata/smsCode")
    Call<CodeModel> getCode(@Query("mobile") String mobile);

    /*
    激活邀请码
     */
    @GET("app-user/mobile/user/activation")
    Call<CodeModel> getActivation(@Query("inviteCode") String inviteCode);


    /**
     * 获取推广码
     */
    @GET("/appuser-center/mobile/taobao/getUrl")
    Call<CodeModel> getAuth();

    /*
       获取授权信息
    */
    @GET
    Call<CodeModel> getAuthtaobao(@Url String path);

    //获取csutomerService 微信

    @GET("app-apply/mobile/customer/getCustomer")
    Call<VxModel> getCustomerServiceVx();


    //公司客服

    @GET("manage-web/web/customer/getCompanyCustomer")
    Call<H5ServiceModel> getCompanyCustomer();

    /**
     * 获取收藏列表
     */
    @GET("app-apply/mobile/collection/list")
    Call<CollectionModel> getCollections(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /*
    短信登陆
     */
    @GET("app-user/mobile/login/codeLogin")
    Call<UserInfo> getCodeLogin(@Query("phoneNumber") String phone, @Query("code") String code);


    /**
     * 获取余额
     */
    @GET("appuser-center/mobile/money/allMobileMge")
    Call<BalanceModel> getBalance();

    /**
     * 获取提现余额
     */
    @GET("appuser-center/mobile/user/cashBalance")
    Call<CodeModel> getCashBalance();

    /**
     * 获取收益统计
     */
    @GET("appuser-center/mobile/user/calculateSum")
    Call<CalculateSumModel> getCalculateSum();

    /*
    绑定支付宝
     */
    @FormUrlEncoded
    @POST("app-user/mobile/user/addAliAccount")
    Call<CodeModel> updateAliPay(@Field("phone") String phone, @Field("realName") String realName, @Field("aliPayAccount") String aliPayAccount, @Field("code") String code);


    /*
    更新支付宝
     */
    @FormUrlEncoded
    @POST("app-user/mobile/user/upAliAccount")
    Call<CodeModel> updateAliPay(@Field("realName") String realName, @Field("aliPayAccount") String aliPayAccount);


    /*
    获取版本信息
     */
    @GET("app-apply/mobile/switch/version")
    Call<VersionModel> getVersion(@Query("platform") int platform, @Query("version") int code);


    /**
     * 分页所有收益记录
     */
    @GET("api-orders/mobile/orders/findList")
    Call<MyOrderModel> getMeOrderDetail(@Query("orderStatus") String orderStatus, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("orderType") int orderType);


    /*
   获取未绑定订单列表
    */
    @GET("api-orders/mobile/orders/bingding/list")
    Call<UnboundedOrderList> getUnboundedOrderList(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /*
    删除未绑定订单列表
     */
    @GET("api-orders/mobile/orders/remove")
    Call<CommonModel> deleteOrder(@Query("orderId") String orderId, @Query("itemId") String itemId, @Query("orderType") String orderType);

/*
重新绑定订单
 */

    @GET("api-orders/mobile/orders/bingding/handle")
    Call<CommonModel> searchOrder(@Query("orderId") String orderId);


    /**
     * 分页查询收益明细
     */

    @GET("appuser-center/mobile/money/findByUserIdDetail")
    Call<SubsiModel> getFindList(@Query("pageSize") int pageSize, @Query("pageNum") int pageNum);


    /**
     * 添加提现记录
     */
    @FormUrlEncoded
    @POST("appuser-center/mobile/withdraw/addWithdrawRecode")
    Call<WithdrawResult> addwithdrawalsRecord(@Field("userId") String userId, @Field("amount") String amount);


    /**
     * 查询提现记录
     */
    @GET("appuser-center/mobile/withdraw/allWithdrawRecord")
    Call<RecordModel> findwithdrawalsRecord(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize);


    /**
     * 查询金币收益记录
     */
    @GET("appuser-center/mobile/money/findByUserIdGoldLog")
    Call<GoldRecordModel> getUserGoldRecord(@Query("pageSize") int pageSize, @Query("pageNum") int pageNum);


    /**
     * 添加手机号
     */
    @FormUrlEncoded
    @POST("app-user/mobile/user/addPhone")
    Call<GetCodeModel> addphoneNumber(@Field("phone") String phoneNumber, @Field("code") String phoneCode);


    /**
     * 查询搜索热词
     */
    @GET("app-apply/mobile/classify/getSearchHotKey")
    Call<HotSearchModel> getHotSearch();



    /**
     * 模糊搜索页面
     */
    @GET("app-apply/mobile/classify/getGoodsSuggest")
    Call<VagueSearchModel> getGoodsSuggest(@Query("keyword") String keyword);


    /**
     * 设置分享标识
     */
    @GET("app-apply/mobile/goods/shareGoods")
    Call<CodeModel> getShareGoods(@Query("itemId") String itemId);



    @GET("app-apply/mobile/goods/getGoodsDetail")
    Call<NewCommoDetailModel> getDetail(@Query("itemId") String itemId);

//淘宝的详情

@GET("https://h5api.m.taobao.com/h5/mtop.taobao.detail.getdesc/6.0/")
Call<CommImgModel> getTaobaoDesc(@Query("data") String data);

    /*
    淘宝的店铺信息
     */
    @GET("https://acs.m.taobao.com/h5/mtop.taobao.detail.getdetail/6.0/")
    Call<StoreModel> getStore(@Query("data") String data);


    /**
     * 获取商品分类
     */
    @GET("app-apply/mobile/classify/getClassifyList")
    Call<ClassifyModel> getClassify();

    /**
     * 获取新商品分类
     */
    @GET("app-apply/mobile/classify/getSuperCategory")
    Call<SuperSearchModel> getSuperClassify();

    /**
     * 获取拼多多商品推广链接
     */
    @GET("app-apply/mobile/url/getPddGoodsPromUrl")
    Call<CodeModel> getPddGoodsPromUrl(@Query("goodsId") String goodsId);

    /**
     * 获取单品转链
     */
    @GET("app-apply/mobile/goods/getPrivilegeItemId")
    Call<CodeModel> getPrivilegeItemId(@Query("itemId") String itemId, @Query("jumpType") int jumpType, @Query("activityId") String activityId);


    //获取免单商品转链

    @GET("mobile/home/getPrivilegeGoodsFreeItemId")
    Call<CodeModel> getPrivilegeGoodsFreeItemId(@Query("itemId") String itemId, @Query("jumpType") int jumpType, @Query("activityId") String activityId);


    /**
     * 分页获取商品分类里的商品
     */
    @GET("app-apply/mobile/goods/getClassifyGoodsList")
    Call<NewCommoDetailModel> getClassifyGoodsList(@Query("pageSize") int pageSize, @Query("cid") int cid, @Query("pageNum") int pageNum, @Query("sort") String sort);

    /*
       获取首页浮窗
     */
    @GET("mobile/home/module/floating")
    Call<FloatingModel> getFloating();

    /*
     * 查询module 是否开启
     * */
    @GET("app-apply/mobile/module/url")
    Call<CodeModel> getModule(@Query("moduleCode") int moduleCode);

    /*
           获取单品loading H5 转链
            */
    @GET("app-apply/mobile/goods/getPrivilegeByFreeItemId")
    Call<CodeModel> getPrivilegeByFreeItemId(@Query("itemId") String itemId, @Query("jumpType") int jumpType, @Query("goodsType") String goodsType);

    /*
   获取单品loading H5 转链
    */
    @GET("app/tlj/ExchangeRecord/exchange")
    Call<CodeModel> getExchangeRecord(@Query("itemId") String itemId, @Query("jumpType") int jumpType, @Query("activityId") String activityId);


    /*
      商品收藏
      */
    @GET("app-apply/mobile/collection/toDo")
    Call<CollectModel> getDosCollection(@Query("itemId") String itemId, @Query("type") int type);

    /*
         查询是否收藏
         */
    @GET("app-apply/mobile/collection/goodsCollection")
    Call<CollectModel> getGoodsCollection(@Query("itemId") String itemId);


    /*
       获取海报
       */
    @GET("app-apply/mobile/tkl/sharePosterTkl")
    Call<HaiBaoModel> getSharePosterTkl(@Query("itemId") String itemId, @Query("itemTitle") String itemTitle, @Query("itemPic") String itemPic, @Query("originalPrice") String originalPrice, @Query("coupon") String coupon);


    /*
        获取京东商品推广链接
        */
    @GET("app-apply/mobile/url/getJdGoodsPromUrl")
    Call<CodeModel> getJdGoodsPromUrl(@Query("materialUrl") String materialUrl, @Query("couponUrl") String couponUrl);



    /*
        获取金刚区背景图片
        */
    @GET("mobile/home/module/KingBkImage")
    Call<KingBkImageModel> getKingBkImage();

    /*
        登录开关
        */
    @GET("app-apply/mobile/switch/loginSwitch")
    Call<OnOffModel> getLoginSwitch();
    /*
        签到开关
        */
    @GET("app-apply/mobile/switch/signInSwitch")
    Call<OnOffModel> getSignInSwitch();



    /*
        获取消息列表
        */
    @GET("app-apply/mobile/message/list")
    Call<MessageModel> getMessageList(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("msgType") int msgType);

    /*
       获取未读消息
       */
    @GET("app-apply/mobile/message/getNoReadMessage")
    Call<NoReadMessageModel> getNoReadMessage(@Query("msgType") String msgType);

    /*
       阅读全部消息
       */

    @GET("app-apply/mobile/message/AllMessageToRead")
    Call<AllMessageToReadModel> getAllMessageToRead(@Query("msgType") String msgType);

    /*
     阅读单个消息
     */

    @GET("app-apply/mobile/message/MessageToRead")
    Call<AllMessageToReadModel> getMessageToRead(@Query("ids") String ids);



    /*
     获取七牛云Token
     */

    @GET("app-apply/mobile/qny/token")
    Call<CodeModel> getTokenByQiNiuYun();

    /*
     获取邀请海报上传至七牛云的数据
     */

    @GET("app-apply/mobile/goods/getInvitationPosterUrl")
    Call<InviteBills> getInvitationPosterUrl();


    /*
     * 购买商品文案
     * */
    @GET("mobile/home/getItempicCopy")
    Call<ItempicCopyModel> getItempicCopy(@Query("itemId") String itemId);

    /*
     * 获取淘宝授权开关
     * */
    @GET("app/swich/taobaoAuth/onOff")
    Call<TBAuthModel> getTaoBaoAuthOff();

    /*
     * 获取签到状态
     */
    @GET("task-center/mobile/userSign/signStatus")
    Call<NewSignStatusModel> getNewSignStatus();


    /*
     * 获取新任务列表
     * */

    @GET("task-center/mobile/task/allTaskType")
    Call<TaskListModel> getTaskList();

    /*
     * 获取新签到
     * */

    @GET("task-center/mobile/userSign/addUserSign")
    Call<NewSignModel> toSign();

    //分享到朋友圈赚钱

    @GET("app/task/share/toWxMoney")
    Call<EveryDTaskModel> getToWx();

    /*
     * 福利弹幕
     * */

    @GET("app/trumpet/trumpetList")
    Call<TrumpetModel> getTrumpet();

    /*
     * 获取红包数值
     * */
    @GET("task-center/mobile/userSign/getMoney")
    Call<CodeModel> getGoldNum();


    /*
     * 获取版本开关数据
     * */
    @GET("app-apply/mobile/switch/versionsSwitch")
    Call<VersionData> getVersionData(@Query("platform") int platform, @Query("code") int code);

    /*
     * 新用户红包领取弹窗
     * */
    @GET("task-center/mobile/redPacket/upRedPacket")
    Call<CopyLinkModel> getNewRedMoneyPacket();

    /**
     * 获取轮换文字 公共
     */
    @GET("app/withdrawal/marquee/findAll")
    Call<MarqueeData> getMarqueeData();

    /*
     * 获取浮标
     * */
    @GET("mobile/home/poster/onOff")
    Call<PosterOffModel> posterOnOff();

    /*
     * 微信获取access_token
     * */
    @GET("https://api.weixin.qq.com/sns/oauth2/access_token")
    Call<AccessTokenModel> getAccessToken(@Query("appid") String appid, @Query("secret") String secret, @Query("code") String code, @Query("grant_type") String grantType);

    /*
     * 微信获取用户信息
     * */
    @GET("https://api.weixin.qq.com/sns/userinfo")
    Call<WeChatInfo> getUserInfo(@Query("access_token") String accessToken, @Query("openid") String openid);

    /*
     * 新人日活合并接口
     * */
    @GET("app-user/mobile/login/getUserInfo")
    Call<UserInfo> getUserInfo(@Query("unionId") String unionId, @Query("WechatUserPic") String WechatUserPic, @Query("wechatNickName") String wechatNickName, @Query("inviteCode") String inviteCode, @Query("superInviteCode") String superInviteCode, @Query("platform") String platform, @Query("platformUnionId") String platformUnionId, @Query("sex") int sex);

    /*
     * 获取用户token
     * */
    @GET("api-uaa/oauth/mobile/token")
    @Headers("Authorization:Basic YXBwOmFwcA==")
    Call<UserTokenModel> getUserToken(@Query("unionId") String unionId);

    /*
     * 登录/刷新获取最新用户信息
     * */
    @GET("app-user/mobile/refresh/userInfo")
    Call<UserInfo> getRefreshUserInfo();


    /*
     * 获取不同平台开关
     * */
    @GET("app-user/mobile/login/phoneLoginSwitch")
    Call<SwithModel> getPhoneLoginSwitch(@Query("platform") int platform);


    /*
     * 获取模块开关列表
     * */
    @GET("app-apply/mobile/module/switch")
    Call<ModuleOnoffModel> getModuleonOffList();

    /*
     * 免单专区顶部商品滚动
     * */
    @GET("app-apply/mobile/module/banner")
    Call<FreeBannerModel> getFreeList(@Query("pictureType") int pictureType);


    /*
     * 判断是否第一次登录 （开启弹框是否获取金币）
     * */
    @GET("app-apply/mobile/module/loginRecord")
    Call<CodeModel> getLoginRecord();

    /*
     * 获取H5跳转地址
     * */
    @GET("app-apply/mobile/banner/activityUrl")
    Call<CodeModel> getActivityUrl(@Query("activityId") String activityId);

    /*
     * 根据淘口令获取商品信息
     * */
    @GET("mobile/home/getSearchKey")
    Call<HDKHotKeyModel> getSearchKey(@Query("keyword") String keyword);

    /*
     * 通过淘口令获取关键字
     * */
    @GET("app-apply/mobile/goods/getPopupSearch")
    Call<NewCommoDetailModel> getPopupSearch(@Query("pageNum") long pageNum, @Query("pageSize") long pageSize, @Query("str") String str);

    /*
    热卖排行
    */
    @GET("app-apply/mobile/goods/searchSuperTitle")
    Call<NewCommoDetailModel> getSearchSuperTitle(@Query("keyword") String keyword, @Query("pageSize") int pageSize, @Query("pageNum") int pageNum, @Query("sort") String sort,@Query("hasCoupon") String hasCoupon,@Query("type") int type);

    /*
    热门搜索词
    */
    @GET("app-apply/mobile/classify/getHDKHotKey")
    Call<HDKHotKeyModel> getHDKHotKey();

    /*
 * 免单专区猜你喜欢
 * */
    @GET("app/user/similar/list ")
    Call<NewCommoDetailModel> findSimilar(@Query("keyword") String keyword, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /*
     * 搜索关键字猜你喜欢
     * */
    @GET("app-apply/mobile/classify/getSearchGuessKeyword")
    Call<SearchGuessKeywordModel> getSearchGuessKeyword();

    /*
     * 加群领取签到奖励
     * */

    @GET("app/task/feedback/join")
    Call<TodaySignBean> addGroupExchange();

    /*
     * 获取反馈次数
     *
     * */

    @GET("feedback/getFeedBackNum")
    Call<CodeModel> getFeedBackNum(@Query("userId")String userId,@Query("type")int type);

}
