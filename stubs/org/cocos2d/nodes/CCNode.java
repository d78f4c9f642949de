/* Stand-in for the cocos2d-android node: holds its children; draws nothing. */
package org.cocos2d.nodes;

import java.util.ArrayList;
import java.util.List;

public class CCNode {
	public final List<CCNode> children = new ArrayList<>();

	public void addChild(CCNode child) {
		children.add(child);
	}
}
