/*
 * Picks an asset folder and scale percentages from the screen size, then loads bitmaps from the
 * app's assets, resizing them to match. init must run first: it stores the Context that every
 * asset lookup and isPortrait use, computes resizePercent/X/Y from the screen height against
 * Constant.MASTER_VERSION_HEIGHT, and through getResolutionInfo sets resDirectory, resValue and
 * the CONSIDERED_* sizes. The loaders resolve a folder with getBasePath, read the image bounds
 * through decodeAsset, and scale with decodeSampledBitmapFromResource. A lazily created singleton
 * holds a string-keyed table of loaded bitmaps.
 */
package com.garlevel.util;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.Display;
import android.view.WindowManager;

import com.garlevel.animlib.ImagePack;
import com.garlevel.f1racing.Constant;
import com.garlevel.gtantra.GTantra;

import java.io.InputStream;
import java.util.Hashtable;

public class Resources {

    /**
     * Raw display width and height as read in init. Portrait or landscape is not normalised here;
     * callers swap them when they build folder names.
     */
    public static int ACTUL_IMAGE_WIDTH_RESOLUTION;
    public static int ACTUL_IMAGE_HEIGHT_RESOLUTION;
    /**
     * Reference art size that the resize maths divides by. getResolutionInfo sets it, and
     * loadResizeImageNew, loadResizeImage and loadResizeBGImage overwrite it, so its value is
     * whatever the last of these calls wrote.
     */
    public static int CONSIDERED_IMAGE_WIDTH_RESOLUTION;
    public static int CONSIDERED_IMAGE_HEIGHT_RESOLUTION;

    /**
     * Tolerance in percent used by init: the screen width may differ by at most this much from the
     * width a 1024-wide layout would have at the screen's height.
     */
    public static int MAX_WIDTH_SCALE_PERCENT = 10;


    public static final byte RES_LDPI = 0;
    public static final byte RES_MDPI = 1;
    public static final byte RES_HDPI = 2;
    public static final byte RES_XDPI = 3;
    public static final byte RES_XHDPI = 4;


    public static Context context;
    /**
     * Scale as a percent of the art's size, so 100 keeps it unchanged. loadResizeImage returns the
     * image unscaled when this is 0.
     */
    public static float resizePercent = 0;
    public static float resizePercentX;
    public static float resizePercentY;

    public static final byte RESIZE_NONE = 0;
    public static final byte RESIZE_ONLY_WIDTH = 1;
    public static final byte RESIZE_ONLY_HEIGHT = 2;
    public static final byte RESIZE_BOTH = 3;
    public static final byte RESIZE_BG = 4;

    
    static byte counter;

    
    
    public static void setResizePercent(float resizePercent) {
        Resources.resizePercent = resizePercent;
    }

    public float getResizePercentX() {
        return resizePercentX;
    }

    public float getResizePercentY() {
        return resizePercentY;
    }

    /**
     * Bitmaps keyed by string, owned by the singleton instance and filled through setImage.
     */
    private Hashtable images;

    /**
     * Folder names for which isAvilabel is true. "xhres" and "xlarges" are absent, so on those
     * tiers loadResizeImageNew always takes its scaling path.
     */
    private static String resDir[] = { "lres", "xres", "hres", "mres" };
    /**
     * Screen bounds per tier, matched in either orientation. Five rows against six names in
     * resNames means "xlarges" is reached only by the fallback in getResolutionInfo.
     */
    private static int resInfo[][] = { { 240, 400 }, { 360, 640 }, { 640, 1024 }, { 1000, 1500 }, { 2000, 1500 } };
    /**
     * Art width and height per tier, indexed like resNames. getResolutionInfo swaps the pair in
     * landscape.
     */
    private static int[][] imagesTakenFromArtist = { { 240, 320 }, { 320, 480 }, { 480, 800 }, { 800, 1280 }, { 800, 1280 },
            { 800, 1280 } };// Width X Height

    private static String resDirectory;
    private static String resNames[] = { "lres", "mres", "hres", "xres", "xhres" ,"xlarges"};
    /**
     * Index into resNames of the chosen tier. getBasePath uses it for its fallback search.
     */
    private static int resValue;

    private static Resources instance;

