/*
 * Dress-up screen showing the user's avatar in a scene. Three fragment pages (scene, image,
 * equipment) change the background, avatar and shoes by calling dressUp. A checked radio button
 * moves the ViewPager to page 0, 1 or 2. On load, the server's saved scene, avatar code and first
 * props entry set the starting picture. Two fields carry state between calls: userSex (1 for
 * AVATARS_001, 2 for AVATARS_002) and userPropsCode (the current shoe colour). This lets an avatar
 * change keep the shoes and a shoe change keep the avatar. Each dressUp call also posts on the
 * "dress" LiveDataBus channel.
 */
package com.quavetro.health.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.quavetro.health.R;
import com.quavetro.health.api.HealthApi;
import com.quavetro.health.bean.UserDressUpResult;
import com.quavetro.health.databinding.ActDressupBinding;
import com.quavetro.health.fragment.EquipFr;
import com.quavetro.health.fragment.ImageFr;
import com.quavetro.health.fragment.SceneFr;
import com.quavetro.health.util.DressUpUtil;
import com.quavetro.health.util.PropsCode;
import com.velvevia.common.activity.BaseActivity;
import com.velvevia.common.adapter.ViewPagerAdapter;
import com.velvevia.common.bean.HttpResult;
import com.velvevia.common.livedatabus.LiveDataBus;
import com.velvevia.common.retrofit.DefaultObserver;
import com.velvevia.common.retrofit.RetrofitHelper;
import com.velvevia.common.retrofit.RxUtils;
import com.velvevia.common.view.StyleToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * @describe 换装
 */


public class DressUpAct extends BaseActivity {

    ActDressupBinding mbinding;

    /**
     * These start from Intent extras read in initView. On a successful response, userScenesBg and
     * userAvatar are always overwritten, while userProps is overwritten only when the props list
     * is non-empty.
     */
    private String userScenesBg;
    private String userAvatar;
    private String userProps;

    /**
     * The current shoe colour, which dealDressSex and the avatar switch read to pick the matching
     * drawable.
     */
    private PropsCode userPropsCode = PropsCode.WHITE;
    /**
     * 1 means AVATARS_001 and 2 means AVATARS_002. With the default of 1, a shoe change made
     * before any avatar is known uses AVATARS_001.
     */
    private int userSex = 1;

    private final List<Fragment> mFragments = new ArrayList<>();
    
