/*
 * Turns chart values into a call to the page's JavaScript setData function once the page has
 * loaded. Each constructor fills the fields that one chart layout needs, and onPageFinished reads
 * mType to choose the layout. "1" passes a prepared string through, "2" builds a single-series
 * axis chart with a tooltip, "3" a two-series axis chart and "4" a radar chart. Text values go
 * through escapeJs before they are placed in the script, and any other mType loads nothing.
 */
package com.qy.material.ui.main.mine.profitmanage;

import android.graphics.Bitmap;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.List;

public class HtWebViewClient extends WebViewClient {

    /**
     * Only the "1" layout reads this, and it is inserted into the script unescaped, so it must
     * already be a valid JavaScript expression.
     */
    private String data;
    /**
     * Tooltip label for the "2" layout; it defaults to empty so the tooltip text still builds when
     * a constructor leaves it unset.
     */
    private String content = "";
    private String mType = "";
    private List<String> ydata;
    private List<String> ydata2;
    private List<String> xdata;

    public HtWebViewClient(String data, String mType) {
        this.data = data;
        this.mType = mType;
    }

    public HtWebViewClient(List<String> data, List<String> data2, String mType) {
        this.mType = mType;
        this.ydata = data;
        this.xdata = data2;
    }

    public HtWebViewClient(List<String> data, List<String> data2, String content, String mType) {
        this.mType = mType;
        this.ydata = data;
        this.xdata = data2;
        this.content = content;
    }

    public HtWebViewClient(List<String> data, List<String> data2, List<String> data3, String mType) {
        this.mType = mType;
        this.ydata2 = data3;
        this.ydata = data2;
        this.xdata = data;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
    }

    //页面加载完后按类型拼出图表配置，交给页面的setData
    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // This runs after every finished load, so reloading the page sends the same values again.
        // The lists are read without null checks, so the fields a layout uses must have been set.
        if ("1".equals(mType)) {
            view.loadUrl(String.format("javascript:setData(%s)", data));
        } else if ("2".equals(mType)) {
            String xStr = "[";
            String yStr = "[";
            // Builds both arrays in one pass and closes them on the last element; ydata must be at
            // least as long as xdata or get throws. For xdata ["Mon","Tue"] and ydata ["5","8"]
            // this gives ["Mon","Tue"] and ["5","8"].
            for (int i = 0; i<xdata.size();i++){
                if (i < xdata.size() -1){
                    xStr += "\""+escapeJs(xdata.get(i))+"\",";
                    yStr += "\""+escapeJs(ydata.get(i))+"\",";
                }else {
                    xStr += "\""+escapeJs(xdata.get(i))+"\"]";
                    yStr += "\""+escapeJs(ydata.get(i))+"\"]";
                }
            }
            // With no elements the loop never closes the arrays, so this turns "[" into "[]".
            if (xdata.isEmpty()) { xStr += "]"; yStr += "]"; }
            // The options are written as JavaScript source rather than parsed as JSON, so the
            // trailing commas are accepted; {b} and {c} stay literal for the chart to fill in.
            String data = " {\n" +
                    "       \"tooltip\": {\n" +
                    "            \"formatter\": \"{b}<br/>"+escapeJs(content)+": ¥{c}\", \n" +
                    "        },\n" +
                    "        \"xAxis\": {\n" +
                    "            \"data\": "+ xStr+", \n" +
                    "        },\n" +
                    "        \"series\": [\n" +
                    "            {\n" +
                    "                \"data\":"+ yStr+"\n" +
                    "    }\n" +
                    "], \n" +
                    "    }";
            view.loadUrl(String.format("javascript:setData(%s)", data));
        } else if ("3".equals(mType)) {
            String xStr = "[";
            String yStr = "[";
            String yStr2 = "[";
            // Works like the "2" layout with a third array from ydata2, which must also be at
            // least as long as xdata.
            for (int i = 0; i<xdata.size();i++){
                if (i < xdata.size() -1){
                    xStr += "\""+escapeJs(xdata.get(i))+"\",";
                    yStr += "\""+escapeJs(ydata.get(i))+"\",";
                    yStr2 += "\""+escapeJs(ydata2.get(i))+"\",";
                }else {
                    xStr += "\""+escapeJs(xdata.get(i))+"\"]";
                    yStr += "\""+escapeJs(ydata.get(i))+"\"]";
                    yStr2 += "\""+escapeJs(ydata2.get(i))+"\"]";
                }
            }
            if (xdata.isEmpty()) { xStr += "]"; yStr += "]"; yStr2 += "]"; }
            String data = " {\n" +
                    "        \"xAxis\": {\n" +
                    "            \"data\": "+ xStr+", \n" +
                    "        },\n" +
                    "        \"series\": [\n" +
                    "            {\n" +
                    "                \"data\":"+ yStr+"\n" +
                    "    },\n" +
                    "            {\n" +
                    "                \"data\":"+ yStr2+"\n" +
                    "    }\n" +
                    "], \n" +
                    "    }";
            view.loadUrl(String.format("javascript:setData(%s)", data));
        } else if ("4".equals(mType)) {
            String yStr = "";
            // Each name becomes an indicator such as {name:'Speed',max: 10} followed by a comma;
            // the names sit in single quotes, which escapeJs also encodes.
            for (String name: ydata) {
                yStr += "{name:'"+escapeJs(name)+"',max: 10},";
            }
            String xStr = "[";
            for (int i = 0; i<xdata.size();i++){
                if (i < xdata.size() -1){
                    // Values are parsed and written unquoted, so "7" becomes 7.0, and text that is
                    // not a number throws NumberFormatException.
                    xStr+=Double.parseDouble(xdata.get(i))+",";
                }else {
                    xStr+=Double.parseDouble(xdata.get(i))+"]";
                }
            }
            if (xdata.isEmpty()) xStr += "]";
            // splitNumber equals the number of indicators, so three names give 3.
            String data = " {\n" +
                    "       \"radar\": {\n" +
                    "        \"indicator\": [\n" +
                    yStr+ "\n" +
                    "], \n" +
                    "        \"splitNumber\": "+ydata.size()+", \n" +
                    "        },\n" +
                    "        \"series\": [\n" +
                    "            {\n" +
                    "        \"data\": [\n" +
                    "            {\n" +
                    "                \"value\":"+xStr+"\n" +
                    "    },\n" +
                    "], \n" +
                    "    }\n" +
                    "], \n" +
                    "    }";
            view.loadUrl(String.format("javascript:setData(%s)", data));
        }
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
    }

    /**
     * Replaces quotes, backslashes, control characters, %, <, >, & and the two Unicode line
     * separators with a backslash, a u and the four-digit hex code, so < is written as a backslash
     * followed by u003c. An escaped value therefore can't end its string literal or split the
     * script line. A null value becomes the text null through String.valueOf.
     */
    private static String escapeJs(String value) {
        String s = String.valueOf(value);
        StringBuilder sb = new StringBuilder(s.length());
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c == '\\' || c == '"' || c == '\'' || c < 0x20 || c == '%' || c == '<' || c == '>'
                    || c == '&' || c == '\u2028' || c == '\u2029') {
                sb.append(String.format("\\u%04x", (int) c));
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }
}
