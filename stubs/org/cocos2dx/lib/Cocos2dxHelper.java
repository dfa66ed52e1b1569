// Stand-in for the cocos2d-x engine's helper: with no GL thread, the runnable runs at once.
package org.cocos2dx.lib;

public class Cocos2dxHelper {

	public static void runOnGLThread(Runnable runnable) {
		runnable.run();
	}
}
