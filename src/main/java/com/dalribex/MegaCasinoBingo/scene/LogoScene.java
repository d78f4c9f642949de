/*
 * Builds the first scene: a cocos2d scene holding one LogoScene layer, whose only child is a
 * sprite of logo.png.
 */
package com.dalribex.MegaCasinoBingo.scene;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.layers.CCScene;
import org.cocos2d.nodes.CCSprite;

/**
 * 最初のシーン: ロゴを表示する
 */
public class LogoScene extends CCLayer {

	public static CCScene scene() {
		CCScene scene = CCScene.node();
		scene.addChild(new LogoScene());
		return scene;
	}

	protected LogoScene() {
		addChild(CCSprite.sprite("logo.png"));
	}
}
