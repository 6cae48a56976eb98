package com.garlevel.effectengine;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;

/**
 * Loads effects and keeps the size they are drawn at.
 *
 * An effect file holds a group of effects, each a list of frames drawn one after the other, big
 * endian:
 * <pre>
 * byte  number of effects
 *   byte  number of frames
 *     byte  paint calls the frame is shown for (at least 1)
 *     byte  number of shapes
 *       byte  shape: 0 filled circle (a, b) radius c; 1 filled rectangle (a, b) size c x d;
 *             2 line from (a, b) to (c, d)
 *       int   colour, ARGB
 *       short a, b, c, d, relative to the point the effect is drawn at
 * </pre>
 */
public class Util {

    /**
     * How much larger than made effects are drawn, in percent: -40 draws them at 60%.
     */
    static int resizePercent = 0;

    public static void setResizePercent(int deltaPercent) {
        resizePercent = deltaPercent;
    }

    static float scale(float value) {
        return value * (100 + resizePercent) / 100;
    }

    public static EffectGroup loadEffect(byte[] data) throws IOException {
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(data));
        Effect[] effects = new Effect[in.readUnsignedByte()];
        for (int e = 0; e < effects.length; e++) {
            int frameCount = in.readUnsignedByte();
            int[] durations = new int[frameCount];
            int[][][] shapes = new int[frameCount][][];
            for (int f = 0; f < frameCount; f++) {
                durations[f] = Math.max(1, in.readUnsignedByte());
                shapes[f] = new int[in.readUnsignedByte()][];
                for (int s = 0; s < shapes[f].length; s++) {
                    int type = in.readUnsignedByte();
                    if (type > Effect.SHAPE_LINE) {
                        throw new IOException("unknown shape " + type);
                    }
                    shapes[f][s] = new int[] { type, in.readInt(), in.readShort(), in.readShort(), in.readShort(), in.readShort() };
                }
            }
            effects[e] = new Effect(durations, shapes);
        }
        return new EffectGroup(effects);
    }
}
