/*
 * Groups the app's asynchronous result callbacks as nested interfaces inside one outer interface
 * that declares no methods of its own. A caller implements the nested interface that matches the
 * data it asked for and passes that object to request code, which reports back through the
 * interface's methods. Most follow a pair shape: a success method that receives a parsed bean, a
 * Gson JsonObject or a plain string, and a failure method that receives a message, or nothing in a
 * few cases. Some add progress or state hooks such as onStart, start, notPay, finish, showProgress
 * and hideProgress. Nested interfaces of an interface are implicitly public and static, so they
 * are named as IServiece.Name and need no outer instance.
 */
package com.quaviren.dldp.controller;

import com.google.gson.JsonObject;
import com.quaviren.dldp.activity.zcvedio.bean.PhysicalListBean;
import com.quaviren.dldp.banner.TagSocietyListBean;
import com.quaviren.dldp.banner.TeamInfoBean;
import com.quaviren.dldp.banner.XSQGGoodsModel;
import com.quaviren.dldp.bean.BaiduAddressBean;
import com.quaviren.dldp.bean.BargainListBean;
import com.quaviren.dldp.bean.BargainingBean;
import com.quaviren.dldp.bean.CityBean;
import com.quaviren.dldp.bean.CollectBean;
import com.quaviren.dldp.bean.ConfigBean;
import com.quaviren.dldp.bean.FileUploadBean;
import com.quaviren.dldp.bean.JFDetailBean;
import com.quaviren.dldp.bean.JFShopBean;
import com.quaviren.dldp.bean.MySubscribeListBean;
import com.quaviren.dldp.bean.MyTuanModel;
import com.quaviren.dldp.bean.PinTuanDetailBean;
import com.quaviren.dldp.bean.ReservationBean;
import com.quaviren.dldp.bean.StoreConfigBean;
import com.quaviren.dldp.bean.SubstoresBean;
import com.quaviren.dldp.bean.TeamListInfoBean;
import com.quaviren.dldp.bean.TeamUserInfoBean;
import com.quaviren.dldp.bean.VedioSocietyBean;
import com.quaviren.dldp.bean.ZcMyLikeListBean;
import com.quaviren.dldp.entity.Account;
import com.quaviren.dldp.entity.AccountOverview;
import com.quaviren.dldp.entity.AddCommentBean;
import com.quaviren.dldp.entity.AllOrderListVo;
import com.quaviren.dldp.entity.BaiduAddress;
import com.quaviren.dldp.entity.BankList;
import com.quaviren.dldp.entity.BargainFirst;
import com.quaviren.dldp.entity.BarginDetailModal;
import com.quaviren.dldp.entity.BuyProductVo;
import com.quaviren.dldp.entity.CashMoney;
import com.quaviren.dldp.entity.CashWithdrawal;
import com.quaviren.dldp.entity.Classify;
import com.quaviren.dldp.entity.CoinGrade;
import com.quaviren.dldp.entity.CoinTab;
import com.quaviren.dldp.entity.CommentLikeBean;
import com.quaviren.dldp.entity.Coupon;
import com.quaviren.dldp.entity.DeliverFee;
import com.quaviren.dldp.entity.Detail;
import com.quaviren.dldp.entity.DrawlCashList;
import com.quaviren.dldp.entity.Fans;
import com.quaviren.dldp.entity.FansList;
import com.quaviren.dldp.entity.Gift;
import com.quaviren.dldp.entity.HxCode;
import com.quaviren.dldp.entity.LiveCoupon;
import com.quaviren.dldp.entity.LiveCouponList;
import com.quaviren.dldp.entity.LiveDetail;
import com.quaviren.dldp.entity.LiveDetail1;
import com.quaviren.dldp.entity.LiveDraw;
import com.quaviren.dldp.entity.LiveInviteLevel;
import com.quaviren.dldp.entity.LiveList;
import com.quaviren.dldp.entity.LivePro;
import com.quaviren.dldp.entity.LiveStoreCategory;
import com.quaviren.dldp.entity.LiveTeamAgreement;
import com.quaviren.dldp.entity.LiveTeamPage;
import com.quaviren.dldp.entity.LoginBean;
import com.quaviren.dldp.entity.LoginConfig;
import com.quaviren.dldp.entity.MainShareIsMember;
import com.quaviren.dldp.entity.Myfans;
import com.quaviren.dldp.entity.NewGuide;
import com.quaviren.dldp.entity.NewLiveList;
import com.quaviren.dldp.entity.NewSpecial;
import com.quaviren.dldp.entity.OpenVip;
import com.quaviren.dldp.entity.OpenVipCalculator;
import com.quaviren.dldp.entity.OpenVipGet;
import com.quaviren.dldp.entity.OpenVipNotice;
import com.quaviren.dldp.entity.OrderBean;
import com.quaviren.dldp.entity.Pay;
import com.quaviren.dldp.entity.PersonalCenterMsg;
import com.quaviren.dldp.entity.PresaleDetail;
import com.quaviren.dldp.entity.ProList;
import com.quaviren.dldp.entity.ProductCar;
import com.quaviren.dldp.entity.ProductListBean;
import com.quaviren.dldp.entity.QrCode;
import com.quaviren.dldp.entity.Recave;
import com.quaviren.dldp.entity.Recharg;
import com.quaviren.dldp.entity.RechargDetail;
import com.quaviren.dldp.entity.Recharge;
import com.quaviren.dldp.entity.RechargeDetail;
import com.quaviren.dldp.entity.RecordBean;
import com.quaviren.dldp.entity.SeckillModal;
import com.quaviren.dldp.entity.SharePosterMsg;
import com.quaviren.dldp.entity.ShoppingCartVo;
import com.quaviren.dldp.entity.SocialConfigBean;
import com.quaviren.dldp.entity.TuanModal;
import com.quaviren.dldp.entity.UnFans;
import com.quaviren.dldp.entity.WholesaleListBean;
import com.quaviren.dldp.entity.Withdraw;
import com.quaviren.dldp.entity.WithdrawDetail;
import com.quaviren.dldp.entity.home.HomeNav;
import com.quaviren.dldp.entity.society.SocietyCommentBean;
import com.quaviren.dldp.entity.society.SocietyDetailBean;
import com.quaviren.dldp.entity.society.SocietyLikeBean;
import com.quaviren.dldp.entity.society.SocietyListVo;
import com.quaviren.dldp.entity.society.TalkListBean;
import com.quaviren.dldp.entity.society.TitleTagBean;
import com.quaviren.dldp.entity.zc.AnchorInfo;
import com.quaviren.dldp.entity.zc.ZcMyListBean;
import com.quaviren.dldp.model.FSBBean;
import com.quaviren.dldp.model.LiveRewardBean;
import com.quaviren.dldp.model.SendGif;
import com.quaviren.dldp.model.WinDetailsModel;

