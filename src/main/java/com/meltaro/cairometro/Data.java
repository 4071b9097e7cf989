/*
 * Holds nothing: its constructor takes a Context and ignores it.
 */
package com.meltaro.cairometro;

import android.content.Context;

public class Data {

	public Data(Context context) {
	}
}
