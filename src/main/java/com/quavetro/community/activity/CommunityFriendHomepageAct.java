/*
 * Shows another user's profile: a header filled from a friend-info request, and a two-page pager
 * holding a FriendsHealthFragment and a FrFriendsComments, both built for the uid from the
 * launching intent. getMbinding must run before initView and every later callback, since they all
 * write through mbinding. initData starts the info request; on success dealUserInfo fills the
 * header and records both follow flags. Follow, follow-back and unfollow all call the same
 * attention endpoint with status 1 or 0, and on success update attentionStatus and rerun
 * setstatusLayout.
 */
package com.quavetro.community.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.quavetro.community.R;
import com.quavetro.community.api.CommunityApi;
import com.quavetro.community.bean.FriendsInfoResult;
import com.quavetro.community.databinding.ActCommunityFriendHomepageBinding;
import com.quavetro.community.fragment.FrFriendsComments;
import com.quavetro.community.fragment.FriendsHealthFragment;
import com.velvevia.common.activity.BaseActivity;
import com.velvevia.common.bean.HttpResult;
import com.velvevia.common.bean.StringListBean;
import com.velvevia.common.dialogs.StringBottomDialog;
import com.velvevia.common.retrofit.DefaultObserver;
import com.velvevia.common.retrofit.RetrofitHelper;
import com.velvevia.common.retrofit.RxUtils;
import com.velvevia.common.view.StyleToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommunityFriendHomepageAct extends BaseActivity implements View.OnClickListener{

	/**
	 * Id of the user being viewed; read in initView with default 0 when the intent has no "uid"
	 * extra, and sent as "uid" or "attentionUserUid" in every request.
	 */
	private long uid;
	ActCommunityFriendHomepageBinding mbinding;
	/**
	 * Page titles; getCount returns this length, so it must stay the same size as mFragments or
	 * getItem would index past the list.
	 */
	private final String[] tab = {"健康值","动态"};
	private final List<Fragment> mFragments = new ArrayList<>();
	/**
	 * Set only by dealUserInfo, so it stays null until the info request succeeds, and until then
	 * the chat button shows its toast too.
	 */
	private String imUserName;
	/**
	 * 关注（1已关注0未关注）
	 */
	private int attentionStatus;
	/**
	 * 被关注（1已被关注0未被关注）
	 */
	private int beAttentionStatus;

	@Override
	protected void getMbinding() {
		ARouter.getInstance().inject(this);
		mbinding = DataBindingUtil.setContentView(this,R.layout.act_community_friend_homepage);
	}

	@Override
	protected void initView(Bundle savedInstanceState) {
		mbinding.setClickListener(this);
		uid = getIntent().getLongExtra("uid",0);
		mFragments.add(FriendsHealthFragment.newInstance(uid,null));
		mFragments.add(FrFriendsComments.newInstance(uid,null));
		mbinding.viewPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
			@Override
			public Fragment getItem(int position) {
				return mFragments.get(position);
			}

			@Override
			public CharSequence getPageTitle(int position) {
				return tab[position % tab.length];
			}

			@Override
			public int getCount() {
				return tab.length;
			}
		});
		mbinding.tabLayout.setupWithViewPager(mbinding.viewPager);
		// With two pages, a limit of 2 keeps both fragments attached, so neither is destroyed and
		// recreated when the user switches tabs.
		mbinding.viewPager.setOffscreenPageLimit(mFragments.size());

	}

	@Override
	protected void initData() {
		getFriendsInfo();
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.ll_recommend_good_things) {
			return;
		}
		// Follow and follow-back send the same request; the two buttons differ only in when
		// setstatusLayout makes each one visible.
		if (id == R.id.btSubmitAttention) {   //关注
			doAttentionUser();
		} else if (id == R.id.rtvBackturnAttention) {	//关注
			doAttentionUser();
		} else if (id == R.id.rllCancel) {		//取消关注
			// The sheet has one entry, and its item listener ignores which item was picked, so any
			// choice sends the unfollow request.
			List<StringListBean> listbean = new ArrayList<>();
			listbean.add(new StringListBean("取消关注",0));
			StringBottomDialog dialog = new StringBottomDialog(this,listbean);
			dialog.setOnItemClickListener(new StringBottomDialog.OnItemClickListener() {
				@Override
				public void onItemClick(Object data,int position) {
					cancelAttentionUser();
				}
			});
			dialog.show();
		} else if (id == R.id.rtvChat) {		//私信
			if(TextUtils.isEmpty(imUserName)){
				StyleToastUtil.showToastShort("好友版本未更新，暂不能接收私信");
			}
		}
	}

	/**
	 * The map entries become the request parameters; on success the payload goes to dealUserInfo,
	 * and on failure only the server message is shown and the header stays as laid out.
	 */
	private void getFriendsInfo() {
		Map<String,Object> map = new HashMap<>();
		map.put("uid",uid);
		CommunityApi communityApi = RetrofitHelper.getInstance().getRetrofit().create(CommunityApi.class);
		communityApi.getFriendsInfo(map)
						.compose(RxUtils::toObservable)
						.subscribe(new DefaultObserver<HttpResult<FriendsInfoResult>>() {
							@Override
							public void onSuccess(HttpResult<FriendsInfoResult> resultHttpResult) {
								dealUserInfo(resultHttpResult.getData());
							}

							@Override
							public void onFail(int code, String msg) {
								StyleToastUtil.showToastShort(msg);
							}
						});
	}

	private void dealUserInfo(FriendsInfoResult data) {
		imUserName = data.imUserName;
		Glide.with(this).load(data.photo)
				.dontAnimate()
				.placeholder(com.velvevia.resource.R.mipmap.icon_user_default)
				.error(com.velvevia.resource.R.mipmap.icon_user_default)
				.transform(new CircleCrop())
				.into(mbinding.ivUserHead);
		mbinding.tvName.setText(data.name);
		mbinding.tvLevelName.setText(data.userLevelName);
		// Levels 1 to 4 get their own text colour and badge background; any other level keeps the
		// layout's default styling.
		int level = data.userLevel;
		mbinding.tvLevelName.setText(data.userLevelName);
		if (level == 1){
			mbinding.tvLevelName.setTextColor(ContextCompat.getColor(this,R.color.user_level_01_color));
			mbinding.tvLevelName.setBackgroundResource(com.velvevia.resource.R.drawable.solid_level_01_new);
		}else if (level == 2){
			mbinding.tvLevelName.setTextColor(ContextCompat.getColor(this,R.color.user_level_02_color));
			mbinding.tvLevelName.setBackgroundResource(com.velvevia.resource.R.drawable.solid_level_02_new);
		}else if (level == 3){
			mbinding.tvLevelName.setTextColor(ContextCompat.getColor(this,R.color.user_level_03_color));
			mbinding.tvLevelName.setBackgroundResource(com.velvevia.resource.R.drawable.solid_level_03_new);
		}else if (level == 4){
			mbinding.tvLevelName.setTextColor(ContextCompat.getColor(this,R.color.user_level_04_color));
			mbinding.tvLevelName.setBackgroundResource(com.velvevia.resource.R.drawable.solid_level_04);
		}
		mbinding.tvPhone.setText(data.phone);
		mbinding.tvBrief.setText(data.introduction);
		mbinding.tvBrief.setVisibility(TextUtils.isEmpty(data.introduction)?View.GONE:View.VISIBLE);
		attentionStatus = data.attentionStatus;
		// beAttentionStatus is only ever set here, from the server; the follow and unfollow
		// handlers change attentionStatus alone.
		beAttentionStatus = data.beAttentionStatus;
		setstatusLayout();
	}

	private void doAttentionUser() {
		Map<String,Object> map = new HashMap<>();
		map.put("attentionUserUid",uid);
		map.put("status",1);
		CommunityApi communityApi = RetrofitHelper.getInstance().getRetrofit().create(CommunityApi.class);
		communityApi.attentionUser(map)
				.compose(RxUtils::toObservable)
				.subscribe(new DefaultObserver<HttpResult<Object>>() {
					@Override
					public void onSuccess(HttpResult<Object> resultHttpResult) {
						// The local flag is changed only after the server accepts, so a failed
						// request leaves the controls as they were.
						attentionStatus = 1;
						setstatusLayout();
					}

					@Override
					public void onFail(int code, String msg) {
						StyleToastUtil.showToastShort(msg);
					}
				});
	}

	private void cancelAttentionUser() {
		Map<String,Object> map = new HashMap<>();
		map.put("attentionUserUid",uid);
		map.put("status",0);
		CommunityApi communityApi = RetrofitHelper.getInstance().getRetrofit().create(CommunityApi.class);
		communityApi.attentionUser(map)
				.compose(RxUtils::toObservable)
				.subscribe(new DefaultObserver<HttpResult<Object>>() {
					@Override
					public void onSuccess(HttpResult<Object> resultHttpResult) {
						attentionStatus = 0;
						setstatusLayout();
					}

					@Override
					public void onFail(int code, String msg) {
						StyleToastUtil.showToastShort(msg);
					}
				});
	}

	/**
	 * With attentionStatus 0 and beAttentionStatus 0, btSubmitAttention shows; with 0 and 1,
	 * rtvBackturnAttention shows; with attentionStatus 1, only llCancelAttention shows, whatever
	 * the other flag. E.g. a user who follows the viewer but is not followed back (0,1) gets the
	 * follow-back control; after doAttentionUser succeeds (1,1) only the cancel layout remains.
	 */
	private void setstatusLayout(){
		mbinding.btSubmitAttention.setVisibility(attentionStatus == 0 && beAttentionStatus == 0 ? View.VISIBLE:View.GONE);
		mbinding.rtvBackturnAttention.setVisibility(attentionStatus == 0 && beAttentionStatus == 1 ? View.VISIBLE:View.GONE);
		mbinding.llCancelAttention.setVisibility(attentionStatus == 1 ? View.VISIBLE:View.GONE);
	}
}
