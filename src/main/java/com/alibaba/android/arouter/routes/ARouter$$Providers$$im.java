/*
 * Keys QrcodeUtil by the interface name "com.velvevia.common.iterface.QrcodeResult" so it can be
 * found by type, using the same "/im/parse/qrcode" path as the im route table.
 */
package com.alibaba.android.arouter.routes;

import cn.telnofen.im.util.QrcodeUtil;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;

import java.util.Map;

public class ARouter$$Providers$$im implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.velvevia.common.iterface.QrcodeResult", RouteMeta.build(RouteType.PROVIDER, QrcodeUtil.class, "/im/parse/qrcode", "im", null, -1, Integer.MIN_VALUE));
  }
}
