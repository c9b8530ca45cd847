/*
 * Hosts a WebView that draws charts from a local page. The constructors inflate the layout into
 * this LinearLayout and turn on JavaScript. Each setData overload wraps its values in an
 * HtWebViewClient and loads the page URL, and that client pushes the values into the page once
 * loading finishes. The mType string picks how the client formats the values. setFun exposes an
 * activity to the page's scripts under the name "android", and an object added this way only
 * appears to scripts after the next load, so calling it before setData lets the page that setData
 * loads see it.
 */
package com.qy.material.ui.main.mine.profitmanage;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.qy.material.R;
import com.qy.material.ui.main.mine.performance.PerformanceTeamSetupActivity;

import java.util.List;

public class HtEChartView extends LinearLayout {

    private WebView webView1;

    public HtEChartView(Context context) {
        this(context, null);
    }

    public HtEChartView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Every constructor ends here, so the WebView is set up the same way whether the view is
     * created from code or from XML.
     */
    public HtEChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);

    }

    /**
     * 初始化ui
     */
    private void initView(Context context){
        LayoutInflater layoutInflater=LayoutInflater.from(context);
        if (layoutInflater==null){
            return;
        }
        // Passing this as the root attaches the inflated layout to this view, so the returned view
        // is this layout and findViewById searches the inflated children.
        View view= layoutInflater.inflate(R.layout.ht_echart,this);
        webView1 = view.findViewById(R.id.web_view_id);
        webView1 = view.findViewById(R.id.web_view_id);
        webView1.getSettings().setJavaScriptEnabled(true);

    }

    /**
     * strMoneyText becomes the tooltip label, which only the "2" layout reads; date is stored as
     * the client's ydata and strMoney as its xdata.
     */
    public void setData(List<String> date, List<String> strMoney, String strMoneyText, String assets, String mType) {
        //限制不能为空
        if (webView1 == null) {
            return;
        }
        HtWebViewClient  webViewClient = new HtWebViewClient(date,strMoney,strMoneyText,mType);
        webView1.setWebViewClient(webViewClient );
        //加载了web资源
        webView1.loadUrl(assets);
    }

    /**
     * Carries a second value list, which only the "3" layout reads; here date becomes xdata,
     * strMoney ydata and strMoney2 ydata2.
     */
    public void setData(List<String> date, List<String> strMoney, List<String> strMoney2, String assets, String mType) {
        //限制不能为空
        if (webView1 == null) {
            return;
        }
        HtWebViewClient  webViewClient = new HtWebViewClient(date,strMoney,strMoney2,mType);
        webView1.setWebViewClient(webViewClient );
        //加载了web资源
        webView1.loadUrl(assets);
    }

    public void setData(List<String> xdata,List<String> ydata,String assets,String mType) {
        //限制不能为空
        if (webView1 == null) {
            return;
        }
        HtWebViewClient  webViewClient = new HtWebViewClient(xdata,ydata,mType);
        webView1.setWebViewClient(webViewClient );
        //加载了web资源
        webView1.loadUrl(assets);
    }

    public void setData(String strDescription,String assets,String mType){
        //限制不能为空
        if (webView1 == null) {
            return;
        }
        HtWebViewClient  webViewClient = new HtWebViewClient(strDescription,mType);
        webView1.setWebViewClient(webViewClient );
        //加载了web资源
        webView1.loadUrl(assets);
    }

    /**
     * webView1 stays null only when initView returned early, which is why this and every setData
     * overload check it first.
     */
    public void setFun(ProFitManageActivity proFitManageActivity, String str){
        //限制不能为空
        if (webView1 == null) {
            return;
        }
        webView1.addJavascriptInterface(proFitManageActivity,"android");
    }

    public void setFun(PerformanceTeamSetupActivity activity){
        //限制不能为空
        if (webView1 == null) {
            return;
        }
        webView1.addJavascriptInterface(activity,"android");
    }


}