import java.util.List;

/**
 * 此接口主要用于回调声明
 */

public interface IServiece {

    /**
     * Success hands over a Recave object and failure hands over only a text message. Because no
     * interface here declares default methods, every implementer must write a body for both, even
     * if one branch is never expected.
     */
    interface Irecave {
        void onSuccess(Recave recave);

        void onFailure(String msg);
    }

    //提现中界面与钱包页面绑定接口
    interface WithdrawI {
        /**
         * The text-only pair shares its exact signatures with ICoinDh, IPoc, AddFans, ICheckCode
         * and IStartBargaining. A class that implements several of them therefore has a single
         * onSuccess(String) body serving all of them and cannot tell from the call which request
         * finished.
         */
        void onSuccess(String msg);

        void onFailure(String msg);
    }

    /**
     * Note the near-identical names: IRechargeDetail carries RechargeDetail, while IRechargDetail
     * further down carries RechargDetail. These are different types, so an implementation of one
     * cannot be passed where the other is expected.
     */
    interface IRechargeDetail {
        void onSuccess(RechargeDetail rechargeDetail);

        void onFailure(String msg);
    }

    /**
     * Carries a Recharg object. It sits beside IRecharge, which carries Recharge, and the two must
     * not be confused when wiring a screen.
     */
    interface IRecharg {
        void onSuccess(Recharg recharg);

        void onFailure(String msg);
    }

    /**
     * Delivers the Withdraw summary. IWithdrawDetail below delivers the per-item detail type.
     */
    interface IWithdraw {
        void onSuccess(Withdraw withdraw);

        void onFailure(String msg);
    }

    interface IWithdrawDetail {
        void onSuccess(WithdrawDetail withdrawDetail);

