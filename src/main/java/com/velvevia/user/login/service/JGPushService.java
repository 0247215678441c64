/*
 * Empty JCommonService subclass that gives the JPush SDK its own service class.
 */
package com.velvevia.user.login.service;

import cn.jpush.android.service.JCommonService;

public class JGPushService extends JCommonService {
    //必须在AndroidManifest.xml里注册，否则无法接收Service服务
}
