/*
 * Lets the user create a new delivery address, or edit or delete an existing one, switching mode
 * on the boolean "isEdit" intent extra. A bundled province/city/district JSON file is parsed once
 * into three parallel lists that feed a three-column options picker. Picking a district stores its
 * id as the area code sent to the server. In edit mode the stored address is fetched first,
 * filling the form and the province, city and district codes that the picker later uses to
 * preselect its wheels. Submit, delete and both save calls share the same Retrofit/Rx pattern, and
 * every success returns result code 100 and closes the screen.
 */
package com.quavetro.pingroup.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.quavetro.pingroup.R;
import com.quavetro.pingroup.api.PinGroupApi;
import com.quavetro.pingroup.bean.AddressBean;
import com.velvevia.common.bean.address.CityBean;
import com.velvevia.common.bean.address.DistrictBean;
import com.velvevia.common.bean.address.JsonBean;
import com.velvevia.common.bean.address.ProvinceBean;
import com.quavetro.pingroup.databinding.ActPingroupEditAddressBinding;
import com.velvevia.common.utils.GetJsonDataUtil;
import com.velvevia.common.activity.BaseActivity;
import com.velvevia.common.bean.HttpResult;
import com.velvevia.common.retrofit.DefaultObserver;
import com.velvevia.common.retrofit.RetrofitHelper;
import com.velvevia.common.retrofit.RxUtils;
import com.velvevia.common.utils.GsonUtil;
import com.velvevia.common.utils.MyLog;
import com.velvevia.common.view.StyleToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PinGroupEditAddressAct extends BaseActivity implements View.OnClickListener {
    ActPingroupEditAddressBinding mbinding;

    /**
     * Set from the intent in initData; it decides the title, the delete button, the detail fetch,
     * whether submit updates or creates, and whether the picker preselects.
     */
    boolean isEdit = false;
    /**
     * Id of the address being edited; 0 when the "id" extra is absent, and only read in edit mode.
     */
    private int addressId;

    /**
     * Province wheel; index i here matches index i of options2Items and options3Items, so the
     * three lists must be filled together and in the same order.
     */
    private final List<ProvinceBean> options1Items = new ArrayList<>();
    private final ArrayList<ArrayList<CityBean>> options2Items = new ArrayList<>();
    private final ArrayList<ArrayList<ArrayList<DistrictBean>>> options3Items = new ArrayList<>();
    /**
     * district_code is what submit sends as areaId, while province_code and city_code are filled
     * only from the fetched detail and used only to preselect the picker.
     */
    private String district_code,province_code,city_code;

    @Override
    protected void getMbinding() {
        mbinding = DataBindingUtil.setContentView(this, R.layout.act_pingroup_edit_address);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Binding this activity as the layout's click listener routes the address row and submit
        // taps to onClick.
        mbinding.setClickListener(this);
        // The region lists are built here, before the user can open the picker.
        initProvinceCityDistrictData();
    }

    @Override
    protected void initData() {
        isEdit = getIntent().getBooleanExtra("isEdit", false);
        if (isEdit) {
            addressId = getIntent().getIntExtra("id", 0);
            mbinding.titleView.setTitle("编辑收货地址");
            mbinding.titleView.settvRightTextBtn(v -> deleteAddress(), "删除");
            getData();
        } else {
            mbinding.titleView.setTitle("新增收货地址");
        }
    }

    @Override
    public void onClick(View v) {
        // Only the address row and the submit button are handled; any other id does nothing.
        int id = v.getId();
        if (id == R.id.llAddress) {
            hintKb();
            showCity();
        } else if (id == R.id.tvSubmit) {
            String name = mbinding.edtName.getText().toString();
            String phone = mbinding.edtPhone.getText().toString();
            String address = mbinding.tvaddress.getText().toString();
            String detailAddress = mbinding.edtDetailAddress.getText().toString();
            // Checks run in order and stop at the first failure with one toast; the detail address
            // is not checked.
            if (TextUtils.isEmpty(name)) {
                StyleToastUtil.showToastShort("请输入名字");
            } else if (TextUtils.isEmpty(phone)) {
                StyleToastUtil.showToastShort("请输入手机号码");
            } else if (TextUtils.equals("省 市 区 街道", address)) {
                StyleToastUtil.showToastShort("请选择地址");
            } else {
                HashMap<String, Object> params = new HashMap<>();
                if (isEdit) {
                    params.put("id", addressId);
                }
                params.put("name", name);
                params.put("mobile", phone);
                // district_code comes from the picker or from the fetched detail, and both paths
                // also change tvaddress, which the address check above relies on.
                params.put("areaId", district_code);
                params.put("detailAddress", detailAddress);
                // Sent as a boolean taken straight from the switch.
                params.put("defaultStatus", mbinding.switchSelect.isChecked());
                if (isEdit) {
                    showLoadingDialog();
                    RetrofitHelper.getInstance().getRetrofit().create(PinGroupApi.class)
                            .updateAddress(params)
                            .compose(RxUtils::toObservable)
                            .subscribe(new DefaultObserver<HttpResult<Object>>() {
                                // The loading dialog is dismissed on success and on failure, so it
                                // does not outlive the request.
                                @Override
                                public void onSuccess(HttpResult<Object> result) {
                                    dismissLoadingDialog();
                                    turnTo();
                                }

                                @Override
                                public void onFail(int code, String msg) {
                                    // On failure the server message is shown and the screen stays
                                    // open, so the user can submit again.
                                    dismissLoadingDialog();
                                    StyleToastUtil.showToastShort(msg);
                                }
                            });
                } else {
                    showLoadingDialog();
                    RetrofitHelper.getInstance().getRetrofit().create(PinGroupApi.class)
                            .createAddress(params)
                            .compose(RxUtils::toObservable)
                            .subscribe(new DefaultObserver<HttpResult<Object>>() {
                                @Override
                                public void onSuccess(HttpResult<Object> result) {
                                    dismissLoadingDialog();
                                    turnTo();
                                }

                                @Override
                                public void onFail(int code, String msg) {
                                    dismissLoadingDialog();
                                    StyleToastUtil.showToastShort(msg);
                                }
                            });
                }
            }
        }
    }

    /**
     * 解析省市区三级json数据
     */
    private void initProvinceCityDistrictData() {
        // Reading, parsing and list building share one try, so any failure is only logged and the
        // lists keep whatever was added before it.
        String JsonData = GetJsonDataUtil.readTextFile(this, "province_data_new.json");
        try {
            JsonBean oBean;
            oBean = GsonUtil.GsonToBean(JsonData, JsonBean.class);
            options1Items.addAll(oBean.province);
            for (ProvinceBean province : oBean.province) {
                ArrayList<CityBean> cityList = new ArrayList<>();
                ArrayList<ArrayList<DistrictBean>> districtList = new ArrayList<>();
                for (CityBean city : province.children) {
                    cityList.add(city);
                    ArrayList<DistrictBean> tempList = new ArrayList<>();
                    // Copying each city's districts into a new list means
                    // options3Items.get(p).get(c) holds the districts of city c in province p.
                    tempList.addAll(city.children);
                    districtList.add(tempList);
                }
                options2Items.add(cityList);
                options3Items.add(districtList);
            }
        } catch (Exception e) {
            MyLog.e("解析数据失败：" + e);
        }
    }

    /**
     * A new picker is built each time the address row is tapped, from the lists parsed in
     * initView.
     */
    private void showCity() {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(PinGroupEditAddressAct.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                MyLog.d("options1:" + options1 + "      options2:" + options2 + "       options3:" + options3);
                MyLog.d(options1Items.get(options1).name + options1Items.get(options1).id + options2Items.get(options1).get(options2).name + options2Items.get(options1).get(options2).id + options3Items.get(options1).get(options2).get(options3).name + options3Items.get(options1).get(options2).get(options3).id);
                // The label joins the three names with no separator; for example, the names A, B
                // and C give "ABC".
                String tx = options1Items.get(options1).name
                        + options2Items.get(options1).get(options2).name
                        + options3Items.get(options1).get(options2).get(options3).name;
                // Only the district id is kept; a pick does not change province_code or city_code.
                district_code = options3Items.get(options1).get(options2).get(options3).id;
                mbinding.tvaddress.setText(tx);
                mbinding.tvaddress.setTextColor(ContextCompat.getColor(PinGroupEditAddressAct.this, R.color.color333333));
            }
        }).build();//滚轮布局初始化

        pvOptions.setPicker(options1Items, options2Items, options3Items);//设置选择的三级单位
        // Preselection needs the codes set by getData, so it is skipped in create mode and before
        // the detail request has set province_code.
        if (isEdit && !TextUtils.isEmpty(province_code)) {

            // Indexes default to 0, so any level whose code is not found falls back to the first
            // entry. For example, a province at index 3, its city at index 1 and the district at
            // index 5 give setSelectOptions(3, 1, 5).
            int si1 = 0, si2 = 0, si3 = 0;
            // The province and city loops do not break, so with duplicate ids the last matching
            // province and city win, while the district loop stops at its first match.
            for (int i = 0; i < options1Items.size(); i++) {
                if (TextUtils.equals(options1Items.get(i).id, province_code)) {
                    for (int i1 = 0; i1 < options2Items.get(i).size(); i1++) {
                        if (TextUtils.equals(options2Items.get(i).get(i1).id, city_code)) {
                            for (int i2 = 0; i2 < options3Items.get(i).get(i1).size(); i2++) {
                                if (TextUtils.equals(options3Items.get(i).get(i1).get(i2).id, district_code)) {
                                    si3 = i2;
                                    break;
                                }
                            }
                            si2 = i1;
                        }
                    }
                    si1 = i;
                }
            }
            // An error while positioning the wheels is logged and the picker is still shown.
            try {
                pvOptions.setSelectOptions(si1, si2, si3);//按照已选地址定位
            } catch (Exception e) {
                MyLog.d("默认选中发生异常："+e);
            }

        }
        pvOptions.show();

    }

    /**
     * Fetches the stored address by addressId; it is called only in edit mode, from initData.
     */
    private void getData() {
        showLoadingDialog();
        RetrofitHelper.getInstance().getRetrofit().create(PinGroupApi.class).addressDetail(addressId)
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpResult<AddressBean>>() {
                    @Override
                    public void onSuccess(HttpResult<AddressBean> result) {
                        dismissLoadingDialog();
                        // The fields are filled before the codes are parsed, so malformed area
                        // data still leaves the form populated.
                        AddressBean data = result.getData();
                        mbinding.edtName.setText(data.name);
                        mbinding.edtPhone.setText(data.mobile);
                        mbinding.tvaddress.setText(data.areaName);
                        mbinding.tvaddress.setTextColor(ContextCompat.getColor(PinGroupEditAddressAct.this, R.color.color333333));
                        mbinding.edtDetailAddress.setText(data.detailAddress);
                        mbinding.switchSelect.setChecked(data.defaultStatus);
                        try {
                            // areaId is assigned before the split so it survives a failure below.
                            // areaIds is read as comma-separated codes, so "p,c,d" gives province
                            // "p" and city "c". A null value throws before either code is set, and
                            // a single part sets province_code but leaves city_code unset; both
                            // cases are only logged.
                            district_code = data.areaId;
                            String[] strings = data.areaIds.split(",");
                            province_code = strings[0];
                            city_code = strings[1];
                        } catch (Exception e) {
                            MyLog.e(e.toString());
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        dismissLoadingDialog();
                        StyleToastUtil.showToastShort(msg);
                    }
                });
    }

    /**
     * Called only from the title button added in edit mode, so addressId is the loaded address.
     */
    private void deleteAddress() {
        showLoadingDialog();
        RetrofitHelper.getInstance().getRetrofit().create(PinGroupApi.class).deleteDetails(addressId)
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpResult<Object>>() {
                    @Override
                    public void onSuccess(HttpResult<Object> result) {
                        // A successful delete closes the screen with the same result as a save.
                        dismissLoadingDialog();
                        turnTo();
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        dismissLoadingDialog();
                        StyleToastUtil.showToastShort(msg);
                    }
                });
    }


    private void turnTo() {
        // Result code 100 with an empty intent is the only result this screen sets, after a
        // create, update or delete succeeds.
        setResult(100, new Intent());
        finish();
    }
}