        void onFailure(String msg);
    }

    interface IRecharge {
        void onSuccess(Recharge recharge);

        void onFailure(String msg);
    }

    //兑换
    interface ICoinDh {
        /**
         * The success branch carries only a server text, not a parsed object. Any data a screen
         * needs after the exchange must be fetched again by other calls.
         */
        void onSuccess(String msg);

        void onFailure(String msg);
    }

    //兑换
    interface IGift {
        /**
         * Despite the exchange comment above it, this callback's success payload is a Gift object
         * rather than a text message.
         */
        void onSuccess(Gift gift);

        void onFailure(String msg);
    }

    /**
     * Returns the CoinTab bean that holds the coin tab data in one object.
     */
    interface ICoin {
        void onSuccess(CoinTab coinTab);

        void onFailure(String msg);
    }

    interface IClassify {
        void onSuccess(Classify classify);

        void onFailure(String msg);
    }

    /**
     * Takes the whole LiveList object. NewILiveList below receives only the nested ErrMsgBean part
     * of NewLiveList, so implementations of the two are not interchangeable.
     */
    interface ILiveList {
        void onSuccess(LiveList list);

        void onFailure(String msg);
    }

    /**
     * The payload type is the inner class NewLiveList.ErrMsgBean, so the outer NewLiveList wrapper
     * is not available to the implementer.
     */
    interface NewILiveList {
        void onSuccess(NewLiveList.ErrMsgBean list);

        void onFailure(String msg);
    }

    interface ILogin {
        void onSuccess(LoginBean loginBean);

        void onFailure(String msg);
    }

    /**
     * ILoginConfig and ITXConfig declare identical methods taking LoginConfig. A class that
     * implements both gets one shared onSuccess body for the two, yet each interface remains a
     * separate type at call sites.
     */
    interface ILoginConfig {
        void onSuccess(LoginConfig loginConfig);

        void onFailure(String msg);
    }

    interface ITXConfig {
        void onSuccess(LoginConfig loginConfig);

        void onFailure(String msg);
    }

    interface IDeliverFee {
        void onSuccess(DeliverFee deliverFee);

        void onFailure(String msg);
    }

    /**
     * The only pair here whose success method delivers both a bean and a message string together.
     * The implementer receives the BankList and the accompanying text in a single call.
     */
    interface IBankList {
        void onSuccess(BankList back_list, String msg);

        void onFailure(String msg);
    }

    /**
     * Delivers the whole order-list value object in one call. Paging or merging with earlier pages
     * is left to the implementer.
     */
    interface IAllOrderListVo {
        void onSuccess(AllOrderListVo orderListVos);

        void onFailure(String msg);
    }

    /**
     * Has no failure method. Both methods report an outcome with a message, one for cancelling and
     * one for confirming an order, so the implementer tells the operations apart by which method
     * is invoked.
     */
    interface IOrderOperation {
        void onCancel(String msg);

        void onOrderConfirm(String msg);
    }

    /**
     * The only nested interface with exactly one abstract method. That makes it usable as a lambda
     * or method reference, whereas every other interface here needs a full class or anonymous
     * class.
     */
    interface IReturnDetail {
        //退款详情
        void getReturnDetail(String msg);
    }

    /**
     * 直播入驻
     */
    interface ILiveTeamPage {
        /**
         * Receives the LiveTeamPage bean used for the live-streaming onboarding page.
         */
        void onSuccess(LiveTeamPage teamPage);

        void onFailure(String msg);
    }


    /**
     * 直播入驻分类
     */
    interface ILiveStoreCategory {
        /**
         * Success carries a List of categories rather than a single bean. The parameter name
         * starts with a capital letter but is only a local name.
         */
        void onSuccess(List<LiveStoreCategory> Category);

        void onFailure(String msg);
    }

    /**
     * 直播入驻协议
     */
    interface ILiveAgreement {
        /**
         * Like ILiveStoreCategory, the success payload is a list, here of LiveTeamAgreement
         * entries, even though the parameter is named teamPage.
         */
        void onSuccess(List<LiveTeamAgreement> teamPage);

        void onFailure(String msg);
    }

    /**
     * 用户成长等级规则
     */
    interface ICoinGrade {
        /**
         * The parameter name teamPage is reused from neighbouring interfaces. The actual payload
         * is a CoinGrade bean.
         */
        void onSuccess(CoinGrade teamPage);

