/*
 * Screen for filing a return-goods after-sale request on a group-buy order item. initData fills
 * the product summary from intent extras, while initView wires the remark word counter, the
 * customer-service button and a four-column picture grid. Picked images are uploaded one by one
 * and their returned URLs are collected in urlList, next to a "添加" placeholder entry that drives
 * the grid's add cell. A return reason is chosen from a server list that is fetched once and then
 * cached in reason_list. Submitting posts the reason, remark, picture URLs and refund amount, then
 * a confirmation dialog closes this screen and related order screens.
 */
package com.quavetro.pingroup.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.quavetro.pingroup.R;
import com.quavetro.pingroup.adapter.OrderPictureAdapter;
import com.quavetro.pingroup.api.PinGroupApi;
import com.quavetro.pingroup.bean.AfterSaleReasonResult;
import com.quavetro.pingroup.databinding.ActPingroupApplyReturnGoodBinding;
import com.quavetro.pingroup.dialog.ReasonDialog;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.velvevia.common.activity.BaseActivity;
import com.velvevia.common.activity.ChatWebSocketActivity;
import com.velvevia.common.bean.HttpResult;
import com.velvevia.common.constant.AppConstant;
import com.velvevia.common.constant.H5UrlConstant;
import com.velvevia.common.dialogs.TitleTipDialog1;
import com.velvevia.common.image.GlideEngine;
import com.velvevia.common.image.ImageFileCompressEngine;
import com.velvevia.common.image.glide.RoundedCornersTransform;
import com.velvevia.common.manager.ActivityCollector;
import com.velvevia.common.retrofit.DefaultObserver;
import com.velvevia.common.retrofit.RetrofitHelper;
import com.velvevia.common.retrofit.RxUtils;
import com.velvevia.common.utils.FileUtill;
import com.velvevia.common.utils.MyLog;
import com.velvevia.common.utils.SPUtil;
import com.velvevia.common.view.StyleToastUtil;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * 发起退货申请
 */
public class PinGroupApplyReturnGoodAct extends BaseActivity implements View.OnClickListener
{

	/**
	 * Assigned in getMbinding by DataBindingUtil.setContentView, which also sets the layout; every
	 * other method reads views through it, so it must be set before initView runs.
	 */
	ActPingroupApplyReturnGoodBinding mbinding;
	private int orderItemId;
	private String payAmount;
	List<String> reason_list = new ArrayList<>();

	@Override
	protected void getMbinding()
	{
		mbinding = DataBindingUtil.setContentView(PinGroupApplyReturnGoodAct.this, R.layout.act_pingroup_apply_return_good);
	}

	@Override
	protected void initView(Bundle savedInstanceState)
	{
		mbinding.setClickListener(this);
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
		mbinding.titleView.setRightImageBtn(v ->
		{
			// The service page is opened only when a stored API token exists, because the token is
			// appended straight onto the H5 service URL.
			String token = SPUtil.getString(this, AppConstant.api_token, null);
			if (!TextUtils.isEmpty(token))
			{
				Intent intent = new Intent(this, ChatWebSocketActivity.class);
				intent.putExtra("web_url", H5UrlConstant.service_h5_url + token);
				intent.putExtra("web_title", "在线客服");
				startActivity(intent);
			}
		}, R.mipmap.icon_service_02);
		mbinding.edtRemark.addTextChangedListener(new TextWatcher()
		{
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after)
			{

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count)
			{

			}

			@Override
			public void afterTextChanged(Editable s)
			{
				String content = mbinding.edtRemark.getText().toString();
				// Counts characters of the whole remark after each edit, so "hello" shows
				// "5/200字"; the 200 here is display text only and is not enforced.
				mbinding.tvWordCount.setText(content.length() + "/" + 200 + "字");
			}

		});

