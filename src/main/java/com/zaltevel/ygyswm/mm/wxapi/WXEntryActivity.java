package com.zaltevel.ygyswm.mm.wxapi;

import com.privirix.www.wechat.wxapi.WXEntryActivityBase;

/**
 * 微信终端回调的所有的入口activity
 */
public class WXEntryActivity extends WXEntryActivityBase {

}
