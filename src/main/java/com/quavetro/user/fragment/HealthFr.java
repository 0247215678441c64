/*
 * Builds the health home screen: a carousel of the user's health cards plus shortcut tiles that
 * open web pages or health activities, with each click also logging a MobclickAgent event. Cards
 * come from HealthApi.getCardList through initdata. initdata runs on every resume once
 * onViewCreated has set hasInit, and again when the card editor returns RESULT_OK. initdata always
 * ends the list with a placeholder card marked isNull, even when the request fails. So the last
 * carousel page is the entry for adding a card, and the other pages open the editor on an existing
 * card.
 */
package com.quavetro.user.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quavetro.health.activity.BodyExamActivity;
import com.quavetro.health.activity.BodyReportActivity;
import com.quavetro.health.activity.PersonInfoAct;
import com.quavetro.health.api.HealthApi;
import com.quavetro.health.bean.PersonInfoBean;
import com.quavetro.health.view.HealthBannerViewHolder;
import com.quavetro.user.databinding.FrHealthBinding;
import com.velvevia.common.activity.ChatWebSocketActivity;
import com.velvevia.common.activity.H5Act;
import com.velvevia.common.bean.HttpListResult;
import com.velvevia.common.constant.AppConstant;
import com.velvevia.common.constant.H5UrlConstant;
import com.velvevia.common.fragment.BaseFragment;
import com.velvevia.common.retrofit.DefaultObserver;
import com.velvevia.common.retrofit.RetrofitHelper;
import com.velvevia.common.retrofit.RxUtils;
import com.velvevia.common.utils.SPUtil;
import com.velvevia.common.utils.ScreenUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class HealthFr extends BaseFragment {
    FrHealthBinding mbinding;
    /**
     * Set in onViewCreated; onResume checks it so cards load only once the binding and carousel
     * exist.
     */
    private boolean hasInit = false;
    /**
     * Cards shown in the carousel, server cards first and the isNull placeholder last. Click
     * positions index straight into it.
     */
    private final List<PersonInfoBean> list = new ArrayList<>();
    /**
     * Request codes for adding and editing a card. The click listener passes the same literal
     * values, and onActivityResult compares against these.
     */
    private  final int ADD_REQUEST_CODE = 10000;
    private  final int EDIT_REQUEST_CODE = 20000;
    /**
     * Shared by the disease and acupoint tiles for their H5Act launches.
     */
    private Intent intent;

    public static HealthFr newInstance(String param1, String param2) {
        HealthFr fragment = new HealthFr();
        Bundle args = new Bundle();
        args.putString("type", param1);
        args.putString("data", param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View getDefaultView(LayoutInflater inflater, ViewGroup container) {
        mbinding = FrHealthBinding.inflate(inflater, container, false);
        return mbinding.getRoot();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Loops manually without auto-play. Corners are rounded by 7dp converted to pixels, and
        // the indicators use white at two alpha levels, 0x66 and 0xCC.
        mbinding.bannerViewPager.setIndicatorVisibility(View.VISIBLE)
                .setCanLoop(true)
                .setAutoPlay(false)
                .setInterval(1000)
                .setRoundCorner(ScreenUtils.dip2px(getContext(), 7))
                .setIndicatorColor(Color.parseColor("#66FFFFFF"),Color.parseColor("#CCFFFFFF"))
                .setIndicatorGravity(0)
                .setScrollDuration(500)
                .setHolderCreator(HealthBannerViewHolder::new)
                .setOnPageClickListener(position -> {
                    Intent intent = new Intent(getActivity(), PersonInfoAct.class);
                    // The last page is always the placeholder. With two server cards the list has
                    // three entries: positions 0 and 1 open the editor with that card's id, and
                    // position 2 opens it empty to add a card.
                    if (mbinding.bannerViewPager.getList().size()-1 == position){
                        startActivityForResult(intent,10000);
                        MobclickAgent.onEvent(getContext(),"AddHealthCard");
                    }else {
                        intent.putExtra("cardId",list.get(position).id);
                        startActivityForResult(intent,20000);
                        MobclickAgent.onEvent(getContext(),"EditHealthCard");
                    }
                });
        mbinding.llDisease.setOnClickListener(v -> {
            intent = new Intent(getActivity(), H5Act.class);
            intent.putExtra("web_url",H5UrlConstant.health_check_disease);
            startActivity(intent);
            MobclickAgent.onEvent(getContext(),"ChaBingZheng");
        });
        mbinding.llXuewei.setOnClickListener(v -> {
            intent = new Intent(getActivity(), H5Act.class);
            intent.putExtra("web_url", H5UrlConstant.health_check_acupoint);
            startActivity(intent);
            MobclickAgent.onEvent(getContext(),"ChaXueWei");

        });
        mbinding.llConsult.setOnClickListener(v -> {
            // Without a saved api token nothing opens, but the Chat event is still logged. When
            // present, the token is appended to the consultation URL.
            String token = SPUtil.getString(getContext(), AppConstant.api_token, null);
            if (token != null) {
                Intent intent1 = new Intent(getActivity(), ChatWebSocketActivity.class);
                intent1.putExtra("web_url",H5UrlConstant.health_service_h5_url+token);
                intent1.putExtra("web_title","养生咨询");
                startActivity(intent1);
            }
            MobclickAgent.onEvent(getContext(),"Chat");
        });
        mbinding.llTest.setOnClickListener(v -> {
            startActivity(new Intent(getActivity(),BodyExamActivity.class));
            MobclickAgent.onEvent(getContext(),"BodyExam");
        });
        mbinding.llReport.setOnClickListener(v -> {
            startActivity(new Intent(getActivity(),BodyReportActivity.class));
            MobclickAgent.onEvent(getContext(),"BodyReport");
        });
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Marks the view as ready so the following onResume may load cards.
        hasInit = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so cards changed elsewhere show up when the user returns.
        if (hasInit){
            initdata();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled, so a cancelled editor does not reload. Within it, only the
        // add and edit request codes trigger a reload.
        switch (resultCode){
            case Activity.RESULT_OK:
                if (requestCode == ADD_REQUEST_CODE || requestCode == EDIT_REQUEST_CODE){
                    initdata();
                }
        }
    }

    private void initdata(){
        // Both callbacks dismiss the loading dialog, so every request closes it.
        showLoadingDialog();
        RetrofitHelper.getInstance().getRetrofit().create(HealthApi.class).getCardList()
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpListResult<PersonInfoBean>>() {
                    @Override
                    public void onSuccess(HttpListResult<PersonInfoBean> httpListResult) {
                        dismissLoadingDialog();
                        PersonInfoBean personInfoBean = new PersonInfoBean();
                        personInfoBean.isNull = true;
                        // The placeholder is appended to the server's list before copying, so it
                        // ends up last.
                        httpListResult.getData().add(personInfoBean);
                        // Cleared before refilling so cards from an earlier load never repeat.
                        // create then rebuilds the carousel pages from the list.
                        list.clear();
                        list.addAll(httpListResult.getData());
                        mbinding.bannerViewPager.create(list);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        dismissLoadingDialog();
                        // On failure the carousel shows only the placeholder, so adding a card
                        // stays reachable.
                        list.clear();
                        PersonInfoBean personInfoBean = new PersonInfoBean();
                        personInfoBean.isNull = true;
                        list.add(personInfoBean);
                        mbinding.bannerViewPager.create(list);
                    }
                });
    }

    @Override
    protected void initData() {

    }

}
