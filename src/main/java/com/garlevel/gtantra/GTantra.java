package com.garlevel.gtantra;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.garlevel.util.Resources;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

/**
 * A sprite file (.GT): frames built from images, collision rectangles per frame, palettes and
 * frame animations.
 * <p>
 * The file is UTF-8 text, one entry a line, words split by spaces; empty lines and lines starting
 * with # are skipped:
 * <pre>
 * palette N FILE [FILE ...]   the images of palette N, numbered from 0 in the order given
 * frame ID                    starts frame ID
 * image I X Y                 image I of the palette, placed at (X, Y) in the frame
 * rect X Y W H                the next collision rectangle of the frame
 * anim ID                     starts animation ID
 * step FRAME X Y TICKS        the next position: frame, offset, calls it is held
 * </pre>
 * Only the images of the palette chosen with setCurrentPallete are loaded, from the folders
 * Resources.getBasePath searches. Images and all coordinates are scaled by the global percentage.
 */
public class GTantra {

	private static float resizeGlobalPercentage = 100;

	private int currentPallete = 0;

	private Bitmap[] images;
	/**
	 * Per frame: image index, x and y of each image placed in it.
	 */
	private int[][] frameImage, frameImageX, frameImageY;
	/**
	 * Per frame: x, y, w, h of each collision rectangle, one after another.
	 */
	private int[][] frameRects;
	private int[] frameMinX, frameMinY, frameWidth, frameHeight;
	private RectF dst = new RectF();

	int[] _iAnimFrameCnt;
	int[][] _iAnimFrames, _iAnimFrameX, _iAnimFrameY;
	int[][] frameTimer;

	/**
	 * Reads a whole asset. A leading '/' is dropped and the folder is the one
	 * Resources.getBasePath finds; that method throws a RuntimeException if no folder has the file.
	 */
	public static byte[] getFileByteData(String path, Context context) {
		if (path.startsWith("/")) {
			path = path.substring(1);
		}
		try {
			InputStream is = context.getAssets().open(Resources.getBasePath(path) + path);
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			int read;
			while ((read = is.read(buffer)) != -1) {
				out.write(buffer, 0, read);
			}
			is.close();
			return out.toByteArray();
		} catch (IOException e) {
			throw new RuntimeException("Cannot read asset " + path, e);
		}
	}

	/**
	 * Percent applied to images and coordinates by later Load calls; 100 until set.
	 */
	public static void setResizeGlobalPercentage(float per) {
		resizeGlobalPercentage = per;
	}

	/**
	 * Takes effect on the next Load.
	 */
	public void setCurrentPallete(int pallete) {
		currentPallete = pallete;
	}

