/*
 * Wraps the rider HTTP endpoints behind one lazily created shared object: each public method packs
 * its arguments into a String-to-String map and hands it to the matching MyApi call, which
 * Retrofit sends as a form-encoded POST. The MyApi proxy is built once for that instance from the
 * base URL, the client from BaseApiRetrofit, two converter factories and the RxJava call adapter.
 * Callers get an rx Observable, and with that adapter no request is made until something
 * subscribes. Retrofit rejects a null value in a field map, so String arguments put into a map
 * must not be null. Only getvcode encrypts its payload; the other methods send their fields as
 * plain form values.
 */
package com.ys.txedriver.api;

import com.google.gson.Gson;
import com.ys.txedriver.api.base.BaseApiRetrofit;
import com.ys.txedriver.bean.BankCardLstBean;
import com.ys.txedriver.bean.CollectMobileBean;
import com.ys.txedriver.bean.ConfigBean;
import com.ys.txedriver.bean.DefaultBean;
import com.ys.txedriver.bean.DownloadBean;
import com.ys.txedriver.bean.InformationBean;
import com.ys.txedriver.bean.LoginBean;
import com.ys.txedriver.bean.MoneyHistroyBean;
import com.ys.txedriver.bean.MonthTotalBean;
import com.ys.txedriver.bean.MyInfoBean;
import com.ys.txedriver.bean.NoticeMsgBean;
import com.ys.txedriver.bean.OrderCountsBean;
import com.ys.txedriver.bean.OrderDetailBean;
import com.ys.txedriver.bean.OrderLstBean;
import com.ys.txedriver.bean.SendVcode;
import com.ys.txedriver.bean.TabBean;
import com.ys.txedriver.bean.UserInfoBean;
import com.ys.txedriver.bean.VCodeBean;
import com.ys.txedriver.factory.CustomGsonConverterFactory;
import com.ys.txedriver.factory.StringConverterFactory;
import com.ys.txedriver.utils.DESUtil;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

import rx.Observable;

public class ApiRetrofit extends BaseApiRetrofit {
    /**
     * Used only by getvcode, to turn the SendVcode bean into JSON before encryption.
     */
    Gson gson = new Gson();
    public static ApiRetrofit mInstance;

    /**
     * Double-checked lazy creation: the outer null test skips locking once the instance exists,
     * and the inner test under the class lock stops two threads that both saw null from each
     * building an instance.
     */
    public static ApiRetrofit getInstance() {
        if (mInstance == null) {
            synchronized (ApiRetrofit.class) {
                if (mInstance == null)
                    mInstance = new ApiRetrofit();
            }
        }
        return mInstance;
    }

    private ApiRetrofit() {
    }

    /**
     * Initialized as part of construction, so it is built once for the single instance. Retrofit
     * asks converter factories in the order they were added and uses the first that can handle a
     * type, so CustomGsonConverterFactory is consulted before StringConverterFactory;
     * RxJavaCallAdapterFactory is what lets MyApi methods return Observable.
     */
    public MyApi mApi = new Retrofit.Builder()
            .baseUrl("https://api.rider.example/")
            .client(getClient())
            .addConverterFactory(CustomGsonConverterFactory.create())
            .addConverterFactory(StringConverterFactory.create())
            .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
            .build().create(MyApi.class);

    public Observable<VCodeBean> getvcode(String phone) {
        // The request payload is DES-encrypted JSON sent as the "params" field
        String params = DESUtil.encrypt(gson.toJson(new SendVcode(phone)), "YOUR_KEY");
        Map<String, String> map = new HashMap<>();
        map.put("params", params);
        return mApi.sendvcode(map);
    }

    /**
     * When hasOldPwd is false the old_password field is left out of the form entirely, so oldPwd
     * may then be null; password and code are always sent.
     */
    public Observable<DefaultBean> changepwd(String oldPwd, String newPwd, String vcode, boolean hasOldPwd) {
        Map<String, String> map = new HashMap<>();
        if (hasOldPwd) {
            map.put("old_password", oldPwd);
        }
        map.put("password", newPwd);
        map.put("code", vcode);
        return mApi.changepwd(map);
    }

    public Observable<DefaultBean> changemobile(String mobile, String vcode) {
        Map<String, String> map = new HashMap<>();
        map.put("mobile", mobile);
        map.put("code", vcode);
        return mApi.changemobile(map);
    }

    public Observable<LoginBean> loginByPwd(String phone, String password) {
        Map<String, String> map = new HashMap<>();
        map.put("phone", phone);
        map.put("password", password);
        return mApi.loginByPwd(map);
    }

    public Observable<DefaultBean> feedback(String phone, String content, String icon_Url) {
        Map<String, String> map = new HashMap<>();
        map.put("phone", phone);
        map.put("content", content);
        map.put("images", icon_Url);
        return mApi.feedback(map);
    }

    public Observable<LoginBean> loginByCode(String phone, String vcode) {
        Map<String, String> map = new HashMap<>();
        map.put("phone", phone);
        map.put("code", vcode);
        return mApi.loginByCode(map);
    }

    /**
     * Posts to the same save_info endpoint as saveRealName, changeStatus and changeheadImg, and
     * each of these sends only its own field. The flag is inverted on the wire: isSound true sends
     * is_sound=0, false sends is_sound=1.
     */
    public Observable<DefaultBean> saveVoiceState(boolean isSound) {
        Map<String, String> map = new HashMap<>();
        map.put("is_sound", isSound ? "0" : "1");
        return mApi.changeStatus(map);
    }

    public Observable<DefaultBean> saveRealName(String name) {
        Map<String, String> map = new HashMap<>();
        map.put("name", name);
        return mApi.changeStatus(map);
    }


