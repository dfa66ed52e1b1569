// Stand-in for the cocos2d-x engine's activity: there is no renderer and so no GL thread.
package org.cocos2dx.lib;

import android.app.Activity;

public class Cocos2dxActivity extends Activity {

	public void runOnGLThread(Runnable runnable) {
		Cocos2dxHelper.runOnGLThread(runnable);
	}
}
