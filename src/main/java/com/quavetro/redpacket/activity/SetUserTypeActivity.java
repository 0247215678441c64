/*
 * Lets the user choose a gender filter and a region scope (all areas, a city, or a district) and
 * returns the choice in a result intent. The starting state comes from intent extras. Region data
 * is parsed from a bundled JSON asset into three aligned lists that feed a cascading picker.
 * Confirming the picker sets the scope type, display name and codes. The bottom button packs these
 * values into the result and closes the screen.
 */
package com.quavetro.redpacket.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingUtil;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.quavetro.redpacket.R;
import com.quavetro.redpacket.databinding.ActSetUserTypeBinding;
import com.velvevia.common.activity.BaseActivity;
import com.velvevia.common.bean.address.CityBean;
import com.velvevia.common.bean.address.DistrictBean;
import com.velvevia.common.bean.address.JsonBean;
import com.velvevia.common.bean.address.ProvinceBean;
import com.velvevia.common.utils.GetJsonDataUtil;
import com.velvevia.common.utils.GsonUtil;
import com.velvevia.common.utils.MyLog;

import java.util.ArrayList;
import java.util.List;

/**
 * 筛选用户（性别、地区）
 */
public class SetUserTypeActivity extends BaseActivity {

    ActSetUserTypeBinding mbinding;
    /**
     * Each list is indexed by the SEX_* or AREA_* constants, so the order of the adds in initView
     * must match the constant values 0, 1 and 2.
     */
    List<RadioButton> rbSexList = new ArrayList<>();
    List<RadioButton> rbAreaList = new ArrayList<>();

    public static final int SEX_ANY = 0;
    public static final int SEX_MAN = 1;
    public static final int SEX_WAMAN = 2;

    public static final int AREA_ALL = 0;
    public static final int AREA_CITY = 1;
    public static final int AREA_DISTRICT = 2;

    private String city, district;
    /**
     * The three lists stay aligned by index: options2Items.get(i) holds the cities of province i,
     * and options3Items.get(i).get(j) holds the districts of city j in that province. The picker's
     * returned indexes depend on this.
     */
    private final List<ProvinceBean> options1Items = new ArrayList<>();
    private final ArrayList<ArrayList<CityBean>> options2Items = new ArrayList<>();
    private final ArrayList<ArrayList<ArrayList<DistrictBean>>> options3Items = new ArrayList<>();

    boolean isEdit = false;
    private String areaName = "全国";
    private String allAreaName = "全国";
    private int sexType = 0;
    private int areaType = 0;

    private String province, province_code, city_code, district_code, ship_code;