    public static void init(Context context1) {
        context = context1;
        // The screen size comes from GameActivity's window service rather than from context1.
        WindowManager wm = (WindowManager) GameActivity.getInstance().getSystemService(GameActivity.getInstance().WINDOW_SERVICE);
        Display disp = wm.getDefaultDisplay();
        int screenWidth = disp.getWidth();
        int screenHeight = disp.getHeight();

        ACTUL_IMAGE_WIDTH_RESOLUTION = screenWidth;
        ACTUL_IMAGE_HEIGHT_RESOLUTION = screenHeight;
        // Screen height as a percent of the master art height. With a master height of 800, a
        // 720-high screen gives 90.
        float per = (float) (100 * ACTUL_IMAGE_HEIGHT_RESOLUTION) / Constant.MASTER_VERSION_HEIGHT;

        // Width-based scale against 1024 wide, e.g. 1280 gives 125. Every branch below ends by
        // setting both X and Y to per, so both axes finish with the same height-based value.
        resizePercentX = (float) (100 * ACTUL_IMAGE_WIDTH_RESOLUTION) / 1024;
        resizePercentY = per;

        // how far the screen width is from a 1024-wide layout scaled to 800 and 720 heights
        float descPer = (((float) Math.abs(screenWidth - (screenHeight * 1024 / 800)) / screenWidth) * 100);
        // Same measure for a 720-high master. Integer division truncates the expected width first.
        // For 1024x768: 768*1024/800 = 983 gives descPer about 4.0, and 768*1024/720 = 1092 gives
        // decPer1 about 6.6, so the first branch is taken. For 1280x800 the values are 20 and
        // about 11.2, so neither fits and branch 5 runs.
        float decPer1 = ((float) Math.abs(screenWidth - (screenHeight * 1024 / 720)) / screenWidth) * 100;

        if (descPer <= MAX_WIDTH_SCALE_PERCENT && decPer1 <= MAX_WIDTH_SCALE_PERCENT) {
            // take percentage apply height

            per = (float) (100 * ACTUL_IMAGE_HEIGHT_RESOLUTION) / Constant.MASTER_VERSION_HEIGHT;
            resizePercent = resizePercentY = resizePercentX = per;
            if (descPer < decPer1) {
                System.out.println(" 1------");
                per = (float) (100 * ACTUL_IMAGE_HEIGHT_RESOLUTION) / Constant.MASTER_VERSION_HEIGHT;

                resizePercentY = per;
                resizePercentX = per;

            } else {
                System.out.println(" 2------");
                // This write to the shared Constant.MASTER_VERSION_HEIGHT changes the reference
                // height used by loadResizeImage and loadResizeBGImage, and by any later init run.
                Constant.MASTER_VERSION_HEIGHT = 720;
                per = (float) (100 * ACTUL_IMAGE_HEIGHT_RESOLUTION) / Constant.MASTER_VERSION_HEIGHT;

                resizePercentY = per;
                resizePercentX = per;

            }

        } else {

            // Only the 800-based layout is within tolerance, so the current master height is kept.
            if (descPer <= MAX_WIDTH_SCALE_PERCENT) {
                System.out.println(" 3------");
                per = (float) (100 * ACTUL_IMAGE_HEIGHT_RESOLUTION) / Constant.MASTER_VERSION_HEIGHT;
                resizePercentY = per;
                resizePercentX = per;
            } else {

                // Only the 720-based layout is within tolerance, so the master height is switched
                // to 720 as in branch 2.
                if (decPer1 <= MAX_WIDTH_SCALE_PERCENT) {
                    System.out.println(" 4------");

                    Constant.MASTER_VERSION_HEIGHT = 720;
                    per = (float) (100 * ACTUL_IMAGE_HEIGHT_RESOLUTION) / Constant.MASTER_VERSION_HEIGHT;
                    resizePercentY = per;
                    resizePercentX = per;

                } else {
                    // Neither layout fits. The result is the same height-based per as branch 3,
                    // after a short-lived width-based X.
                    System.out.println(" 5------");

                    per = (float) (100 * ACTUL_IMAGE_HEIGHT_RESOLUTION) / Constant.MASTER_VERSION_HEIGHT;
                    resizePercentX = (float) (100 * ACTUL_IMAGE_WIDTH_RESOLUTION) / 1024;
                    resizePercentY = per;

                    per = (float) (100 * ACTUL_IMAGE_HEIGHT_RESOLUTION) / Constant.MASTER_VERSION_HEIGHT;
                    resizePercentY = per;
                    resizePercentX = per;
                }
            }

        }

        // The animation library gets the same height-based percent on both axes. For "lres" it is
        // lowered below.
        ImagePack.perX = per;
        ImagePack.perY = per;
        // getResolutionInfo also sets resValue and the CONSIDERED_* sizes as a side effect.
        resDirectory = getResolutionInfo();
        
        // For "xres" the effect engine keeps its earlier value.
        if (resDirectory.equals("lres")) {
            // Every name getResolutionInfo can return has a branch, so resizePercent and the
            // GTantra global percentage always become per. The branches differ only in the
            // effect-engine percentage and the "lres" ImagePack adjustment.
            Resources.setResizePercent(per);
            GTantra.setResizeGlobalPercentage(per);
            com.garlevel.effectengine.Util.setResizePercent(-70);
            // Two percentage points off the animation scale on the smallest tier, e.g. per 50
            // gives 48.
            ImagePack.perY = ImagePack.perX = (per - 2);
        } else if (resDirectory.equals("mres")) {
            Resources.setResizePercent(per);
            GTantra.setResizeGlobalPercentage(per);
            com.garlevel.effectengine.Util.setResizePercent(-60);
        } else if (resDirectory.equals("hres")) {
            Resources.setResizePercent(per);
            GTantra.setResizeGlobalPercentage(per);
            com.garlevel.effectengine.Util.setResizePercent(-40);
        } else if (resDirectory.equals("xres")) {
            Resources.setResizePercent(per);
            GTantra.setResizeGlobalPercentage(per);
        } else if (resDirectory.equals("xhres")) {
            Resources.setResizePercent(per);
            GTantra.setResizeGlobalPercentage(per);
            com.garlevel.effectengine.Util.setResizePercent(50);
        } else if (resDirectory.equals("xlarges")) {
            Resources.setResizePercent(per);
            GTantra.setResizeGlobalPercentage(per);
            com.garlevel.effectengine.Util.setResizePercent(100);
        }
    }