        void onFailure(String msg);
    }

    /**
     * 邀请码的支付宝支付
     */
    interface ILiveInvitePayOrder {
        //获取到了数据
        public void start();

        /**
         * Besides success and finish, this callback has a separate branch for the case where
         * payment did not go through. That branch is neither an error with a message nor a
         * completion, so implementers must handle it on its own.
         */
        public void notPay();

        /**
         * Failure here is reported with a string argument named str, kept apart from notPay.
         */
        public void onFailure(String str);

        //支付完成后加载界面
        public void finish();
    }

    /**
     * 直播入驻邀请码提交与支付
     */
    interface ILiveInvite {
        /**
         * Success passes both the list of invite levels and an extra string in one call.
         */
        void onSuccess(List<LiveInviteLevel> teamPage, String str);

        void onFailure(String msg);
    }

    //文件上传
    interface IUploadPic {
        /**
         * Reports the uploaded result as a URL string. IFlieUpload further down reports an upload
         * through a FileUploadBean, so the two upload callbacks are not interchangeable.
         */
        public void onSuccess(String url);

        public void onFailure(String msg);

        /**
         * A start hook is declared here in addition to the two result methods. Implementers must
         * provide a body for it even if they show no progress.
         */
        public void onStart();
    }

    interface IRechargDetail {
        void onSuccess(RechargDetail rechargDetail);

        void onFailure(String msg);
    }

    /**
     * Success delivers a Pay object rather than the recharge record itself, so this callback
     * carries payment data for the coin recharge.
     */
    interface ICoinRecharge {
        void onSuccess(Pay pay);

        void onFailure(String msg);
    }

    /**
     * Purely a progress-display contract with no success or failure method. Callers that use it
     * alongside a result callback must pair showProgress with hideProgress themselves.
     */
    interface ILoading {
        void showProgress();

        void hideProgress();
    }

    //首页加载
    interface IMainMsg {
        /**
         * The success branch receives a raw Gson JsonObject instead of a typed bean, so the
         * implementer reads fields by key.
         */
        public void onSuccess(JsonObject object);

        public void onFailure(String msg);
    }

    //获取分销二维码
    interface IQrCode {
        /**
         * Uses success and faied rather than onSuccess and onFailure. Implementations must match
         * these exact spellings or the class will not compile as an implementation.
         */
        public void success(QrCode url);

        public void faied(String msg);
    }

    //获取环信账号
    interface IHxCode {
        /**
         * Same success and faied naming as IQrCode, carrying an HxCode bean.
         */
        public void success(HxCode hxCode);

        public void faied(String msg);
    }

    /**
     * A generic callback for untyped JSON results. It follows the success and faied naming, unlike
     * IMainMsg, which also carries a JsonObject but uses onSuccess and onFailure.
     */
    interface IJson {
        public void success(JsonObject result);

        public void faied(String msg);
    }

    /**
     * A generic plain-string callback with the success and faied naming. It is not interchangeable
     * with the onSuccess(String) interfaces.
     */
    interface IString {
        public void success(String result);

        public void faied(String msg);
    }

    //我的余额界面两个接口公用一个回调
    interface IDrawlCash {
        void onSuccess(DrawlCashList drawlCash);

        void onFailure(String msg);
    }

    /**
     * Delivers the CashMoney bean. ICashNum below delivers CashWithdrawal for the balance screen.
     */
    interface ICashMoney {
        void onSuccess(CashMoney cashMoney);

        void onFailure(String msg);
    }

    //我的余额界面接口
    interface ICashNum {
        void onSuccess(CashWithdrawal cashWithdrawal);

        void onFailure(String msg);
    }

    //个人中心数据接口
    interface IPersonalMsg {
        void onSuccess(PersonalCenterMsg personalCenterMsg);

        void onFailure(String msg);
    }

    //我的粉丝接口
    interface IGetfans {
        void onSuccess(Myfans myfans);

        void onFailure(String msg);
    }

    /**
     * Receives HomeNav, the home navigation data, as one bean.
     */
    interface IMainTab {
        void onSuccess(HomeNav homeNav);

        void onFailure(String msg);
    }

    //商品优惠券
    interface ICoupon {
        void onSuccess(Coupon coupon);

        void onFailure(String msg);
    }

