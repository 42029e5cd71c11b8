/*
 * Declares the backend calls; Retrofit turns each method into a POST whose answer Gson parses into
 * the declared type, and the returned Observable sends nothing until subscribed. Most answers come
 * inside the UserOrderInfo envelope, so a caller checks getCode before getData; the AppConfigInfo,
 * RegisterResultBean, MoonlightBean and QueueNumBean calls return a bare object instead. Paths
 * carry no leading slash, so they resolve under base_url: a base ending in /api/ turns login into
 * /api/login, while /login would drop the /api part. Int fields go out as decimal text, and null
 * Field values are left out of the body.
 */
package com.brivofen.tuleyou.data.source.http;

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
import com.brivofen.tuleyou.data.source.HttpDataSource;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The backend calls as Retrofit declares them: each method posts to the path of its name, its
 * parameters as form fields of their names. RetrofitClient creates the one implementation.
 */
public interface HttpService extends HttpDataSource {
    /**
     * RegisterResultBean has no fields, so a 2xx reply holding any JSON object counts as success
     * and its content is dropped; a non-2xx reply reaches the subscriber as an error.
     */
    @FormUrlEncoded
    @POST("register")
    Observable<RegisterResultBean> register(@Field("name") String name, @Field("pwd") String pwd, @Field("sign") String sign);

    /**
     * The envelope's data is a LoginV2DataBean whose token is what RetrofitClient's interceptor
     * sends in the token header once it has been saved under "token" in SpUtil.
     */
    @FormUrlEncoded
    @POST("login")
    Observable<UserloginBean<LoginV2DataBean>> login(@Field("phone") String phone, @Field("pwd") String pwd, @Field("switchNewUi") String switchNewUi);

    /**
     * AppConfigInfo has no fields, so every call typed with it tells only whether a 2xx reply
     * parsed as a JSON object.
     */
    @FormUrlEncoded
    @POST("sendRegisterCode")
    Observable<AppConfigInfo> sendRegisterCode(@Field("phone") String phone);

    @FormUrlEncoded
    @POST("checkPhone")
    Observable<AppConfigInfo> checkPhone(@Field("phone") String phone);

    @FormUrlEncoded
    @POST("forgetPassword")
    Observable<AppConfigInfo> forgetPassword(@Field("phone") String phone, @Field("code") String code, @Field("pwd") String pwd);

    @FormUrlEncoded
    @POST("sendForgetPasswordCode")
    Observable<AppConfigInfo> sendForgetPasswordCode(@Field("phone") String phone);

    /**
     * sex and age go as decimal text, so age 25 posts age=25; nick_name keeps its underscore as
     * the form key.
     */
    @FormUrlEncoded
    @POST("updateInfo")
    Observable<AppConfigInfo> updateInfo(@Field("sex") int sex, @Field("nick_name") String nick_name, @Field("headImg") String headImg, @Field("age") int age, @Field("phone") String phone, @Field("tuleyouAvatarIdx") String tuleyouAvatarIdx, @Field("signature") String signature);

    @FormUrlEncoded
    @POST("logout")
    Observable<AppConfigInfo> logout(@Field("sign") String sign);

    /**
     * No FormUrlEncoded here, since Retrofit rejects a form-encoded method without a Field; the
     * POST goes out with an empty body.
     */
    @POST("logOff")
    Observable<AppConfigInfo> logOff();

    @POST("reset")
    Observable<AppConfigInfo> reset();

    @FormUrlEncoded
    @POST("moonlight")
    Observable<MoonlightBean> moonlight(@Field("lineName") String lineName, @Field("deviceNames") String deviceNames, @Field("startTime") String startTime, @Field("sign") String sign);

    /**
     * Besides this token field, the request also carries the header token that RetrofitClient
     * reads from SpUtil; the two are separate values.
     */
    @FormUrlEncoded
    @POST("getUserOpenInfo")
    Observable<UserOrderInfo<HmOpenGameBean>> getUserOpenInfo(@Field("userId") String userId, @Field("token") String token);

    /**
     * The key is sent exactly as written, with a capital T, while getFkImages sends tvMerchantId
     * in lower case.
     */
    @FormUrlEncoded
    @POST("tvHomePageCategory")
    Observable<UserOrderInfo<List<HomeCategoryInfo>>> tvHomePageCategory(@Field("TvMerchantId") String tvMerchantId);