	/**
	 * Parses data in the format described above. name is only used in error messages; flag is
	 * true at every call and not read.
	 */
	public void Load(String name, byte[] data, boolean flag) {
		float scale = resizeGlobalPercentage / 100f;
		String[] imageFiles = null;
		ArrayList<ArrayList<int[]>> frames = new ArrayList<ArrayList<int[]>>();
		ArrayList<ArrayList<int[]>> rects = new ArrayList<ArrayList<int[]>>();
		ArrayList<ArrayList<int[]>> anims = new ArrayList<ArrayList<int[]>>();
		ArrayList<int[]> frame = null, rect = null, anim = null;

		String[] lines = new String(data, StandardCharsets.UTF_8).split("\n");
		for (int l = 0; l < lines.length; l++) {
			String line = lines[l].trim();
			if (line.length() == 0 || line.startsWith("#")) {
				continue;
			}
			String[] w = line.split("\\s+");
			if (w[0].equals("palette")) {
				if (Integer.parseInt(w[1]) == currentPallete) {
					imageFiles = new String[w.length - 2];
					System.arraycopy(w, 2, imageFiles, 0, imageFiles.length);
				}
			} else if (w[0].equals("frame")) {
				int id = Integer.parseInt(w[1]);
				while (frames.size() <= id) {
					frames.add(new ArrayList<int[]>());
					rects.add(new ArrayList<int[]>());
				}
				frame = frames.get(id);
				rect = rects.get(id);
			} else if (w[0].equals("image")) {
				frame.add(new int[] { Integer.parseInt(w[1]), scaled(w[2], scale), scaled(w[3], scale) });
			} else if (w[0].equals("rect")) {
				rect.add(new int[] { scaled(w[1], scale), scaled(w[2], scale), scaled(w[3], scale), scaled(w[4], scale) });
			} else if (w[0].equals("anim")) {
				int id = Integer.parseInt(w[1]);
				while (anims.size() <= id) {
					anims.add(new ArrayList<int[]>());
				}
				anim = anims.get(id);
			} else if (w[0].equals("step")) {
				anim.add(new int[] { Integer.parseInt(w[1]), scaled(w[2], scale), scaled(w[3], scale), Integer.parseInt(w[4]) });
			} else {
				throw new RuntimeException(name + ": unknown entry \"" + line + "\"");
			}
		}
		if (imageFiles == null) {
			throw new RuntimeException(name + ": no palette " + currentPallete);
		}

		images = new Bitmap[imageFiles.length];
		for (int i = 0; i < imageFiles.length; i++) {
			Bitmap image = Resources.createImage(imageFiles[i]);
			if (image == null) {
				throw new RuntimeException(name + ": cannot load " + imageFiles[i]);
			}
			if (scale != 1) {
				image = Bitmap.createScaledBitmap(image, Math.max(1, Math.round(image.getWidth() * scale)),
						Math.max(1, Math.round(image.getHeight() * scale)), true);
			}
			images[i] = image;
		}

		int count = frames.size();
		frameImage = new int[count][];
		frameImageX = new int[count][];
		frameImageY = new int[count][];
		frameRects = new int[count][];
		frameMinX = new int[count];
		frameMinY = new int[count];
		frameWidth = new int[count];
		frameHeight = new int[count];
		for (int f = 0; f < count; f++) {
			ArrayList<int[]> parts = frames.get(f);
			frameImage[f] = new int[parts.size()];
			frameImageX[f] = new int[parts.size()];
			frameImageY[f] = new int[parts.size()];
			int minX = 0, minY = 0, maxX = 0, maxY = 0;
			for (int p = 0; p < parts.size(); p++) {
				int[] part = parts.get(p);
				frameImage[f][p] = part[0];
				frameImageX[f][p] = part[1];
				frameImageY[f][p] = part[2];
				int right = part[1] + images[part[0]].getWidth();
				int bottom = part[2] + images[part[0]].getHeight();
				if (p == 0 || part[1] < minX) {
					minX = part[1];
				}
				if (p == 0 || part[2] < minY) {
					minY = part[2];
				}
				if (p == 0 || right > maxX) {
					maxX = right;
				}
				if (p == 0 || bottom > maxY) {
					maxY = bottom;
				}
			}
			frameMinX[f] = minX;
			frameMinY[f] = minY;
			frameWidth[f] = maxX - minX;
			frameHeight[f] = maxY - minY;

			ArrayList<int[]> frameRectList = rects.get(f);
			frameRects[f] = new int[frameRectList.size() * 4];
			for (int r = 0; r < frameRectList.size(); r++) {
				System.arraycopy(frameRectList.get(r), 0, frameRects[f], r * 4, 4);
			}
		}

		_iAnimFrameCnt = new int[anims.size()];
		_iAnimFrames = new int[anims.size()][];
		_iAnimFrameX = new int[anims.size()][];
		_iAnimFrameY = new int[anims.size()][];
		frameTimer = new int[anims.size()][];
		for (int a = 0; a < anims.size(); a++) {
			ArrayList<int[]> steps = anims.get(a);
			_iAnimFrameCnt[a] = steps.size();
			_iAnimFrames[a] = new int[steps.size()];
			_iAnimFrameX[a] = new int[steps.size()];
			_iAnimFrameY[a] = new int[steps.size()];
			frameTimer[a] = new int[steps.size()];
			for (int s = 0; s < steps.size(); s++) {
				int[] step = steps.get(s);
				_iAnimFrames[a][s] = step[0];
				_iAnimFrameX[a][s] = step[1];
				_iAnimFrameY[a][s] = step[2];
				frameTimer[a][s] = step[3];
			}
		}
	}