    //恢复显示购物车
    interface IShowCartBtn {
        /**
         * The success method takes no argument; it only signals that the cart button should be
         * shown again.
         */
        void showCartBtn();

        void onFailure(String msg);
    }

    //显示商品属性选择框接口
    interface IShowShoppingView {
        /**
         * The string type argument is passed through together with the BuyProductVo. How it is
         * interpreted is left to the implementer.
         */
        void showCartView(String type, BuyProductVo vo);

        /**
         * The start hook receives a boolean that the implementer must honour when opening the
         * selection view.
         */
        void start(boolean isBlue);

        void onFailure(String msg);
    }

    /**
     * Unlike most pairs, this one names its failure method error and has a parameterless
     * onSuccess, plus a start hook, so three methods must be implemented.
     */
    interface IReceiveCoupon {
        void onSuccess();

        void start();

        void error(String msg);
    }

    /**
     * Carries a LiveCouponList. ISubscribeCoupon below carries a single LiveCoupon.
     */
    interface ILiveCoupon {
        void onSuccess(LiveCouponList pro);

        void onFailure(String msg);
    }

    /**
     * 将要订阅优惠券
     */
    interface ISubscribeCoupon {
        void onSuccess(LiveCoupon pro);

        void onFailure(String msg);
    }


    interface ILivePro {
        void onSuccess(LivePro pro);

        void onFailure(String msg);
    }

    /**
     * The success payload type is UnFans, although the parameter is named msg.
     */
    interface UnFan {
        void onSuccess(UnFans msg);

        void onFailure(String msg);
    }

    interface ILiveDetail1 {//获取主播信息
        void onSuccess(LiveDetail1 detail);

        void onFailure(String msg);
    }

    /**
     * Success delivers four values at once: the live detail, two lists of ProductListBean and a
     * list of LiveDraw entries. The two product lists share an element type, so argument order is
     * the only thing that separates them.
     */
    interface ILiveDetail {
        void onSuccess(LiveDetail detail, List<ProductListBean> products,
                       List<ProductListBean> proIds, List<LiveDraw> draws);
        void onFailure(String msg);
    }

    interface IAccount {
        void onSuccess(Account Account);
        void onFailure(String msg);
    }


    interface IDetail {
        void onSuccess(Detail Detail);
        void onFailure(String msg);
    }

    /**
     * Success passes two objects together, the bargain detail and an OrderBean.
     */
    interface IBarginDetail {
        void onSuccess(BarginDetailModal barginDetail, OrderBean orderBean);

        void onFailure(String msg);
    }

    interface ISeckillDetail {
        void onSuccess(SeckillModal seckill);

        void onFailure(String msg);
    }

    interface ITuanDetail {
        void onSuccess(TuanModal tuan);

        void onFailure(String msg);
    }

    interface IPresaleDetail {
        void onSuccess(PresaleDetail presaleDetail);

        void onFailure(String msg);
    }

    interface IAccountOverview {
        void onSuccess(AccountOverview accountOverview);

        void onFailure(String msg);
    }

    interface IOpenVip {
        void onSuccess(OpenVip openVip);

        void onFailure(String msg);
    }

    interface ICalculator {
        void onSuccess(OpenVipCalculator calculator);

        void onFailure(String msg);
    }

    /**
     * Uses success and faild as method names. Implementations must match these spellings exactly,
     * and they differ from both the onFailure and faied variants used elsewhere.
     */
    interface IGetVip {
        void success(OpenVipGet openVipGet);

        void faild(String msg);
    }

    interface IVipNotice {
        void onSuccess(OpenVipNotice notice);

        void onFailure(String msg);
    }

    /**
     * Failure carries no message at all, so the implementer cannot show a server reason.
     */
    interface INewGuide {
        void onSuccess(NewGuide newGuide);

        void onFailure();
    }

    interface INewSpecial {
        void onSuccess(NewSpecial newSpecial);

        void onFailure(String msg);
    }

    interface IIsMember {
        void onSuccess(MainShareIsMember isMember);

        void onFailure(String msg);
    }

    interface ISharePosterMsg {
        void onSuccess(SharePosterMsg posterMsg);

        void onFailure(String msg);
    }

    interface IWholeList {
        void onSuccess(WholesaleListBean wholesaleList);

        void onFailure(String msg);
    }

