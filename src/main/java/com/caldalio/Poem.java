/*
 * Declares an activity screen with no behaviour beyond what BaseActivity provides.
 */
package com.caldalio;

public class Poem extends BaseActivity {
	
}
