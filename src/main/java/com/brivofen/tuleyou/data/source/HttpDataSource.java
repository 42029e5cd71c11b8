/*
 * Declares the app's remote operations as one interface: sign-up and login, verification codes,
 * profile edits, queueing, turning a machine on and off, game and product lists, WeChat and Alipay
 * orders, activity pages and the app version. Every method returns an RxJava Observable, so a
 * caller subscribes to receive the result or an error through the stream rather than through a
 * return value. Most results are wrapped in UserOrderInfo, with the payload as its type argument.
 * Plain status calls such as checkPhone, logout, turnOff and exchangeCode return AppConfigInfo
 * instead, and a few return UserOrderInfo raw. The interface holds no state and sets no call
 * order, but several calls expect the caller to pass a sign string.
 */
package com.brivofen.tuleyou.data.source;

import com.brivofen.mylibrary.bean.APageBase;
import com.brivofen.mylibrary.bean.AliPayResultBean;
import com.brivofen.mylibrary.bean.AllGameListBean;
import com.brivofen.mylibrary.bean.AppConfigInfo;
import com.brivofen.mylibrary.bean.AppLibraryVO;
import com.brivofen.mylibrary.bean.AppVersionBean;
import com.brivofen.mylibrary.bean.BindPhoneBean;
import com.brivofen.mylibrary.bean.ConvertListBean;
import com.brivofen.mylibrary.bean.DPageBase;
import com.brivofen.mylibrary.bean.DetailsBean;
import com.brivofen.mylibrary.bean.FkListBean;
import com.brivofen.mylibrary.bean.GamesZjBean;
import com.brivofen.mylibrary.bean.HmOpenGameBean;
import com.brivofen.mylibrary.bean.HomeCategoryInfo;
import com.brivofen.mylibrary.bean.LoginV2DataBean;
import com.brivofen.mylibrary.bean.MoonlightBean;
import com.brivofen.mylibrary.bean.OrderListBean;
import com.brivofen.mylibrary.bean.ProductBean;
import com.brivofen.mylibrary.bean.ProductListBean;
import com.brivofen.mylibrary.bean.QCodeResultBean;
import com.brivofen.mylibrary.bean.QueueNumBean;
import com.brivofen.mylibrary.bean.RPageBase;
import com.brivofen.mylibrary.bean.RegisterResultBean;
import com.brivofen.mylibrary.bean.RunMachineBean;
import com.brivofen.mylibrary.bean.SPageBase;
import com.brivofen.mylibrary.bean.StartConnectBean;
import com.brivofen.mylibrary.bean.TVHomePageBean;
import com.brivofen.mylibrary.bean.UserInfoBean;
import com.brivofen.mylibrary.bean.UserOrderInfo;
import com.brivofen.mylibrary.bean.UserloginBean;
import com.brivofen.mylibrary.bean.VipListBean;
import com.brivofen.mylibrary.bean.WXAuthorizationbean;
import com.brivofen.mylibrary.bean.WXLoginBean;
import com.brivofen.mylibrary.bean.WXPayResultBean;
import com.brivofen.mylibrary.bean.YhhdBean;
import com.brivofen.mylibrary.bean.ZFBPayResultBean;

import io.reactivex.Observable;

import java.util.List;

/**
 * Adding a method here forces every implementing class to add it too. Threading and the moment a
 * request is made are left to the implementation and the subscriber.
 */
public interface HttpDataSource {
    //注册
    Observable<RegisterResultBean> register(String name, String pwd, String sign);

    //登录
    Observable<UserloginBean<LoginV2DataBean>> login(String phone, String pwd,String switchNewUi);

    //获取验证码
    Observable<AppConfigInfo> sendRegisterCode(String phone);

    //检查是否注册
    Observable<AppConfigInfo> checkPhone(String phone);

    //重置密码
    Observable<AppConfigInfo> forgetPassword(String phone, String code, String pwd);

    //发送验证码给手机
    Observable<AppConfigInfo> sendForgetPasswordCode(String phone);

    //编辑资料
    Observable<AppConfigInfo> updateInfo(int sex, String nick_name, String headImg, int age, String phone, String tuleyouAvatarIdx, String signature);

    //退出登录
    Observable<AppConfigInfo> logout(String sign);

    //账号注销
    Observable<AppConfigInfo> logOff();

    //重置
    Observable<AppConfigInfo> reset();

    /**
     * Takes a line name, device names and a start time all as strings, plus a sign. It yields a
     * bare MoonlightBean, not a UserOrderInfo wrapper, so callers read its fields directly.
     */
    Observable<MoonlightBean> moonlight(String lineName, String deviceNames, String startTime, String sign);

    //获取用户openIn信息(获取启动游戏的参数)
    Observable<UserOrderInfo<HmOpenGameBean>> getUserOpenInfo(String userId, String token);

    //首页分类
    Observable<UserOrderInfo<List<HomeCategoryInfo>>> tvHomePageCategory(String tvMerchantId);

    //根据首页分类查找游戏列表
    Observable<UserOrderInfo<List<TVHomePageBean>>> tvHomePage(String gameCategoryId);

    //查找用户信息
    Observable<UserOrderInfo<List<UserInfoBean>>> deviceInfo();

    /**
     * Uses the same psQueue int as getQueueNum below. Unlike that query, it returns only the
     * AppConfigInfo status and no QueueNumBean.
     */
    Observable<AppConfigInfo> cutQueueNum(int psQueue);

