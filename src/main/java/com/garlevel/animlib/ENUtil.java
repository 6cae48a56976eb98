package com.garlevel.animlib;

import android.content.Context;

import com.garlevel.animlib.basicelements.APModuleShape;
import com.garlevel.animlib.basicelements.APRectShape;
import com.garlevel.gtantra.GTantra;

import java.nio.charset.StandardCharsets;

/**
 * Reads .clips files. A .clips file is UTF-8 text, one statement a line; blank lines and lines
 * starting with '#' are skipped:
 * <pre>
 * anim                                 a new animation; animations are numbered in file order
 * layer                                a new layer of the last animation
 * tf                                   a new, empty time frame of the last layer
 * module &lt;id&gt; &lt;module&gt; &lt;x&gt; &lt;y&gt; &lt;w&gt; &lt;h&gt;   module &lt;module&gt; of the ImagePack, drawn into that box
 * rect &lt;id&gt; &lt;x&gt; &lt;y&gt; &lt;w&gt; &lt;h&gt; [argb]     a layout box; with an ARGB colour (hex) it is filled
 * </pre>
 * Coordinates are relative to the point the animation is drawn at. Shape ids are unique within a
 * file.
 */
public class ENUtil {

	public static ENAnimationGroup loadAnimationGroup(byte[] clipsData) {
		ENAnimationGroup group = new ENAnimationGroup();
		ENAnimation anim = null;
		ENLayer layer = null;
		ENTimeFrame tf = null;
		String[] lines = new String(clipsData, StandardCharsets.UTF_8).split("\n");
		for (int i = 0; i < lines.length; i++) {
			String line = lines[i].trim();
			if (line.length() == 0 || line.startsWith("#")) {
				continue;
			}
			String[] t = line.split("\\s+");
			if (t[0].equals("anim")) {
				anim = new ENAnimation();
				group.getAnimations().add(anim);
			} else if (t[0].equals("layer")) {
				layer = new ENLayer();
				anim.getLayers().add(layer);
			} else if (t[0].equals("tf")) {
				tf = new ENTimeFrame();
				layer.getTimeFrames().add(tf);
			} else if (t[0].equals("module")) {
				tf.getShapes().add(new APModuleShape(Integer.parseInt(t[1]), Integer.parseInt(t[2]), Float.parseFloat(t[3]),
						Float.parseFloat(t[4]), Float.parseFloat(t[5]), Float.parseFloat(t[6])));
			} else if (t[0].equals("rect")) {
				int color = t.length > 6 ? (int) Long.parseLong(t[6], 16) : 0;
				tf.getShapes().add(new APRectShape(Integer.parseInt(t[1]), Float.parseFloat(t[2]), Float.parseFloat(t[3]),
						Float.parseFloat(t[4]), Float.parseFloat(t[5]), color));
			} else {
				throw new IllegalArgumentException("clips line " + (i + 1) + ": " + line);
			}
		}
		return group;
	}

	public static byte[] getFileByteData(String path, Context context) {
		return GTantra.getFileByteData(path, context);
	}
}
