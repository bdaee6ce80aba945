// Stand-in for the DCloud 5+ runtime (not served here): hands a feature's callback to the page.
package io.dcloud.common.util;

import io.dcloud.common.DHInterface.IWebview;

import org.json.JSONObject;

public class JSUtil {
	public static final int OK = 1;

	public static void execCallback(IWebview pWebview, String callbackId, JSONObject message, int status, boolean keepCallback) {
		pWebview.evalJS("callback(" + JSONObject.quote(callbackId) + "," + message + "," + status + "," + keepCallback + ");");
	}
}
