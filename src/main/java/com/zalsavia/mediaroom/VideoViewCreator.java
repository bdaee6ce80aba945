/*
 * Turns a JSON string of layout numbers and a stream address into a playing VlcVideoView.
 * createVideoView parses it with toParams, then setView wraps the player in its own FrameLayout,
 * adds that wrapper to the given parent and starts playback. A JSON failure yields null instead.
 */
package com.zalsavia.mediaroom;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.json.JSONException;
import org.json.JSONObject;
import org.videolan.vlc.VlcVideoView;

public class VideoViewCreator {

    /**
     * Returns null only when toParams reports a JSON error, and nothing is added to framelayout
     * then.
     */
    public static VlcVideoView createVideoView(String params, FrameLayout framelayout)
    {
        Params p = toParams(params);
        if(p != null){
            return setView(p, framelayout);
        }
        return  null;
    }

    public static VlcVideoView setView(Params params, FrameLayout bodyRoot)
    {
        FrameLayout.LayoutParams frameLayoutParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // Left 10 and top 20 shift the wrapper by those margins inside bodyRoot.
        frameLayoutParams.leftMargin = params.left;
        frameLayoutParams.topMargin = params.top;
        FrameLayout frameLayout = new FrameLayout(bodyRoot.getContext());

        frameLayoutParams.gravity = Gravity.CENTER;

        VlcVideoView view = new VlcVideoView(bodyRoot.getContext());
        frameLayout.addView(view);
        bodyRoot.addView(frameLayout,
                frameLayoutParams);
        view.startPlay(params.urlPath);

        return view;
    }

    static class Params{
        int width;
        //离左边的距离
        int left;
        //离上边的距离
        int top;
        int height;
        String urlPath;
    }

    public static Params toParams(String strs)
    {
        Params p = null;
        try {
            p = new Params();
            JSONObject json = new JSONObject(strs);
            String width = json.get("width").toString();
            String height = json.get("height").toString();
            String left = json.get("left").toString();
            String top = json.get("top").toString();
            String urlPath = json.get("urlPath").toString();
            // Values go through toString first, so 10 and "10" both give 10, but 10.5 throws
            // NumberFormatException, which is not caught.
            p.width = Integer.parseInt(width);
            p.left = Integer.parseInt(left);
            p.top = Integer.parseInt(top);
            p.height = Integer.parseInt(height);
            p.urlPath = urlPath;
        } catch (JSONException e) {
            e.printStackTrace();
            p = null;
        }
        return p;
    }
}
