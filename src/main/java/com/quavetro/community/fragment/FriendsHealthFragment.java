/*
 * Shows a friend's scene, walking figure and health-value drops, and lets the user steal from
 * those drops. initData starts two independent requests keyed on the uid that onCreate reads from
 * the arguments. The profile reply picks the scene background, and the avatar code plus the first
 * prop code pick the figure image. The health reply builds one Water per record into waterView.
 * Tapping a drop posts a steal request for that record, and the reply lowers the drop's label,
 * animates the drop away, or shows a toast or a limit dialog. The reply handlers write through the
 * view binding, so getDefaultView must have run first.
 */
package com.quavetro.community.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quavetro.community.R;
import com.quavetro.community.api.CommunityApi;
import com.quavetro.community.bean.FriendAvatarProperties;
import com.quavetro.community.databinding.FrHealthValueBinding;
import com.quavetro.health.api.HealthApi;
import com.quavetro.health.bean.FriendsHealthyResult;
import com.quavetro.health.bean.StealHealthyResult;
import com.quavetro.health.util.DressUpUtil;
import com.velvevia.common.bean.HttpListResult;
import com.velvevia.common.bean.HttpResult;
import com.velvevia.common.dialogs.TipDialog1;
import com.velvevia.common.fragment.BaseFragment;
import com.velvevia.common.retrofit.DefaultObserver;
import com.velvevia.common.retrofit.RetrofitHelper;
import com.velvevia.common.retrofit.RxUtils;
import com.velvevia.common.utils.MyLog;
import com.velvevia.common.view.StyleToastUtil;
import com.wanou.waterview.bean.Water;
import com.wanou.waterview.widget.WaterView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FriendsHealthFragment  extends BaseFragment {

    /**
     * Created in getDefaultView and null before it; updateHealthValues checks it, while
     * initProfile uses it directly.
     */
    FrHealthValueBinding mbinding;
    /**
     * Bundle key under which newInstance stores the friend uid and onCreate reads it back.
     */
    private static final String ARG_PARAM1 = "param1";

    /**
     * The friend's ID for this instance, set by onCreate from the arguments.
     */
    private long userID;
    /**
     * Avatar code from the latest profile reply, or null when that reply carried no data;
     * dealDressFile compares it to choose between the two figure sets.
     */
    private String userAvatar;


    /**
     * Drops handed to waterView, cleared and rebuilt on each non-empty health reply, so entry i
     * matches record i of that reply.
     */
    private final List<Water> waterList = new ArrayList<>();
    /**
     * Record count from the latest health reply, lowered by one for every successful steal reply
     * whatever its status.
     */
    private int amount = 0; //总值

    /**
     * Only the uid goes into the arguments, which the framework keeps when it recreates the
     * fragment.
     */
    public static FriendsHealthFragment newInstance(long uid, String param2) {
        FriendsHealthFragment fragment = new FriendsHealthFragment();
        Bundle args = new Bundle();
        args.putLong(ARG_PARAM1, uid);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments userID stays 0, and both requests send uid 0.
        if (getArguments() != null) {
            userID = getArguments().getLong(ARG_PARAM1);
        }
    }

    @Override
    protected View getDefaultView(LayoutInflater inflater, ViewGroup container) {
        mbinding = FrHealthValueBinding.inflate(inflater, container, false);
        return mbinding.getRoot();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {
        // Neither request waits for the other, and they update separate views, so their replies
        // may arrive in either order.
        requestFriendProfile();
        requestFriendHealth();
    }

    private void requestFriendProfile() {
        Map<String, Object> map = new HashMap<>();
        map.put("uid", userID);
        CommunityApi communityService = RetrofitHelper.getInstance().getRetrofit().create(CommunityApi.class);
        communityService.getFriendProfile(map)
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpResult<FriendAvatarProperties>>() {
                    @Override
                    public void onSuccess(HttpResult<FriendAvatarProperties> httpResult) {
                        // The data may be null; initProfile then shows the default scene and
                        // figure.
                        FriendAvatarProperties friendAvatarProperties = httpResult.getData();
                        initProfile(friendAvatarProperties);
                    }

                    @Override
                    public void onFail(int code, String errorMsg) {
                        StyleToastUtil.showToastShort(errorMsg);
                    }

                });
    }
        //加载好友的形象以及场景
    private void initProfile(FriendAvatarProperties bean){
        if (bean != null){
            // The scene comes from DressUpUtil only when the code contains "SCENES"; a null, empty
            // or other code falls back to scene_1.
            if (!android.text.TextUtils.isEmpty(bean.sceneCode) && bean.sceneCode.contains("SCENES")){
                mbinding.scenes.setBackgroundResource(DressUpUtil.getSrc(bean.sceneCode));
            }else {
                mbinding.scenes.setBackgroundResource(R.drawable.scene_1);
            }
            if (!android.text.TextUtils.isEmpty(bean.avatarCode)  && bean.avatarCode.contains("AVATARS")){
                if ("AVATARS_001".equals(bean.avatarCode)){

                } else if ("AVATARS_002".equals(bean.avatarCode)) {

                }
            }
        }else {
            mbinding.scenes.setBackgroundResource(R.drawable.scene_1);
        }
        // Set before dealDressFile runs, because that method reads it to pick the figure set.
        userAvatar = bean != null ? bean.avatarCode : null; //形象ID
        // Only the first prop entry is used; an empty array or a null reply shows the default
        // figure m_walk_wht4.
        if (bean != null && bean.friendPropsPropertiesInfoVos.length > 0){
            dealDressFile(bean.friendPropsPropertiesInfoVos[0].propsCode);
        }else {
            mbinding.friendProfile.setImageResource(R.drawable.m_walk_wht4);
        }
    }

    /**
     * Maps the avatar code plus a shoe code to a figure drawable: m_walk_* for AVATARS_001 and
     * g_walk_* for AVATARS_002. An unknown avatar or shoe code leaves the current image unchanged.
     * propsCode must be non-null, because a switch on a null String throws NullPointerException.
     */
    private void dealDressFile(String propsCode){
        if ("AVATARS_001".equals(userAvatar)){
            switch (propsCode){
                case "SHOES_001": //红色
                    mbinding.friendProfile.setImageResource(R.drawable.m_walk_red4);
                    break;
                case "SHOES_002": //蓝色
                    mbinding.friendProfile.setImageResource(R.drawable.m_walk_bul4);
                    break;
                case "SHOES_003": //黄色
                    mbinding.friendProfile.setImageResource(R.drawable.m_walk_yel4);
                    break;
            }
        }else if("AVATARS_002".equals(userAvatar)){
            switch (propsCode){
                case "SHOES_001": //红色
                    mbinding.friendProfile.setImageResource(R.drawable.g_walk_red4);
                    break;
                case "SHOES_002": //蓝色
                    mbinding.friendProfile.setImageResource(R.drawable.g_walk_bul4);
                    break;
                case "SHOES_003": //黄色
                    mbinding.friendProfile.setImageResource(R.drawable.g_walk_yel4);
                    break;
            }
        }
    }


    /**
     * 请求好友的健康值
     */
    private void requestFriendHealth(){
        Map<String, Object> map = new HashMap<>();
        map.put("uid",userID);
        HealthApi service = RetrofitHelper.getInstance().getRetrofit().create(HealthApi.class);
        service.getFriendHealthy(map)
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpListResult<FriendsHealthyResult>>() {
                    @Override
                    public void onSuccess(HttpListResult<FriendsHealthyResult> result) {
                      // The list goes straight to updateHealthValues, which ignores null or empty
                      // data.
                      updateHealthValues(result.getData());
                    }

                    @Override
                    public void onFail(int code, String errorMsg) {
                        StyleToastUtil.showToastShort(errorMsg);
                    }

                });
    }
    //根据健康值记录生成水滴
    private void updateHealthValues(final List<FriendsHealthyResult> rows){
        // A missing binding or a null or empty list leaves the previous drops, listener and amount
        // untouched.
        if (mbinding != null && rows != null && rows.size() != 0){
            amount = rows.size();
            waterList.clear();
            for(int i=0; i<rows.size(); i++){
                // Each label is "+" followed by the record's value; for example, healthyNumber 30
                // shows "+30".
                waterList.add(new Water("+"+rows.get(i).healthyNumber, "\u6d4b\u8bd5"));
            }
            mbinding.waterView.setDestroyPoint(204);
            mbinding.waterView.setWaters(waterList);
            // The listener keeps rows, so a drop's position indexes the record it was built from.
            mbinding.waterView.setClickListener(new WaterView.ClickListener() {
                @Override
                public void clickListener(View view, int position) {
                    MyLog.d("\u70b9\u51fb\u6536\u53d6");
                    submitSystemGiveHealthy(rows.get(position),view);
                }
            });
        }
    }
    /**
     * Sends the record ID and the friend uid; the reply's stealStatus chooses between a label
     * update, a removal, a toast and a dialog.
     */
    private void submitSystemGiveHealthy(FriendsHealthyResult healthyBean, View view) {
        Map<String, Object> map = new HashMap<>();
        map.put("healthyNumberId", healthyBean.healthyNumberId); //健康值记录ID
        map.put("uid",userID); //好友ID
        map.put("openMaxStealLimit",1);
        HealthApi service = RetrofitHelper.getInstance().getRetrofit().create(HealthApi.class);
        service.stealUserHealthy(map)
               .compose(RxUtils::toObservable)
               .subscribe(new DefaultObserver<HttpResult<StealHealthyResult>>() {
                   @Override
                   public void onSuccess(HttpResult<StealHealthyResult> httpResult) {
                        // Decremented before the status is read, so it also falls for status 1 and
                        // 2 replies, but not when the request itself fails.
                        amount -- ;
                        StealHealthyResult respResult = httpResult.getData();
                        // For status 0 the stolen amount is subtracted. A drop of 30 with 10
                        // stolen leaves 20 and is relabelled "+20", while 30 with 30 stolen
                        // reaches 0 and the drop is removed.
                        if (respResult.stealStatus == 0){
                            if (healthyBean.healthyNumber - respResult.stealHealthyNum > 0){
                                healthyBean.healthyNumber -= respResult.stealHealthyNum;
                                // The drop stays in place; only the tv_water label inside the
                                // tapped view is rewritten.
                                TextView textView = view.findViewById(com.wanou.waterview.R.id.tv_water);
                                textView.setText("+" + healthyBean.healthyNumber);
                            }else {
                                mbinding.waterView.setViewInterpolator(null);
                                mbinding.waterView.animRemoveView(view);
                            }
                        }else if(respResult.stealStatus == 1) {
                            StyleToastUtil.showToastShort(respResult.stealFailMsg+"");
                        }else if(respResult.stealStatus == 2) {
                            // Status 2 shows a one-button dialog; any other status only lowers
                            // amount.
                            TipDialog1 tipDialog = new TipDialog1(getActivity());
                            String title  = "\u4eca\u65e5\u6536\u53d6\u5065\u5eb7\u503c\u5df2\u8fbe\u4e0a\u9650\n\u8bf7\u660e\u65e5\u518d\u6765";
                            String leftButton = "\u6211\u77e5\u9053\u4e86";
                            tipDialog.setMessage(title, leftButton);
                            tipDialog.show();
                        }
                   }

                   @Override
                   public void onFail(int code, String errorMsg) {
                        // On request failure only the error toast appears, and the drop and amount
                        // stay as they were.
                        StyleToastUtil.showToastShort(errorMsg);
                   }

               });
    }
}
