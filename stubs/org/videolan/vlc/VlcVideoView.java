// Stand-in for the VLC player library (not served here): plays the path through Android's VideoView.
package org.videolan.vlc;

import android.content.Context;
import android.widget.VideoView;

public class VlcVideoView extends VideoView {
	public VlcVideoView(Context context) {
		super(context);
	}

	public void startPlay(String path) {
		setVideoPath(path);
		start();
	}
}