    @Override
    protected void getMbinding() {
        mbinding = DataBindingUtil.setContentView(this, R.layout.act_set_user_type);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        rbSexList.clear();
        rbSexList.add(mbinding.rb1);
        rbSexList.add(mbinding.rb2);
        rbSexList.add(mbinding.rb3);
        rbAreaList.clear();
        rbAreaList.add(mbinding.rb4);
        rbAreaList.add(mbinding.rb5);
        rbAreaList.add(mbinding.rb6);
        // Both values later index three-element lists, so they must be 0 to 2 or initView throws.
        // The default of 0 means any sex and all areas.
        areaType = getIntent().getIntExtra("area_type", 0);
        sexType = getIntent().getIntExtra("sex", 0);
        areaName = getIntent().getStringExtra("area_name");
        // The caller's scope (name and codes) goes back unchanged unless the picker is confirmed.
        city = district = areaName;
        province_code = getIntent().getStringExtra("province_code");
        city_code = getIntent().getStringExtra("city_code");
        district_code = getIntent().getStringExtra("district_code");
        // This can be absent or empty. Either case is replaced by the all-area label before it is
        // shown.
        allAreaName = getIntent().getStringExtra("all_name");
        mbinding.btn.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.putExtra("sex", sexType);
            // The result's type key is "type", not the "area_type" key this screen reads on input.
            intent.putExtra("type", areaType);
            // Region codes go back only for city or district scope. If the picker was never
            // confirmed in this visit, they are the name and codes the caller passed in.
            if (areaType == AREA_ALL) {
                intent.putExtra("name", "全国");
            } else if (areaType == AREA_CITY) {
                intent.putExtra("name", city);
                intent.putExtra("province_code", province_code);
                intent.putExtra("city_code", city_code);
            } else if (areaType == AREA_DISTRICT) {
                intent.putExtra("name", district);
                intent.putExtra("province_code", province_code);
                intent.putExtra("city_code", city_code);
                intent.putExtra("district_code", district_code);
            }
            intent.putExtra("all_name", allAreaName);
            setResult(RESULT_OK, intent);
            finish();
        });
        mbinding.radioGroup1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any id other than the three buttons leaves sexType unchanged.
                int checkedRadioButtonId = group.getCheckedRadioButtonId();
                if (checkedRadioButtonId == R.id.rb1) {
                    sexType = SEX_ANY;
                } else if (checkedRadioButtonId == R.id.rb2) {
                    sexType = SEX_MAN;
                } else if (checkedRadioButtonId == R.id.rb3) {
                    sexType = SEX_WAMAN;
                }
            }
        });

        // Only the label and scope type are reset here. The old codes stay in the fields but are
        // not returned, because the AREA_ALL branch puts only the name.
        mbinding.rb4.setOnClickListener(v -> {
            areaType = AREA_ALL;
            mbinding.area.setText("已选范围：全国");
            allAreaName = "全国";
        });
        // The scope changes only when the picker is confirmed. Dismissing the picker keeps the
        // previous scope, name and codes.
        mbinding.rb5.setOnClickListener(v -> {
            showCity(false);
        });
        mbinding.rb6.setOnClickListener(v -> {
            showCity(true);
        });
        // Checking rb1–rb3 here fires the radioGroup1 listener, which sets sexType to the same
        // value it already has.
        rbSexList.get(sexType).setChecked(true);
        rbAreaList.get(areaType).setChecked(true);
        if (TextUtils.isEmpty(allAreaName)) {
            allAreaName = "全国";
        }
        mbinding.area.setText("已选范围：" + allAreaName);
    }

    @Override
    protected void initData() {
        initProvinceCityDistrictData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    /**
     * Parse errors are only logged. The lists then keep whatever was added before the failure,
     * possibly nothing, and an empty picker has no rows to choose from.
     */
    private void initProvinceCityDistrictData() {
        String json = GetJsonDataUtil.readTextFile(this, "province_data_new.json");
        try {
            JsonBean data = GsonUtil.GsonToBean(json, JsonBean.class);
            options1Items.addAll(data.province);
            for (ProvinceBean provinceBean : data.province) {
                ArrayList<CityBean> cityList = new ArrayList<>();
                ArrayList<ArrayList<DistrictBean>> districtList = new ArrayList<>();
                for (CityBean cityBean : provinceBean.children) {
                    cityList.add(cityBean);
                    ArrayList<DistrictBean> district = new ArrayList<>();
                    // A fresh list is made for each city, so options3Items does not share the
                    // bean's own child list.
                    district.addAll(cityBean.children);
                    districtList.add(district);
                }
                options2Items.add(cityList);
                options3Items.add(districtList);
            }

        } catch (Exception e) {
            MyLog.e("解析数据失败：" + e);
        }
    }

    /**
     * isArea selects a three-column picker (province/city/district) or a two-column one. For
     * example, confirming province index 2 and city 0 in city mode sets city from
     * options2Items.get(2).get(0) and makes allAreaName "province/city".
     */
    private void showCity(boolean isArea) {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {

                // The scope type is switched only on confirmation. Until then the radio check can
                // differ from areaType.
                areaType = isArea ? AREA_DISTRICT : AREA_CITY;
                province = options1Items.get(options1).name;
                province_code = options1Items.get(options1).id;

                city = options2Items.get(options1).get(options2).name;
                city_code = options2Items.get(options1).get(options2).id;

                if (isArea) {

                    district = options3Items.get(options1).get(options2).get(options3).name;
                    district_code = options3Items.get(options1).get(options2).get(options3).id;
                    mbinding.area.setText("已选范围：" + province + "/" + city + "/" + district);
                    allAreaName = province + "/" + city + "/" + district;
                } else {
                    mbinding.area.setText("已选范围：" + province + "/" + city);
                    allAreaName = province + "/" + city;
                }
            }
        }).build();
        if (isArea) {
            pvOptions.setPicker(options1Items, options2Items, options3Items);
        } else {
            pvOptions.setPicker(options1Items, options2Items);
        }
        pvOptions.show();
    }
}