    public Resources() {
        // Hashtable without generics, so the getters cast their results to Bitmap.
        images = new Hashtable();
    }

    /**
     * Synchronized lazy creation, so concurrent first calls share one instance.
     */
    public synchronized static Resources getInstance() {
        if (instance == null) {
            instance = new Resources();
        }
        return instance;
    }

    /**
     * Returns the first tier whose bounds fit the screen in either orientation. For 480x800, rows
     * 0 and 1 fail and row 2 (640x1024) fits, so the result is "hres" with resValue 2. A screen
     * larger than every row, e.g. 1600x2560, falls through to "xlarges".
     */
    private static String getResolutionInfo() {
        for (int i = 0; i < resInfo.length; i++) {
            if ((ACTUL_IMAGE_WIDTH_RESOLUTION <= resInfo[i][0] && ACTUL_IMAGE_HEIGHT_RESOLUTION <= resInfo[i][1])
                    || (ACTUL_IMAGE_WIDTH_RESOLUTION <= resInfo[i][1] && ACTUL_IMAGE_HEIGHT_RESOLUTION <= resInfo[i][0])) {

                // In landscape the longer art side becomes the considered width, e.g. 800x1280 art
                // is treated as 1280 wide.
                if (!isPortrait()) {
                    CONSIDERED_IMAGE_WIDTH_RESOLUTION = imagesTakenFromArtist[i][1];
                    CONSIDERED_IMAGE_HEIGHT_RESOLUTION = imagesTakenFromArtist[i][0];
                } else {
                    CONSIDERED_IMAGE_WIDTH_RESOLUTION = imagesTakenFromArtist[i][0];
                    CONSIDERED_IMAGE_HEIGHT_RESOLUTION = imagesTakenFromArtist[i][1];
                }
                resValue = i;
                return resNames[i];
            }
        }
        int index;

        index = resNames.length - 1;
        if (!isPortrait()) {
            CONSIDERED_IMAGE_WIDTH_RESOLUTION = imagesTakenFromArtist[index][1];
            CONSIDERED_IMAGE_HEIGHT_RESOLUTION = imagesTakenFromArtist[index][0];
        } else {
            CONSIDERED_IMAGE_WIDTH_RESOLUTION = imagesTakenFromArtist[index][0];
            CONSIDERED_IMAGE_HEIGHT_RESOLUTION = imagesTakenFromArtist[index][1];
        }
        resValue = resNames.length - 1;
        Log.v("RT", "resValue :: " + resValue);
        Log.v("RT", "resName  :: " + resNames[resNames.length - 1]);
        return resNames[resNames.length - 1];

    }

