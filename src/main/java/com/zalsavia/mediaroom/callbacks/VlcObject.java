/*
 * Exposes load, reload and close to the web page. Each call gets an array whose item 0 is the
 * callback ID and item 1 the layout JSON. load places a video view on the page's first content
 * child and reports back, and close removes that view's wrapper again.
 */
package com.zalsavia.mediaroom.callbacks;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.zalsavia.mediaroom.VideoViewCreator;

import io.dcloud.common.DHInterface.IWebview;
import io.dcloud.common.DHInterface.StandardFeature;
import io.dcloud.common.util.JSUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.videolan.vlc.VlcVideoView;

public class VlcObject extends StandardFeature { 
	
	
	/**
	 * Last view created by load. A failed creation keeps the earlier one, and close relies on it.
	 */
	VlcVideoView view = null;

	@Override
	public void onStart(Context pContext, Bundle pSavedInstanceState,
                        String[] pRuntimeArgs) {
		
		
	}

	/**
	 * Same steps as load, so an earlier wrapper stays on screen unless close ran first.
	 */
	public void reload(IWebview pWebview, JSONArray array)
	{
		load(pWebview, array);
	}

	public void close(IWebview pWebview, JSONArray array)
	{
		if(view != null){
			if(view.getParent() != null){
				ViewGroup root = pWebview.getActivity().findViewById(android.R.id.content);
				ViewGroup pageLayout = (ViewGroup)root.getChildAt(0);
				pageLayout.removeView((View) view.getParent());
			}
		}
	}

	public void load(IWebview pWebview, JSONArray array)
	{
		try {
			String params = array.getString(1);
			ViewGroup root = pWebview.getActivity().findViewById(android.R.id.content);
			ViewGroup pageLayout = (ViewGroup)root.getChildAt(0);
			if(pageLayout != null){
				if(pageLayout instanceof FrameLayout){
					VlcVideoView created = VideoViewCreator.createVideoView(params, (FrameLayout)pageLayout);
					view = created != null ? created : view;
				}
			}

			// Sent even when no view was made, as when the first child is not a FrameLayout. Any
			// exception skips it.
			callback(null,pWebview, array);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	private void callback(JSONObject object, IWebview pWebview,JSONArray array)throws JSONException {
		String callBackID = array.getString(0);
		JSUtil.execCallback(pWebview, callBackID, object, JSUtil.OK, false);
	}


}
