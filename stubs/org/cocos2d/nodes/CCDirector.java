/* Stand-in for the cocos2d-android director: keeps the attached view, the running scene and pause. */
package org.cocos2d.nodes;

import android.view.View;

import org.cocos2d.layers.CCScene;

public class CCDirector {
	private static final CCDirector shared = new CCDirector();

	public View view;
	public CCScene runningScene;
	public boolean paused;

	public static CCDirector sharedDirector() {
		return shared;
	}

	public void attachInView(View view) {
		this.view = view;
	}

	public void runWithScene(CCScene scene) {
		runningScene = scene;
	}

	public void pause() {
		paused = true;
	}

	public void resume() {
		paused = false;
	}

	public void end() {
		view = null;
		runningScene = null;
	}
}
