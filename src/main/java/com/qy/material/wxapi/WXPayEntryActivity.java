/*
 * Receives payment results from the WeChat Open SDK and passes them on as a broadcast. onCreate
 * creates the API object and hands it the launching intent, and the SDK then calls back onReq or
 * onResp. A pay response is turned into a broadcast with action broadcast_weixinpay, after which
 * the activity finishes.
 */
package com.qy.material.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.qy.common.util.LogUtil;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler{
	
	private IWXAPI api;
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
                
    	api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        api.handleIntent(getIntent(), this);

    }
    
	@Override
	public void onReq(BaseReq req) {}

	@Override
	public void onResp(BaseResp resp) {


		//微信支付		支付后在这里处理结果
		LogUtil.d("errCode4", resp.errCode + "");

		// Responses of any other type send nothing and leave the activity open.
		if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
			Intent intent = new Intent("broadcast_weixinpay");
			// Any non-zero errCode maps to -1, so receivers cannot tell different failures apart.
			if (resp.errCode == 0){// 支付成功
				intent.putExtra("DATA",0);
			}else{
				intent.putExtra("DATA",-1);
			}

			LogUtil.d("errCode", resp.errCode + "");
			LogUtil.d("errCode2", resp.errStr + "");
			sendBroadcast(intent);
			finish();
		}
	}
}
