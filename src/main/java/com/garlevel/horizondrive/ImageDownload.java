/*
 * Callback that receives the bitmap a background download produced, possibly null.
 */
package com.garlevel.horizondrive;

import android.graphics.Bitmap;

public interface ImageDownload {
	public void imageDownloadComplete(Bitmap bitmap);
}