    /**
     * An empty JSON array in data gives an empty list, while a null data stays null, so callers
     * check both.
     */
    @FormUrlEncoded
    @POST("tvHomePage")
    Observable<UserOrderInfo<List<TVHomePageBean>>> tvHomePage(@Field("gameCategoryId") String gameCategoryId);

    @POST("deviceInfo")
    Observable<UserOrderInfo<List<UserInfoBean>>> deviceInfo();

    @FormUrlEncoded
    @POST("cutQueueNum")
    Observable<AppConfigInfo> cutQueueNum(@Field("psQueue") int psQueue);

    /**
     * Each subscription sends its own request, so subscribing again repeats the call; the bare
     * QueueNumBean keeps nothing from the answer.
     */
    @FormUrlEncoded
    @POST("getQueueNum")
    Observable<QueueNumBean> getQueueNum(@Field("psQueue") int psQueue);

    /**
     * The raw UserOrderInfo leaves data untyped, so Gson gives a map for a JSON object, a list for
     * an array and a Double for a number; the same holds for getRgtQRCode, getUserTime,
     * promotionRewards and verificationCdKey.
     */
    @FormUrlEncoded
    @POST("bindCdKey")
    Observable<UserOrderInfo> bindCdKey(@Field("cdKey") String cdKey);

    /**
     * ProductBean has no fields, so each element parses to an empty object and only the list's
     * size carries information.
     */
    @POST("tvProductList")
    Observable<UserOrderInfo<List<ProductBean>>> tvProductList();

    @FormUrlEncoded
    @POST("closeOrdersZFB")
    Observable<UserOrderInfo<ZFBPayResultBean>> closeOrdersZFB(@Field("merno") String merno);

    @FormUrlEncoded
    @POST("queryOrdersWX")
    Observable<UserOrderInfo<WXPayResultBean>> queryOrdersWX(@Field("merno") String merno);

    @FormUrlEncoded
    @POST("queryOrdersZFB")
    Observable<UserOrderInfo<ZFBPayResultBean>> queryOrdersZFB(@Field("merno") String merno);

    /**
     * All six fields share one body; deviceType is an int sent as text, the rest are strings, and
     * any null one is left out.
     */
    @FormUrlEncoded
    @POST("turnOn")
    Observable<UserOrderInfo<StartConnectBean>> turnOn(@Field("serverId") String serverId, @Field("areaId") String areaId, @Field("accountId") String accountId, @Field("sign") String sign, @Field("deviceType") int deviceType, @Field("merchantNo") String merchantNo);

    @FormUrlEncoded
    @POST("turnOnByTV")
    Observable<UserOrderInfo<StartConnectBean>> turnOnByTV(@Field("deviceType") int deviceType, @Field("merchantNo") String merchantNo);

    /**
     * A call with 2 and 10 posts pageNo=2&pageSize=10.
     */
    @FormUrlEncoded
    @POST("getOrderList")
    Observable<UserOrderInfo<OrderListBean>> getOrderList(@Field("pageNo") int pageNo, @Field("pageSize") int pageSize);

    @POST("turnOff")
    Observable<AppConfigInfo> turnOff();

    @FormUrlEncoded
    @POST("exchangeCode")
    Observable<AppConfigInfo> exchangeCode(@Field("code") String code);

    @FormUrlEncoded
    @POST("getRgtQRCode")
    Observable<UserOrderInfo> getRgtQRCode(@Field("tokenSn") String tokenSn);

    @FormUrlEncoded
    @POST("activationFront")
    Observable<UserOrderInfo<APageBase>> activationFront(@Field("tokenSn") String tokenSn, @Field("phone") String phone);

    /**
     * Same answer type as userInfo below: a DPageBase inside the envelope.
     */
    @POST("userOrderInfo")
    Observable<UserOrderInfo<DPageBase>> userOrderInfo();

    @FormUrlEncoded
    @POST("information")
    Observable<UserOrderInfo<SPageBase>> information(@Field("pageNo") int pageNo, @Field("pageSize") int pageSize);

    @POST("userInfo")
    Observable<UserOrderInfo<DPageBase>> userInfo();