    interface IBargainFirst {
        void onSuccess(BargainFirst bargainFirst);

        void onFailure(String msg);
    }

    interface IShoppingCart {
        void onSuccess(ShoppingCartVo cart);

        void onFailure(String msg);
    }

    /**
     * Receives only the nested BaiduAddressBean.ResultBean, not the full response wrapper.
     */
    interface IGetPoiAddrs {
        void onSuccess(BaiduAddressBean.ResultBean result);

        void onFailure(String msg);
    }

    /**
     * Receives a List of BaiduAddress.ResultsBean entries. The address bean type differs from
     * IGetPoiAddrs, so the two address callbacks are not interchangeable.
     */
    interface IGetAddrsByWord {
        void onSuccess(List<BaiduAddress.ResultsBean> results);

        void onFailure(String msg);
    }

    interface IProList {
        void onSuccess(ProList proList);

        void onFailure(String msg);
    }

    interface IGetDrawDetail {
        void onSuccess(WinDetailsModel winDetails);

        void onFailure(String msg);
    }

    interface IGetTitleTag {
        void onSuccess(TitleTagBean titleTag);

        void onFailure(String msg);
    }

    /**
     * The name begins with a lowercase i, unlike the rest of the nested interfaces, and it must be
     * referenced exactly as written.
     */
    interface iGetTalkTag {
        void onSuccess(TalkListBean talkList);

        void onFailure(String msg);
    }

    /**
     * ISocietyList and ISocietySubscribe both deliver SocietyListVo. A class implementing both
     * ends up with one shared onSuccess body for the two.
     */
    interface ISocietyList {
        void onSuccess(SocietyListVo list);

        void onFailure(String msg);
    }

    interface ISocietyDetail {
        void onSuccess(SocietyDetailBean detail);

        void onFailure(String msg);
    }

    interface IPoc {
        void onSuccess(String msg);

        void onFailure(String msg);
    }

    interface ISocietyLike {
        void onSuccess(SocietyLikeBean like);

        void onFailure(String msg);
    }

    interface ISocietyComment {
        void onSuccess(SocietyCommentBean comment);

        void onFailure(String msg);
    }

    interface ISocietyConfig {
        void onSuccess(SocialConfigBean config);

        void onFailure(String msg);
    }

    interface ISocietySubscribe {
        void onSuccess(SocietyListVo list);

        void onFailure(String msg);
    }

    /**
     * Failure takes no argument, like INewGuide, so only the success branch carries data.
     */
    interface ICollcet {
        void onSuccess(CollectBean collect);

        void onFailure();
    }

    /**
     * Both branches exist, but success reports no data and only signals that the publish
     * completed.
     */
    interface ISocietyPush {
        void onSuccess();

        void onFailure(String msg);
    }


    /**
     * 视频点播详情
     */
    //评论点赞
    interface ICommentLike {
        void onSuccess(CommentLikeBean data);

        void onFailure(String msg);
    }

    //文件上传
    interface IFlieUpload {
        /**
         * Carries the FileUploadBean result, unlike IUploadPic, which gives only a URL string and
         * also has a start hook.
         */
        void onSuccess(FileUploadBean fileUploadBean);

        void onFailure(String msg);
    }

    //发布评论，通过网址
    interface IAddComment {
        void onSuccess(AddCommentBean comment);

        void onFailure(String msg);
    }

    //视频点播——送礼物
    interface LiveReward {
        void onSuccess(LiveRewardBean data);

        void onFailure(String msg);
    }

    /**
     * Delivers an FSBBean for the reward list.
     */
    interface RewardList {
        void onSuccess(FSBBean data);

        void onFailure(String msg);
    }

    //获取直播间主播信息
    interface IGetAnchorInfo {
        void onSuccess(AnchorInfo anchorInfo);

        void onFailure(String msg);
    }
    //添加关注
    interface AddFans {
        void onSuccess(String msg);

        void onFailure(String msg);
    }
    //获取关注列表
    interface FansLists {
        void onSuccess(FansList list);

        void onFailure(String msg);
    }
    //获取连麦用的直播列表
    interface IGetMyList {
        void onSuccess(ZcMyListBean lists);

        void onFailure(String msg);
    }
    //查看是否关注
    interface IsFans {
        void onSuccess(Fans msg);

