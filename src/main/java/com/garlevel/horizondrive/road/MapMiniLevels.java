/*
 * Builds fixed track outlines by feeding straight segments and arcs into a MapMini supplied by the
 * caller, through the static methods level1 to level50. Each method works alone and shares no
 * state with the others. It calls addLine and addArc in one fixed order, and it adds dx and dy to
 * every line endpoint and to the first two arguments of every arc. The other five arc arguments
 * are left as written, so changing the offsets moves a shape without altering those values. Each
 * method then returns a two-element float array of literals that the offsets never touch.
 */
package com.garlevel.horizondrive.road;

/**
 * Declares no fields and only static methods, so nothing carries over from one call to the next
 * and no instance is ever needed.
 */
public class MapMiniLevels {

    
    /**
     * Adds two lines and two arcs in alternating order. With dx = 10 and dy = 5 the first line
     * runs from (61.51, 14.64) to (171.64, 80.54), and both arcs still receive 63.31 as their
     * third and fourth arguments.
     */
    static public float [] level1(float dx, float dy , MapMini map_mini) {
        map_mini.addLine(51.51f + dx,  9.64f + dy, 161.64f + dx,  75.54f + dy);
        // The two arcs share size 63.31 and sixth argument 180.0, while their fifth arguments,
        // 302.0 and 122.0, differ by exactly 180.
        map_mini.addArc(144.88f + dx, 103.15f + dy,  63.31f,  63.31f,  302.0f,  180.0f ,  false);
        // This line runs toward smaller x, from 128.07 to 17.05, the opposite way to the first
        // line, so swapping its endpoints would change the order of points passed to addLine.
        map_mini.addLine(128.07f + dx, 129.22f + dy, 17.05f + dx,  62.73f + dy);
         map_mini.addArc(33.74f + dx,  36.87f + dy,  63.29f,  63.29f,  122.0f,  180.0f,  false);
         // 161.64 is the largest x and 129.22 the largest y among the four line endpoints, taken
         // from the first line's end and the second line's start. The literals skip dx and dy, so
         // a caller that shifted the shape must add the offset itself to get these values in
         // shifted coordinates.
         return new float[]{161.64f,129.22f};
    }

