/*
 * Empty subclass of JPush's JCommonService that adds no behaviour.
 */
package com.qy.material.service;

import cn.jpush.android.service.JCommonService;

public class JPushService extends JCommonService {

}