    /**
     * pageSize is turned into text by concatenation, so 20 becomes "20"; page, status and date are
     * passed through unchanged.
     */
    public Observable<OrderLstBean> getOrderLst(String page, String status, int pageSize, String date) {
        Map map = new HashMap<>();
        map.put("page", page);
        map.put("status", status);
        map.put("pageSize", pageSize + "");
        map.put("date", date);
        return mApi.getOrderLst(map);
    }

    /**
     * Page size is fixed at 20 here, unlike getOrderLst where the caller chooses it.
     */
    public Observable<MoneyHistroyBean> getmoneyhistroyLst(String page, String startTime, String endTime, String type) {
        Map<String, String> map = new HashMap<>();
        map.put("page", page);
        map.put("pageSize", "20");
        map.put("startTime", startTime);
        map.put("endTime", endTime);
        map.put("type", type);
        return mApi.getmoneyhistroyLst(map);
    }


    public Observable<MyInfoBean> getmyinfo(String date, String month) {
        Map<String, String> map = new HashMap<>();
        map.put("date", date);
        map.put("month", month);
        return mApi.getmyinfo(map);
    }

    /**
     * setArrive, setArriveShop, setTakeMeal, setAccept and setRefluse each send just the order id
     * under the key id and differ only in which endpoint they call.
     */
    public Observable<DefaultBean> setArrive(String id) {
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        return mApi.setArrive(map);
    }

    public Observable<MonthTotalBean> getmonthtotal() {
        HashMap<String, String> map = new HashMap<>();
        return mApi.getmonthtotal(map);
    }

    public Observable<DownloadBean> getdownloadurl() {
        HashMap<String, String> map = new HashMap<>();
        return mApi.getdownloadurl(map);
    }


    public Observable<OrderDetailBean> getOrderDetail(String orderId) {
        Map<String, String> map = new HashMap<>();
        map.put("id", orderId);
        return mApi.getOrderDetail(map);
    }

    public Observable<DefaultBean> setArriveShop(String orderId) {
        Map<String, String> map = new HashMap<>();
        map.put("id", orderId);
        return mApi.setArriveShop(map);
    }

    public Observable<DefaultBean> setTakeMeal(String orderId) {
        Map<String, String> map = new HashMap<>();
        map.put("id", orderId);
        return mApi.setTakeMeal(map);
    }

    public Observable<DefaultBean> setAccept(String orderId) {
        Map<String, String> map = new HashMap<>();
        map.put("id", orderId);
        return mApi.setAccept(map);
    }

    public Observable<DefaultBean> setRefluse(String orderId) {
        Map<String, String> map = new HashMap<>();
        map.put("id", orderId);
        return mApi.setRefluse(map);
    }

    public Observable<UserInfoBean> getuserInfo() {
        HashMap<String, String> map = new HashMap<>();
        return mApi.getuserInfo(map);
    }

    public Observable<OrderCountsBean> getordercounts() {
        HashMap<String, String> map = new HashMap<>();
        return mApi.getordercounts(map);
    }

    public Observable<DefaultBean> changeStatus(String status) {
        Map<String, String> map = new HashMap<>();
        map.put("online_status", status);
        return mApi.changeStatus(map);
    }

    public Observable<DefaultBean> changeheadImg(String data) {
        Map<String, String> map = new HashMap<>();
        map.put("ava_url", data);
        return mApi.changeStatus(map);
    }

    public Observable<DefaultBean> bindClientId(String clientId) {
        Map<String, String> map = new HashMap<>();
        map.put("client_id", clientId);
        return mApi.bindClientId(map);
    }


    public Observable<CollectMobileBean> getCollectMobile() {
        HashMap<String, String> map = new HashMap<>();
        return mApi.getCollectMobile(map);
    }

    /**
     * Always asks for the single config key withdrawal_prompt; the caller cannot choose another
     * key.
     */
    public Observable<ConfigBean> getconfig() {
        Map<String, String> map = new HashMap<>();
        map.put("key", "withdrawal_prompt");
        return mApi.getconfig(map);
    }

    /**
     * is_default is "1" for true and "0" for false, the opposite mapping from saveVoiceState's
     * is_sound.
     */
    public Observable<DefaultBean> saveBankCard(String realName, String card_num, String id, String bankName, boolean isDefault) {
        Map<String, String> map = new HashMap<>();
        map.put("real_name", realName);
        map.put("bank_no", card_num);
        map.put("id", id);
        map.put("bank_name", bankName);
        map.put("is_default", isDefault ? "1" : "0");
        return mApi.saveBankCard(map);
    }

    public Observable<BankCardLstBean> getbankcardlst() {
        HashMap<String, String> map = new HashMap<>();
        return mApi.getbankcardlst(map);
    }

    public Observable<DefaultBean> deletbankcard(String bankcardId) {
        Map<String, String> map = new HashMap<>();
        map.put("id", bankcardId);
        return mApi.deletbankcard(map);
    }

    public Observable<InformationBean> getinfo() {
        HashMap<String, String> map = new HashMap<>();
        return mApi.getinfo(map);
    }

    /**
     * money and bank_id go through as given, with no formatting or range check on the amount here.
     */
    public Observable<DefaultBean> withdraw(String money, String selectBankId) {
        Map<String, String> map = new HashMap<>();
        map.put("money", money);
        map.put("bank_id", selectBankId);
        return mApi.withdraw(map);
    }

    public Observable<TabBean> gettablst() {
        HashMap<String, String> map = new HashMap<>();
        return mApi.gettablst(map);
    }

    public Observable<NoticeMsgBean> getnoticemsglst(String cid) {
        Map<String, String> map = new HashMap<>();
        map.put("cid", cid);
        return mApi.getnoticemsglst(map);
    }
}