    /**
     * Prefers a native-resolution asset from the chosen tier folder. Otherwise it decodes the best
     * available asset and stretches it to Constant.WIDTH by Constant.HEIGHT. Any failure,
     * including an asset found in no folder, returns null after printing the stack trace.
     */
    public static Bitmap loadResizeImageNew(String name, int nw, int nh) {
        try {
            String path = "";

            if (isPortrait()) {
                path = ACTUL_IMAGE_WIDTH_RESOLUTION + "x" + ACTUL_IMAGE_HEIGHT_RESOLUTION;
            } else {
                path = ACTUL_IMAGE_HEIGHT_RESOLUTION + "x" + ACTUL_IMAGE_WIDTH_RESOLUTION;
            }
            // Short-circuit: assetExists runs only for the four tiers listed in resDir.
            // createImage then re-resolves the folder through getBasePath, which checks the
            // exact-resolution folder before resDirectory.
            if (isAvilabel() && assetExists(name, resDirectory)) {
                return createImage(name);
            }
            CONSIDERED_IMAGE_WIDTH_RESOLUTION = 1280;
            CONSIDERED_IMAGE_HEIGHT_RESOLUTION = 800;

            BitmapFactory.Options options = new BitmapFactory.Options();
            // Bounds-only decode fills outWidth and outHeight without allocating pixels. The same
            // options object is then handed to decodeSampledBitmapFromResource, which clears the
            // flag.
            options.inJustDecodeBounds = true;
            decodeAsset(name, options);

            int width = options.outWidth;
            int height = options.outHeight;
            if (resizePercentX < 1 || resizePercentY < 1) {

            } else {
                // Ratio of screen width to the 1280 reference, truncated to an int. A 1920-wide
                // screen gives 150, so a 200-pixel-wide image becomes 300.
                int percentageDiffX = (int) (100 * (ACTUL_IMAGE_WIDTH_RESOLUTION)) / CONSIDERED_IMAGE_WIDTH_RESOLUTION;

                width = (width * percentageDiffX) / 100;
                height = (height * percentageDiffX) / 100;
            }

            return decodeSampledBitmapFromResource(name, Constant.WIDTH, Constant.HEIGHT, options);

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

    }

   
    /**
     * True when resDirectory matches an entry of resDir under Util.equalsIgnoreCase.
     */
    private static boolean isAvilabel() {
        for (int i = 0; i < resDir.length; i++) {
            if (Util.equalsIgnoreCase(resDirectory, resDir[i])) {
                return true;
            }
        }
        return false;
    }

    public static int getResValue() {
        return resValue;
    }

    /**
     * A leading slash is dropped because asset paths are relative to the assets root. Errors are
     * caught and reported only as a printed line with a null result. These include getBasePath's
     * RuntimeException for an asset found in no folder, a non-bitmap drawable failing the cast,
     * and a null drawable.
     */
    public static Bitmap createImage(String url) {

        if (url.startsWith("/")) {
            url = url.substring(1, url.length());
        }

        try {
            String path = getBasePath(url);

            BitmapDrawable bmp = null;

            InputStream is = context.getAssets().open(path + url);
            try {
                bmp = (BitmapDrawable) Drawable.createFromStream(is, null);
            } finally {
                is.close();
            }

            return bmp.getBitmap();
        }

        catch (Exception e) {
            System.out.println("Problem loading asset image:  " + url);
            return null;
        }
    }

    /**
     * Always reads from "hres/", whatever the screen tier or the flag passed. Errors are handled
     * as in the other createImage.
     */
    public static Bitmap createImage(String url, boolean isMap) {

        if (url.startsWith("/")) {
            url = url.substring(1, url.length());
        }
        String path = "hres/";

        try {

            BitmapDrawable bmp = null;

            InputStream is = context.getAssets().open(path + url);
            try {
                bmp = (BitmapDrawable) Drawable.createFromStream(is, null);
            } finally {
                is.close();
            }

            return bmp.getBitmap();
        }

        catch (Exception e) {
            System.out.println("Problem loading asset image:  " + url);
            return null;
        }
    }

    /**
     * Folder search order: the exact pixel folder, then the tier folder, then "all", then lower
     * tiers. The pixel folder puts height first when not in portrait, so a landscape 1280x720
     * display looks in "720x1280/".
     */
    public static String getBasePath(String url) {

        String path = "";

        if (isPortrait()) {
            path = ACTUL_IMAGE_WIDTH_RESOLUTION + "x" + ACTUL_IMAGE_HEIGHT_RESOLUTION;
        } else {
            path = ACTUL_IMAGE_HEIGHT_RESOLUTION + "x" + ACTUL_IMAGE_WIDTH_RESOLUTION;
        }

        if (checkFilePresent(url, path)) {
            return path + "/";
        }
        if (checkFilePresent(url, resDirectory)) {
            return resDirectory + "/";
        }
        if (checkFilePresent(url, "all")) {
            return "all/";
        }

        int index;

        // For every resValue from 0 to 5, index ends at 3. Values up to 3 give an index below 3,
        // and 4 or 5 satisfy resValue > 3. The loop therefore tries "xres", "hres", then "mres";
        // "lres" at index 0 is not tried because the loop stops at index > 0.
        index = resValue - 1;
        if (index < 3 || resValue > 3){
            index = 3;
        }
        // returns last resolution if image not found till now
        while (index > 0) {
            if (checkFilePresent(url, resNames[index])) {
                return resNames[index] + "/";
            }
            index--;
        }

        // Unchecked, so it travels up to the caller's catch. createImage and the three loaders
        // catch it and return null.
        throw new RuntimeException("File " + url + " not present in asset");
    }

    public static boolean isFilePresentInSpecificFolder(String url) {
        if (checkFilePresent(url, resDirectory)) {
            return true;
        }
        return false;
    }

    private static boolean checkFilePresent(String filename, String folder) {
        try {
            return assetExists(filename, folder);
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * Existence test by opening and at once closing the asset stream. Any exception, such as a
     * missing file or a null context before init, yields false.
     */
    public static boolean assetExists(String filename, String folder) {
        try {
            context.getAssets().open(folder + "/" + filename).close();
            return true;
        } catch (Exception e1) {
        }
        return false;
    }

    /**
     * Compares the short-to-long side ratio with 0.75, 0.63 and 0.56. It returns that folder only
     * when the nearest ratio is within 0.1, strictly nearer than the other two, and the asset is
     * present there; otherwise it returns null. For 720x1280 the ratio is 0.5625, with distances
     * 0.1875, 0.0675 and 0.0025, so it returns "56/" if the file exists. An exact tie between two
     * distances gives null.
     */
    private static String getAspectRatioPath(String url) {
        float currentWidth;
        float currentHeight;
        float currentRatio;
        float percentR1;
        float checkR1 = 0.75f;
        float checkR2 = 0.63f;
        float checkR3 = 0.56f;

        if (isPortrait()) {

            currentWidth = ACTUL_IMAGE_WIDTH_RESOLUTION;
            currentHeight = ACTUL_IMAGE_HEIGHT_RESOLUTION;
        } else {
            currentHeight = ACTUL_IMAGE_WIDTH_RESOLUTION;
            currentWidth = ACTUL_IMAGE_HEIGHT_RESOLUTION;
        }
        currentRatio = currentWidth / currentHeight;

        percentR1 = currentRatio - checkR1;
        if (percentR1 < 0) {
            percentR1 = -percentR1;
        }

        float percentR2 = currentRatio - checkR2;
        if (percentR2 < 0) {
            percentR2 = -percentR2;
        }

        float percentR3 = currentRatio - checkR3;
        if (percentR3 < 0) {
            percentR3 = -percentR3;
        }

        if (percentR1 < 0.1f && percentR1 < percentR2 && percentR1 < percentR3) {
            if (checkFilePresent(url, "75")) {
                return "75/";
            }
        }
        if (percentR2 < 0.1f && percentR2 < percentR1 && percentR2 < percentR3) {
            if (checkFilePresent(url, "63")) {
                return "63/";
            }
        }
        if (percentR3 < 0.1f && percentR3 < percentR1 && percentR3 < percentR2) {
            if (checkFilePresent(url, "56")) {
                return "56/";
            }
        }
        return null;

    }

    /**
     * Reference width for an aspect folder: "75/" gives 768, "63/" gives 800, and any other string
     * gives 720.
     */
    public static int getAspectRatioWidth(String path) {
        if (path.equals("75/")) {
            return 768;
        }
        if (path.equals("63/")) {
            return 800;
        }
        return 720;
    }

    /**
     * Matching reference height: 1024 for "75/", and 1280 for both "63/" and any other string.
     */
    public static int getAspectRatioHeight(String path) {
        if (path.equals("75/")) {
            return 1024;
        }
        if (path.equals("63/")) {
            return 1280;
        }
        return 1280;
    }

    /**
     * nw and nh are sizes in a 1024 by MASTER_VERSION_HEIGHT layout, and -1 keeps the image's own
     * size on that axis. An asset in the exact-resolution or tier folder is returned at native
     * size. Otherwise, with an image 200 pixels wide, nw = 512 gives 200*512/1024 = 100.
     */
    public static Bitmap loadResizeImage(String name, int nw, int nh) {
        try {
            String path = "";
            if (isPortrait()) {
                path = ACTUL_IMAGE_WIDTH_RESOLUTION + "x" + ACTUL_IMAGE_HEIGHT_RESOLUTION;
            } else {
                path = ACTUL_IMAGE_HEIGHT_RESOLUTION + "x" + ACTUL_IMAGE_WIDTH_RESOLUTION;
            }
            if (checkFilePresent(name, path) || checkFilePresent(name, resDirectory)) {
                return createImage(name);
            }
            CONSIDERED_IMAGE_WIDTH_RESOLUTION = 1024;
            CONSIDERED_IMAGE_HEIGHT_RESOLUTION = Constant.MASTER_VERSION_HEIGHT;

            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            decodeAsset(name, options);

            int width = options.outWidth;
            int height = options.outHeight;
            int requestedWidth = nw;
            int requestedHeight = nh;
            if (nw == -1) {
                nw = width;
            } else {
                nw = (width * nw) / CONSIDERED_IMAGE_WIDTH_RESOLUTION;
            }
            if (nh == -1) {
                nh = height;
            } else {
                nh = (height * nh) / CONSIDERED_IMAGE_HEIGHT_RESOLUTION;
            }

            // A request that changes nothing, or one that asks for the full reference size, is
            // scaled by resizePercent instead. With resizePercent 150, a 200x100 image becomes
            // 300x150.
            if ((width == nw && height == nh) || (requestedWidth == CONSIDERED_IMAGE_WIDTH_RESOLUTION && requestedHeight == CONSIDERED_IMAGE_HEIGHT_RESOLUTION)) {
                if (resizePercent == 0) {
                    return createImage(name);
                }

                width = Math.round(width * resizePercent / 100.0F);
                height = Math.round(height * resizePercent / 100.0F);
                return decodeSampledBitmapFromResource(name, width, height, options);
            }
            return decodeSampledBitmapFromResource(name, nw, nh, options);

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

    }

    /**
     * Unlike loadResizeImage, there is no early return for a native-resolution asset; decodeAsset
     * still picks the folder through getBasePath. The first comparison below compares each size
     * with itself, so it is always true. The image is therefore returned unscaled when both
     * percents are 0, and is otherwise scaled by resizePercentX and resizePercentY, whatever nw
     * and nh are.
     */
    public static Bitmap loadResizeBGImage(String name, int nw, int nh) {
        try {
            String path = "";

            if (isPortrait()) {
                path = ACTUL_IMAGE_WIDTH_RESOLUTION + "x" + ACTUL_IMAGE_HEIGHT_RESOLUTION;
            } else {
                path = ACTUL_IMAGE_HEIGHT_RESOLUTION + "x" + ACTUL_IMAGE_WIDTH_RESOLUTION;
            }

            CONSIDERED_IMAGE_WIDTH_RESOLUTION = 1024;
            CONSIDERED_IMAGE_HEIGHT_RESOLUTION = Constant.MASTER_VERSION_HEIGHT;

            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            decodeAsset(name, options);

            int width = options.outWidth;
            int height = options.outHeight;

            if ((width == width && height == height) || (nw == CONSIDERED_IMAGE_WIDTH_RESOLUTION && nh == CONSIDERED_IMAGE_HEIGHT_RESOLUTION)) {
                if (resizePercentX == 0 && resizePercentY == 0) {
                    return createImage(name);
                }

                // X and Y are applied separately here, though after init they hold the same value.
                // A 1024x800 background at 75 becomes 768x600.
                width = Math.round(width * resizePercentX / 100.0F);
                height = Math.round(height * resizePercentY / 100.0F);
                return decodeSampledBitmapFromResource(name, width, height, options);
            }
            return decodeSampledBitmapFromResource(name, width, height, options);

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

    }

    /**
     * Decodes the asset with the given options and closes its stream. With inJustDecodeBounds set
     * it only fills the options' size and answers null.
     */
    private static Bitmap decodeAsset(String name, BitmapFactory.Options options) throws Exception {
        // The folder is resolved again on each call, so the bounds pass and the pixel pass read
        // the same file only while the assets and the screen fields stay unchanged.
        InputStream is = context.getAssets().open(getBasePath(name) + name);
        try {
            return BitmapFactory.decodeStream(is, null, options);
        } finally {
            is.close();
        }
    }

    /*
     * this function will create a Bitmap from the resource file after resizing the original bitmap to the requested height and width
     */
    public static Bitmap decodeSampledBitmapFromResource(String resName, int reqWidth, int reqHeight, final BitmapFactory.Options options)
            throws Exception {

        // Clearing the flag makes this decode return pixels. It is set to false on the caller's
        // options object, which therefore cannot be reused for another bounds-only pass without
        // setting it again.
        options.inJustDecodeBounds = false;
        Bitmap iBitmap = decodeAsset(resName, options);

        // Filtered scaling to the exact requested size. A size of 0 makes createScaledBitmap
        // throw; for example a 3-pixel-wide image at 10% rounds to 0, and the calling loader then
        // returns null.
        Bitmap tempBitmap = Bitmap.createScaledBitmap(iBitmap, reqWidth, reqHeight, true);

        // Asks for a collection once the full-size decode is no longer referenced and only the
        // scaled copy is kept.
        System.gc();
        return tempBitmap;
    }

    /**
     * A null image removes the key instead of storing it. The "" + id concatenation turns a null
     * id into the key "null".
     */
    public void setImage(String id, Bitmap image) {
        if (image == null) {
            images.remove("" + id);
        } else {
            images.put("" + id, image);
        }
    }

    /**
     * Retries with ".png" only when the plain key misses and has no dot, so "car" finds "car.png"
     * but "car.jpg" is looked up exactly.
     */
    public Bitmap getImageFromKey(String key) {
        if (images.get(key) == null && key.indexOf(".") == -1) {
            key = key + ".png";
        }
        return (Bitmap) images.get(key);
    }

    /**
     * Exact-key lookup with no ".png" retry, so "car" will not find "car.png".
     */
    public Bitmap getImage(String id) {
        Bitmap img = (Bitmap) images.get(id);
        return img;
    }

    public Bitmap getImage(ImageLoadInfo imege) {
        return imege.getImage();
    }

    public static String getResDirectory() {
        return resDirectory;
    }

    /**
     * Configuration orientation decides when it is portrait or landscape. An undefined orientation
     * falls back to comparing display sides, and a square display counts as portrait. It needs the
     * context stored by init.
     */
    public static boolean isPortrait() {
        int orientation = context.getResources().getConfiguration().orientation;
        if (orientation != Configuration.ORIENTATION_PORTRAIT) {
            if (orientation != Configuration.ORIENTATION_LANDSCAPE) {
                Display display = ((WindowManager) GameActivity.getInstance().getWindowManager()).getDefaultDisplay();
                if (display.getWidth() == display.getHeight()) {
                    return true;// Square shape assume portrait
                } else {
                    return display.getWidth() < display.getHeight();
                }
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

}
