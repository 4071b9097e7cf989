/*
 * Pairs an image name with its Bitmap; both are set in the constructor and only read afterwards.
 */
package com.meltaro.wsconsumerfw.connection.data;

import android.graphics.Bitmap;

public class BitmapValuePair {

	private String imageName;
	private Bitmap bitmap;

	public BitmapValuePair(String imageName, Bitmap bitmap) {
		this.imageName = imageName;
		this.bitmap = bitmap;
	}

	public String getImageName() {
		return imageName;
	}

	public Bitmap getBitmap() {
		return bitmap;
	}
}