	private static int scaled(String value, float scale) {
		return Math.round(Integer.parseInt(value) * scale);
	}

	public int getFrameWidth(int frameId) {
		return frameWidth[frameId];
	}

	public int getFrameHeight(int frameId) {
		return frameHeight[frameId];
	}

	public int getFrameMinimumX(int frameId) {
		return frameMinX[frameId];
	}

	public int getFrameMinimumY(int frameId) {
		return frameMinY[frameId];
	}

	public int getFrameId(int animId, int position) {
		return _iAnimFrames[animId][position];
	}

	/**
	 * Copies rectangle rectIndex of the frame into out as x, y, w, h, relative to the frame
	 * origin.
	 */
	public void getCollisionRect(int frameId, int[] out, int rectIndex) {
		System.arraycopy(frameRects[frameId], rectIndex * 4, out, 0, 4);
	}

	public void DrawFrame(Canvas g, int frameId, int x, int y, int orientation, Paint paint) {
		DrawFrame(g, frameId, x, y, orientation, false, 100, 0, paint);
	}

	/**
	 * Draws the frame with its origin at (x, y), at percent of its size when isScale is set.
	 * Orientation 1 mirrors it horizontally within its own box. The bottom hiddenBottom pixels of
	 * the drawn (scaled) frame are left out. The Paint is used as given, so its alpha applies.
	 */
	public void DrawFrame(Canvas g, int frameId, int x, int y, int orientation, boolean isScale, float percent,
			float hiddenBottom, Paint paint) {
		float scale = isScale ? percent / 100f : 1f;
		float left = x + frameMinX[frameId] * scale;
		float top = y + frameMinY[frameId] * scale;
		float right = left + frameWidth[frameId] * scale;
		float bottom = top + frameHeight[frameId] * scale;
		g.save();
		if (hiddenBottom > 0) {
			g.clipRect(left, top, right, bottom - hiddenBottom);
		}
		if (orientation == 1) {
			g.scale(-1, 1, (left + right) / 2, 0);
		}
		for (int p = 0; p < frameImage[frameId].length; p++) {
			Bitmap image = images[frameImage[frameId][p]];
			dst.left = x + frameImageX[frameId][p] * scale;
			dst.top = y + frameImageY[frameId][p] * scale;
			dst.right = dst.left + image.getWidth() * scale;
			dst.bottom = dst.top + image.getHeight() * scale;
			g.drawBitmap(image, null, dst, paint);
		}
		g.restore();
	}

	/**
	 * Draws the frame at the given position of the animation, moved by that position's offset.
	 */
	public void DrawAnimationFrame(Canvas g, int animId, int position, int x, int y, int orientation, Paint paint) {
		DrawFrame(g, _iAnimFrames[animId][position], x + _iAnimFrameX[animId][position],
				y + _iAnimFrameY[animId][position], orientation, paint);
	}

	/**
	 * As above, at scalePercent of the size when isScale is set; the offset is scaled too.
	 */
	public void DrawAnimationFrame(Canvas g, int animId, int position, int x, int y, int orientation, boolean isScale,
			float scalePercent, Paint paint) {
		float scale = isScale ? scalePercent / 100f : 1f;
		DrawFrame(g, _iAnimFrames[animId][position], x + (int) (_iAnimFrameX[animId][position] * scale),
				y + (int) (_iAnimFrameY[animId][position] * scale), orientation, isScale, scalePercent, 0, paint);
	}

	/**
	 * As the 7-argument form, with the canvas turned by angle degrees about the canvas point
	 * (xRotPoint, yRotPoint).
	 */
	public void DrawAnimationFrame(Canvas g, int animId, int position, int x, int y, int angle, int xRotPoint,
			int yRotPoint, int orientation, Paint paint) {
		g.save();
		g.rotate(angle, xRotPoint, yRotPoint);
		DrawAnimationFrame(g, animId, position, x, y, orientation, paint);
		g.restore();
	}
}