    @Override
    protected void getMbinding() {
        mbinding = DataBindingUtil.setContentView(this, R.layout.act_dressup);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Each extra is read only when present, so a missing key leaves its field null.
        if(getIntent().hasExtra("ScenesBg")){
            userScenesBg = getIntent().getStringExtra("ScenesBg");
        }
        if(getIntent().hasExtra("UserProf")){
            userAvatar = getIntent().getStringExtra("UserProf");
        }
        if(getIntent().hasExtra("UserProp")){
            userProps = getIntent().getStringExtra("UserProp");
        }

        mbinding.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Pager indices match the order in which fragments are added below: scene 0, image
                // 1, equipment 2.
                if (checkedId == R.id.rb_scene){
                    mbinding.viewPager.setCurrentItem(0);
                }else if (checkedId == R.id.rb_image){
                    mbinding.viewPager.setCurrentItem(1);
                }else if (checkedId == R.id.rb_equip){
                    mbinding.viewPager.setCurrentItem(2);
                }
            }
        });

        //实例化Fragment
        mFragments.add(SceneFr.newInstance(null,null));
        mFragments.add(ImageFr.newInstance(null,null));
        mFragments.add(EquipFr.newInstance(null,null));

        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager(),mFragments);
        mbinding.viewPager.setAdapter(adapter);
        //设置缓存的页面数
        mbinding.viewPager.setOffscreenPageLimit(3);
        //默认加载的条目
        mbinding.viewPager.setCurrentItem(0);

    }

    @Override
    protected void initData() {
       getUserDressUp();
    }

    private void getUserDressUp(){
        showLoadingDialog();

        HealthApi healthApi = RetrofitHelper.getInstance().getRetrofit().create(HealthApi.class);
        healthApi.getAvatarPropertiesInfo()
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpResult<UserDressUpResult>>() {
                    @Override
                    public void onSuccess(HttpResult<UserDressUpResult> response) {
                        dismissLoadingDialog();
                        UserDressUpResult data = response.getData();
                        userScenesBg = data.sceneCode;
                        // A null or empty sceneCode falls back to the SCENES_001 background.
                        if(!TextUtils.isEmpty(userScenesBg)){
                            mbinding.scenesBg.setBackgroundResource(DressUpUtil.getSrc(userScenesBg));
                        }else{
                            mbinding.scenesBg.setBackgroundResource(DressUpUtil.getSrc("SCENES_001"));
                        }

                        userAvatar = data.avatarCode;

                        // Only the first props entry is used; any further entries are ignored.
                        if(data.avatarPropsPropertiesInfoVos.size() > 0){
                            UserDressUpResult.AvatarPropsPropertiesInfoVos avatarPropsPropertiesInfoVos = data.avatarPropsPropertiesInfoVos.get(0);
                            userProps = avatarPropsPropertiesInfoVos.propsCode;

                            // Given both an avatar and a shoe code, this sets userSex and
                            // userPropsCode together with the picture.
                            dealDressFile(userAvatar,userProps);

                        }else{
                            // With no props, the colour resets to white and the AVATARS_001 white
                            // image is set first. dealDressSex then switches it to the AVATARS_002
                            // image if that is the avatar code. An unknown avatar code leaves the
                            // AVATARS_001 white image and userSex unchanged.
                            userPropsCode = PropsCode.WHITE;
                            mbinding.userProfile.setImageResource(R.drawable.m_walk_wht4);
                            dealDressSex(userAvatar);
                        }
                    }

                    @Override
                    public void onFail(int errorCode, String errorMsg) {
                        dismissLoadingDialog();
                        StyleToastUtil.showToastShort(errorMsg);
                    }
                });
    }

    /**
     * type 0 takes a scene code, 1 an avatar code and 2 a shoe code; other values change nothing
     * but still post the event. For type 2, the avatar code is rebuilt from userSex. For example,
     * userSex 2 with SHOES_002 takes the AVATARS_002 branch and shows g_walk_bul4.
     */
    public void dressUp(int type, String propsCode){
        if(type == 0){
            mbinding.scenesBg.setBackgroundResource(DressUpUtil.getSrc(propsCode));
        }else if (type == 1){
            //换性别
            dealDressSex(propsCode);
        }else if (type == 2){
            //换鞋
            dealDressFile(userSex == 2 ? "AVATARS_002" : "AVATARS_001", propsCode);
        }
        LiveDataBus.get().with("dress", String.class).postValue("装扮");
    }

    /**
     * The parameter userAvatar shadows the field, so the field is not updated here. userSex is set
     * even when the shoe code matches no case; such a code leaves the image and userPropsCode
     * unchanged, and an unknown avatar code changes nothing.
     */
    private void dealDressFile(String userAvatar,String propsCode){
        if("AVATARS_001".equals(userAvatar)){
            userSex = 1;
            switch (propsCode){
                case "SHOES_001":
                    userPropsCode = PropsCode.RED;
                    mbinding.userProfile.setImageResource(R.drawable.m_walk_red4);
                    break;
                case "SHOES_002":
                    userPropsCode = PropsCode.BLUE;
                    mbinding.userProfile.setImageResource(R.drawable.m_walk_bul4);
                    break;
                case "SHOES_003":
                    userPropsCode = PropsCode.YELLOW;
                    mbinding.userProfile.setImageResource(R.drawable.m_walk_yel4);
                    break;
            }
        }else if("AVATARS_002".equals(userAvatar)){
            userSex = 2;
            switch (propsCode){
                case "SHOES_001":
                    userPropsCode = PropsCode.RED;
                    mbinding.userProfile.setImageResource(R.drawable.g_walk_red4);
                    break;
                case "SHOES_002":
                    userPropsCode = PropsCode.BLUE;
                    mbinding.userProfile.setImageResource(R.drawable.g_walk_bul4);
                    break;
                case "SHOES_003":
                    userPropsCode = PropsCode.YELLOW;
                    mbinding.userProfile.setImageResource(R.drawable.g_walk_yel4);
                    break;
            }
        }
    }

    /**
     * userPropsCode starts as WHITE, so the white drawables show until shoes are known. Unknown
     * avatar codes change nothing.
     */
    private void dealDressSex(String propsCode){
        // Takes an avatar code such as AVATARS_001 and sets userSex, so a later shoe change in
        // dressUp builds the matching avatar code.
        if("AVATARS_001".equals(propsCode)){
            userSex = 1;
            // Redraws with the stored shoe colour so an avatar switch keeps the shoes. For
            // example, with userPropsCode BLUE, switching to AVATARS_002 shows g_walk_bul4.
            switch (userPropsCode){
                case RED:
                    mbinding.userProfile.setImageResource(R.drawable.m_walk_red4);
                    break;
                case BLUE:
                    mbinding.userProfile.setImageResource(R.drawable.m_walk_bul4);
                    break;
                case YELLOW:
                    mbinding.userProfile.setImageResource(R.drawable.m_walk_yel4);
                    break;
                default:
                    mbinding.userProfile.setImageResource(R.drawable.m_walk_wht4);
                    break;
            }
        }else if ("AVATARS_002".equals(propsCode)){
            userSex = 2;
            switch (userPropsCode){
                case RED:
                    mbinding.userProfile.setImageResource(R.drawable.g_walk_red4);
                    break;
                case BLUE:
                    mbinding.userProfile.setImageResource(R.drawable.g_walk_bul4);
                    break;
                case YELLOW:
                    mbinding.userProfile.setImageResource(R.drawable.g_walk_yel4);
                    break;
                default:
                    mbinding.userProfile.setImageResource(R.drawable.g_walk_wht4);
                    break;
            }
        }
    }

    /**
     * Picks the drawable from userSex and the given colour without storing that colour in
     * userPropsCode; a userSex other than 1 or 2 leaves the image unchanged.
     */
    private void dealDressShoe(PropsCode propsCode){
        if(userSex == 1){
            switch (propsCode){
                case RED:
                    mbinding.userProfile.setImageResource(R.drawable.m_walk_red4);
                    break;
                case BLUE:
                    mbinding.userProfile.setImageResource(R.drawable.m_walk_bul4);
                    break;
                case YELLOW:
                    mbinding.userProfile.setImageResource(R.drawable.m_walk_yel4);
                    break;
                default:
                    mbinding.userProfile.setImageResource(R.drawable.m_walk_wht4);
                    break;
            }
        }else if (userSex == 2){
            switch (propsCode){
                case RED:
                    mbinding.userProfile.setImageResource(R.drawable.g_walk_red4);
                    break;
                case BLUE:
                    mbinding.userProfile.setImageResource(R.drawable.g_walk_bul4);
                    break;
                case YELLOW:
                    mbinding.userProfile.setImageResource(R.drawable.g_walk_yel4);
                    break;
                default:
                    mbinding.userProfile.setImageResource(R.drawable.g_walk_wht4);
                    break;
            }
        }
    }
}
