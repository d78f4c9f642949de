/* Stand-in for the cocos2d-android sprite: loads its picture from the app's assets; draws nothing. */
package org.cocos2d.nodes;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

public class CCSprite extends CCNode {
	public final Bitmap bitmap;

	private CCSprite(Bitmap bitmap) {
		this.bitmap = bitmap;
	}

	public static CCSprite sprite(String file) {
		try (InputStream in = CCDirector.sharedDirector().view.getContext().getAssets().open(file)) {
			return new CCSprite(BitmapFactory.decodeStream(in));
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}
}
