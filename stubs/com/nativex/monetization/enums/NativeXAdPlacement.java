/* Stand-in for the NativeX SDK's ad placements. */
package com.nativex.monetization.enums;

public enum NativeXAdPlacement {
	Main_Menu_Screen
}