		// urlList always starts with the "添加" placeholder, which counts toward its size in the
		// limit checks below.
		urlList.add("添加");
		adapter = new OrderPictureAdapter(urlList);
		mbinding.recyclerView.setAdapter(adapter);
		mbinding.recyclerView.setLayoutManager(new GridLayoutManager(this, 4, RecyclerView.VERTICAL, false));
		adapter.setPictureOnclick(new OrderPictureAdapter.PictureOnclick()
		{
			@Override
			public void add()
			{
				// The placeholder takes one slot, so with picMax 3 the limit is hit at size 4,
				// meaning three uploaded pictures plus the placeholder.
				if (urlList.size() >= picMax + 1)
				{
					StyleToastUtil.showToastShort("最多上传" + picMax + "张");
					return;
				}
				// Camera and READ_MEDIA_IMAGES are requested together, and the gallery opens only
				// when both are granted.
				XXPermissions.with(PinGroupApplyReturnGoodAct.this).permission(android.Manifest.permission.CAMERA, android.Manifest.permission.READ_MEDIA_IMAGES).
						request(new OnPermissionCallback()
						{
							@Override
							public void onGranted(List<String> permissions, boolean allGranted)
							{
								if (allGranted)
								{
									// Remaining slots are picMax - size + 1; with ["添加", url1]
									// that is 3 - 2 + 1 = 2 more pictures.
									PictureSelector.create(PinGroupApplyReturnGoodAct.this).openGallery(SelectMimeType.ofImage()).setImageEngine(GlideEngine.createGlideEngine()).
											setMaxSelectNum(picMax - urlList.size() + 1).
											isOpenClickSound(true).
											isOriginalControl(true).
											setCompressEngine(new ImageFileCompressEngine()).forResult(new OnResultCallbackListener<LocalMedia>()
											{
												@Override
												public void onResult(ArrayList<LocalMedia> result)
												{

													for (LocalMedia media : result)
													{
														String path;
														// When the user ticks original, the uncompressed
														// real path is uploaded; otherwise the file made by
														// ImageFileCompressEngine is used.
														if (media.isOriginal())
														{
															path = media.getRealPath();
															MyLog.d("路径：" + media.getRealPath());
														} else
														{
															path = media.getCompressPath();
														}
														File file = new File(path);
														// Each picked file gets its own upload request, so
														// URLs are appended in the order the responses
														// arrive.
														uploadImager(file);
													}

												}

												@Override
												public void onCancel()
												{

												}
											});
								}
							}

							@Override
							public void onDenied(List<String> permissions, boolean doNotAskAgain)
							{
								// On denial the app opens the system permission page for the
								// denied permissions instead of retrying the request.
								XXPermissions.startPermissionActivity(PinGroupApplyReturnGoodAct.this, permissions);
							}
						});

			}

			@Override
			public void delete(int position)
			{
				urlList.remove(position);
				// Below the limit, every "添加" entry is removed and one is re-added at the end; for
				// example ["添加", u1, u2] after deleting u1 becomes [u2, "添加"]. At the limit, the
				// list is left unchanged apart from the removal.
				if (urlList.size() < picMax)
				{
					Iterator<String> iterator = urlList.iterator();
					while (iterator.hasNext())
					{
						if ("添加".equals(iterator.next()))
						{
							iterator.remove();
						}
					}
					urlList.add("添加");
				}
				adapter.notifyDataSetChanged();
			}
		});
	}

	@Override
	protected void initData()
	{
		// orderItemId defaults to 0 and is sent as is on submit; payAmount is kept as a string and
		// is parsed only at submit time.
		orderItemId = getIntent().getIntExtra("id", 0);
		String good_name = getIntent().getStringExtra("good_name");
		String good_sku_pic = getIntent().getStringExtra("good_sku_pic");
		double good_sku_price = getIntent().getDoubleExtra("good_sku_price", 0);
		String good_sku_str = getIntent().getStringExtra("good_sku_str");
		int count = getIntent().getIntExtra("count", 0);
		payAmount = getIntent().getStringExtra("payAmount");

		//商品名称
		mbinding.tvGoodName.setText(good_name);
		Glide.with(this).load(good_sku_pic).
				dontAnimate().placeholder(com.velvevia.common.R.mipmap.icon_good_default).error(com.velvevia.common.R.mipmap.icon_good_default).
				transform(new RoundedCornersTransform(6.0F)).into(mbinding.ivGood);
		mbinding.tvSpe.setText(good_sku_str);
		//数量
		mbinding.rtvcount.setText("x " + count);
		// The price extra is in cents and is divided for display, so 1999 shows as 19.99.
		mbinding.PVprice.setPrice(good_sku_price / 100);
		mbinding.rtvAmount.setText("¥" + payAmount);
		mbinding.rtvcount.setText("x " + count);
	}

	@Override
	public void onClick(View v)
	{
		int id = v.getId();
		if (id == R.id.ll_reason)
		{
			// Reasons are loaded lazily on the first click and cached afterwards; if the server
			// returns an empty list, each click fetches it again.
			if (reason_list.size() == 0)
			{
				getAfterReason();
			} else
			{
				showReasonDialog();
			}
		} else if (id == R.id.tv_submit)
		{
			submitData();
		}
	}


	/**
	 * 获取退货原因列表
	 */
	private void getAfterReason()
	{
		showLoadingDialog();
		RetrofitHelper.getInstance().getRetrofit().create(PinGroupApi.class).get_aftesaler_reason().
				compose(RxUtils::toObservable).subscribe(new DefaultObserver<HttpResult<AfterSaleReasonResult>>()
				{
					@Override
					public void onSuccess(HttpResult<AfterSaleReasonResult> result)
					{
						dismissLoadingDialog();
						// The cache is cleared before it is filled, so a repeated fetch never
						// duplicates reasons.
						reason_list.clear();
						reason_list.addAll(result.getData().afterSaleRefundReasons);
						showReasonDialog();
					}

					@Override
					public void onFail(int code, String msg)
					{
						dismissLoadingDialog();
						StyleToastUtil.showToastShort(msg);
					}
				});
	}

	private void showReasonDialog()
	{
		// The currently shown reason text is passed in, which lets the dialog know the present
		// choice.
		ReasonDialog dialog = new ReasonDialog(this, reason_list, mbinding.tvReason.getText().toString());
		dialog.setOnConfirmListener(new ReasonDialog.OnConfirmListener()
		{
			@Override
			public void onOKListener(String reason)
			{
				mbinding.tvReason.setText(reason);
				// Switches the reason text to the dark colour once a real reason replaces the
				// prompt.
				mbinding.tvReason.setTextColor(Color.parseColor("#333333"));
			}
		});
		dialog.show();
	}


	// 上传图片
	private OrderPictureAdapter adapter;
	/**
	 * Holds uploaded image URLs plus one "添加" placeholder; it is shared by the adapter, the add
	 * and delete callbacks, uploadImager and submitData.
	 */
	List<String> urlList = new ArrayList<>();
	/**
	 * Maximum number of uploaded pictures, not counting the placeholder.
	 */
	public int picMax = 3;

	private void uploadImager(File file)
	{
		showLoadingDialog("正在上传图片");
		RetrofitHelper.getInstance().getRetrofit().create(PinGroupApi.class).uploadImage(FileUtill.getImageBodyPart(file)).compose(RxUtils::toObservable).
				subscribe(new DefaultObserver<HttpResult<String>>()
				{
					@Override
					public void onSuccess(HttpResult<String> result)
					{
						dismissLoadingDialog();
						// The response data is the hosted URL of the image; it is appended to the
						// list after the placeholder and any earlier URLs.
						String imagerUrl = result.getData();
						urlList.add(imagerUrl);
						adapter.notifyDataSetChanged();
					}

					@Override
					public void onFail(int code, String msg)
					{
						dismissLoadingDialog();
						StyleToastUtil.showToastShort(msg);
					}
				});
	}

	private void submitData()
	{
		// Submission is blocked while the reason view still shows the "请选择" prompt text, which
		// means no reason has been picked.
		if ("请选择".equals(mbinding.tvReason.getText().toString()))
		{
			StyleToastUtil.showToastShort("请选择退款原因");
			return;
		}
		HashMap map = new HashMap();
		map.put("orderItemId", orderItemId);
		map.put("way", 20);
		// The refund is converted to cents and rounded, so "12.34" becomes 1234.0.
		map.put("refundPrice", (double) Math.round(Double.parseDouble(payAmount) * 100));
		map.put("applyReason", mbinding.tvReason.getText().toString());
		map.put("applyDescription", mbinding.edtRemark.getText().toString());
		List<String> pics = new ArrayList<>();
		for (String pic : urlList)
		{
			// The placeholder is filtered out, so only real uploaded URLs are sent, possibly as an
			// empty list.
			if (!"添加".equals(pic))
			{
				pics.add(pic);
			}
		}
		map.put("applyPicUrls", pics);
		showLoadingDialog();
		RetrofitHelper.getInstance().getRetrofit().create(PinGroupApi.class).create_aftersale(map).
				compose(RxUtils::toObservable).subscribe(new DefaultObserver<HttpResult<Object>>()
				{
					@Override
					public void onSuccess(HttpResult<Object> result)
					{
						dismissLoadingDialog();
						// The confirmation dialog appears only after the server accepts the
						// request; on failure the screen stays open with its input intact.
						tip();
					}

					@Override
					public void onFail(int code, String msg)
					{
						dismissLoadingDialog();
						StyleToastUtil.showToastShort(msg);
					}
				});
	}

	private void tip()
	{
		TitleTipDialog1 dialog = new TitleTipDialog1(this);
		dialog.setMessage("提示", "平台审核成功后,将原路退款", "我知道了");
		dialog.setOkLisenter(new TitleTipDialog1.onOkLisenter()
		{
			@Override
			public void OK()
			{
				turnTo();
			}
		});
		dialog.show();
	}

	private void turnTo()
	{
		// Closes the after-sale type picker and the order detail screen along with this one, so
		// the user does not land back on screens made stale by the new request.
		ActivityCollector.finishOneActivity(PinGroupSelectAfterSaleTypeAct.class);
		ActivityCollector.finishOneActivity(PinGroupPrizeOrderDetailAct.class);
		finish();
	}

}