        void onFailure(String msg);
    }

    //发送礼物
    interface IsendGif{
        void onSuccess(SendGif gif);
        void onFailure(String msg);
    }
    //送礼物列表
    interface IRecordList{
        void onSuccess(RecordBean data);
        void onFailure(String msg);
    }

    //直播时订阅点赞列表
    interface IZcLikeList{
        void onSuccess(ZcMyLikeListBean bean);
        void onFailure(String msg);
    }
    //获取全部订阅
    interface IMySubscribeList{
        void onSuccess(MySubscribeListBean bean);
        /**
         * Failure has no message parameter, the same as ITagSocietyList and IVideoSociety below.
         */
        void onFailure();
    }
    //获取标签下的短视频列表
    interface ITagSocietyList{
        void onSuccess(TagSocietyListBean bean);
        void onFailure();
    }
    //获取社群视频信息
    interface IVideoSociety{
        void onSuccess(VedioSocietyBean bean);
        void onFailure();
    }
    //获取店铺列表信息
    interface ISubstores{
        void onSuccess(SubstoresBean bean);
        void onFailure(String msg);
    }
    //根据地址请求地址信息
    interface ICity{
        void onSuccess(CityBean bean);
        void onFailure(String msg);
    }
    /**
     * Delivers a PhysicalListBean from the zcvedio bean package.
     */
    interface IPhysical{

        void onSuccess(PhysicalListBean bean);
        void onFailure(String msg);
    }
    interface ICheckCode{

        /**
         * Success carries a raw string named bean rather than a parsed object.
         */
        void onSuccess(String bean);
        void onFailure(String msg);
    }

    interface IStoreConfig{
        void onSuccess(StoreConfigBean storeConfig);
        void onFailure(String msg);

    }

    /**
     * 积分兑换
     */
    interface IJfen{
        void onSuccess(JFShopBean jfshop);
        void onFailure(String msg);
    }

    /**
     * 积分兑换详情
     */
    interface IJfenDetail{
        void onSuccess(JFDetailBean jfDetail);
        void onFailure(String msg);
    }

    /**
     *  获取系统参数
     */
    interface IAppConfig{
        void onSuccess(ConfigBean configBean);
        void onFailure(String msg);
    }

    /**
     * The success payload is a ProductCar bean.
     */
    interface IgetCarNull{
        void onSuccess(ProductCar product);
        void onFailure(String msg);

    }
    /**
     * 拼团详情
     */
    interface IPTDetail{
        void onSuccess(PinTuanDetailBean pintuanDetail);
        void onFailure(String msg);
    }
    /**
     *  我的拼团
     */
    interface IMTList{
        void onSuccess(MyTuanModel model);
        void onFailure(String msg);
    }

    /**
     * 砍价免费拿 开始砍价
     */
    interface IStartBargaining{
        /**
         * Reports only a text result when bargaining starts. The updated bargain state arrives
         * through IBargaining, which carries BargainingBean.
         */
        void onSuccess(String txt);
        void onFailure(String msg);
    }

    /**
     * 砍价免费拿
     */
    interface IBargaining{
        void onSuccess(BargainingBean bargainingBean);
        void onFailure(String msg);

    }

    interface IBargainList{
        void onSuccess(BargainListBean listBean);
        void onFailure(String msg);

    }

    /**
     *  限时抢购
     */
    interface IJXSQG{
        void onSuccess(XSQGGoodsModel model);
        void onFailure(String msg);

    }

    /**
     * Delivers a ReservationBean, although the parameter is named model.
     */
    interface IReser{
        void onSuccess(ReservationBean model);
        void onFailure(String msg);
    }

    /**
     *  我的团队里面的团队长信息
     */
    interface ITeamInfo{
        void onSuccess(TeamInfoBean information);
        void onFailure(String msg);
    }

    /**
     *  我的团队里面的团队长列表
     */
    interface ITeamList {
        void onSuccess(TeamListInfoBean list);

        void onFailure(String msg);
    }

    /**
     *  我的团队里面的团队员工信息
     */
    interface ITeamUser {
        /**
         * Delivers the team member details as a TeamUserInfoBean. It is the third of the team
         * callbacks, next to ITeamInfo and ITeamList.
         */
        void onSuccess(TeamUserInfoBean userInfo);
        void onFailure(String msg);
    }
}