    @POST("getUserTime")
    Observable<UserOrderInfo> getUserTime();

    @FormUrlEncoded
    @POST("usageRecord")
    Observable<UserOrderInfo<RPageBase>> usageRecord(@Field("tokenSn") String tokenSn, @Field("level") int level, @Field("pageNo") int pageNo, @Field("sign") String sign);

    @FormUrlEncoded
    @POST("promotionRewards")
    Observable<UserOrderInfo> promotionRewards(@Field("tokenSn") String tokenSn, @Field("activityNo") String activityNo);

    @POST("getYhhdImages")
    Observable<UserOrderInfo<List<YhhdBean>>> getYhhdImages();

    @POST("getZjGames")
    Observable<UserOrderInfo<List<GamesZjBean>>> getZjGames();

    @FormUrlEncoded
    @POST("getFkImages")
    Observable<UserOrderInfo<List<FkListBean>>> getFkImages(@Field("tvMerchantId") String tvMerchantId);

    @FormUrlEncoded
    @POST("getConvertList")
    Observable<UserOrderInfo<ConvertListBean>> getConvertList(@Field("appType") int appType, @Field("channel") int channel);

    @POST("getRunMachine")
    Observable<UserOrderInfo<RunMachineBean>> getRunMachine();

    @POST("getAuthGotQrcode")
    Observable<UserOrderInfo<WXAuthorizationbean>> getAuthGotQrcode();

    @FormUrlEncoded
    @POST("detail")
    Observable<UserOrderInfo<DetailsBean>> detail(@Field("id") String id);

    @FormUrlEncoded
    @POST("wxLoginByQcode")
    Observable<UserOrderInfo<WXLoginBean>> wxLoginByQcode(@Field("qrcodeId") String qrcodeId);

    /**
     * customAmount is a String while quantity is an int; both keys go into the body as written.
     */
    @FormUrlEncoded
    @POST("placeOrderWX")
    Observable<UserOrderInfo<QCodeResultBean>> placeOrderWX(@Field("consumePackageId") String consumePackageId, @Field("quantity") int quantity, @Field("customAmount") String customAmount);

    @FormUrlEncoded
    @POST("placeOrderZFB")
    Observable<UserOrderInfo<AliPayResultBean>> placeOrderZFB(@Field("consumePackageId") String consumePackageId, @Field("quantity") int quantity, @Field("customAmount") String customAmount);

    @FormUrlEncoded
    @POST("closeOrdersWX")
    Observable<UserOrderInfo<WXPayResultBean>> closeOrdersWX(@Field("merno") String merno);

    @FormUrlEncoded
    @POST("wxBindPhone")
    Observable<UserOrderInfo<BindPhoneBean>> wxBindPhone(@Field("code") String code, @Field("phone") String phone, @Field("sign") String sign);

    @FormUrlEncoded
    @POST("wxQyPhone")
    Observable<UserOrderInfo<BindPhoneBean>> wxQyPhone(@Field("code") String code, @Field("phone") String phone, @Field("sign") String sign);

    @POST("getKkhLevels")
    Observable<UserOrderInfo<List<VipListBean>>> getKkhLevels();

    @FormUrlEncoded
    @POST("verificationCdKey")
    Observable<UserOrderInfo> verificationCdKey(@Field("cdKey") String cdKey);

    @FormUrlEncoded
    @POST("getProductList")
    Observable<UserOrderInfo<List<ProductListBean>>> getProductList(@Field("productId") String productId);

    @FormUrlEncoded
    @POST("getGoodsById")
    Observable<UserOrderInfo<AppLibraryVO>> getGoodsById(@Field("tokenSn") String tokenSn);

    @FormUrlEncoded
    @POST("getAllGameByTypeID")
    Observable<UserOrderInfo<List<AllGameListBean>>> getAllGameByTypeID(@Field("tokenSn") String tokenSn, @Field("gameTest") String gameTest, @Field("appType") int appType, @Field("si") int si);

    /**
     * The envelope wraps an AppVersionBean; RxJava2CallAdapterFactory.create() runs the call on
     * whichever thread subscribes, so the caller picks that thread with subscribeOn.
     */
    @POST("getAppVersion")
    Observable<UserOrderInfo<AppVersionBean>> getAppVersion();
}