 /**
  * Adds three lines alternating with three arcs, each arc sized 63.3138 on both axes, which is
  * more precise than the 63.31 used by level1.
  */
 static public float [] level2(float dx, float dy , MapMini map_mini) {
map_mini.addLine(18.93f + dx, 72.91f + dy, 128.07f + dx, 7.62f + dy);
map_mini.addArc(145.00f + dx, 34.37f + dy, 63.3138f, 63.3138f, 237.18f, 127.52f, false);
// A vertical line at x = 176.59 running from y = 36.29 to 163.70; its x becomes the first value
// returned.
map_mini.addLine(176.59f + dx, 36.29f + dy, 176.59f + dx, 163.70f + dy);
map_mini.addArc(145.00f + dx, 165.62f + dy, 63.3138f, 63.3138f, 353.00f, 127.00f, false);
map_mini.addLine(129.92f + dx, 193.46f + dy, 18.71f + dx, 127.33f + dy);
map_mini.addArc(35.00f + dx, 100.00f + dy, 63.3138f, 63.3138f, 118.00f, 124.00f, false);
// 176.59 comes from the vertical line and 193.46 from the start of the third line, which are the
// largest line coordinates in this method, returned unshifted.
return new float[]{176.59f,193.46f};
}

/**
 * Adds five lines, each followed by an arc of size 63.3138, so the list ends with an arc rather
 * than a line.
 */
static public float [] level3(float dx, float dy , MapMini map_mini) {
map_mini.addLine(38.28f + dx, 12.27f + dy, 165.45f + dx, 12.51f + dy);
map_mini.addArc(166.19f + dx, 44.16f + dy, 63.3138f, 63.3138f, 268.00f, 95.00f, false);
// This vertical line and the one at x = 6.39 cover the same y span, 45.65 to 130.42, but the other
// one runs from 130.42 back up to 45.65.
map_mini.addLine(197.88f + dx, 45.65f + dy, 197.88f + dx, 130.42f + dy);
map_mini.addArc(166.19f + dx, 132.39f + dy, 63.3138f, 63.3138f, 0.0f, 35.0f, false);
map_mini.addLine(192.29f + dx, 150.30f + dy, 130.91f + dx, 230.67f + dy);
map_mini.addArc(102.84f + dx, 216.04f + dy, 63.3138f, 63.3138f, 24.50f, 126.76f, false);
map_mini.addLine(75.58f + dx, 232.13f + dy, 13.24f + dx, 151.86f + dy);
map_mini.addArc(38.00f + dx, 132.14f + dy, 63.3138f, 63.3138f, 139.17f, 43.17f, false);
map_mini.addLine(6.39f + dx, 130.42f + dy, 6.39f + dx, 45.65f + dy);
map_mini.addArc(38.00f + dx, 43.92f + dy, 63.3138f, 63.3138f, 175.21f, 92.00f, false);
// 197.88 is the x of the right-hand vertical line and 230.67 is the y where the third line ends.
return new float[]{197.88f,230.67f};
}

/**
 * Integer literals combine with the float offsets here, so each shifted coordinate such as 12 + dx
 * is a float sum. Six lines and five arcs alternate, and the final line ends at (12, 45), exactly
 * where the first line starts, so the outline returns to its origin.
 */
static public float [] level4(float dx, float dy , MapMini map_mini) {
map_mini.addLine(12+dx, 45+dy, 13 + dx, 19 + dy);
map_mini.addArc(26 + dx, 19 + dy, 26, 26, 180, 157, false);
map_mini.addLine(38 + dx, 14 + dy, 45 + dx, 39 + dy);
map_mini.addArc(37 + dx, 43 + dy, 17, 17, 336, 69, false);
map_mini.addLine(43 + dx, 49 + dy, 33 + dx, 57 + dy);
// This is the only arc in this method whose last argument is true.
map_mini.addArc(40 + dx, 69 + dy, 27, 27, 105, 138, true);
map_mini.addLine(36 + dx, 82 + dy, 57 + dx, 89 + dy);
map_mini.addArc(54 + dx, 99 + dy, 20, 20, 286, 60, false);
map_mini.addLine(64 + dx, 97 + dy, 80 + dx, 134 + dy);
map_mini.addArc(46 + dx, 148 + dy, 73, 73, 338, 203, false);
map_mini.addLine(9 + dx, 149 + dy, 12+dx, 45+dy);
// The ints 80 and 149 widen to float in the array initializer. 80 is where the fifth line ends and
// 149 is where the last line starts.
return new float[]{80,149};
}

/**
 * Five lines and five arcs alternate, every arc having size 47. The lines form horizontal runs at
 * y = 12, at y = 59, from y = 106 to 107, and at y = 154, plus a vertical run at x = 6.
 */
static public float [] level5(float dx, float dy , MapMini map_mini) {
map_mini.addLine(29 + dx, 12 + dy, 154 + dx, 12 + dy);
map_mini.addArc(154 + dx, 35 + dy, 47, 47, 270, 180, false);
map_mini.addLine(154 + dx, 59 + dy, 119 + dx, 59 + dy);
// The only true flag in this method sits between a line heading toward smaller x (154 to 119) and
// one heading toward larger x (119 to 200).
map_mini.addArc(119 + dx, 83 + dy, 47, 47, 90, 180, true);
map_mini.addLine(119 + dx, 106 + dy, 200 + dx, 107 + dy);
map_mini.addArc(201 + dx, 130 + dy, 47, 47, 270, 180, false);
map_mini.addLine(200 + dx, 154 + dy, 29 + dx, 154 + dy);
map_mini.addArc(29 + dx, 130 + dy, 47, 47, 90, 90, false);
map_mini.addLine(6 + dx, 130 + dy, 6 + dx, 35 + dy);
map_mini.addArc(29 + dx, 35 + dy, 47, 47, 180, 90, false);
// 201 is not a line endpoint, because the largest line x is 200; it equals the first argument of
// the third arc. So the pair is not simply the extreme line coordinate. 154 is the y of the bottom
// line.
return new float[]{201,154};
}

/**
 * Seven lines alternate with six arcs, and the last line ends at (12, 87), where the first one
 * begins.
 */
static public float [] level6(float dx, float dy , MapMini map_mini) {
map_mini.addLine(12 + dx, 87 + dy, 12 + dx, 62 + dy);
map_mini.addArc(25 + dx, 62 + dy, 26, 26, 180, 118, false);
map_mini.addLine(30 + dx, 50 + dy, 71 + dx, 69 + dy);
// Both size-17 arcs in this method carry true, and every other arc carries false.
map_mini.addArc(74 + dx, 61 + dy, 17, 17, 20, 90, true);
map_mini.addLine(83 + dx, 64 + dy, 95 + dx, 26 + dy);
map_mini.addArc(122 + dx, 35 + dy, 58, 58, 199, 177, false);
map_mini.addLine(150 + dx, 44 + dy, 136 + dx, 82 + dy);
map_mini.addArc(143 + dx, 87 + dy, 17, 17, 155, 58, true);
map_mini.addLine(135 + dx, 91 + dy, 157 + dx, 131 + dy);
map_mini.addArc(125 + dx, 147 + dy, 73, 73, 333, 117, false);
map_mini.addLine(123 + dx, 184 + dy, 26 + dx, 184 + dy);
map_mini.addArc(26 + dx, 171 + dy, 27, 27, 90, 90, false);
map_mini.addLine(13 + dx, 171 + dy, 12 + dx, 87 + dy);
// 157 is where the fifth line ends and 184 is the y of the horizontal line.
return new float[]{157,184};
}

/**
 * Seven lines alternate with six arcs, and the final line ends at (38, 71), the first line's
 * start. The arcs alternate strictly between size 54 with false and size 73 with true.
 */
static public float [] level7(float dx, float dy , MapMini map_mini) {
map_mini.addLine(38 + dx, 71 + dy, 18 + dx, 60 + dy);
map_mini.addArc(33 + dx, 37 + dy, 54, 54, 123, 179, false);
map_mini.addLine(47 + dx, 14 + dy, 86 + dx, 43 + dy);
map_mini.addArc(106 + dx, 12 + dy, 73, 73, 58, 64, true);
map_mini.addLine(124 + dx, 44 + dy, 168 + dx, 15 + dy);
map_mini.addArc(184 + dx, 37 + dy, 54, 54, 237, 179, false);
map_mini.addLine(198 + dx, 61 + dy, 148 + dx, 84 + dy);
map_mini.addArc(166 + dx, 115 + dy, 73, 73, 183, 60, true);
map_mini.addLine(129 + dx, 115 + dy, 130 + dx, 158 + dy);
map_mini.addArc(103 + dx, 157 + dy, 54, 54, 0, 180, false);
map_mini.addLine(76 + dx, 158 + dy, 79 + dx, 113 + dy);
map_mini.addArc(43 + dx, 115 + dy, 73, 73, 300, 56, true);
map_mini.addLine(60 + dx, 83 + dy, 38 + dx, 71 + dy);
// 198 is where the fourth line starts, and 158 is where the fifth line ends and the sixth begins.
return new float[]{198,158};
}

/**
 * Seven lines and six arcs; the last line ends at (116, 184), where the first starts. The two
 * size-64 arcs carry true and the four size-32 arcs carry false.
 */
static public float [] level8(float dx, float dy , MapMini map_mini) {
map_mini.addLine(116 + dx, 184 + dy, 90 + dx, 209 + dy);
map_mini.addArc(78 + dx, 197 + dy, 32, 32, 43, 97, false);
map_mini.addLine(66 + dx, 208 + dy, 15 + dx, 160 + dy);
map_mini.addArc(27 + dx, 148 + dy, 32, 32, 133, 92, false);
map_mini.addLine(15 + dx, 137 + dy, 54 + dx, 92 + dy);
map_mini.addArc(30 + dx, 71 + dy, 64, 64, 357, 42, true);
map_mini.addLine(62 + dx, 69 + dy, 62 + dx, 23 + dy);
map_mini.addArc(78 + dx, 22 + dy, 32, 32, 182, 175, false);
map_mini.addLine(95 + dx, 22 + dy, 95 + dx, 70 + dy);
map_mini.addArc(127 + dx, 71 + dy, 64, 64, 133, 50, true);
map_mini.addLine(104 + dx, 94 + dy, 141 + dx, 135 + dy);
map_mini.addArc(130 + dx, 147 + dy, 32, 32, 315, 92, false);
map_mini.addLine(141 + dx, 159 + dy, 116 + dx, 184 + dy);
// 141 comes from the sixth line's end and the seventh line's start, and 209 from the end of the
// first line.
return new float[]{141,209};
}

/**
 * Eight lines alternate with seven arcs, and the last line closes back on (119, 154), the first
 * line's start.
 */
static public float [] level9(float dx, float dy , MapMini map_mini) {
map_mini.addLine(119 + dx, 154 + dy, 80 + dx, 183 + dy);
map_mini.addArc(74 + dx, 176 + dy, 17, 17, 48, 76, false);
map_mini.addLine(69 + dx, 183 + dy, 16 + dx, 146 + dy);
map_mini.addArc(31 + dx, 127 + dy, 49, 49, 125, 171, false);
map_mini.addLine(41 + dx, 104 + dy, 84 + dx, 127 + dy);
map_mini.addArc(89 + dx, 104 + dy, 47, 47, 46, 55, true);
map_mini.addLine(105 + dx, 122 + dy, 140 + dx, 90 + dy);
map_mini.addArc(129 + dx, 78 + dy, 33, 33, 281, 126, true);
map_mini.addLine(132 + dx, 61 + dy, 77 + dx, 52 + dy);
map_mini.addArc(83 + dx, 29 + dy, 47, 47, 101, 200, false);
map_mini.addLine(94 + dx, 9 + dy, 131 + dx, 36 + dy);
map_mini.addArc(146 + dx, 18 + dy, 47, 47, 90, 40, true);
map_mini.addLine(146 + dx, 42 + dy, 188 + dx, 43 + dy);
map_mini.addArc(188 + dx, 69 + dy, 53, 53, 272, 140, false);
map_mini.addLine(204 + dx, 91 + dy, 119 + dx, 154 + dy);
// 204 is the start x of the last line, and 183 is shared by the first line's end and the second
// line's start.
return new float[]{204,183};
}

/**
 * Seven lines and six arcs; the final line ends at (100, 76), the first line's start. Vertical
 * lines run at x = 195 and x = 6.
 */
static public float [] level10(float dx, float dy , MapMini map_mini) {
map_mini.addLine(100 + dx, 76 + dy, 125 + dx, 76 + dy);
map_mini.addArc(126 + dx, 99 + dy, 47, 47, 271, 77, false);
map_mini.addLine(149 + dx, 95 + dy, 155 + dx, 117 + dy);
map_mini.addArc(175 + dx, 113 + dy, 40, 40, 2, 167, true);
map_mini.addLine(195 + dx, 113 + dy, 195 + dx, 28 + dy);
map_mini.addArc(171 + dx, 29 + dy, 47, 47, 272, 83, true);
map_mini.addLine(171 + dx, 6 + dy, 28 + dx, 6 + dy);
map_mini.addArc(29 + dx, 29 + dy, 47, 47, 186, 84, true);
map_mini.addLine(6 + dx, 28 + dy, 6 + dx, 113 + dy);
map_mini.addArc(26 + dx, 113 + dy, 40, 40, 10, 167, true);
map_mini.addLine(45 + dx, 117 + dy, 50 + dx, 95 + dy);
map_mini.addArc(73 + dx, 99 + dy, 47, 47, 194, 80, false);
map_mini.addLine(74 + dx, 76 + dy, 100 + dx, 76 + dy);
// 113 is not the largest line y here, because the second line ends at y = 117 and a later line
// starts at (45, 117), so scanning line endpoints would not reproduce this pair. 195 is the x of
// the right vertical line.
return new float[]{195,113};
}

/**
 * Seven lines and six arcs; all six arcs have size 27 and false. The last line ends at (37, 24),
 * where the first begins.
 */
static public float [] level11(float dx, float dy , MapMini map_mini) {
map_mini.addLine(37 + dx, 24 + dy, 63 + dx, 7 + dy);
map_mini.addArc(69 + dx, 19 + dy, 27, 27, 245, 54, false);
map_mini.addLine(76 + dx, 7 + dy, 126 + dx, 39 + dy);
map_mini.addArc(119 + dx, 51 + dy, 27, 27, 300, 64, false);
map_mini.addLine(133 + dx, 53 + dy, 133 + dx, 117 + dy);
map_mini.addArc(119 + dx, 115 + dy, 27, 27, 4, 53, false);
map_mini.addLine(126 + dx, 127 + dy, 76 + dx, 159 + dy);
map_mini.addArc(69 + dx, 147 + dy, 27, 27, 61, 55, false);
map_mini.addLine(63 + dx, 159 + dy, 13 + dx, 127 + dy);
map_mini.addArc(19 + dx, 115 + dy, 27, 27, 120, 64, false);
map_mini.addLine(6 + dx, 114 + dy, 6 + dx, 51 + dy);
map_mini.addArc(19 + dx, 51 + dy, 27, 27, 176, 63, false);
map_mini.addLine(12 + dx, 40 + dy, 37 + dx, 24 + dy);
// 133 is the x of the vertical line and 159 is where the fourth line ends.
return new float[]{133,159};
}

/**
 * Only two lines here. After the second line, three arcs follow with no line between them, and
 * they end the list.
 */
static public float [] level12(float dx, float dy , MapMini map_mini) {
map_mini.addLine(118 + dx, 122 + dy, 99 + dx, 102 + dy);
map_mini.addArc(119 + dx, 81 + dy, 59, 59, 135, 90, false);
map_mini.addLine(97 + dx, 61 + dy, 117 + dx, 39 + dy);
map_mini.addArc(107 + dx, 27 + dy, 30, 30, 296, 109, true);
// This size-149 arc is far larger than the arcs around it, which have sizes 30 and 32.
map_mini.addArc(81 + dx, 81 + dy, 149, 149, 63, 233, true);
map_mini.addArc(106 + dx, 133 + dy, 32, 32, 315, 108, true);
// The first line starts at x = 118, which is above the returned 107, so this pair is not the
// largest line coordinate. 107 matches the first argument of the size-30 arc and 133 the second
// argument of the last arc.
return new float[]{107,133};
}

/**
 * Eight lines and seven arcs, with arc sizes between 17 and 39.
 */
static public float [] level13(float dx, float dy , MapMini map_mini) {
map_mini.addLine(96 + dx, 78 + dy, 149 + dx, 62 + dy);
// This line starts exactly where the previous one ends, at (149, 62), with nearly the same slope,
// so the run from (96, 78) to (196, 48) reaches map_mini as two calls. Merging them would change
// how many pieces are added.
map_mini.addLine(149 + dx, 62 + dy, 196 + dx, 48 + dy);
map_mini.addArc(189 + dx, 31 + dy, 38, 38,259, 166, true);
map_mini.addLine(184 + dx, 12 + dy, 61 + dx, 45 + dy);
map_mini.addArc(58 + dx, 25 + dy, 39, 39,76, 21, false);
map_mini.addLine(54 + dx, 45 + dy, 36 + dx, 42 + dy);
map_mini.addArc(31 + dx, 61 + dy, 39, 39, 143, 145, true);
map_mini.addLine(15 + dx, 73 + dy, 32 + dx, 93 + dy);
map_mini.addArc(21 + dx, 103 + dy, 30, 30, 320, 45, false);
map_mini.addLine(36 + dx, 102 + dy, 36 + dx, 169 + dy);
map_mini.addArc(45 + dx, 170 + dy, 17, 17, 60, 116, true);
map_mini.addLine(49 + dx, 177 + dy, 87 + dx, 155 + dy);
map_mini.addArc(82 + dx, 148 + dy, 17, 17, 354, 58, true);
map_mini.addLine(91 + dx, 147 + dy, 91 + dx, 87 + dy);
map_mini.addArc(100 + dx, 87 + dy, 17, 17, 179, 73, false);
// 196 is where the second line ends and 177 is where the seventh line starts. The method ends with
// an arc.
return new float[]{196,177};
}

/**
 * Nine lines and eight arcs; the final line ends at (36, 87), the first line's start. Arc sizes
 * come in pairs: two of 35 and two of 11 with false, two of 33 and two of 40 with true.
 */
static public float [] level14(float dx, float dy , MapMini map_mini) {
map_mini.addLine(36 + dx, 87 + dy, 56 + dx, 96 + dy);
map_mini.addArc(47 + dx, 112 + dy, 35, 35, 300, 64, false);
map_mini.addLine(65 + dx, 111 + dy, 66 + dx, 122 + dy);
map_mini.addArc(82 + dx, 121 + dy, 33, 33, 7, 169, true);
map_mini.addLine(99 + dx, 123 + dy, 100 + dx, 111 + dy);
map_mini.addArc(118 + dx, 112 + dy, 35, 35, 177, 66, false);
map_mini.addLine(109 + dx, 96 + dy, 149 + dx, 80 + dy);
map_mini.addArc(138 + dx, 63 + dy, 40, 40, 237, 179, true);
map_mini.addLine(126 + dx, 46 + dy, 108 + dx, 58 + dy);
map_mini.addArc(104 + dx, 54 + dy, 11, 11, 25, 170, false);
map_mini.addLine(99 + dx, 54 + dy, 99 + dx, 23 + dy);
map_mini.addArc(82 + dx, 22 + dy, 33, 33, 180, 180, true);
map_mini.addLine(66 + dx, 23 + dy, 65 + dx, 54 + dy);
map_mini.addArc(59 + dx, 54 + dy, 11, 11, 0, 150, false);
map_mini.addLine(55 + dx, 58 + dy, 37 + dx, 43 + dy);
map_mini.addArc(26 + dx, 60 + dy, 40, 40, 123, 179, true);
map_mini.addLine(15 + dx, 77 + dy, 36 + dx, 87 + dy);
// 149 is where the fourth line ends and 123 is where the third line starts.
return new float[]{149,123};
}

/**
 * Ten lines and nine arcs with sizes from 20 to 55; the last line ends at (144, 122), where the
 * first starts.
 */
static public float [] level15(float dx, float dy , MapMini map_mini) {
map_mini.addLine(144 + dx, 122 + dy, 136 + dx, 95 + dy);
map_mini.addArc(126 + dx, 97 + dy, 20, 20, 317, 39, true);
map_mini.addLine(133 + dx, 90 + dy, 112 + dx, 70 + dy);
map_mini.addArc(131 + dx, 50 + dy, 55, 55, 133, 25, false);
map_mini.addLine(105 + dx, 60 + dy, 88 + dx, 21 + dy);
map_mini.addArc(65 + dx, 32 + dy, 52, 52, 200, 135, true);
map_mini.addLine(40 + dx, 24 + dy, 32 + dx, 51 + dy);
map_mini.addArc(19 + dx, 46 + dy, 27, 27, 20, 24, false);
map_mini.addLine(29 + dx, 56 + dy, 14 + dx, 74 + dy);
map_mini.addArc(24 + dx, 82 + dy, 26, 26, 60, 163, true);
map_mini.addLine(30 + dx, 94 + dy, 49 + dx, 80 + dy);
map_mini.addArc(56 + dx, 87 + dy, 20, 20, 229, 132, false);
map_mini.addLine(66 + dx, 88 + dy, 63 + dx, 109 + dy);
map_mini.addArc(79 + dx, 111 + dy, 33, 33, 83, 106, true);
map_mini.addLine(81 + dx, 127 + dy, 105 + dx, 124 + dy);
map_mini.addArc(106 + dx, 137 + dy, 26, 26, 268, 58, false);
map_mini.addLine(117 + dx, 130 + dy, 133 + dx, 153 + dy);
map_mini.addArc(141 + dx, 147 + dy, 20, 20, 346, 158, true);
map_mini.addLine(151 + dx, 145 + dy, 144 + dx, 122 + dy);
// 151 is the start x of the last line and 153 is the end y of the ninth line.
return new float[]{151,153};}

/**
 * Thirteen lines alternate with twelve arcs, and the last line ends at (191, 25), where the first
 * begins.
 */
static public float [] level16(float dx, float dy , MapMini map_mini) {
map_mini.addLine(191 + dx, 25 + dy, 173 + dx, 10 + dy);
map_mini.addArc(162 + dx, 22 + dy, 31, 31, 205, 110, true);
map_mini.addLine(147 + dx, 16 + dy, 131 + dx, 47 + dy);
map_mini.addArc(121 + dx, 37 + dy, 28, 28, 41, 52, false);
map_mini.addLine(120 + dx, 51 + dy, 88 + dx, 49 + dy);
map_mini.addArc(86 + dx, 64 + dy, 29, 29, 196, 82, true);
map_mini.addLine(72 + dx, 60 + dy, 67 + dx, 74 + dy);
map_mini.addArc(46 + dx, 65 + dy, 45, 45, 19, 75, false);
map_mini.addLine(44 + dx, 88 + dy, 21 + dx, 86 + dy);
map_mini.addArc(19 + dx, 98 + dy, 25, 25, 148, 134, true);
map_mini.addLine(8 + dx, 105 + dy, 31 + dx, 144 + dy);
map_mini.addArc(44 + dx, 136 + dy, 30, 30, 45, 102, true);
map_mini.addLine(54 + dx, 147 + dy, 70 + dx, 130 + dy);
map_mini.addArc(81 + dx, 141 + dy, 30, 30, 230, 73, false);
map_mini.addLine(88 + dx, 128 + dy, 127 + dx, 147 + dy);
map_mini.addArc(133 + dx, 133 + dy, 30, 30, 42, 72, true);
map_mini.addLine(144 + dx, 144 + dy, 167 + dx, 120 + dy);
map_mini.addArc(180 + dx, 127 + dy, 30, 30, 212, 60, false);
map_mini.addLine(180 + dx, 112 + dy, 206 + dx, 113 + dy);
map_mini.addArc(205 + dx, 102 + dy, 21, 21, 332, 114, true);
map_mini.addLine(215 + dx, 97 + dy, 211 + dx, 87 + dy);
map_mini.addArc(220 + dx, 81 + dy, 21, 21, 145, 43, false);
map_mini.addLine(210 + dx, 80 + dy, 214 + dx, 53 + dy);
map_mini.addArc(198 + dx, 51 + dy, 32, 32, 310, 53, true);
map_mini.addLine(208 + dx, 39 + dy, 191 + dx, 25 + dy);
// 215 is where the twelfth line starts and 147 is where the eighth line ends.
return new float[]{215,147};}

/**
 * Nine lines, each followed by an arc, so the list ends with an arc. The last line ends at (72,
 * 59), not at the first line's start of (77, 51).
 */
static public float [] level17(float dx, float dy , MapMini map_mini) {
map_mini.addLine(77 + dx, 51 + dy, 95 + dx, 17 + dy);
map_mini.addArc(116 + dx, 31 + dy, 51, 51, 217, 121, false);
map_mini.addLine(140 + dx, 22 + dy, 147 + dx, 42 + dy);
map_mini.addArc(166 + dx, 35 + dy, 40, 40, 68, 90, true);
map_mini.addLine(173 + dx, 54 + dy, 191 + dx, 43 + dy);
map_mini.addArc(195 + dx, 52 + dy, 21, 21, 251, 105, false);
map_mini.addLine(206 + dx, 52 + dy, 195 + dx, 92 + dy);
map_mini.addArc(171 + dx, 85 + dy, 50, 50, 15, 95, false);
map_mini.addLine(162 + dx, 108 + dy, 136 + dx, 90 + dy);
map_mini.addArc(126 + dx, 102 + dy, 30, 30, 212, 100, true);
map_mini.addLine(113 + dx, 95 + dy, 105 + dx, 115 + dy);
map_mini.addArc(91 + dx, 110 + dy, 30, 30, 19, 95, false);
map_mini.addLine(84 + dx, 123 + dy, 66 + dx, 114 + dy);
map_mini.addArc(58 + dx, 127 + dy, 30, 30, 226, 77, true);
map_mini.addLine(47 + dx, 117 + dy, 32 + dx, 132 + dy);
map_mini.addArc(21 + dx, 122 + dy, 30, 30, 39, 197, false);
map_mini.addLine(12 + dx, 110 + dy, 72 + dx, 59 + dy);
map_mini.addArc(53 + dx, 41 + dy, 51, 51, 21, 20, true);
// 206 is where the fourth line starts and 132 is where the eighth line ends.
return new float[]{206,132};
}

/**
 * Eleven lines, each followed by an arc, with arc sizes from 17 to 42.
 */
static public float [] level18(float dx, float dy , MapMini map_mini) {
map_mini.addLine(137 + dx, 12 + dy, 111 + dx, 44 + dy);
map_mini.addArc(105 + dx, 38 + dy, 17, 17, 43, 92, false);
map_mini.addLine(99 + dx, 44 + dy, 80 + dx, 22 + dy);
map_mini.addArc(73 + dx, 27 + dy, 17, 17, 235, 86, true);
map_mini.addLine(69 + dx, 20 + dy, 16 + dx, 51 + dy);
map_mini.addArc(21 + dx, 60 + dy, 19, 19, 196, 47, true);
map_mini.addLine(11 + dx, 57 + dy, 6 + dx, 84 + dy);
map_mini.addArc(18 + dx, 86 + dy, 24, 24, 68, 124, true);
map_mini.addLine(23 + dx, 98 + dy, 49 + dx, 88 + dy);
map_mini.addArc(54 + dx, 99 + dy, 24, 24, 249, 74, false);
map_mini.addLine(63 + dx, 91 + dy, 104 + dx, 138 + dy);
map_mini.addArc(121 + dx, 125 + dy, 42, 42, 351, 151, true);
map_mini.addLine(142 + dx, 121 + dy, 140 + dx, 101 + dy);
map_mini.addArc(148 + dx, 97 + dy, 17, 17, 157, 53, false);
map_mini.addLine(141 + dx, 93 + dy, 143 + dx, 77 + dy);
map_mini.addArc(152 + dx, 77 + dy, 17, 17, 184, 139, false);
map_mini.addLine(159 + dx, 72 + dy, 166 + dx, 84 + dy);
map_mini.addArc(173 + dx, 79 + dy, 17, 17, 33, 114, true);
map_mini.addLine(181 + dx, 84 + dy, 195 + dx, 64 + dy);
map_mini.addArc(183 + dx, 52 + dy, 33, 33, 304, 101, true);
map_mini.addLine(192 + dx, 39 + dy, 159 + dx, 9 + dy);
map_mini.addArc(149 + dx, 22 + dy, 33, 33, 220, 88, true);
// 195 is where the tenth line ends and 138 is where the sixth line ends.
return new float[]{195,138};
}

/**
 * Fourteen line-and-arc pairs, the longest alternating run so far, with arc sizes from 16 to 47.
 */
static public float [] level19(float dx, float dy , MapMini map_mini) {
map_mini.addLine(145 + dx, 101 + dy, 167 + dx, 62 + dy);
map_mini.addArc(158 + dx, 56 + dy, 21, 21, 271, 123, true);
map_mini.addLine(158 + dx, 45 + dy, 132 + dx, 45 + dy);
map_mini.addArc(132 + dx, 29 + dy, 32, 32, 89, 48, false);
map_mini.addLine(120 + dx, 40 + dy, 107 + dx, 19 + dy);
map_mini.addArc(99 + dx, 23 + dy, 17, 17, 283, 45, true);
map_mini.addLine(101 + dx, 15 + dy, 60 + dx, 6 + dy);
map_mini.addArc(58 + dx, 18 + dy, 24, 24, 168, 116, true);
map_mini.addLine(46 + dx, 20 + dy, 51 + dx, 37 + dy);
map_mini.addArc(44 + dx, 41 + dy, 16, 16, 329, 55, false);
map_mini.addLine(51 + dx, 45 + dy, 35 + dx, 77 + dy);
map_mini.addArc(18 + dx, 70 + dy, 36, 36, 19, 27, false);
map_mini.addLine(30 + dx, 84 + dy, 14 + dx, 96 + dy);
map_mini.addArc(19 + dx, 102 + dy, 16, 16, 148, 83, true);
map_mini.addLine(14 + dx, 108 + dy, 27 + dx, 118 + dy);
map_mini.addArc(23 + dx, 125 + dy, 16, 16, 302, 90, false);
map_mini.addLine(30 + dx, 130 + dy, 11 + dx, 152 + dy);
map_mini.addArc(21 + dx, 159 + dy, 23, 23, 51, 169, true);
map_mini.addLine(28 + dx, 169 + dy, 40 + dx, 159 + dy);
map_mini.addArc(47 + dx, 169 + dy, 23, 23, 238, 73, false);
map_mini.addLine(55 + dx, 160 + dy, 66 + dx, 173 + dy);
map_mini.addArc(75 + dx, 165 + dy, 23, 23, 46, 95, true);
map_mini.addLine(83 + dx, 174 + dy, 97 + dx, 161 + dy);
map_mini.addArc(105 + dx, 170 + dy, 23, 23, 230, 86, false);
map_mini.addLine(113 + dx, 162 + dy, 132 + dx, 178 + dy);
map_mini.addArc(141 + dx, 166 + dy, 30, 30, 345, 139, true);
map_mini.addLine(155 + dx, 162 + dy, 143 + dx, 118 + dy);
map_mini.addArc(166 + dx, 112 + dy, 47, 47, 165, 47, false);
// 167 is where the first line ends and 178 is where the thirteenth line ends.
return new float[]{167,178};
}

/**
 * Vertical lines at x = 6, 31, 56, 81 and 106 alternate between decreasing and increasing y. They
 * are joined by five size-25 arcs whose first arguments step by 25 (18, 43, 68, 93, 118) and whose
 * flags alternate false, true, false, true, false.
 */
static public float [] level20(float dx, float dy , MapMini map_mini) {
map_mini.addLine(6 + dx, 134 + dy, 6 + dx, 71 + dy);
map_mini.addArc(18 + dx, 70 + dy, 25, 25, 179, 181, false);
map_mini.addLine(31 + dx, 71 + dy, 31 + dx, 89 + dy);
map_mini.addArc(43 + dx, 88 + dy, 25, 25, 0, 180, true);
map_mini.addLine(56 + dx, 89 + dy, 56 + dx, 44 + dy);
map_mini.addArc(68 + dx, 43 + dy, 25, 25, 180, 180, false);
map_mini.addLine(81 + dx, 44 + dy, 81 + dx, 89 + dy);
map_mini.addArc(93 + dx, 88 + dy, 25, 25, 0, 180, true);
map_mini.addLine(106 + dx, 89 + dy, 106 + dx, 19 + dy);
map_mini.addArc(118 + dx, 18 + dy, 25, 25, 180, 180, false);
map_mini.addLine(131 + dx, 19 + dy, 131 + dx, 52 + dy);
// This continues the x = 131 line from y = 52 with no turn, so the vertical run from 19 to 134
// reaches map_mini as two calls.
map_mini.addLine(131 + dx, 52 + dy, 131 + dx, 134 + dy);
map_mini.addArc(111 + dx, 134 + dy, 40, 40, 0, 90, false);
map_mini.addLine(110 + dx, 154 + dy, 25 + dx, 154 + dy);
map_mini.addArc(26 + dx, 134 + dy, 40, 40, 90, 90, false);
// 131 is the x of the split vertical run and 154 is the y of the bottom horizontal line.
return new float[]{131,154};
}

/**
 * Thirteen lines, each followed by an arc, with sizes from 18 to 112.
 */
static public float [] level21(float dx, float dy , MapMini map_mini) {
map_mini.addLine(101 + dx, 94 + dy, 101 + dx, 62 + dy);
map_mini.addArc(87 + dx, 62 + dy, 29, 29, 299, 60, true);
map_mini.addLine(93 + dx, 49 + dy, 21 + dx, 8 + dy);
map_mini.addArc(17 + dx, 16 + dy, 19, 19, 184, 110, true);
map_mini.addLine(8 + dx, 16 + dy, 7 + dx, 76 + dy);
map_mini.addArc(22 + dx, 77 + dy, 29, 29, 98, 86, true);
map_mini.addLine(20 + dx, 92 + dy, 69 + dx, 96 + dy);
map_mini.addArc(67 + dx, 105 + dy, 19, 19, 280, 144, false);
map_mini.addLine(71 + dx, 114 + dy, 22 + dx, 137 + dy);
map_mini.addArc(25 + dx, 146 + dy, 19, 19, 116, 131, true);
map_mini.addLine(21 + dx, 154 + dy, 29 + dx, 159 + dy);
map_mini.addArc(35 + dx, 152 + dy, 18, 18, 82, 46, true);
map_mini.addLine(36 + dx, 161 + dy, 63 + dx, 158 + dy);
map_mini.addArc(57 + dx, 118 + dy, 79, 79, 58, 21, true);
map_mini.addLine(77 + dx, 153 + dy, 102 + dx, 137 + dy);
map_mini.addArc(109 + dx, 143 + dy, 19, 19, 226, 155, false);
map_mini.addLine(118 + dx, 147 + dy, 114 + dx, 167 + dy);
map_mini.addArc(126 + dx, 170 + dy, 25, 25, 164, 32, true);
map_mini.addLine(114 + dx, 174 + dy, 128 + dx, 212 + dy);
map_mini.addArc(136 + dx, 208 + dy, 19, 19, 23, 132, true);
map_mini.addLine(145 + dx, 212 + dy, 163 + dx, 171 + dy);
// At size 112 this is the largest arc in the method, paired with a short sixth argument of 26.
map_mini.addArc(112 + dx, 148 + dy, 112, 112, 356, 26, true);
map_mini.addLine(168 + dx, 144 + dy, 166 + dx, 114 + dy);
map_mini.addArc(157 + dx, 113 + dy, 19, 19, 269, 93, true);
map_mini.addLine(157 + dx, 104 + dy, 112 + dx, 103 + dy);
map_mini.addArc(111 + dx, 94 + dy, 19, 19, 81, 103, false);
// 168 is where the twelfth line starts, and 212 is where the tenth line ends and the eleventh
// begins.
return new float[]{168,212};
}

/**
 * Thirteen lines; the list finishes with two size-14 arcs in a row and no closing line.
 */
static public float [] level22(float dx, float dy , MapMini map_mini) {
map_mini.addLine(173 + dx, 93 + dy, 178 + dx, 70 + dy);
map_mini.addArc(171 + dx, 70 + dy, 14, 14, 263, 97, true);
map_mini.addLine(170 + dx, 63 + dy, 126 + dx, 63 + dy);
map_mini.addArc(126 + dx, 53 + dy, 18, 18, 90, 91, false);
map_mini.addLine(116 + dx, 54 + dy, 116 + dx, 16 + dy);
map_mini.addArc(107 + dx, 16 + dy, 18, 18, 269, 91, true);
map_mini.addLine(107 + dx, 7 + dy, 60 + dx, 7 + dy);
map_mini.addArc(61 + dx, 16 + dy, 18, 18, 152, 118, true);
map_mini.addLine(53 + dx, 20 + dy, 74 + dx, 53 + dy);
map_mini.addArc(66 + dx, 57 + dy, 18, 18, 329, 118, false);
map_mini.addLine(66 + dx, 66 + dy, 21 + dx, 66 + dy);
map_mini.addArc(23 + dx, 82 + dy, 31, 31, 120, 145, true);
map_mini.addLine(15 + dx, 96 + dy, 57 + dx, 111 + dy);
map_mini.addArc(48 + dx, 135 + dy, 52, 52, 290, 106, false);
map_mini.addLine(69 + dx, 150 + dy, 33 + dx, 187 + dy);
map_mini.addArc(44 + dx, 199 + dy, 31, 31, 56, 171, true);
map_mini.addLine(53 + dx, 212 + dy, 90 + dx, 182 + dy);
map_mini.addArc(101 + dx, 190 + dy, 24, 24, 215, 30, false);
map_mini.addLine(95 + dx, 178 + dy, 147 + dx, 144 + dy);
map_mini.addArc(141 + dx, 135 + dy, 20, 20, 263, 155, true);
map_mini.addLine(140 + dx, 125 + dy, 125 + dx, 123 + dy);
map_mini.addArc(124 + dx, 116 + dy, 14, 14, 86, 41, false);
map_mini.addLine(120 + dx, 122 + dy, 102 + dx, 110 + dy);
map_mini.addArc(109 + dx, 99 + dy, 24, 24, 125, 156, false);
map_mini.addLine(111 + dx, 88 + dy, 156 + dx, 96 + dy);
map_mini.addArc(155 + dx, 103 + dy, 14, 14, 278, 37, false);
map_mini.addArc(166 + dx, 93 + dy, 14, 14, 0, 138, true);
// 178 is where the first line ends and 212 is where the ninth line starts.
return new float[]{178,212};
}

/**
 * Seven line-and-arc pairs. Only the arc after the fourth line carries true, and the first arc
 * gives its size as 26f where the others use int literals.
 */
static public float [] level23(float dx, float dy , MapMini map_mini) {
map_mini.addLine(7 + dx, 177 + dy, 7 + dx, 88 + dy);
map_mini.addArc(20 + dx, 88 + dy, 26f, 26f, 179, 73, false);
map_mini.addLine(15 + dx, 75 + dy, 93 + dx, 22 + dy);
map_mini.addArc(104 + dx, 37 + dy, 37, 37, 235, 29, false);
map_mini.addLine(101 + dx, 19 + dy, 136 + dx, 7 + dy);
map_mini.addArc(139 + dx, 18 + dy, 22, 22, 258, 144, false);
map_mini.addLine(147 + dx, 26 + dy, 77 + dx, 79 + dy);
map_mini.addArc(90 + dx, 96 + dy, 43, 43, 93, 143, true);
map_mini.addLine(84 + dx, 117 + dy, 171 + dx, 133 + dy);
map_mini.addArc(169 + dx, 146 + dy, 26, 26, 279, 75, false);
map_mini.addLine(182 + dx, 145 + dy, 182 + dx, 176 + dy);
map_mini.addArc(169 + dx, 177 + dy, 26, 26, 354, 91, false);
map_mini.addLine(170 + dx, 190 + dy, 19 + dx, 190 + dy);
map_mini.addArc(20 + dx, 177 + dy, 26, 26, 90, 86, false);
// 182 is the x of the vertical line and 190 is the y of the bottom horizontal line.
return new float[]{182,190};
}

/**
 * Nine lines and ten arcs; after the third line two arcs follow each other directly.
 */
static public float [] level24(float dx, float dy , MapMini map_mini) {
map_mini.addLine(87 + dx, 12 + dy, 172 + dx, 96 + dy);
map_mini.addArc(167 + dx, 103 + dy, 16, 16, 302, 58, false);
map_mini.addLine(175 + dx, 104 + dy, 175 + dx, 141 + dy);
map_mini.addArc(167 + dx, 141 + dy, 16, 16, 0, 92, false);
map_mini.addLine(167 + dx, 149 + dy, 65 + dx, 149 + dy);
map_mini.addArc(65 + dx, 157 + dy, 16, 16, 206, 62, true);
map_mini.addArc(41 + dx, 148 + dy, 36, 36, 16, 61, false);
map_mini.addLine(45 + dx, 166 + dy, 21 + dx, 171 + dy);
map_mini.addArc(18 + dx, 160 + dy, 21, 21, 75, 151, false);
map_mini.addLine(11 + dx, 152 + dy, 62 + dx, 114 + dy);
map_mini.addArc(57 + dx, 108 + dy, 16, 16, 345, 68, true);
map_mini.addLine(65 + dx, 106 + dy, 65 + dx, 50 + dy);
map_mini.addArc(57 + dx, 50 + dy, 16, 16, 270, 90, true);
map_mini.addLine(57 + dx, 41 + dy, 42 + dx, 41 + dy);
map_mini.addArc(41 + dx, 29 + dy, 24, 24, 91, 95, false);
map_mini.addLine(29 + dx, 28 + dy, 32 + dx, 18 + dy);
map_mini.addArc(41 + dx, 20 + dy, 16, 16, 194, 74, false);
map_mini.addLine(40 + dx, 12 + dy, 80 + dx, 8 + dy);
map_mini.addArc(80 + dx, 16 + dy, 16, 16, 270, 59, false);
// 175 is the x of the vertical line and 171 is where the fourth line ends.
return new float[]{175,171};
}

/**
 * Nine lines and eleven arcs; after the sixth line three arcs come in a row.
 */
static public float [] level25(float dx, float dy , MapMini map_mini) {
map_mini.addLine(194 + dx, 82 + dy, 123 + dx, 10 + dy);
map_mini.addArc(111 + dx, 25 + dy, 38, 38, 228, 80, true);
map_mini.addLine(98 + dx, 11 + dy, 66 + dx, 43 + dy);
map_mini.addArc(74 + dx, 49 + dy, 19, 19, 139, 81, true);
map_mini.addLine(66 + dx, 56 + dy, 80 + dx, 67 + dy);
map_mini.addArc(74 + dx, 74 + dy, 19, 19, 310, 185, false);
map_mini.addLine(67 + dx, 81 + dy, 55 + dx, 69 + dy);
map_mini.addArc(48 + dx, 76 + dy, 19, 19, 229, 87, true);
map_mini.addLine(41 + dx, 68 + dy, 9 + dx, 101 + dy);
map_mini.addArc(16 + dx, 107 + dy, 19, 19, 128, 96, true);
map_mini.addLine(10 + dx, 115 + dy, 21 + dx, 131 + dy);
map_mini.addArc(49 + dx, 109 + dy, 70, 70, 101, 42, true);
map_mini.addArc(40 + dx, 171 + dy, 54, 54, 277, 92, false);
map_mini.addArc(86 + dx, 179 + dy, 38, 38, 118, 73, true);
map_mini.addLine(77 + dx, 196 + dy, 133 + dx, 216 + dy);
map_mini.addArc(136 + dx, 205 + dy, 23, 23, 318, 149, true);
map_mini.addLine(145 + dx, 197 + dy, 104 + dx, 154 + dy);
map_mini.addArc(117 + dx, 143 + dy, 31, 31, 144, 126, false);
map_mini.addLine(117 + dx, 127 + dy, 176 + dx, 128 + dy);
map_mini.addArc(175 + dx, 101 + dy, 54, 54, 315, 133, true);
// 194 is where the first line starts and 216 is where the seventh line ends.
return new float[]{194,216};
}

/**
 * Nine lines and ten arcs; after the fourth line two arcs follow each other, the second of size
 * 102.
 */
static public float [] level26(float dx, float dy , MapMini map_mini) {
map_mini.addLine(66 + dx, 132 + dy, 107 + dx, 47 + dy);
map_mini.addArc(97 + dx, 41 + dy, 23, 23, 358, 34, true);
map_mini.addLine(109 + dx, 41 + dy, 113 + dx, 19 + dy);
map_mini.addArc(101 + dx, 18 + dy, 23, 23, 212, 141, true);
map_mini.addLine(91 + dx, 11 + dy, 85 + dx, 25 + dy);
map_mini.addArc(91 + dx, 28 + dy, 13, 13, 168, 38, true);
map_mini.addLine(84 + dx, 29 + dy, 88 + dx, 41 + dy);
map_mini.addArc(76 + dx, 45 + dy, 23, 23, 341, 126, false);
map_mini.addArc(57 + dx, 105 + dy, 102, 102, 109, 181, true);
map_mini.addLine(41 + dx, 153 + dy, 128 + dx, 190 + dy);
map_mini.addArc(139 + dx, 155 + dy, 72, 72, 71, 36, true);
map_mini.addLine(150 + dx, 190 + dy, 158 + dx, 187 + dy);
map_mini.addArc(156 + dx, 181 + dy, 13, 13, 354, 75, true);
map_mini.addLine(163 + dx, 179 + dy, 159 + dx, 157 + dy);
map_mini.addArc(148 + dx, 159 + dy, 23, 23, 191, 158, true);
map_mini.addLine(136 + dx, 157 + dy, 135 + dx, 167 + dy);
map_mini.addArc(126 + dx, 165 + dy, 17, 17, 8, 99, false);
map_mini.addLine(124 + dx, 174 + dy, 72 + dx, 148 + dy);
map_mini.addArc(77 + dx, 137 + dy, 23, 23, 114, 93, false);
// 163 is where the seventh line starts, and 190 is where the fifth line ends and the sixth begins.
return new float[]{163,190};
}

/**
 * Thirteen lines and fifteen arcs; back-to-back arcs appear after the fifth line and after the
 * twelfth.
 */
static public float [] level27(float dx, float dy , MapMini map_mini) {
map_mini.addLine(85 + dx, 180 + dy, 114 + dx, 128 + dy);
map_mini.addArc(126 + dx, 134 + dy, 27, 27, 209, 118, false);
map_mini.addLine(138 + dx, 127 + dy, 158 + dx, 162 + dy);
map_mini.addArc(166 + dx, 157 + dy, 18, 18, 99, 50, true);
map_mini.addLine(164 + dx, 167 + dy, 171 + dx, 168 + dy);
map_mini.addArc(172 + dx, 159 + dy, 18, 18, 345, 116, true);
map_mini.addLine(181 + dx, 156 + dy, 172 + dx, 130 + dy);
map_mini.addArc(183 + dx, 127 + dy, 21, 21, 163, 37, false);
map_mini.addLine(172 + dx, 123 + dy, 197 + dx, 69 + dy);
// Its sixth argument, 207, is the largest of any arc in this method.
map_mini.addArc(190 + dx, 65 + dy, 16, 16, 177, 207, true);
map_mini.addArc(170 + dx, 64 + dy, 21, 21, 4, 61, false);
map_mini.addLine(176 + dx, 73 + dy, 157 + dx, 87 + dy);
map_mini.addArc(152 + dx, 77 + dy, 21, 21, 61, 82, false);
map_mini.addLine(143 + dx, 84 + dy, 86 + dx, 10 + dy);
map_mini.addArc(78 + dx, 17 + dy, 21, 21, 211, 106, true);
map_mini.addLine(68 + dx, 12 + dy, 22 + dx, 94 + dy);
map_mini.addArc(31 + dx, 99 + dy, 19, 19, 156, 57, true);
map_mini.addLine(22 + dx, 103 + dy, 36 + dx, 136 + dy);
map_mini.addArc(24 + dx, 142 + dy, 27, 27, 332, 53, false);
map_mini.addLine(36 + dx, 149 + dy, 8 + dx, 203 + dy);
map_mini.addArc(18 + dx, 209 + dy, 23, 23, 178, 35, true);
map_mini.addLine(6 + dx, 209 + dy, 6 + dx, 225 + dy);
map_mini.addArc(13 + dx, 225 + dy, 13, 13, 35, 144, true);
map_mini.addLine(18 + dx, 229 + dy, 50 + dx, 179 + dy);
map_mini.addArc(57 + dx, 184 + dy, 16, 16, 213, 108, false);
map_mini.addArc(71 + dx, 174 + dy, 16, 16, 102, 46, true);
map_mini.addLine(69 + dx, 182 + dy, 78 + dx, 184 + dy);
map_mini.addArc(79 + dx, 175 + dy, 16, 16, 34, 49, true);
// 197 is where the fifth line ends and 229 is where the twelfth line starts.
return new float[]{197,229};
}

/**
 * Horizontal lines at y = 175, 133, 91, 49 and 6 are joined by arcs. The method has two
 * back-to-back arcs in the middle and three arcs in a row at the end.
 */
static public float [] level28(float dx, float dy , MapMini map_mini) {
map_mini.addLine(166 + dx, 175 + dy, 26 + dx, 175 + dy);
map_mini.addArc(27 + dx, 154 + dy, 42, 42, 92, 179, false);
map_mini.addLine(26 + dx, 133 + dy, 52 + dx, 133 + dy);
map_mini.addArc(52 + dx, 112 + dy, 42, 42, 270, 180, true);
map_mini.addLine(52 + dx, 91 + dy, 26 + dx, 91 + dy);
map_mini.addArc(27 + dx, 70 + dy, 42, 42, 92, 178, false);
map_mini.addLine(27 + dx, 49 + dy, 53 + dx, 49 + dy);
map_mini.addArc(53 + dx, 38 + dy, 21, 21, 0, 89, true);
map_mini.addLine(64 + dx, 38 + dy, 64 + dx, 18 + dy);
map_mini.addArc(75 + dx, 17 + dy, 21, 21, 180, 90, false);
map_mini.addLine(75 + dx, 6 + dy, 156 + dx, 6 + dy);
map_mini.addArc(156 + dx, 15 + dy, 18, 18, 270, 90, false);
map_mini.addLine(165 + dx, 16 + dy, 165 + dx, 40 + dy);
map_mini.addArc(174 + dx, 40 + dy, 18, 18, 90, 90, true);
map_mini.addArc(174 + dx, 70 + dy, 42, 42, 270, 90, false);
map_mini.addLine(195 + dx, 70 + dy, 195 + dx, 147 + dy);
map_mini.addArc(186 + dx, 147 + dy, 17, 17, 0, 88, false);
map_mini.addArc(186 + dx, 165 + dy, 19, 19, 180, 90, true);
map_mini.addArc(166 + dx, 165 + dy, 19, 19, 0, 88, false);
// 195 is the x of the right vertical line and 175 is the y of the first line.
return new float[]{195,175};
}

/**
 * Most pieces mirror each other across the middle. For example, the line from x 40 to 27 at y =
 * 104 pairs with the one from 188 to 175 at the same y, and the vertical lines at x = 97 and 118
 * pair up, each pair summing to 215.
 */
static public float [] level29(float dx, float dy , MapMini map_mini) {
map_mini.addLine(190 + dx, 6 + dy, 25 + dx, 6 + dy);
map_mini.addArc(25 + dx, 16 + dy, 21, 21, 180, 90, true);
map_mini.addLine(15 + dx, 17 + dy, 15 + dx, 41 + dy);
map_mini.addArc(25 + dx, 41 + dy, 21, 21, 115, 65, true);
map_mini.addLine(21 + dx, 50 + dy, 48 + dx, 62 + dy);
map_mini.addArc(40 + dx, 82 + dy, 42, 42, 290, 160, false);
map_mini.addLine(40 + dx, 104 + dy, 27 + dx, 104 + dy);
map_mini.addArc(27 + dx, 125 + dy, 42, 42, 90, 180, true);
map_mini.addLine(27 + dx, 146 + dy, 86 + dx, 146 + dy);
map_mini.addArc(86 + dx, 136 + dy, 21, 21, 0, 90, true);
map_mini.addLine(97 + dx, 136 + dy, 97 + dx, 72 + dy);
map_mini.addArc(108 + dx, 72 + dy, 21, 21, 180, 180, false);
map_mini.addLine(118 + dx, 72 + dy, 118 + dx, 136 + dy);
map_mini.addArc(129 + dx, 136 + dy, 21, 21, 90, 90, true);
map_mini.addLine(129 + dx, 146 + dy, 188 + dx, 146 + dy);
map_mini.addArc(188 + dx, 125 + dy, 42, 42, 270, 180, true);
map_mini.addLine(188 + dx, 104 + dy, 175 + dx, 104 + dy);
map_mini.addArc(175 + dx, 82 + dy, 42, 42, 90, 161, false);
map_mini.addLine(168 + dx, 62 + dy, 194 + dx, 50 + dy);
map_mini.addArc(190 + dx, 41 + dy, 21, 21, 0, 66, true);
map_mini.addLine(201 + dx, 41 + dy, 201 + dx, 17 + dy);
map_mini.addArc(190 + dx, 16 + dy, 21, 21, 270, 90, true);
// 201 is the x of the right vertical line and 146 is the y shared by the two long horizontal
// lines.
return new float[]{201,146};
}

/**
 * Nine lines and eleven arcs; after the ninth line three arcs finish the list, two of them size 9.
 */
static public float [] level30(float dx, float dy , MapMini map_mini) {
map_mini.addLine(119 + dx, 150 + dy, 141 + dx, 172 + dy);
map_mini.addArc(148 + dx, 166 + dy, 17, 17, 55, 86, true);
map_mini.addLine(152 + dx, 173 + dy, 174 + dx, 157 + dy);
map_mini.addArc(166 + dx, 148 + dy, 24, 24, 287, 120, true);
map_mini.addLine(169 + dx, 137 + dy, 153 + dx, 132 + dy);
map_mini.addArc(160 + dx, 115 + dy, 36, 36, 111, 49, false);
map_mini.addLine(143 + dx, 121 + dy, 137 + dx, 105 + dy);
map_mini.addArc(112 + dx, 114 + dy, 51, 51, 273, 66, true);
map_mini.addLine(114 + dx, 88 + dy, 96 + dx, 86 + dy);
map_mini.addArc(99 + dx, 68 + dy, 36, 36, 100, 71, false);
map_mini.addLine(81 + dx, 71 + dy, 79 + dx, 55 + dy);
map_mini.addArc(68 + dx, 59 + dy, 24, 24, 277, 61, true);
map_mini.addLine(69 + dx, 47 + dy, 53 + dx, 45 + dy);
map_mini.addArc(54 + dx, 30 + dy, 29, 29, 96, 52, false);
map_mini.addLine(42 + dx, 38 + dy, 27 + dx, 11 + dy);
map_mini.addArc(17 + dx, 17 + dy, 22, 22, 139, 189, true);
map_mini.addLine(9 + dx, 25 + dy, 96 + dx, 122 + dy);
map_mini.addArc(100 + dx, 119 + dy, 9, 9, 107, 32, true);
map_mini.addArc(106 + dx, 137 + dy, 29, 29, 251, 139, false);
map_mini.addArc(123 + dx, 147 + dy, 9, 9, 141, 71, true);
// 174 is where the second line ends and 173 is where it starts.
return new float[]{174,173};
}

/**
 * Ten line-and-arc pairs, ending with a size-86 arc.
 */
static public float [] level31(float dx, float dy , MapMini map_mini) {
map_mini.addLine(10 + dx, 138 + dy, 38 + dx, 190 + dy);
map_mini.addArc(64 + dx, 171 + dy, 65, 65, 70, 75, true);
map_mini.addLine(75 + dx, 202 + dy, 102 + dx, 192 + dy);
map_mini.addArc(105 + dx, 199 + dy, 14, 14, 253, 83, false);
map_mini.addLine(112 + dx, 196 + dy, 118 + dx, 213 + dy);
map_mini.addArc(124 + dx, 209 + dy, 14, 14, 28, 126, true);
map_mini.addLine(131 + dx, 213 + dy, 224 + dx, 26 + dy);
map_mini.addArc(209 + dx, 21 + dy, 30, 30, 251, 125, true);
map_mini.addLine(204 + dx, 7 + dy, 156 + dx, 24 + dy);
map_mini.addArc(158 + dx, 31 + dy, 14, 14, 127, 123, true);
map_mini.addLine(154 + dx, 37 + dy, 187 + dx, 59 + dy);
map_mini.addArc(182 + dx, 65 + dy, 14, 14, 309, 149, false);
map_mini.addLine(181 + dx, 72 + dy, 169 + dx, 70 + dy);
map_mini.addArc(168 + dx, 77 + dy, 14, 14, 178, 99, true);
map_mini.addLine(161 + dx, 78 + dy, 168 + dx, 110 + dy);
map_mini.addArc(145 + dx, 114 + dy, 47, 47, 348, 167, false);
map_mini.addLine(124 + dx, 125 + dy, 108 + dx, 88 + dy);
map_mini.addArc(79 + dx, 102 + dy, 65, 65, 261, 72, true);
map_mini.addLine(73 + dx, 70 + dy, 38 + dx, 78 + dy);
map_mini.addArc(49 + dx, 120 + dy, 86, 86, 156, 101, true);
// 224 is where the fourth line ends, and 213 is where the third line ends and the fourth begins.
return new float[]{224,213};
}

/**
 * Nine lines and eleven arcs; three arcs end the list, the middle one of size 256.
 */
static public float [] level32(float dx, float dy , MapMini map_mini) {
map_mini.addLine(37 + dx, 57 + dy, 77 + dx, 79 + dy);
map_mini.addArc(82 + dx, 70 + dy, 20, 20, 325, 152, true);
map_mini.addLine(90 + dx, 64 + dy, 79 + dx, 50 + dy);
map_mini.addArc(87 + dx, 43 + dy, 20, 20, 142, 34, false);
map_mini.addLine(77 + dx, 44 + dy, 75 + dx, 27 + dy);
map_mini.addArc(86 + dx, 26 + dy, 20, 20, 175, 78, false);
map_mini.addLine(82 + dx, 16 + dy, 96 + dx, 11 + dy);
map_mini.addArc(102 + dx, 27 + dy, 32, 32, 253, 90, false);
map_mini.addLine(117 + dx, 22 + dy, 132 + dx, 103 + dy);
map_mini.addArc(144 + dx, 100 + dy, 25, 25, 98, 69, true);
map_mini.addLine(142 + dx, 113 + dy, 161 + dx, 115 + dy);
map_mini.addArc(159 + dx, 124 + dy, 19, 19, 282, 150, false);
map_mini.addLine(162 + dx, 134 + dy, 152 + dx, 136 + dy);
map_mini.addArc(150 + dx, 122 + dy, 28, 28, 80, 63, false);
map_mini.addLine(138 + dx, 130 + dy, 117 + dx, 99 + dy);
map_mini.addArc(105 + dx, 106 + dy, 27, 27, 167, 159, true);
map_mini.addLine(91 + dx, 109 + dy, 109 + dx, 198 + dy);
map_mini.addArc(87 + dx, 203 + dy, 43, 43, 347, 132, false);
map_mini.addArc(136 + dx, 108 + dy, 256, 256, 116, 85, false);
map_mini.addArc(30 + dx, 71 + dy, 31, 31, 201, 96, false);
// 162 is where the seventh line starts. 203 is above every line y, the largest being 198, and
// matches the second argument of the first of the three closing arcs.
return new float[]{162,203};
}

/**
 * Twelve lines and fourteen arcs, mostly mirrored: the first line spans x 54 to 63 and the line
 * from (100, 178) to (109, 200) spans 100 to 109, each pair of x values adding up to 163.
 */
static public float [] level33(float dx, float dy , MapMini map_mini) {
map_mini.addLine(54 + dx, 200 + dy, 63 + dx, 178 + dy);
map_mini.addArc(54 + dx, 173 + dy, 21, 21, 236, 149, true);
map_mini.addLine(48 + dx, 164 + dy, 29 + dx, 179 + dy);
map_mini.addArc(18 + dx, 168 + dy, 31, 31, 45, 172, false);
map_mini.addLine(5 + dx, 159 + dy, 14 + dx, 136 + dy);
map_mini.addArc(41 + dx, 146 + dy, 56, 56, 201, 16, false);
map_mini.addLine(18 + dx, 129 + dy, 37 + dx, 104 + dy);
// The literal 0 makes this arc's first argument exactly dx.
map_mini.addArc(0 + dx, 71 + dy, 100, 100, 355, 45, true);
map_mini.addLine(49 + dx, 67 + dy, 50 + dx, 36 + dy);
map_mini.addArc(82 + dx, 35 + dy, 64, 64, 180, 180, false);
map_mini.addLine(114 + dx, 36 + dy, 114 + dx, 67 + dy);
map_mini.addArc(182 + dx, 65 + dy, 135, 135, 145, 35, true);
map_mini.addLine(126 + dx, 104 + dy, 145 + dx, 129 + dy);
map_mini.addArc(122 + dx, 146 + dy, 56, 56, 324, 16, false);
map_mini.addLine(149 + dx, 136 + dy, 158 + dx, 159 + dy);
map_mini.addArc(145 + dx, 168 + dy, 31, 31, 324, 171, false);
map_mini.addLine(134 + dx, 179 + dy, 115 + dx, 164 + dy);
map_mini.addArc(109 + dx, 173 + dy, 21, 21, 154, 151, true);
map_mini.addLine(100 + dx, 178 + dy, 109 + dx, 200 + dy);
map_mini.addArc(119 + dx, 195 + dy, 21, 21, 57, 97, true);
map_mini.addLine(124 + dx, 205 + dy, 134 + dx, 198 + dy);
map_mini.addArc(140 + dx, 207 + dy, 21, 21, 241, 170, false);
map_mini.addArc(81 + dx, 148 + dy, 188, 188, 44, 89, false);
map_mini.addArc(23 + dx, 207 + dy, 21, 21, 128, 172, false);
map_mini.addLine(29 + dx, 198 + dy, 39 + dx, 205 + dy);
map_mini.addArc(44 + dx, 195 + dy, 21, 21, 25, 97, true);
// 158 is where the eighth line ends. 207 is above every line y, the largest being 205, and equals
// the second argument of the size-21 arcs at (140, 207) and (23, 207).
return new float[]{158,207};
}

/**
 * Fifteen lines and eighteen arcs, with back-to-back arcs in three places.
 */
static public float [] level34(float dx, float dy , MapMini map_mini) {
map_mini.addLine(124 + dx, 229 + dy, 58 + dx, 150 + dy);
map_mini.addArc(73 + dx, 140 + dy, 35, 35, 147, 60, false);
map_mini.addArc(51 + dx, 130 + dy, 12, 12, 309, 75, true);
map_mini.addLine(55 + dx, 126 + dy, 20 + dx, 97 + dy);
map_mini.addArc(29 + dx, 85 + dy, 31, 31, 129, 46, false);
map_mini.addLine(14 + dx, 87 + dy, 5 + dx, 28 + dy);
map_mini.addArc(20 + dx, 29 + dy, 31, 31, 183, 130, false);
map_mini.addLine(31 + dx, 17 + dy, 45 + dx, 32 + dy);
map_mini.addArc(52 + dx, 23 + dy, 23, 23, 78, 54, true);
map_mini.addLine(55 + dx, 35 + dy, 66 + dx, 32 + dy);
map_mini.addArc(63 + dx, 23 + dy, 19, 19, 351, 81, true);
map_mini.addLine(73 + dx, 21 + dy, 71 + dx, 11 + dy);
map_mini.addArc(77 + dx, 10 + dy, 12, 12, 176, 175, false);
map_mini.addLine(83 + dx, 9 + dy, 93 + dx, 75 + dy);
map_mini.addArc(87 + dx, 76 + dy, 12, 12, 350, 88, false);
map_mini.addLine(88 + dx, 82 + dy, 75 + dx, 83 + dy);
map_mini.addArc(77 + dx, 99 + dy, 31, 31, 110, 152, true);
map_mini.addLine(72 + dx, 113 + dy, 108 + dx, 129 + dy);
map_mini.addArc(105 + dx, 137 + dy, 17, 17, 288, 129, false);
map_mini.addArc(115 + dx, 151 + dy, 17, 17, 154, 79, true);
map_mini.addLine(108 + dx, 155 + dy, 119 + dx, 176 + dy);
map_mini.addArc(127 + dx, 172 + dy, 17, 17, 109, 47, true);
map_mini.addLine(124 + dx, 181 + dy, 144 + dx, 190 + dy);
map_mini.addArc(147 + dx, 182 + dy, 17, 17, 48, 63, true);
map_mini.addLine(153 + dx, 188 + dy, 166 + dx, 176 + dy);
map_mini.addArc(177 + dx, 186 + dy, 29, 29, 225, 23, false);
map_mini.addLine(171 + dx, 173 + dy, 185 + dx, 168 + dy);
map_mini.addArc(189 + dx, 176 + dy, 17, 17, 251, 133, false);
map_mini.addLine(196 + dx, 180 + dy, 190 + dx, 193 + dy);
// This size-29 arc uses the same first two arguments, (177, 186), as the earlier size-29 arc,
// differing only in its last angles.
map_mini.addArc(177 + dx, 186 + dy, 29, 29, 24, 28, false);
map_mini.addArc(101 + dx, 102 + dy, 256, 256, 47, 13, false);
map_mini.addLine(162 + dx, 215 + dy, 134 + dx, 230 + dy);
map_mini.addArc(130 + dx, 223 + dy, 17, 17, 57, 79, false);
// 196 is where the line to (190, 193) starts and 230 is where the line to (134, 230) ends.
return new float[]{196,230};
}

/**
 * Ten line-and-arc pairs; eight of the ten arcs have size 44.
 */
static public float [] level35(float dx, float dy , MapMini map_mini) {
map_mini.addLine(35 + dx, 25 + dy, 143 + dx, 6 + dy);
map_mini.addArc(146 + dx, 28 + dy, 44, 44, 264, 186, false);
map_mini.addLine(145 + dx, 50 + dy, 112 + dx, 50 + dy);
map_mini.addArc(113 + dx, 73 + dy, 44, 44, 90, 180, true);
map_mini.addLine(112 + dx, 95 + dy, 162 + dx, 95 + dy);
map_mini.addArc(163 + dx, 73 + dy, 44, 44, 0, 90, true);
map_mini.addLine(185 + dx, 73 + dy, 185 + dx, 65 + dy);
map_mini.addArc(207 + dx, 64 + dy, 44, 44, 180, 180, false);
map_mini.addLine(229 + dx, 65 + dy, 229 + dx, 138 + dy);
map_mini.addArc(207 + dx, 138 + dy, 44, 44, 0, 74, false);
map_mini.addLine(212 + dx, 159 + dy, 159 + dx, 170 + dy);
map_mini.addArc(154 + dx, 149 + dy, 44, 44, 72, 27, false);
map_mini.addLine(149 + dx, 171 + dy, 90 + dx, 155 + dy);
map_mini.addArc(82 + dx, 179 + dy, 51, 51, 239, 50, true);
map_mini.addLine(68 + dx, 158 + dy, 55 + dx, 166 + dy);
map_mini.addArc(46 + dx, 146 + dy, 44, 44, 61, 103, false);
map_mini.addLine(24 + dx, 152 + dy, 6 + dx, 69 + dy);
map_mini.addArc(14 + dx, 68 + dy, 16, 16, 171, 34, false);
map_mini.addLine(6 + dx, 64 + dy, 21 + dx, 36 + dy);
map_mini.addArc(41 + dx, 46 + dy, 44, 44, 211, 46, false);
// 229 is the x of the vertical line and 171 is where the seventh line starts.
return new float[]{229,171};
}

/**
 * Twelve lines and fourteen arcs; back-to-back arcs appear twice in the middle.
 */
static public float [] level36(float dx, float dy , MapMini map_mini) {
map_mini.addLine(191 + dx, 131 + dy, 46 + dx, 131 + dy);
map_mini.addArc(47 + dx, 119 + dy, 24, 24, 90, 180, false);
map_mini.addLine(46 + dx, 107 + dy, 167 + dx, 107 + dy);
map_mini.addArc(167 + dx, 101 + dy, 12, 12, 0, 90, true);
map_mini.addLine(173 + dx, 101 + dy, 173 + dx, 49 + dy);
map_mini.addArc(161 + dx, 49 + dy, 23, 23, 270, 90, true);
map_mini.addLine(161 + dx, 37 + dy, 118 + dx, 37 + dy);
map_mini.addArc(118 + dx, 48 + dy, 23, 23, 137, 133, true);
map_mini.addLine(110 + dx, 56 + dy, 124 + dx, 70 + dy);
map_mini.addArc(118 + dx, 77 + dy, 18, 18, 315, 172, false);
map_mini.addLine(112 + dx, 84 + dy, 90 + dx, 63 + dy);
map_mini.addArc(99 + dx, 54 + dy, 24, 24, 133, 36, false);
map_mini.addArc(64 + dx, 59 + dy, 46, 46, 278, 74, true);
map_mini.addLine(66 + dx, 36 + dy, 37 + dx, 33 + dy);
map_mini.addArc(36 + dx, 44 + dy, 23, 23, 180, 97, true);
map_mini.addArc(15 + dx, 45 + dy, 18, 18, 0, 177, false);
map_mini.addLine(6 + dx, 45 + dy, 6 + dx, 31 + dy);
map_mini.addArc(31 + dx, 31 + dy, 49, 49, 182, 88, false);
map_mini.addLine(30 + dx, 6 + dy, 210 + dx, 6 + dy);
map_mini.addArc(208 + dx, 29 + dy, 46, 46, 278, 82, false);
map_mini.addLine(231 + dx, 30 + dy, 230 + dx, 53 + dy);
map_mini.addArc(221 + dx, 53 + dy, 18, 18, 2, 166, false);
map_mini.addLine(212 + dx, 55 + dy, 209 + dx, 42 + dy);
map_mini.addArc(203 + dx, 43 + dy, 12, 12, 180, 169, true);
map_mini.addLine(197 + dx, 43 + dy, 197 + dx, 125 + dy);
map_mini.addArc(191 + dx, 125 + dy, 12, 12, 0, 90, false);
// 231 is where the line to (230, 53) starts and 131 is the y of the first line. The last arc's
// first argument, 191, matches the x where the first line starts.
return new float[]{231,131};
}

/**
 * Fourteen lines and sixteen arcs; the size-155 arc is the largest.
 */
static public float [] level37(float dx, float dy , MapMini map_mini) {
map_mini.addLine(88 + dx, 155 + dy, 31 + dx, 139 + dy);
map_mini.addArc(24 + dx, 154 + dy, 33, 33, 176, 121, true);
map_mini.addLine(7 + dx, 155 + dy, 10 + dx, 187 + dy);
map_mini.addArc(22 + dx, 185 + dy, 23, 23, 103, 68, true);
map_mini.addLine(19 + dx, 197 + dy, 57 + dx, 207 + dy);
map_mini.addArc(62 + dx, 187 + dy, 41, 41, 75, 28, true);
map_mini.addLine(67 + dx, 207 + dy, 101 + dx, 202 + dy);
map_mini.addArc(100 + dx, 194 + dy, 16, 16, 343, 95, true);
map_mini.addLine(107 + dx, 191 + dy, 103 + dx, 179 + dy);
map_mini.addArc(111 + dx, 177 + dy, 16, 16, 166, 88, false);
map_mini.addLine(109 + dx, 170 + dy, 123 + dx, 167 + dy);
map_mini.addArc(125 + dx, 183 + dy, 32, 32, 264, 22, false);
map_mini.addLine(129 + dx, 168 + dy, 137 + dx, 169 + dy);
map_mini.addArc(136 + dx, 177 + dy, 16, 16, 282, 70, false);
map_mini.addArc(169 + dx, 177 + dy, 51, 51, 96, 86, true);
map_mini.addLine(166 + dx, 203 + dy, 188 + dx, 204 + dy);
map_mini.addArc(188 + dx, 196 + dy, 16, 16, 22, 67, true);
map_mini.addLine(195 + dx, 199 + dy, 211 + dx, 163 + dy);
map_mini.addArc(180 + dx, 152 + dy, 65, 65, 299, 77, true);
map_mini.addLine(196 + dx, 124 + dy, 176 + dx, 113 + dy);
map_mini.addArc(180 + dx, 106 + dy, 16, 16, 118, 117, false);
map_mini.addLine(175 + dx, 99 + dy, 209 + dx, 77 + dy);
map_mini.addArc(205 + dx, 70 + dy, 16, 16, 3, 50, true);
map_mini.addArc(137 + dx, 88 + dy, 155, 155, 270, 77, true);
map_mini.addLine(134 + dx, 10 + dy, 116 + dx, 10 + dy);
map_mini.addArc(117 + dx, 27 + dy, 33, 33, 152, 118, true);
map_mini.addLine(102 + dx, 35 + dy,137 + dx, 93 + dy);
map_mini.addArc(115 + dx, 105 + dy, 51, 51, 331, 48, false);
map_mini.addLine(139 + dx, 115 + dy, 131 + dx, 136 + dy);
map_mini.addArc(97 + dx, 118 + dy, 76, 76, 25, 77, false);
// 211 is where the line from (195, 199) ends, and 207 is the y shared by the end of one line and
// the start of the next.
return new float[]{211,207};
}

/**
 * Twelve lines and sixteen arcs, with runs of two and three arcs in a row.
 */
static public float [] level38(float dx, float dy , MapMini map_mini) {
map_mini.addLine(179 + dx, 142 + dy, 172 + dx, 118 + dy);
map_mini.addArc(155 + dx, 123 + dy, 35, 35, 306, 39, true);
map_mini.addArc(175 + dx, 99 + dy, 26, 26, 130, 76, false);
map_mini.addLine(163 + dx, 93 + dy, 171 + dx, 72 + dy);
map_mini.addArc(183 + dx, 77 + dy, 26, 26, 206, 116, false);
map_mini.addLine(193 + dx, 69 + dy, 210 + dx, 92 + dy);
map_mini.addArc(220 + dx, 83 + dy, 26, 26, 338, 162, true);
map_mini.addLine(233 + dx, 79 + dy, 218 + dx, 50 + dy);
map_mini.addArc(226 + dx, 45 + dy, 18, 18, 149, 84, false);
map_mini.addLine(220 + dx, 38 + dy, 235 + dx, 24 + dy);
map_mini.addArc(229 + dx, 17 + dy, 18, 18, 233, 176, true);
map_mini.addLine(223 + dx, 9 + dy, 211 + dx, 20 + dy);
// The literal 0 makes this arc's second argument exactly dy.
map_mini.addArc(196 + dx, 0 + dy, 50, 50, 49, 66, false);
map_mini.addArc(150 + dx, 98 + dy, 165, 165, 232, 64, true);
map_mini.addLine(96 + dx, 35 + dy, 61 + dx, 63 + dy);
map_mini.addArc(82 + dx, 91 + dy, 68, 68, 165, 70, true);
map_mini.addLine(49 + dx, 100 + dy, 55 + dx, 126 + dy);
map_mini.addArc(43 + dx, 129 + dy, 26, 26, 345, 190, false);
map_mini.addLine(29 + dx, 131 + dy, 27 + dx, 101 + dy);
map_mini.addArc(18 + dx, 100 + dy, 17, 17, 203, 161, true);
map_mini.addArc(74 + dx, 120 + dy, 136, 136, 51, 151, true);
map_mini.addArc(107 + dx, 165 + dy, 24, 24, 311, 98, true);
map_mini.addLine(115 + dx, 156 + dy, 106 + dx, 149 + dy);
map_mini.addArc(111 + dx, 142 + dy, 17, 17, 122, 105, false);
map_mini.addLine(105 + dx, 136 + dy, 116 + dx, 126 + dy);
map_mini.addArc(126 + dx, 138 + dy, 31, 31, 230, 93, false);
map_mini.addLine(138 + dx, 128 + dy, 155 + dx, 153 + dy);
map_mini.addArc(166 + dx, 145 + dy, 26, 26, 345, 158, true);
// 235 is where the line to (235, 24) ends. 188 is above every line y here, the largest being 156,
// so no line endpoint gives it.
return new float[]{235,188};
}

/**
 * Every literal is written with .00f, so each argument is already a float before dx or dy is
 * added.
 */
static public float [] level39(float dx, float dy , MapMini map_mini) {
map_mini.addLine(137.00f + dx,  151.00f + dy, 163.00f + dx,  108.00f + dy);
map_mini.addArc(139.00f + dx, 91.00f + dy, 59.00f, 59.00f, 314.00f, 78.00f, true);
map_mini.addLine(159.00f + dx,  69.00f + dy, 138.00f + dx,  48.00f + dy);
map_mini.addArc(144.00f + dx, 42.00f + dy, 16.00f, 16.00f, 136.00f, 112.00f, false);
map_mini.addLine(141.00f + dx,  35.00f + dy, 165.00f + dx,  26.00f + dy);
map_mini.addArc(177.00f + dx, 58.00f + dy, 67.00f, 67.00f, 252.00f, 100.00f, false);
map_mini.addLine(210.00f + dx,  53.00f + dy, 228.00f + dx,  198.00f + dy);
map_mini.addArc(244.00f + dx, 196.00f + dy, 31.00f, 31.00f, 135.00f, 39.00f, true);
map_mini.addArc(224.00f + dx, 215.00f + dy, 22.00f, 22.00f, 315.00f, 94.00f, false);
map_mini.addLine(231.00f + dx,  224.00f + dy, 223.00f + dx,  230.00f + dy);
map_mini.addArc(203.00f + dx, 201.00f + dy, 70.00f, 70.00f, 53.00f, 102.00f, false);
map_mini.addLine(171.00f + dx,  216.00f + dy, 162.00f + dx,  195.00f + dy);
map_mini.addArc(151.00f + dx, 200.00f + dy, 23.00f, 23.00f, 235.00f, 102.00f, true);
map_mini.addLine(144.00f + dx,  191.00f + dy, 135.00f + dx,  197.00f + dy);
map_mini.addArc(128.00f + dx, 188.00f + dy, 23.00f, 23.00f, 52.00f, 70.00f, false);
map_mini.addLine(121.00f + dx,  198.00f + dy, 105.00f + dx,  185.00f + dy);
map_mini.addArc(85.00f + dx, 214.00f + dy, 70.00f, 70.00f, 246.00f, 60.00f, true);
map_mini.addLine(70.00f + dx,  182.00f + dy, 52.00f + dx,  191.00f + dy);
map_mini.addArc(47.00f + dx, 180.00f + dy, 23.00f, 23.00f, 63.00f, 92.00f, false);
map_mini.addLine(36.00f + dx,  185.00f + dy, 8.00f + dx,  111.00f + dy);
map_mini.addArc(27.00f + dx, 105.00f + dy, 40.00f, 40.00f, 160.00f, 85.00f, false);
map_mini.addLine(18.00f + dx,  87.00f + dy, 47.00f + dx,  74.00f + dy);
map_mini.addArc(43.00f + dx, 63.00f + dy, 23.00f, 23.00f, 313.00f, 110.00f, true);
map_mini.addLine(50.00f + dx,  55.00f + dy, 36.00f + dx,  42.00f + dy);
map_mini.addArc(44.00f + dx, 34.00f + dy, 23.00f, 23.00f, 134.00f, 99.00f, false);
map_mini.addLine(37.00f + dx,  25.00f + dy, 61.00f + dx,  8.00f + dy);
map_mini.addArc(69.00f + dx, 21.00f + dy, 28.00f, 28.00f, 241.00f, 74.00f, false);
map_mini.addLine(79.00f + dx,  10.00f + dy, 97.00f + dx,  28.00f + dy);
map_mini.addArc(90.00f + dx, 35.00f + dy, 18.00f, 18.00f, 316.00f, 57.00f, false);
map_mini.addLine(99.00f + dx,  37.00f + dy, 89.00f + dx,  73.00f + dy);
map_mini.addArc(112.00f + dx, 78.00f + dy, 46.00f, 46.00f, 135.00f, 61.00f, true);
map_mini.addArc(102.00f + dx, 88.00f + dy, 18.00f, 18.00f, 96.00f, 41.00f, true);
map_mini.addLine(101.00f + dx,  98.00f + dy, 112.00f + dx,  98.00f + dy);
map_mini.addArc(112.00f + dx, 106.00f + dy, 14.00f, 14.00f, 273.00f, 132.00f, false);
map_mini.addLine(117.00f + dx, 111.00f + dy, 108.00f + dx, 117.00f + dy);
map_mini.addArc(98.00f + dx, 102.00f + dy, 36.00f, 36.00f, 55.00f, 57.00f, false);
map_mini.addArc(87.00f + dx, 129.00f + dy, 23.00f, 23.00f, 157.00f, 135.00f, true);
map_mini.addLine(76.00f + dx, 134.00f + dy, 81.00f + dx, 148.00f + dy);
map_mini.addArc(92.00f + dx, 143.00f + dy, 23.00f, 23.00f, 94.00f, 63.00f, true);
map_mini.addLine(91.00f + dx, 155.00f + dy, 123.00f + dx, 157.00f + dy);
map_mini.addArc(124.00f + dx, 141.00f + dy, 31.00f, 31.00f, 34.00f, 57.00f, true);
// 238 and 236 exceed every line coordinate in this method: the largest x, 231, and the largest y,
// 230, both come from the line from (231, 224) to (223, 230).
return new float[]{238,236};
}

/**
 * Works like the others with the parameter named map. Two arcs of size 175 use the nearby points
 * (118, 199) and (109, 213).
 */
static public float [] level40(float dx, float dy , MapMini map) {
    map.addLine(111.00f + dx,  88.00f + dy, 91.00f + dx,  68.00f + dy);
    map.addArc(84.00f + dx, 75.00f + dy, 20.00f, 20.00f, 259.00f, 56.00f, true);
    map.addLine(81.00f + dx,  65.00f + dy, 63.00f + dx,  71.00f + dy);
    map.addArc(59.00f + dx, 55.00f + dy, 34.00f, 34.00f, 72.00f, 56.00f, false);
    map.addArc(52.00f + dx, 62.00f + dy, 14.00f, 14.00f, 129.00f, 139.00f, false);
    map.addLine(52.00f + dx,  54.00f + dy, 61.00f + dx,  54.00f + dy);
    map.addArc(61.00f + dx, 47.00f + dy, 14.00f, 14.00f, 282.00f, 168.00f, true);
    map.addLine(62.00f + dx,  40.00f + dy, 18.00f + dx,  34.00f + dy);
    map.addArc(21.00f + dx, 21.00f + dy, 27.00f, 27.00f, 101.00f, 169.00f, false);
    map.addArc(36.00f + dx, 112.00f + dy, 212.00f, 212.00f, 265.00f, 21.00f, false);
    map.addLine(60.00f + dx,  9.00f + dy, 121.00f + dx,  19.00f + dy);
    map.addArc(120.00f + dx, 24.00f + dy, 10.00f, 10.00f, 283.00f, 156.00f, false);
    map.addLine(121.00f + dx,  29.00f + dy, 111.00f + dx,  31.00f + dy);
    map.addArc(112.00f + dx, 36.00f + dy, 10.00f, 10.00f, 134.00f, 129.00f, true);
    map.addLine(108.00f + dx,  40.00f + dy, 114.00f + dx,  46.00f + dy);
    map.addArc(128.00f + dx, 33.00f + dy, 38.00f, 38.00f, 90.00f, 44.00f, true);
    map.addLine(127.00f + dx,  52.00f + dy, 158.00f + dx,  56.00f + dy);
    map.addArc(157.00f + dx, 61.00f + dy, 10.00f, 10.00f, 278.00f, 165.00f, false);
    map.addLine(158.00f + dx,  67.00f + dy, 148.00f + dx,  67.00f + dy);
    map.addArc(148.00f + dx, 72.00f + dy, 10.00f, 10.00f, 135.00f, 129.00f, true);
    map.addLine(145.00f + dx,  76.00f + dy, 160.00f + dx,  91.00f + dy);
    map.addArc(151.00f + dx, 100.00f + dy, 25.00f, 25.00f, 315.00f, 33.00f, false);
    map.addLine(163.00f + dx,  97.00f + dy, 165.00f + dx,  103.00f + dy);
    map.addArc(160.00f + dx, 105.00f + dy, 10.00f, 10.00f, 345.00f, 39.00f, false);
    map.addLine(165.00f + dx,  107.00f + dy, 163.00f + dx,  111.00f + dy);
    map.addArc(168.00f + dx, 114.00f + dy, 10.00f, 10.00f, 135.00f, 75.00f, true);
    map.addLine(164.00f + dx,  118.00f + dy, 185.00f + dx,  142.00f + dy);
    map.addArc(118.00f + dx, 199.00f + dy, 175.00f, 175.00f, 321.00f, 27.00f, false);
    map.addLine(204.00f + dx,  180.00f + dy, 206.00f + dx,  188.00f + dy);
    map.addArc(193.00f + dx, 191.00f + dy, 27.00f, 27.00f, 349.00f, 63.00f, false);
    map.addLine(201.00f + dx,  202.00f + dy, 192.00f + dx,  208.00f + dy);
    map.addArc(188.00f + dx, 202.00f + dy, 14.00f, 14.00f, 53.00f, 178.00f, false);
    map.addArc(174.00f + dx, 183.00f + dy, 32.00f, 32.00f, 333.00f, 79.00f, true);
    map.addArc(109.00f + dx, 213.00f + dy, 175.00f, 175.00f, 322.00f, 14.00f, true);
    map.addLine(176.00f + dx,  156.00f + dy, 155.00f + dx,  132.00f + dy);
    map.addArc(141.00f + dx, 145.00f + dy, 37.00f, 37.00f, 283.00f, 35.00f, true);
    map.addLine(145.00f + dx,  126.00f + dy, 126.00f + dx,  123.00f + dy);
    map.addArc(123.00f + dx, 137.00f + dy, 28.00f, 28.00f, 238.00f, 44.00f, true);
    map.addArc(109.00f + dx, 115.00f + dy, 23.00f, 23.00f, 56.00f, 176.00f, false);
    map.addLine(102.00f + dx,  106.00f + dy, 110.00f + dx,  100.00f + dy);
    map.addArc(106.00f + dx, 94.00f + dy, 14.00f, 14.00f, 315.00f, 101.00f, true);
    // 206 is where the line from (204, 180) ends and 208 is where the line from (201, 202) ends.
    return new float[]{206, 208};
}

/**
 * Each sum is written as dx + literal, and float addition is commutative, so the results equal the
 * literal + dx form. Every size-16 arc carries false, and the first arc gives its size as int 37
 * where the rest write 37.00f.
 */
static public float [] level41(float dx, float dy , MapMini map) {
    map.addLine(dx + 23.00f,dy + 61.00f, dx + 11.00f,dy + 73.00f);
    map.addArc(dx + 25.00f,dy + 86.00f, 37, 37, 78.00f, 148.00f, true);
    map.addLine(dx + 29.00f,dy + 104.00f, dx + 51.00f,dy + 99.00f);
    map.addArc(dx + 55.00f,dy + 117.00f, 37.00f, 37.00f, 259.00f, 114.00f, false);
    map.addLine(dx + 73.00f,dy + 122.00f, dx + 68.00f,dy + 144.00f);
    map.addArc(dx + 86.00f,dy + 148.00f, 37.00f, 37.00f, 76.00f, 120.00f, true);
    map.addLine(dx + 90.00f,dy + 167.00f, dx + 112.00f,dy + 161.00f);
    map.addArc(dx + 116.00f,dy + 180.00f, 37.00f, 37.00f, 259.00f, 112.00f, false);
    map.addLine(dx + 135.00f,dy + 184.00f, dx + 129.00f,dy + 207.00f);
    map.addArc(dx + 147.00f,dy + 211.00f, 37.00f, 37.00f, 48.00f, 148.00f, true);
    map.addLine(dx + 159.00f,dy + 225.00f, dx + 173.00f,dy + 213.00f);
    map.addArc(dx + 178.00f,dy + 219.00f, 16.00f, 16.00f, 226.00f, 90.00f, false);
    map.addLine(dx + 184.00f,dy + 213.00f, dx + 192.00f,dy + 221.00f);
    map.addArc(dx + 205.00f,dy + 207.00f, 37.00f, 37.00f, 316.00f, 179.00f, true);

    map.addLine(dx + 218.00f,dy + 194.00f, dx + 211.00f,dy + 187.00f);
    map.addArc(dx + 217.00f,dy + 181.00f, 16.00f, 16.00f, 135.00f, 91.00f, false);
    map.addLine(dx + 211.00f,dy + 176.00f, dx + 223.00f,dy + 163.00f);
    map.addArc(dx + 210.00f,dy + 150.00f, 37.00f, 37.00f, 255.00f, 146.00f, true);

    map.addLine(dx + 204.00f,dy + 132.00f, dx + 183.00f,dy + 137.00f);
    map.addArc(dx + 179.00f,dy + 118.00f, 37.00f, 37.00f, 76.00f, 119.00f, false);

    map.addLine(dx + 161.00f,dy + 114.00f, dx + 166.00f,dy + 93.00f);
    map.addArc(dx + 148.00f,dy + 87.00f, 37.00f, 37.00f, 255.00f, 120.00f, true);
    map.addLine(dx + 143.00f,dy + 69.00f, dx + 120.00f,dy + 74.00f);

    map.addArc(dx + 118.00f,dy + 56.00f, 37.00f, 37.00f, 81.00f, 112.00f, false);
    map.addLine(dx + 99.00f,dy + 52.00f, dx + 105.00f,dy + 30.00f);

    map.addArc(dx + 87.00f,dy + 25.00f, 37.00f, 37.00f, 226.00f, 148.00f, true);
    map.addLine(dx + 74.00f,dy + 12.00f, dx + 62.00f,dy + 23.00f);
    map.addArc(dx + 56.00f,dy + 17.00f, 16.00f, 16.00f, 45.00f, 90.00f, false);
    map.addLine(dx + 51.00f,dy + 23.00f, dx + 43.00f,dy + 16.00f);

    map.addArc(dx + 30.00f,dy + 28.00f, 37.00f, 37.00f, 135.00f, 181.00f, true);
    map.addLine(dx + 17.00f,dy + 42.00f, dx + 24.00f,dy + 49.00f);
    map.addArc(dx + 18.00f,dy + 55.00f, 16.00f, 16.00f, 316.00f, 89.00f, false);
    // 223 is where the line from (211, 176) ends and 221 is where the line from (184, 213) ends.
    return new float[]{223,221};
}

/**
 * Fifteen lines and fifteen arcs in alternation; the size-91 arc is the largest.
 */
static public float [] level42(float dx, float dy , MapMini map) {
    map.addLine(dx + 148.00f,dy + 222.00f, dx + 120.00f,dy + 167.00f);
    map.addArc(dx + 107.00f,dy + 173.00f, 28.00f, 28.00f, 265.00f, 68.00f, true);
    map.addLine(dx + 105.00f,dy + 159.00f, dx + 58.00f,dy + 163.00f);
    map.addArc(dx + 57.00f,dy + 150.00f, 28.00f, 28.00f, 83.00f, 103.00f, false);
    map.addLine(dx + 43.00f,dy + 149.00f, dx + 45.00f,dy + 136.00f);
    map.addArc(dx + 38.00f,dy + 135.00f, 14.00f, 14.00f, 268.00f, 99.00f, true);
    map.addLine(dx + 37.00f,dy + 127.00f, dx + 14.00f,dy + 127.00f);
    map.addArc(dx + 14.00f,dy + 119.00f, 16.00f, 16.00f, 91.00f, 92.00f, false);
    map.addLine(dx + 6.00f,dy + 119.00f, dx + 10.00f,dy + 46.00f);
    map.addArc(dx + 28.00f,dy + 48.00f, 36.00f, 36.00f, 188.00f, 183.00f, false);
    map.addLine(dx + 45.00f,dy + 52.00f, dx + 41.00f,dy + 71.00f);

    map.addArc(dx + 86.00f,dy + 80.00f, 91.00f, 91.00f, 28.00f, 159.00f, true);

    map.addLine(dx + 127.00f,dy + 100.00f, dx + 131.00f,dy + 91.00f);
    map.addArc(dx + 118.00f,dy + 86.00f, 28.00f, 28.00f, 5.00f, 15.00f, true);

    map.addLine(dx + 132.00f,dy + 87.00f, dx + 133.00f,dy + 69.00f);
    map.addArc(dx + 119.00f,dy + 69.00f, 28.00f, 28.00f, 298.00f, 62.00f, true);
    map.addLine(dx + 125.00f,dy + 56.00f, dx + 77.00f,dy + 29.00f);
    map.addArc(dx + 83.00f,dy + 18.00f, 25.00f, 25.00f, 119.00f, 180.00f, false);
    map.addLine(dx + 89.00f,dy + 7.00f, dx + 150.00f,dy + 42.00f);
    map.addArc(dx + 143.00f,dy + 55.00f, 28.00f, 28.00f, 300.00f, 56.00f, false);
    map.addLine(dx + 157.00f,dy + 54.00f, dx + 162.00f,dy + 129.00f);
    map.addArc(dx + 171.00f,dy + 129.00f, 18.00f, 18.00f, 107.00f, 69.00f, true);
    map.addLine(dx + 168.00f,dy + 137.00f, dx + 187.00f,dy + 142.00f);
    map.addArc(dx + 185.00f,dy + 152.00f, 20.00f, 20.00f, 286.00f, 148.00f, false);
    map.addLine(dx + 187.00f,dy + 162.00f, dx + 164.00f,dy + 166.00f);
    map.addArc(dx + 166.0f,dy + 173.0f, 14.00f, 14.00f, 158.00f, 101.00f, true);
    map.addLine(dx + 160.00f,dy + 175.00f, dx + 172.00f,dy + 210.00f);
    map.addArc(dx + 160.00f,dy + 215.00f, 26.00f, 26.00f, 336.00f, 174.00f, false);

    // 187 is shared by the end of the line from (168, 137) and the start of the next line, and 222
    // is where the first line starts.
    return new float[]{187,222};
}

/**
 * Fourteen line-and-arc pairs; two of the arcs have size 112.
 */
static public float [] level43(float dx, float dy , MapMini map) {
    map.addLine(dx + 163.00f,dy + 159.00f, dx + 99.00f,dy + 105.00f);
    map.addArc(dx + 122.00f,dy + 76.00f, 72.00f, 72.00f, 127.00f, 233.00f, false);
    map.addLine(dx + 158.00f,dy + 78.00f, dx + 158.00f,dy + 95.00f);
    map.addArc(dx + 178.0f,dy + 95.00f, 38.0f, 38.0f, 0.0f, 180.0f, true);
    map.addLine(dx + 197.00f,dy + 95.00f, dx + 197.00f,dy + 83.00f);
    map.addArc(dx + 181.00f,dy + 82.00f, 31.00f, 31.00f, 328.00f, 32.00f, true);
    map.addLine(dx + 194.00f,dy + 74.00f, dx + 168.00f,dy + 30.00f);
    map.addArc(dx + 123.00f,dy + 62.00f, 112.00f, 112.00f, 230.00f, 95.00f, true);
    map.addLine(dx + 84.00f,dy + 21.00f, dx + 58.00f,dy + 42.00f);
    map.addArc(dx + 68.00f,dy + 55.00f, 31.00f, 31.00f, 181.00f, 53.00f, true);
    map.addLine(dx + 52.00f,dy + 55.00f, dx + 53.00f,dy + 74.00f);
    map.addArc(dx + 89.00f,dy + 71.00f, 72.00f, 72.00f, 143.00f, 32.00f, true);
    map.addLine(dx + 60.00f,dy + 92.00f, dx + 101.00f,dy + 147.00f);
    map.addArc(dx + 88.00f,dy + 156.00f, 31.00f, 31.00f, 325.00f, 28.00f, false);
    map.addLine(dx + 104.00f,dy + 154.00f, dx + 109.00f,dy + 182.00f);
    map.addArc(dx + 98.00f,dy + 183.00f, 23.00f, 23.00f, 350.00f, 143.00f, false);
    map.addLine(dx + 90.00f,dy + 192.00f, dx + 36.00f,dy + 138.00f);
    map.addArc(dx + 44.00f,dy + 130.00f, 23.00f, 23.00f, 133.00f, 38.00f, false);
    map.addLine(dx + 33.00f,dy + 132.00f, dx + 28.00f,dy + 106.00f);
    map.addArc(dx + 19.00f,dy + 108.00f, 18.00f, 18.00f, 189.00f, 158.00f, true);
    map.addLine(dx + 10.00f,dy + 107.00f, dx + 6.00f,dy + 133.00f);
    map.addArc(dx + 17.00f,dy + 134.00f, 23.00f, 23.00f, 144.00f, 45.00f, true);
    map.addLine(dx + 8.00f,dy + 141.00f, dx + 68.00f,dy + 220.00f);
    map.addArc(dx + 112.00f,dy + 184.00f, 112.00f, 112.00f, 0.00f, 141.00f, true);
    map.addLine(dx + 168.00f,dy + 186.00f, dx + 168.00f,dy + 171.00f);
    map.addArc(dx + 152.00f,dy + 170.00f, 31.00f, 31.00f, 310.00f, 50.00f, true);
    // 197 is the x of the vertical line and 220 is where the line from (8, 141) ends.
    return new float[]{197, 220};}

/**
 * Seventeen lines and eighteen arcs; the list ends with two arcs in a row.
 */
static public float [] level44(float dx, float dy , MapMini map) {
    map.addLine(dx + 34.00f,dy + 18.00f, dx + 163.00f,dy + 73.00f);
    map.addArc(dx + 159.00f,dy + 84.00f, 23.00f, 23.00f, 295.00f, 61.00f, false);
    map.addLine(dx + 170.00f,dy + 84.00f, dx + 174.00f,dy + 217.00f);
    map.addArc(dx + 160.00f,dy + 218.00f, 28.0f, 28.0f, 357.0f, 175.0f, false);
    map.addLine(dx + 146.00f,dy + 220.00f, dx + 145.00f,dy + 196.00f);
    map.addArc(dx + 131.00f,dy + 197.00f, 28.00f, 28.00f, 304.00f, 53.00f, true);
    map.addLine(dx + 138.00f,dy + 185.00f, dx + 123.00f,dy + 176.00f);
    map.addArc(dx + 130.00f,dy + 164.00f, 28.00f, 28.00f, 122.00f, 95.00f, false);
    map.addLine(dx + 119.00f,dy + 156.00f, dx + 132.00f,dy + 137.00f);
    map.addArc(dx + 125.00f,dy + 132.00f, 18.00f, 18.00f, 338.00f, 55.00f, true);
    map.addLine(dx + 133.00f,dy + 129.00f, dx + 131.00f,dy + 120.00f);
    map.addArc(dx + 125.00f,dy + 122.00f, 13.00f, 13.00f, 181.00f, 159.00f, true);
    map.addLine(dx + 119.00f,dy + 123.00f, dx + 119.00f,dy + 129.00f);
    map.addArc(dx + 112.00f,dy + 129.00f, 13.00f, 13.00f, 0.00f, 43.00f, false);
    map.addLine(dx + 117.00f,dy + 134.00f, dx + 102.00f,dy + 153.00f);
    map.addArc(dx + 90.00f,dy + 145.00f, 28.00f, 28.00f, 35.00f, 112.00f, false);
    map.addLine(dx + 78.00f,dy + 152.00f, dx + 67.00f,dy + 135.00f);
    map.addArc(dx + 56.00f,dy + 143.00f, 28.00f, 28.00f, 180.00f, 146.00f, true);
    map.addLine(dx + 42.00f,dy + 143.00f, dx + 42.00f,dy + 164.00f);
    map.addArc(dx + 48.00f,dy + 164.00f, 13.00f, 13.00f, 106.00f, 74.00f, true);
    map.addLine(dx + 46.00f,dy + 170.00f, dx + 66.00f,dy + 176.00f);
    map.addArc(dx + 65.00f,dy + 182.00f, 12.00f, 12.00f, 289.00f, 65.00f, false);
    map.addLine(dx + 70.00f,dy + 181.00f, dx + 72.00f,dy + 195.00f);
    map.addArc(dx + 66.00f,dy + 196.00f, 12.00f, 12.00f, 354.00f, 38.00f, false);
    map.addLine(dx + 71.00f,dy + 199.00f, dx + 63.00f,dy + 211.00f);
    map.addArc(dx + 46.00f,dy + 198.00f, 42.00f, 42.00f, 35.00f, 93.00f, false);
    map.addLine(dx + 32.00f,dy + 215.00f, dx + 18.00f,dy + 200.00f);
    map.addArc(dx + 29.00f,dy + 190.00f, 28.00f, 28.00f, 136.00f, 50.00f, false);
    map.addLine(dx + 15.00f,dy + 189.00f, dx + 30.00f,dy + 102.00f);
    map.addArc(dx + 3.00f,dy + 97.00f, 55.00f, 55.00f, 338.00f, 31.00f, true);
    map.addLine(dx + 28.00f,dy + 87.00f, dx + 6.00f,dy + 19.00f);
    map.addArc(dx + 18.00f,dy + 18.00f, 23.00f, 23.00f, 173.00f, 160.00f, false);
    map.addArc(dx + 39.00f,dy + 7.00f, 23.00f, 23.00f, 114.00f, 39.00f, true);
    // 174 is where the long line ends at (174, 217). The returned y, 218, is below 220, where the
    // line from (146, 220) starts, and equals the second argument of the arc that follows the long
    // line.
    return new float[]{174, 218};
}

/**
 * The arc sizes read the same forwards and backwards through the first eleven arcs (11, 15, 25,
 * 62, 73, 74, 73, 62, 25, 15, 11). Two arcs share the largest sixth argument, 247.
 */
static public float [] level45(float dx, float dy , MapMini map) {
    map.addLine(dx + 79.00f,dy + 25.00f, dx + 152.00f,dy + 25.00f);
    map.addArc(dx + 152.0f,dy + 31.0f, 11.0f, 11.0f, 269.00f, 236.00f, false);
    map.addArc(dx + 141.00f,dy + 38.00f, 15.00f, 15.00f, 80.00f, 247.00f, true);
    map.addLine(dx + 142.00f,dy + 46.00f, dx + 168.00f,dy + 40.00f);
    map.addArc(dx + 166.00f,dy + 28.00f, 25.00f, 25.00f, 271.00f, 166.00f, true);
    map.addLine(dx + 166.00f,dy + 15.00f, dx + 61.00f,dy + 9.00f);
    map.addArc(dx + 61.00f,dy + 40.00f, 62.00f, 62.00f, 211.00f, 60.00f, true);
    map.addLine(dx + 34.00f,dy + 25.00f, dx + 10.00f,dy + 72.00f);
    map.addArc(dx + 43.00f,dy + 88.00f, 73.00f, 73.00f, 62.00f, 145.00f, true);
    map.addLine(dx + 59.00f,dy + 121.00f, dx + 89.00f,dy + 104.00f);
    map.addArc(dx + 107.00f,dy + 136.00f, 74.00f, 74.00f, 242.00f, 147.00f, false);
    map.addLine(dx + 139.00f,dy + 156.00f, dx + 123.00f,dy + 181.00f);
    map.addArc(dx + 154.00f,dy + 201.00f, 73.00f, 73.00f, 65.00f, 150.00f, true);
    map.addLine(dx + 169.00f,dy + 234.00f, dx + 212.00f,dy + 212.00f);
    map.addArc(dx + 200.00f,dy + 183.00f, 62.00f, 62.00f, 1.00f, 64.00f, true);
    map.addLine(dx + 231.00f,dy + 185.00f, dx + 228.00f,dy + 80.00f);
    map.addArc(dx + 216.00f,dy + 79.00f, 25.00f, 25.00f, 195.00f, 166.00f, true);
    map.addLine(dx + 203.00f,dy + 77.00f, dx + 196.00f,dy + 103.00f);
    map.addArc(dx + 204.00f,dy + 104.00f, 15.00f, 15.00f, 305.00f, 247.00f, true);
    map.addArc(dx + 212.00f,dy + 93.00f, 11.00f, 11.00f, 128.00f, 233.00f, false);
    map.addLine(dx + 218.00f,dy + 94.00f, dx + 216.00f,dy + 166.00f);
    map.addArc(dx + 201.00f,dy + 165.00f, 29.00f, 29.00f, 1.00f, 152.00f, false);
    map.addLine(dx + 188.00f,dy + 172.00f, dx + 166.00f,dy + 126.00f);
    // At size 228 this is the largest arc in the method.
    map.addArc(dx + 64.00f,dy + 176.00f, 228.00f, 228.00f, 297.00f, 36.00f, true);
    map.addLine(dx + 117.00f,dy + 75.00f, dx + 72.00f,dy + 52.00f);
    map.addArc(dx + 80.00f,dy + 39.00f, 29.00f, 29.00f, 118.00f, 151.00f, false);
    // 231 is where the line to (228, 80) starts and 234 is where the line to (212, 212) starts.
    return new float[]{231, 234};}

/**
 * Sixteen lines and seventeen arcs; the size-133 arc is the last piece.
 */
static public float [] level46(float dx, float dy , MapMini map) {
    map.addLine(dx + 38.00f,dy + 107.00f, dx + 52.00f,dy + 64.00f);
    map.addArc(dx + 44.00f,dy + 63.00f, 16.00f, 16.00f, 218.00f, 157.00f, true);
    map.addLine(dx + 38.00f,dy + 58.00f, dx + 24.00f,dy + 75.00f);
    map.addArc(dx + 16.00f,dy + 69.00f, 20.00f, 20.00f, 35.00f, 183.00f, false);
    map.addLine(dx + 8.00f,dy + 63.00f, dx + 23.00f,dy + 47.00f);
    map.addArc(dx + 19.00f,dy + 43.00f, 12.00f, 12.00f, 315.00f, 86.00f, true);
    map.addLine(dx + 23.00f,dy + 38.00f, dx + 9.00f,dy + 23.00f);
    map.addArc(dx + 16.00f,dy + 16.00f, 20.00f, 20.00f, 133.00f, 193.00f, false);
    map.addLine(dx + 24.00f,dy + 10.00f, dx + 40.00f,dy + 29.00f);
    map.addArc(dx + 44.00f,dy + 25.00f, 12.00f, 12.00f, 90.00f, 46.00f, true);
    map.addLine(dx + 44.00f,dy + 31.00f, dx + 72.00f,dy + 31.00f);
    map.addArc(dx + 72.00f,dy + 21.00f, 20.00f, 20.00f, 58.00f, 32.00f, true);
    map.addLine(dx + 78.00f,dy + 29.00f, dx + 109.00f,dy + 10.00f);
    map.addArc(dx + 112.00f,dy + 16.00f, 12.00f, 12.00f, 242.00f, 85.00f, false);
    map.addLine(dx + 117.00f,dy + 12.00f, dx + 121.00f,dy + 18.00f);
    map.addArc(dx + 116.00f,dy + 21.00f, 12.00f, 12.00f, 331.00f, 74.00f, false);
    map.addLine(dx + 120.00f,dy + 25.00f, dx + 111.00f,dy + 34.00f);
    map.addArc(dx + 118.00f,dy + 41.00f, 20.00f, 20.00f, 142.00f, 83.00f, true);
    map.addLine(dx + 110.00f,dy + 47.00f, dx + 134.00f,dy + 77.00f);
    map.addArc(dx + 98.00f,dy + 105.00f, 90.00f, 90.00f, 326.00f, 70.00f, false);
    map.addLine(dx + 134.00f,dy + 131.00f, dx + 115.00f,dy + 157.00f);
    map.addArc(dx + 121.00f,dy + 162.00f, 16.00f, 16.00f, 106.00f, 109.00f, true);
    map.addLine(dx + 119.00f,dy + 170.00f, dx + 138.00f,dy + 174.00f);
    map.addArc(dx + 140.00f,dy + 169.00f, 11.00f, 11.00f, 68.00f, 39.00f, true);
    map.addLine(dx + 142.00f,dy + 174.00f, dx + 172.00f,dy + 163.00f);
    map.addArc(dx + 178.00f,dy + 178.00f, 33.00f, 33.00f, 250.00f, 200.00f, false);
    map.addArc(dx + 177.00f,dy + 200.00f, 11.00f, 11.00f, 197.00f, 76.00f, true);
    map.addLine(dx + 171.00f,dy + 198.00f, dx + 165.00f,dy + 219.00f);
    map.addArc(dx + 160.00f,dy + 217.00f, 11.00f, 11.00f, 20.00f, 132.00f, false);
    map.addLine(dx + 155.00f,dy + 220.00f, dx + 145.00f,dy + 199.00f);
    map.addArc(dx + 136.00f,dy + 205.00f, 21.00f, 21.00f, 270.00f, 64.00f, true);
    map.addLine(dx + 136.00f,dy + 194.00f, dx + 99.00f,dy + 194.00f);
    map.addArc(dx + 101.00f,dy + 127.00f, 133.00f, 133.00f, 90.00f, 107.00f, false);
    // 178 is above every line x here, the largest being 172, and matches the first argument of the
    // size-33 arc. 220 is where the line from (155, 220) starts.
    return new float[]{178, 220};}

/**
 * Nine line-and-arc pairs, including arcs of size 131 and 180.
 */
static public float [] level47(float dx, float dy , MapMini map) {
    map.addLine(dx + 183.00f,dy + 155.00f, dx + 198.00f,dy + 86.00f);
    map.addArc(dx + 135.00f,dy + 71.00f, 131.00f, 131.00f, 188.00f, 183.00f, true);
    map.addLine(dx + 69.00f,dy + 64.00f, dx + 67.00f,dy + 79.00f);
    map.addArc(dx + 78.00f,dy + 80.00f, 21.00f, 21.00f, 124.00f, 63.00f, true);
    map.addLine(dx + 72.00f,dy + 88.00f, dx + 125.00f,dy + 123.00f);
    map.addArc(dx + 114.00f,dy + 141.00f, 42.00f, 42.00f, 304.00f, 63.00f, false);
    map.addLine(dx + 134.00f,dy + 145.00f, dx + 131.00f,dy + 161.00f);
    map.addArc(dx + 121.00f,dy + 159.00f, 21.00f, 21.00f, 9.00f, 18.00f, false);
    map.addLine(dx + 130.00f,dy + 165.00f, dx + 118.00f,dy + 184.00f);
    map.addArc(dx + 100.00f,dy + 172.00f, 42.00f, 42.00f, 32.00f, 58.00f, false);
    map.addLine(dx + 100.00f,dy + 193.00f, dx + 83.00f,dy + 193.00f);
    map.addArc(dx + 85.00f,dy + 142.00f, 102.00f, 102.00f, 90.00f, 109.00f, false);
    map.addLine(dx + 35.00f,dy + 127.00f, dx + 67.00f,dy + 29.00f);
    map.addArc(dx + 54.00f,dy + 24.00f, 27.00f, 27.00f, 295.00f, 82.00f, true);
    map.addLine(dx + 60.00f,dy + 11.00f, dx + 51.00f,dy + 8.00f);
    map.addArc(dx + 46.00f,dy + 21.00f, 27.00f, 27.00f, 198.00f, 97.00f, true);
    map.addLine(dx + 32.00f,dy + 17.00f, dx + 8.00f,dy + 115.00f);
    map.addArc(dx + 96.00f,dy + 134.00f, 180.00f, 180.00f, 12.00f, 182.0f, true);
    // 198 is where the first line ends. 224 is above every line y here, the largest being 193.
    return new float[]{198, 224};}

/**
 * Eleven line-and-arc pairs with sizes from 18 to 126.
 */
static public float [] level48(float dx, float dy , MapMini map) {
    map.addLine(dx + 12.00f,dy + 138.00f, dx + 44.00f,dy + 112.00f);
    map.addArc(dx + 55.00f,dy + 125.00f, 35.00f, 35.00f, 231.00f, 117.00f, false);
    map.addLine(dx + 72.00f,dy + 121.00f, dx + 85.00f,dy + 188.00f);
    map.addArc(dx + 102.00f,dy + 185.00f, 35.00f, 35.00f, 50.00f, 117.00f, true);
    map.addLine(dx + 113.00f,dy + 199.00f, dx + 166.00f,dy + 156.00f);
    map.addArc(dx + 160.00f,dy + 148.00f, 18.00f, 18.00f, 263.00f, 147.00f, true);
    map.addLine(dx + 158.00f,dy + 139.00f, dx + 103.00f,dy + 146.00f);
    map.addArc(dx + 103.00f,dy + 137.00f, 18.00f, 18.00f, 86.00f, 121.00f, false);
    map.addLine(dx + 94.00f,dy + 133.00f, dx + 120.00f,dy + 86.00f);
    map.addArc(dx + 111.00f,dy + 82.00f, 18.00f, 18.00f, 288.00f, 99.00f, true);
    map.addLine(dx + 114.00f,dy + 73.00f, dx + 87.00f,dy + 66.00f);
    map.addArc(dx + 93.00f,dy + 40.00f, 54.00f, 54.00f, 100.00f, 133.00f, false);
    map.addLine(dx + 75.00f,dy + 18.00f, dx + 85.00f,dy + 11.00f);
    map.addArc(dx + 96.00f,dy + 24.00f, 34.00f, 34.00f, 234.00f, 100.00f, false);
    map.addLine(dx + 111.00f,dy + 16.00f, dx + 148.00f,dy + 80.00f);
    map.addArc(dx + 204.00f,dy + 51.00f, 126.00f, 126.00f, 134.00f, 17.00f, true);
    map.addLine(dx + 158.00f,dy + 95.00f, dx + 204.00f,dy + 137.00f);
    map.addArc(dx + 192.00f,dy + 149.00f, 33.00f, 33.00f, 316.00f, 94.00f, false);
    map.addLine(dx + 202.00f,dy + 163.00f, dx + 108.00f,dy + 240.00f);
    map.addArc(dx + 91.00f,dy + 218.00f, 55.00f, 55.00f, 50.00f, 90.00f, false);
    map.addLine(dx + 69.00f,dy + 235.00f, dx + 10.00f,dy + 162.00f);
    map.addArc(dx + 23.00f,dy + 151.00f, 35.00f, 35.00f, 139.00f, 92.00f, false);
    // 204 is where the line from (158, 95) ends and 240 is where the line from (202, 163) ends.
    return new float[]{204, 240};}

/**
 * Two pairs of arcs reuse the same first two arguments and size: (148, 91) with size 20, and (121,
 * 124) with size 130.
 */
static public float [] level49(float dx, float dy , MapMini map) {
    map.addLine(dx + 171.00f,dy + 171.00f, dx + 146.00f,dy + 113.00f);
    map.addArc(dx + 155.00f,dy + 109.00f, 20.00f, 20.00f, 157.00f, 93.00f, false);
    map.addArc(dx + 148.00f,dy + 91.00f, 20.00f, 20.00f, 27.00f, 40.00f, true);
    map.addLine(dx + 157.00f,dy + 95.00f, dx + 164.00f,dy + 79.00f);
    map.addArc(dx + 160.00f,dy + 76.00f, 10.00f, 10.00f, 238.00f, 146.00f, true);
    map.addLine(dx + 157.00f,dy + 72.00f, dx + 143.00f,dy + 82.00f);
    map.addArc(dx + 148.00f,dy + 91.00f, 20.00f, 20.00f, 189.00f, 50.00f, true);
    map.addArc(dx + 129.00f,dy + 87.00f, 20.00f, 20.00f, 12.00f, 78.00f, false);
    map.addLine(dx + 128.00f,dy + 97.00f, dx + 91.00f,dy + 92.00f);
    map.addArc(dx + 95.00f,dy + 62.00f, 60.00f, 60.00f, 95.00f, 52.00f, false);
    map.addLine(dx + 69.00f,dy + 77.00f, dx + 35.00f,dy + 15.00f);
    map.addArc(dx + 29.00f,dy + 19.00f, 13.00f, 13.00f, 299.00f, 32.00f, true);
    map.addLine(dx + 32.00f,dy + 13.00f, dx + 22.00f,dy + 7.00f);
    map.addArc(dx + 19.00f,dy + 11.00f, 11.00f, 11.00f, 157.00f, 144.00f, true);
    map.addLine(dx + 14.00f,dy + 13.00f, dx + 39.00f,dy + 58.00f);
    map.addArc(dx + 9.00f,dy + 75.00f, 70.00f, 70.00f, 332.00f, 19.00f, false);
    map.addLine(dx + 43.00f,dy + 69.00f, dx + 58.00f,dy + 139.00f);
    map.addArc(dx + 121.00f,dy + 124.00f, 130.00f, 130.00f, 140.00f, 26.00f, true);
    map.addArc(dx + 66.00f,dy + 167.00f, 9.00f, 9.00f, 324.00f, 136.00f, false);
    map.addLine(dx + 65.00f,dy + 171.00f, dx + 45.00f,dy + 167.00f);
    map.addArc(dx + 43.00f,dy + 171.00f, 8.00f, 8.00f, 130.00f, 162.00f, true);
    map.addLine(dx + 40.00f,dy + 174.00f, dx + 86.00f,dy + 213.00f);
    map.addArc(dx + 88.00f,dy + 209.00f, 8.00f, 8.00f, 299.00f, 161.00f, true);
    map.addLine(dx + 92.00f,dy + 207.00f, dx + 84.00f,dy + 187.00f);
    map.addArc(dx + 89.00f,dy + 186.00f, 9.00f, 9.00f, 159.00f, 138.00f, false);
    map.addArc(dx + 121.00f,dy + 124.00f, 130.00f, 130.00f, 65.00f, 50.00f, true);
    map.addArc(dx + 147.00f,dy + 189.00f, 9.00f, 9.00f, 249.00f, 106.00f, false);
    map.addLine(dx + 152.00f,dy + 188.00f, dx + 154.00f,dy + 207.00f);
    map.addArc(dx + 159.00f,dy + 206.00f, 9.00f, 9.00f, 98.00f, 73.00f, true);
    map.addLine(dx + 158.00f,dy + 211.00f, dx + 195.00f,dy + 216.00f);
    map.addArc(dx + 197.00f,dy + 192.00f, 48.00f, 48.00f, 310.00f, 143.00f, true);
    map.addLine(dx + 212.00f,dy + 173.00f, dx + 198.00f,dy + 161.00f);
    map.addArc(dx + 194.00f,dy + 165.00f, 11.00f, 11.00f, 219.00f, 91.00f, true);
    map.addLine(dx + 190.00f,dy + 162.00f, dx + 181.00f,dy + 173.00f);
    map.addArc(dx + 176.00f,dy + 169.00f, 11.00f, 11.00f, 40.00f, 113.00f, false);
    // 212 is where the line to (198, 161) starts and 216 is where the line from (158, 211) ends.
    return new float[]{212, 216};}

/**
 * Mostly mirrored: the first line, from (14, 75) to (34, 40), pairs with the one from (201, 40) to
 * (221, 75), and the vertical lines at x = 90 and 145 pair up, each pair of x values summing to
 * 235.
 */
static public float [] level50(float dx, float dy , MapMini map) {
    map.addLine(dx + 14.00f,dy + 75.00f, dx + 34.00f,dy + 40.00f);
    map.addArc(dx + 41.00f,dy + 44.00f, 14.00f, 14.00f, 211.00f, 44.00f, false);
    map.addLine(dx + 39.00f,dy + 37.00f, dx + 52.00f,dy + 34.00f);
    map.addArc(dx + 54.00f,dy + 41.00f, 14.00f, 14.00f, 260.00f, 107.00f, false);
    map.addLine(dx + 61.00f,dy + 44.00f, dx + 56.00f,dy + 70.00f);
    map.addArc(dx + 73.00f,dy + 72.00f, 34.00f, 34.00f, 0.00f, 192.00f, true);
    map.addLine(dx + 90.00f,dy + 73.00f, dx + 90.00f,dy + 13.00f);
    map.addArc(dx + 97.00f,dy + 13.00f, 14.00f, 14.00f, 180.00f, 157.00f, false);
    map.addLine(dx + 104.00f,dy + 10.00f, dx + 111.00f,dy + 29.00f);
    map.addArc(dx + 118.00f,dy + 26.00f, 14.00f, 14.00f, 22.00f, 135.00f, true);
    map.addLine(dx + 124.00f,dy + 29.00f, dx + 131.00f,dy + 10.00f);
    map.addArc(dx + 138.00f,dy + 13.00f, 14.00f, 14.00f, 204.00f, 156.00f, false);

    map.addLine(dx + 145.00f,dy + 13.00f, dx + 145.00f,dy + 73.00f);
    map.addArc(dx + 163.00f,dy + 72.00f, 34.00f, 34.00f, 349.00f, 191.00f, true);
    map.addLine(dx + 180.00f,dy + 70.00f, dx + 175.00f,dy + 44.00f);
    map.addArc(dx + 182.00f,dy + 41.00f, 14.00f, 14.00f, 172.00f, 109.00f, false);

    map.addLine(dx + 183.00f,dy + 34.00f, dx + 197.00f,dy + 37.00f);
    map.addArc(dx + 194.00f,dy + 44.00f, 14.00f, 14.00f, 286.00f, 44.00f, false);
    map.addLine(dx + 201.00f,dy + 40.00f, dx + 221.00f,dy + 75.00f);
    // This size-141 arc and the one that ends the method share size and sixth argument range,
    // sitting on either side of the middle.
    map.addArc(dx + 159.00f,dy + 108.00f, 141.00f, 141.00f, 330.00f, 57.00f, false);
    map.addLine(dx + 221.00f,dy + 141.00f, dx + 200.00f,dy + 176.00f);
    map.addArc(dx + 194.00f,dy + 172.00f, 14.00f, 14.00f, 35.00f, 159.00f, false);
    map.addLine(dx + 187.00f,dy + 170.00f, dx + 191.00f,dy + 156.00f);
    map.addArc(dx + 183.00f,dy + 154.00f, 14.00f, 14.00f, 333.00f, 41.00f, true);
    map.addArc(dx + 174.00f,dy + 158.00f, 34.00f, 34.00f, 206.00f, 128.00f, true);
    map.addLine(dx + 158.00f,dy + 151.00f, dx + 124.00f,dy + 226.00f);
    map.addArc(dx + 118.00f,dy + 223.00f, 14.00f, 14.00f, 23.00f, 132.00f, false);
    map.addLine(dx + 111.00f,dy + 226.00f, dx + 77.00f,dy + 151.00f);
    map.addArc(dx + 61.00f,dy + 158.00f, 34.00f, 34.00f, 207.00f, 128.00f, true);
    map.addArc(dx + 52.00f,dy + 154.00f, 14.00f, 14.00f, 165.00f, 43.00f, true);
    map.addLine(dx + 45.00f,dy + 156.00f, dx + 48.00f,dy + 170.00f);
    map.addArc(dx + 41.00f,dy + 172.00f, 14.00f, 14.00f, 347.00f, 157.00f, false);
    map.addLine(dx + 35.00f,dy + 176.00f, dx + 14.00f,dy + 141.00f);
    map.addArc(dx + 76.00f,dy + 108.00f, 141.00f, 141.00f, 152.00f, 59.00f, false);
    // 212 is below the largest line x, 221, so this pair is not the extreme line coordinate. 226
    // is where the line from (158, 151) ends.
    return new float[]{212,226};}

}
