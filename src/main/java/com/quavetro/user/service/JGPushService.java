/*
 * Subclasses JPush's JCommonService without adding or overriding any behaviour.
 */
package com.quavetro.user.service;

import cn.jpush.android.service.JCommonService;

public class JGPushService extends JCommonService {
}