    //查询正在排队游戏信息
    Observable<QueueNumBean> getQueueNum(int psQueue);

    //绑定设备密钥
    Observable<UserOrderInfo> bindCdKey(String cdKey);

    //冲值列表
    Observable<UserOrderInfo<List<ProductBean>>> tvProductList();

    //关闭支付宝订单
    Observable<UserOrderInfo<ZFBPayResultBean>> closeOrdersZFB(String merno);

    //查询微信订单
    Observable<UserOrderInfo<WXPayResultBean>> queryOrdersWX(String merno);

    //查询支付宝订单
    Observable<UserOrderInfo<ZFBPayResultBean>> queryOrdersZFB(String merno);

    //开机
    Observable<UserOrderInfo<StartConnectBean>> turnOn(String serverId, String areaId, String accountId, String sign, int deviceType, String merchantNo);

    /**
     * A shorter form of turnOn that needs only the device type and merchant number, with no
     * server, area, account or sign. It yields the same StartConnectBean payload, so both can feed
     * one result handler.
     */
    Observable<UserOrderInfo<StartConnectBean>> turnOnByTV(int deviceType, String merchantNo);

    //购买记录
    Observable<UserOrderInfo<OrderListBean>> getOrderList(int pageNo, int pageSize);

    //关机
    Observable<AppConfigInfo> turnOff();

    //兑换码兑换
    Observable<AppConfigInfo> exchangeCode(String code);

    //绑定TV二维码
    Observable<UserOrderInfo> getRgtQRCode(String tokenSn);

    /**
     * Takes the same tokenSn string as getRgtQRCode, plus a phone number, and yields an APageBase
     * payload.
     */
    Observable<UserOrderInfo<APageBase>> activationFront(String tokenSn, String phone);

    //用户消费信息
    Observable<UserOrderInfo<DPageBase>> userOrderInfo();

    //活动与消息
    Observable<UserOrderInfo<SPageBase>> information(int pageNo, int pageSize);

    //用户活动信息
    Observable<UserOrderInfo<DPageBase>> userInfo();

    //用户停留信息
    Observable<UserOrderInfo> getUserTime();

    //使用记录
    Observable<UserOrderInfo<RPageBase>> usageRecord(String tokenSn, int level, int pageNo, String sign);

    //发放奖励
    Observable<UserOrderInfo> promotionRewards(String tokenSn, String activityNo);

    //获取优惠活动图片
    Observable<UserOrderInfo<List<YhhdBean>>> getYhhdImages();

    //获取中奖信息
    Observable<UserOrderInfo<List<GamesZjBean>>> getZjGames();

    //获取排行榜信息
    Observable<UserOrderInfo<List<FkListBean>>> getFkImages(String tvMerchantId);

    //兑换商品
    Observable<UserOrderInfo<ConvertListBean>> getConvertList(int appType, int channel);

    //获取机器是否在维护中
    Observable<UserOrderInfo<RunMachineBean>> getRunMachine();

    //获取微信授权二维码
    Observable<UserOrderInfo<WXAuthorizationbean>> getAuthGotQrcode();

    //详情
    Observable<UserOrderInfo<DetailsBean>> detail(String id);

    //用户登录信息
    Observable<UserOrderInfo<WXLoginBean>> wxLoginByQcode(String qrcodeId);

    //下单
    Observable<UserOrderInfo<QCodeResultBean>> placeOrderWX(String consumePackageId, int quantity, String customAmount);

    //下单
    Observable<UserOrderInfo<AliPayResultBean>> placeOrderZFB(String consumePackageId, int quantity, String customAmount);

    //关闭微信订单
    Observable<UserOrderInfo<WXPayResultBean>> closeOrdersWX(String merno);

    //获取用户手机号
    Observable<UserOrderInfo<BindPhoneBean>> wxBindPhone(String code, String phone, String sign);

    //获取用户手机号
    Observable<UserOrderInfo<BindPhoneBean>> wxQyPhone(String code, String phone, String sign);

    //获取订会员选项信息
    Observable<UserOrderInfo<List<VipListBean>>> getKkhLevels();

    /**
     * Takes the same cdKey string as bindCdKey. Both return UserOrderInfo raw, so any data they
     * carry is untyped and must be cast by the caller.
     */
    Observable<UserOrderInfo> verificationCdKey(String cdKey);

    /**
     * Lists ProductListBean items for one productId. This is distinct from tvProductList, which
     * takes no argument and yields ProductBean items.
     */
    Observable<UserOrderInfo<List<ProductListBean>>> getProductList(String productId);

    /**
     * Despite the method name, the single argument is tokenSn. The result is one AppLibraryVO, not
     * a list.
     */
    Observable<UserOrderInfo<AppLibraryVO>> getGoodsById(String tokenSn);
    /**
     * The appType int is also the first argument of getConvertList. The gameTest string and the si
     * int are passed through as given.
     */
    Observable<UserOrderInfo<List<AllGameListBean>>> getAllGameByTypeID(String tokenSn, String gameTest, int appType, int si);
    /**
     * Takes no arguments, so the result depends only on the implementation and any session state
     * it keeps.
     */
    Observable<UserOrderInfo<AppVersionBean>> getAppVersion();//获取应用版本
}
