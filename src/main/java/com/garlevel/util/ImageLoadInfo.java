package com.garlevel.util;

import android.graphics.Bitmap;

import com.garlevel.f1racing.Constant;

/**
 * An image known by its asset name, loaded through Resources when it is first wanted. Making one
 * loads nothing. The handle is shared, so clear() only lets go of the bitmap and does not recycle
 * it: another part may still be drawing it.
 */
public class ImageLoadInfo {

    private final String assetName;
    /**
     * One of Resources.RESIZE_*: RESIZE_BG loads the image as a background, through
     * Resources.loadResizeBGImage; the others through Resources.loadResizeImage at its own size.
     */
    private final byte resizeType;

    private volatile Bitmap image;
    private int width;
    private int height;

    public ImageLoadInfo(String assetName, byte resizeType) {
        this.assetName = assetName;
        this.resizeType = resizeType;
    }

    /**
     * Loads the image unless it is loaded. If the asset cannot be read, the image stays null.
     */
    public synchronized void loadImage() {
        if (image != null) {
            return;
        }
        Bitmap bitmap;
        if (resizeType == Resources.RESIZE_BG) {
            bitmap = Resources.loadResizeBGImage(assetName, Constant.WIDTH, Constant.HEIGHT);
        } else {
            bitmap = Resources.loadResizeImage(assetName, -1, -1);
        }
        if (bitmap != null) {
            width = bitmap.getWidth();
            height = bitmap.getHeight();
        }
        image = bitmap;
    }

    /**
     * The loaded bitmap, or null when it is not loaded.
     */
    public Bitmap getImage() {
        return image;
    }

    /**
     * Width of the loaded bitmap; 0 before it was first loaded.
     */
    public int getWidth() {
        return width;
    }

    /**
     * Height of the loaded bitmap; 0 before it was first loaded.
     */
    public int getHeight() {
        return height;
    }

    public boolean isNull() {
        return image == null;
    }

    /**
     * Lets go of the bitmap; the next loadImage loads it again.
     */
    public synchronized void clear() {
        image = null;
    }
}
