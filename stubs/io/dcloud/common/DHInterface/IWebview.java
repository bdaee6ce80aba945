// Stand-in for the DCloud 5+ runtime (not served here): its handle of the page.
package io.dcloud.common.DHInterface;

import android.app.Activity;

public interface IWebview {
	Activity getActivity();

	/** Runs the script in the page. */
	void evalJS(String script);
}
