/*
 * Builds and draws a small track map. Level builders in MapMiniLevels call back into addLine and
 * addArc, and each call records a piece as a MAP outline element. Outside a fixed set of game
 * states, each piece is also recorded as a SHAPE that moves a dot along it. addSegInShapeLine and
 * addSegInShapeArc then give a recorded shape a road-segment range, so that update can turn a
 * segment index into a point on that piece. paint strokes the outline twice, then draws a dot for
 * every occupied road segment, then the player's dot; each reset clears the shared piece lists and
 * counter before rebuilding them.
 */
package com.garlevel.horizondrive.road;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.garlevel.f1racing.Constant;
import com.garlevel.f1racing.car.CarHero;
import com.garlevel.horizondrive.HorizonDriveCanvas;
import com.garlevel.horizondrive.HorizonDriveEngine;
import com.garlevel.horizondrive.utilrace.Segments;
import com.garlevel.menu.MenuLoading;
import com.garlevel.menu.MenuMaps;

import java.util.ArrayList;

public class MapMini {

	/**
	 * Created on the first getInstance call and reused after that; objects built with the level
	 * constructor are separate from it and do not share its lists.
	 */
	private static MapMini mapMini;

	public static MapMini getInstance() {
		if (mapMini == null) {
			mapMini = new MapMini();
		}
		return mapMini;
	}

	/**
	 * The singleton starts with empty piece lists, so it draws nothing until reset() fills them.
	 */
	private MapMini() {
	}

	/**
	 * Builds an outline-only map for a level number. The returned size is multiplied by percentage
	 * and then ported on height, e.g. a raw width of 100 becomes portSingleValueOnHeight(70). init
	 * then shifts every recorded piece by the same offset.
	 */
	public MapMini(int levelNo) {
		float[] widthHeight = reset(levelNo);
		widthHeight[0] = Constant.portSingleValueOnHeight(widthHeight[0] * percentage);
		widthHeight[1] = Constant.portSingleValueOnHeight(widthHeight[1] * percentage);
		this.widthHeight = widthHeight;
		init(widthHeight[0], widthHeight[1]);
	}

	/**
	 * Returns the stored array itself, so a caller that writes into it changes the size this
	 * object reports later.
	 */
	public float[] getWidthHeight() {
		return widthHeight;
	}

	/**
	 * Dot that travels along one track piece. Callers set the segment range, then call reset to
	 * derive the per-segment step, then call update with a segment index. The paint methods draw
	 * only when the last update found that index inside the range.
	 */
	public interface SHAPE {
		void setSegStart(int segStart);

		void setSegEnd(int segEnd);

		void reset();

		void update(int position);

		void paint(Canvas g, Paint paint);

		void paintHero(Canvas g, Paint paint);

		void paintGhost(Canvas g, Paint paint);
	}

	/**
	 * Fixed outline piece. init moves it by an offset after construction, and paint strokes it
	 * with whatever settings the caller's Paint already carries.
	 */
	public interface MAP {
		void paint(Canvas g, Paint paint);

		void init(float dx, float dy);
	}

	/**
	 * One Paint shared by the start markers of all MapLine pieces; each draw sets its colour,
	 * width and style again.
	 */
	Paint paintCircle = new Paint();
	/**
	 * Ported width and height set by the level constructor; it stays null on the singleton.
	 */
	float[] widthHeight;

	/**
	 * Filled in the order addLine and addArc are called, lines and arcs together, so the index
	 * passed to addSegInShape* counts both kinds of piece.
	 */
	private ArrayList<SHAPE> shape = new ArrayList<MapMini.SHAPE>();
	private ArrayList<MAP> map = new ArrayList<MapMini.MAP>();
	/**
	 * Half-width and half-height of every map dot. These are static, so a reset on any instance
	 * changes the size for all instances; the byte cast truncates the ported value.
	 */
	public static byte Plus1W = 1;
	public static byte Plus1H = 1;

	/**
	 * Scale factor used for the outline-only map: the size multiplier in the level constructor,
	 * and a port value of 70 for the pieces themselves.
	 */
	float percentage = 0.7f;
	/**
	 * Counts the pieces added since the last reset; only the piece added while it is 0 gets the
	 * start-line marker.
	 */
	private int counterMap = 0;
	/**
	 * Wider stroke for the first outline pass and the radius of the outer start-marker circle.
	 */
	float strokeWidth = Constant.portSingleValueOnHeight(6);

	/**
	 * Moves every outline piece right by 0 and down by portSingleValueOnHeightMenu(7); shape dots
	 * are not moved.
	 */
	void init(float width, float height) {
		for (MAP element : map) {
			element.init(0, Constant.portSingleValueOnHeightMenu(7));
		}
	}

	/**
	 * Chooses a level builder from a level number and returns the raw width/height array that
	 * builder gives back. It clears only the outline list; the shape list keeps whatever it held
	 * before.
	 */
	public float[] reset(int levelNo) {
		counterMap = 0;
		Plus1W = (byte) Constant.portSingleValueOnWidth(3);
		Plus1H = (byte) Constant.portSingleValueOnHeight(3);
		map.clear();
		float[] widthHeight;
		int cityType = 0;
		int level = levelNo;
		// Numbers up to 10 keep cityType 0 and use the number itself as the level, e.g. 7 gives
		// level 7. Larger numbers split into a tens group and a level from 1 to 10: 23 gives level
		// 3 in group 2, and 30 gives level 10 in group 2, because a remainder of 0 is moved into
		// the previous group.
		if (levelNo >= 11) {
			level = levelNo % 10;
			if (level == 0) {
				level = 10;
				cityType = ((levelNo / 10) - 1);
				// When the computed group equals the current CITY_TYPE, the group is set to 0, so
				// the sum in the switch below comes out as CITY_TYPE alone.
				if (Constant.CITY_TYPE == cityType) {
					cityType = 0;
				} else {
					cityType = ((levelNo / 10) - 1);
				}
			} else {
				cityType = levelNo / 10;
				if (Constant.CITY_TYPE == cityType) {
					cityType = 0;
				} else {
					cityType = (levelNo / 10);
				}
			}
		}

		// Selects the builder group from CITY_TYPE plus the computed group. With CITY_TYPE 1 and
		// level number 23, the sum is 3, so level33 is called.
		switch (Constant.CITY_TYPE + cityType) {

		case 0:
			// level is 1 to 10 after the mapping, so the cases 0 to 9 match levels 1 to 10. Level
			// number 0 or a negative number gives a negative value here and falls to the default.
			switch (level - 1) {
			case 0:
				widthHeight = MapMiniLevels.level1(0, 0, this);
				break;
			case 1:
				widthHeight = MapMiniLevels.level2(0, 0, this);
				break;
			case 2:
				widthHeight = MapMiniLevels.level3(0, 0, this);
				break;
			case 3:
				widthHeight = MapMiniLevels.level4(0, 0, this);
				break;
			case 4:
				widthHeight = MapMiniLevels.level5(0, 0, this);
				break;
			case 5:
				widthHeight = MapMiniLevels.level6(0, 0, this);
				break;
			case 6:
				widthHeight = MapMiniLevels.level7(0, 0, this);
				break;
			case 7:
				widthHeight = MapMiniLevels.level8(0, 0, this);
				break;
			case 8:
				widthHeight = MapMiniLevels.level9(0, 0, this);
				break;
			case 9:
				widthHeight = MapMiniLevels.level10(0, 0, this);
				break;

			// Any level outside 1 to 10 draws the first track of the first group, whatever group
			// was chosen.
			default:
				widthHeight = MapMiniLevels.level1(0, 0, this);
				break;
			}
			break;

		case 1:
			switch (level - 1) {
			case 0:
				widthHeight = MapMiniLevels.level11(0, 0, this);
				break;
			case 1:
				widthHeight = MapMiniLevels.level12(0, 0, this);
				break;
			case 2:
				widthHeight = MapMiniLevels.level13(0, 0, this);
				break;
			case 3:
				widthHeight = MapMiniLevels.level14(0, 0, this);
				break;
			case 4:
				widthHeight = MapMiniLevels.level15(0, 0, this);
				break;
			case 5:
				widthHeight = MapMiniLevels.level16(0, 0, this);
				break;
			case 6:
				widthHeight = MapMiniLevels.level17(0, 0, this);
				break;
			case 7:
				widthHeight = MapMiniLevels.level18(0, 0, this);
				break;
			case 8:
				widthHeight = MapMiniLevels.level19(0, 0, this);
				break;
			case 9:
				widthHeight = MapMiniLevels.level20(0, 0, this);
				break;

			default:
				widthHeight = MapMiniLevels.level1(0, 0, this);
				break;
			}
			break;
		case 2:
			switch (level - 1) {
			case 0:
				widthHeight = MapMiniLevels.level21(0, 0, this);
				break;
			case 1:
				widthHeight = MapMiniLevels.level22(0, 0, this);
				break;
			case 2:
				widthHeight = MapMiniLevels.level23(0, 0, this);
				break;
			case 3:
				widthHeight = MapMiniLevels.level24(0, 0, this);
				break;
			case 4:
				widthHeight = MapMiniLevels.level25(0, 0, this);
				break;
			case 5:
				widthHeight = MapMiniLevels.level26(0, 0, this);
				break;
			case 6:
				widthHeight = MapMiniLevels.level27(0, 0, this);
				break;
			case 7:
				widthHeight = MapMiniLevels.level28(0, 0, this);
				break;
			case 8:
				widthHeight = MapMiniLevels.level29(0, 0, this);
				break;
			case 9:
				widthHeight = MapMiniLevels.level30(0, 0, this);
				break;

			default:
				widthHeight = MapMiniLevels.level1(0, 0, this);
				break;
			}
			break;
		case 3:
			switch (level - 1) {
			case 0:
				widthHeight = MapMiniLevels.level31(0, 0, this);
				break;
			case 1:
				widthHeight = MapMiniLevels.level32(0, 0, this);
				break;
			case 2:
				widthHeight = MapMiniLevels.level33(0, 0, this);
				break;
			case 3:
				widthHeight = MapMiniLevels.level34(0, 0, this);
				break;
			case 4:
				widthHeight = MapMiniLevels.level35(0, 0, this);
				break;
			case 5:
				widthHeight = MapMiniLevels.level36(0, 0, this);
				break;
			case 6:
				widthHeight = MapMiniLevels.level37(0, 0, this);
				break;
			case 7:
				widthHeight = MapMiniLevels.level38(0, 0, this);
				break;
			case 8:
				widthHeight = MapMiniLevels.level39(0, 0, this);
				break;
			case 9:
				widthHeight = MapMiniLevels.level40(0, 0, this);
				break;

			default:
				widthHeight = MapMiniLevels.level1(0, 0, this);
				break;
			}
			break;

		case 4:
			switch (level - 1) {
			case 0:
				widthHeight = MapMiniLevels.level41(0, 0, this);
				break;
			case 1:
				widthHeight = MapMiniLevels.level42(0, 0, this);
				break;
			case 2:
				widthHeight = MapMiniLevels.level43(0, 0, this);
				break;
			case 3:
				widthHeight = MapMiniLevels.level44(0, 0, this);
				break;
			case 4:
				widthHeight = MapMiniLevels.level45(0, 0, this);
				break;
			case 5:
				widthHeight = MapMiniLevels.level46(0, 0, this);
				break;
			case 6:
				widthHeight = MapMiniLevels.level47(0, 0, this);
				break;
			case 7:
				widthHeight = MapMiniLevels.level48(0, 0, this);
				break;
			case 8:
				widthHeight = MapMiniLevels.level49(0, 0, this);
				break;
			case 9:
				widthHeight = MapMiniLevels.level50(0, 0, this);
				break;

			default:
				widthHeight = MapMiniLevels.level1(0, 0, this);
				break;
			}
			break;

		// A group sum outside 0 to 4 uses level6 of the first group.
		default:
			widthHeight = MapMiniLevels.level6(0, 0, this);
			break;
		}

		// The builder returns the raw track size before any porting; the constructor applies the
		// scaling.
		return widthHeight;

	}

	/**
	 * Rebuilds the map for the track picked in the menu. Both lists and the counter are cleared
	 * first, so pieces never pile up across resets. The builders get a vertical offset of 150,
	 * unlike the 0 used by reset(int).
	 */
	public void reset() {
		counterMap = 0;
		Plus1W = (byte) Constant.portSingleValueOnWidth(3);
		Plus1H = (byte) Constant.portSingleValueOnHeight(3);
		shape.clear();
		map.clear();

		// Here CITY_TYPE alone picks the group and MenuMaps.MAP_SELECTED from 0 to 9 picks the
		// track; any other selection falls back to level1.
		switch (Constant.CITY_TYPE) {

		case 0:
			switch (MenuMaps.MAP_SELECTED) {
			case 0:
				MapMiniLevels.level1(0, 150, this);
				break;
			case 1:
				MapMiniLevels.level2(0, 150, this);
				break;
			case 2:
				MapMiniLevels.level3(0, 150, this);
				break;
			case 3:
				MapMiniLevels.level4(0, 150, this);
				break;
			case 4:
				MapMiniLevels.level5(0, 150, this);
				break;
			case 5:
				MapMiniLevels.level6(0, 150, this);
				break;
			case 6:
				MapMiniLevels.level7(0, 150, this);
				break;
			case 7:
				MapMiniLevels.level8(0, 150, this);
				break;
			case 8:
				MapMiniLevels.level9(0, 150, this);
				break;
			case 9:
				MapMiniLevels.level10(0, 150, this);
				break;

			default:
				MapMiniLevels.level1(0, 150, this);
				break;
			}
			break;

		case 1:
			switch (MenuMaps.MAP_SELECTED) {
			case 0:
				MapMiniLevels.level11(0, 150, this);
				break;
			case 1:
				MapMiniLevels.level12(0, 150, this);
				break;
			case 2:
				MapMiniLevels.level13(0, 150, this);
				break;
			case 3:
				MapMiniLevels.level14(0, 150, this);
				break;
			case 4:
				MapMiniLevels.level15(0, 150, this);
				break;
			case 5:
				MapMiniLevels.level16(0, 150, this);
				break;
			case 6:
				MapMiniLevels.level17(0, 150, this);
				break;
			case 7:
				MapMiniLevels.level18(0, 150, this);
				break;
			case 8:
				MapMiniLevels.level19(0, 150, this);
				break;
			case 9:
				MapMiniLevels.level20(0, 150, this);
				break;

			default:
				MapMiniLevels.level1(0, 150, this);
				break;
			}
			break;
		case 2:
			switch (MenuMaps.MAP_SELECTED) {
			case 0:
				MapMiniLevels.level21(0, 150, this);
				break;
			case 1:
				MapMiniLevels.level22(0, 150, this);
				break;
			case 2:
				MapMiniLevels.level23(0, 150, this);
				break;
			case 3:
				MapMiniLevels.level24(0, 150, this);
				break;
			case 4:
				MapMiniLevels.level25(0, 150, this);
				break;
			case 5:
				MapMiniLevels.level26(0, 150, this);
				break;
			case 6:
				MapMiniLevels.level27(0, 150, this);
				break;
			case 7:
				MapMiniLevels.level28(0, 150, this);
				break;
			case 8:
				MapMiniLevels.level29(0, 150, this);
				break;
			case 9:
				MapMiniLevels.level30(0, 150, this);
				break;

			default:
				MapMiniLevels.level1(0, 150, this);
				break;
			}
			break;
		case 3:
			switch (MenuMaps.MAP_SELECTED) {
			case 0:
				MapMiniLevels.level31(0, 150, this);
				break;
			case 1:
				MapMiniLevels.level32(0, 150, this);
				break;
			case 2:
				MapMiniLevels.level33(0, 150, this);
				break;
			case 3:
				MapMiniLevels.level34(0, 150, this);
				break;
			case 4:
				MapMiniLevels.level35(0, 150, this);
				break;
			case 5:
				MapMiniLevels.level36(0, 150, this);
				break;
			case 6:
				MapMiniLevels.level37(0, 150, this);
				break;
			case 7:
				MapMiniLevels.level38(0, 150, this);
				break;
			case 8:
				MapMiniLevels.level39(0, 150, this);
				break;
			case 9:
				MapMiniLevels.level40(0, 150, this);
				break;

			default:
				MapMiniLevels.level1(0, 150, this);
				break;
			}
			break;

		// Every CITY_TYPE value outside 0 to 3, including negative values, uses the level41 to
		// level50 group.
		default:
			switch (MenuMaps.MAP_SELECTED) {
			case 0:
				MapMiniLevels.level41(0, 150, this);
				break;
			case 1:
				MapMiniLevels.level42(0, 150, this);
				break;
			case 2:
				MapMiniLevels.level43(0, 150, this);
				break;
			case 3:
				MapMiniLevels.level44(0, 150, this);
				break;
			case 4:
				MapMiniLevels.level45(0, 150, this);
				break;
			case 5:
				MapMiniLevels.level46(0, 150, this);
				break;
			case 6:
				MapMiniLevels.level47(0, 150, this);
				break;
			case 7:
				MapMiniLevels.level48(0, 150, this);
				break;
			case 8:
				MapMiniLevels.level49(0, 150, this);
				break;
			case 9:
				MapMiniLevels.level50(0, 150, this);
				break;

			default:
				MapMiniLevels.level1(0, 150, this);
				break;
			}
			break;
		}

	}

	/**
	 * Narrower stroke used by the second outline pass and by the single pass of the three-argument
	 * paint.
	 */
	float strokeWidth1 = Constant.portSingleValueOnHeight(5);

	/**
	 * Records one straight piece with raw coordinates. In the listed states it becomes only a
	 * scaled outline piece; in all other states it also becomes a moving-dot shape. Both kinds are
	 * flagged as the start line when this is the first piece since the reset.
	 */
	public void addLine(float xx1, float yy1, float xx2, float yy2) {
		// in these states only the scaled outline is built, without position markers
		if (HorizonDriveCanvas.getInstance().getGameState() == 10
				|| HorizonDriveCanvas.getInstance().getGameState() == 11
				|| MenuLoading.getInstance().getGameState() == 11
				|| (HorizonDriveCanvas.getInstance().getGameState() == 6)
				|| HorizonDriveCanvas.getInstance().getGameState() == 15) {
			// The port value is (int)(0.7f * 100), which is normally 70; the float product can
			// round just below 70, and the cast then truncates it.
			map.add(new MapLine(xx1, yy1, xx2, yy2, (int) ((percentage) * 100), counterMap == 0));

		} else {

			// The shape is added before its outline piece, and only on this path, so shape indices
			// stay aligned with the order of calls only when every call takes this branch.
			shape.add(new LINE(xx1, yy1, xx2, yy2));
			map.add(new MapLine(xx1, yy1, xx2, yy2, counterMap == 0));
		}

		// The counter is raised on both paths, so only the very first piece can pass true for
		// isStartRaceLine.
		counterMap++;
	}

	/**
	 * Records one curved piece given by its centre, full width and height, start angle and sweep
	 * in degrees. isReverceAngle is only used by the shape on the second path. Arc outlines never
	 * get a start marker.
	 */
	public void addArc(float xx, float yy, float w, float h, float start, float arc, boolean isReverceAngle) {
		if (HorizonDriveCanvas.getInstance().getGameState() == 10
				|| HorizonDriveCanvas.getInstance().getGameState() == 11
				|| MenuLoading.getInstance().getGameState() == 11
				|| (HorizonDriveCanvas.getInstance().getGameState() == 6)
				|| HorizonDriveCanvas.getInstance().getGameState() == 15) {
			map.add(new MapArc(xx, yy, w, h, start, arc, (int) ((percentage) * 100)));

		} else {

			shape.add(new ARC(xx, yy, w, h, start, arc, isReverceAngle));
			map.add(new MapArc(xx, yy, w, h, start, arc));

		}
		counterMap++;

	}

	/**
	 * Gives the shape at index its segment range and recomputes its step. Nothing changes if that
	 * shape is an ARC.
	 */
	public void addSegInShapeLine(int segStart, int segEnd, int index) {
		try {
			SHAPE s = shape.get(index);
			if (s instanceof LINE) {
				s.setSegStart(segStart);
				s.setSegEnd(segEnd);
				s.reset();
			}
		} catch (Exception e) {
			// An index outside the shape list throws an exception, which is printed and otherwise
			// ignored.
			e.printStackTrace();
		}
	}

	/**
	 * Same as addSegInShapeLine, but only ARC shapes are changed, and an exception is swallowed
	 * without printing anything.
	 */
	public void addSegInShapeArc(int segStart, int segEnd, int index) {
		try {
			SHAPE s = shape.get(index);
			if (s instanceof ARC) {
				s.setSegStart(segStart);
				s.setSegEnd(segEnd);
				s.reset();
			}
		} catch (Exception e) {
		}
	}

	public void update() {

	}

	/**
	 * Strokes only the outline, in one pass with the narrower stroke; no dots are drawn.
	 */
	public void paint(Canvas g, Paint paint, int layoutId) {
		paint.setColor(0xff8e9eb2);
		paint.setAntiAlias(true);
		paint.setStrokeWidth(strokeWidth1);
		paint.setStrokeJoin(Paint.Join.ROUND);
		paint.setStrokeCap(Paint.Cap.ROUND);
		paint.setStyle(Paint.Style.STROKE);
		// Pieces are drawn from last to first, so the first piece, which carries the start marker,
		// ends up on top.
		for (int i = map.size() - 1; i >= 0; i--) {
			map.get(i).paint(g, paint);
		}

	}

	/**
	 * Draws the full map. A thick black pass and then a narrower white pass over the same pieces
	 * leave a dark border around a light road. After that come dots for occupied road segments and
	 * last the player's dot. The caller's Paint keeps the last colour set here.
	 */
	public void paint(Canvas g, Paint paint) {
		paint.setColor(0xff000000);
		paint.setAntiAlias(true);
		paint.setStrokeWidth(strokeWidth);
		paint.setStrokeJoin(Paint.Join.ROUND);
		paint.setStrokeCap(Paint.Cap.ROUND);
		paint.setStyle(Paint.Style.STROKE);
		for (int i = map.size() - 1; i >= 0; i--) {
			map.get(i).paint(g, paint);
		}

		// strokeWidth1 is smaller than strokeWidth, so the black pass shows on both sides of this
		// one.
		paint.setColor(0xffffffff);
		paint.setAntiAlias(true);
		paint.setStrokeWidth(strokeWidth1);
		paint.setStrokeJoin(Paint.Join.ROUND);
		paint.setStrokeCap(Paint.Cap.ROUND);
		paint.setStyle(Paint.Style.STROKE);
		for (int i = map.size() - 1; i >= 0; i--) {
			map.get(i).paint(g, paint);
		}

		// For each road segment that holds cars, every shape is moved to that segment index. Only
		// the shape whose range contains the index becomes visible and draws a dot, so each drawn
		// dot costs a pass over all shapes.
		int segmentsSize = HorizonDriveEngine.getInstance().roadEngine.segments.size();
		for (int i = segmentsSize - 1; i >= 0; i--) {
			Segments seg = HorizonDriveEngine.getInstance().roadEngine.segments.get(i);
			if (seg.cars.size() > 0) {
				for (int j = shape.size() - 1; j >= 0; j--) {
					shape.get(j).update(i);
					// The dot style depends only on the carType of the first car in the segment; a
					// segment with several cars gets one dot.
					if (seg.cars.size() > 0 && seg.cars.get(0).carType == 6) {
						shape.get(j).paintGhost(g, paint);
					} else {
						shape.get(j).paint(g, paint);
					}
				}
			}
		}

		// The player's dot is placed and drawn last, so it sits above the other dots. This also
		// leaves each shape's state at the player's segment.
		for (int i = shape.size() - 1; i >= 0; i--) {
			shape.get(i).update(HorizonDriveEngine.getInstance().roadEngine.getPlayerSegmentIndex());
			shape.get(i).paintHero(g, paint);
		}

	}

	/**
	 * Dot that moves linearly from the start point to the end point of a straight piece across its
	 * segment range.
	 */
	private class LINE implements SHAPE {

		/**
		 * step is the distance moved per road segment, derived from length and the range in reset.
		 */
		double length, step;
		float xStart, yStart, xEnd, yEnd;
		int segStart, SegEnd;
		float x, y;
		boolean isVisible;
		RectF rect;

		public LINE(float xx1, float yy1, float xx2, float yy2) {
			rect = new RectF();
			isVisible = false;

			// Coordinates are ported on height only, the same way as in the detailed MapLine
			// constructor, so the dot lies on its drawn outline.
			xx1 = Constant.portSingleValueOnHeight(xx1);
			xx2 = Constant.portSingleValueOnHeight(xx2);
			yy1 = Constant.portSingleValueOnHeight(yy1);
			yy2 = Constant.portSingleValueOnHeight(yy2);
			xStart = xx1;
			yStart = yy1;
			xEnd = xx2;
			yEnd = yy2;
			float w = xx2 - xx1;
			float h = yy2 - yy1;

			// Straight-line distance between the ported end points; update divides by it again, so
			// only the fraction of the range matters.
			length = Math.sqrt((w * w) + (h * h));
		}

		/**
		 * Must run after both setters; the division assumes SegEnd differs from segStart.
		 */
		public void reset() {
			step = length / (SegEnd - segStart);
			isVisible = false;
		}

		
		/**
		 * Draws the dot at the last updated position as a full circle, using the static half-sizes
		 * and the caller's stroke settings.
		 */
		public void paint(Canvas g, Paint paint) {
			if (isVisible) {
				paint.setColor(0xff888888);
				rect.set(x - (Plus1W), y - (Plus1H), x + (Plus1W), y + (Plus1H));
				g.drawArc(rect, 0, 360, false, paint);
			}

		}

		
		/**
		 * The colour comes from the hero car type: types 0 and 4 share one colour, 2 and 3 share
		 * another, and all others use the default.
		 */
		public void paintHero(Canvas g, Paint paint) {
			if (isVisible) {
				switch (CarHero.getCarHeroType()) {
				case 0:
					paint.setColor(0xffff0000);
					break;

				case 2:
					paint.setColor(0xff0000ff);
					break;
				case 3:
					paint.setColor(0xff0000ff);
					break;

				case 4:
					paint.setColor(0xffff0000);
					break;

				default:
					paint.setColor(0xffffff00);
					break;
				}

				rect.set(x - (Plus1W), y - (Plus1H), x + (Plus1W), y + (Plus1H));
				g.drawArc(rect, 0, 360, false, paint);
			}

		}

		
		public void paintGhost(Canvas g, Paint paint) {
			if (isVisible) {
				paint.setColor(0xff000000);
				rect.set(x - (Plus1W), y - (Plus1H), x + (Plus1W), y + (Plus1H));
				g.drawArc(rect, 0, 360, false, paint);
			}

		}

		
		/**
		 * Linear interpolation. For segStart 10, SegEnd 20 and length 50, step is 5; index 14
		 * gives distanceInc 20 and t 0.4, so the point is 0.6 times the start plus 0.4 times the
		 * end. Index 20 reaches the end point exactly.
		 */
		public void update(int index) {
			if (segStart <= index && index <= SegEnd) {
				isVisible = true;
				double distanceInc = step * (index - segStart);
				double t = distanceInc / length;

				double tsin = 1 - t;
				x = (float) ((tsin * xStart) + (t * xEnd));
				y = (float) ((tsin * yStart) + (t * yEnd));

			} else {
				isVisible = false;
			}
		}

		
		public void setSegStart(int segStart) {
			this.segStart = segStart;

		}

		
		public void setSegEnd(int segEnd) {
			this.SegEnd = segEnd;
		}
	}

	/**
	 * Straight outline piece. When it is the first piece added, it also carries a start marker
	 * made of three circles around its first point.
	 */
	private class MapLine implements MAP {

		float xStart, yStart, xEnd, yEnd;
		RectF rect, rect1, rect2;
		boolean isStartRaceLine = false;

		/**
		 * Outline-only version: each coordinate is ported through Constant.portMap with the given
		 * port value instead of portSingleValueOnHeight.
		 */
		public MapLine(float xx1, float yy1, float xx2, float yy2, int port, boolean isStartRaceLine) {
			this.isStartRaceLine = isStartRaceLine;
			xx1=Constant.portMap(xx1, port);
			xx2=Constant.portMap(xx2, port);
			yy1=Constant.portMap(yy1, port);
			yy2=Constant.portMap(yy2, port);
			this.xStart = xx1;
			this.yStart = yy1;
			this.xEnd = xx2;
			this.yEnd = yy2;
			// The marker radii are strokeWidth, strokeWidth/1.7 and strokeWidth/4, all centred on
			// the ported start point.
			if (this.isStartRaceLine) {
				rect = new RectF(xx1 - strokeWidth, yy1 - strokeWidth, xx1 + strokeWidth, yy1 + strokeWidth);
				rect2 = new RectF(xx1 - (strokeWidth / 4), yy1 - (strokeWidth / 4), xx1 + (strokeWidth / 4), yy1 + (strokeWidth / 4));
				rect1 = new RectF(xx1 - (strokeWidth / 1.7f), yy1 - (strokeWidth / 1.7f), xx1 + (strokeWidth / 1.7f), yy1 + (strokeWidth / 1.7f));
			}
		}

		/**
		 * Detailed version: it is ported exactly like LINE, so the dots line up with this outline.
		 */
		public MapLine(float xx1, float yy1, float xx2, float yy2, boolean isStartRaceLine) {
			this.isStartRaceLine = isStartRaceLine;

			xx1 = Constant.portSingleValueOnHeight(xx1);
			xx2 = Constant.portSingleValueOnHeight(xx2);
			yy1 = Constant.portSingleValueOnHeight(yy1);
			yy2 = Constant.portSingleValueOnHeight(yy2);

			this.xStart = xx1;
			this.yStart = yy1;
			this.xEnd = xx2;
			this.yEnd = yy2;
			if (this.isStartRaceLine) {
				rect = new RectF(xx1 - strokeWidth, yy1 - strokeWidth, xx1 + strokeWidth, yy1 + strokeWidth);
				rect2 = new RectF(xx1 - (strokeWidth / 4), yy1 - (strokeWidth / 4), xx1 + (strokeWidth / 4), yy1 + (strokeWidth / 4));
				rect1 = new RectF(xx1 - (strokeWidth / 1.7f), yy1 - (strokeWidth / 1.7f), xx1 + (strokeWidth / 1.7f), yy1 + (strokeWidth / 1.7f));
			}
		}

		
		/**
		 * Runs in both outline passes, so the marker circles are drawn twice, each time over the
		 * line drawn just before.
		 */
		public void paint(Canvas g, Paint paint) {
			g.drawLine(xStart, yStart, xEnd, yEnd, paint);
			
			if (isStartRaceLine) {

				paintCircle.setColor(0xff000000);
				paintCircle.setStrokeWidth(1);
				paintCircle.setStyle(Paint.Style.STROKE);

				g.drawArc(rect, 0, 360, true, paintCircle);
				g.drawArc(rect1, 0, 360, true, paintCircle);
				g.drawArc(rect2, 0, 360, true, paintCircle);
			}

		}

		
		/**
		 * The marker rectangles are built again from the moved start point, so the circles stay on
		 * the line after the shift.
		 */
		public void init(float dx, float dy) {
			xStart = xStart + dx;
			xEnd = xEnd + dx;
			yStart = yStart + dy;
			yEnd = yEnd + dy;

			if (isStartRaceLine) {
				rect = new RectF(xStart - strokeWidth, yStart - strokeWidth, xStart + strokeWidth, yStart + strokeWidth);
				rect2 = new RectF(xStart - (strokeWidth / 4), yStart - (strokeWidth / 4), xStart + (strokeWidth / 4), yStart + (strokeWidth / 4));
				rect1 = new RectF(xStart - (strokeWidth / 1.7f), yStart - (strokeWidth / 1.7f), xStart + (strokeWidth / 1.7f), yStart + (strokeWidth / 1.7f));
			}

		}

	}

	/**
	 * Dot that moves along an elliptical arc, one angle step for each road segment in its range.
	 */
	private class ARC implements SHAPE {

		float xC, yC, width, height, startAngle, sweepAngle;
		int segStart, SegEnd;
		double stepAngle;
		float x, y;
		boolean isVisible, isReverceAngle;
		RectF rect;

		public ARC(float xx, float yy, float w, float h, float start, float arc, boolean isReverceAngle) {
			rect = new RectF();
			isVisible = false;
			this.isReverceAngle = false;

			xx = Constant.portSingleValueOnHeight(xx);
			w = Constant.portSingleValueOnHeight(w);
			yy = Constant.portSingleValueOnHeight(yy);
			h = Constant.portSingleValueOnHeight(h);
			this.width = w;
			this.height = h;
			this.xC = xx;
			this.yC = yy;
			this.startAngle = start;
			this.sweepAngle = arc;
			this.isReverceAngle = isReverceAngle;

		}

		/**
		 * Spreads the sweep evenly over the range; like LINE, it must run after both setters.
		 */
		public void reset() {
			stepAngle = sweepAngle / (SegEnd - segStart);
			isVisible = false;
		}

		
		public void paint(Canvas g, Paint paint) {
			if (isVisible) {

				paint.setColor(0xff888888);
				rect.set(x - (Plus1W), y - (Plus1H), x + (Plus1W), y + (Plus1H));
				g.drawArc(rect, 0, 360, false, paint);
			}

		}

		
		public void paintHero(Canvas g, Paint paint) {
			if (isVisible) {

				switch (CarHero.getCarHeroType()) {

				case 0:
					paint.setColor(0xffff0000);
					break;

				case 2:
					paint.setColor(0xff0000ff);
					break;
				case 3:
					paint.setColor(0xff0000ff);
					break;

				case 4:
					paint.setColor(0xffff0000);
					break;

				default:
					paint.setColor(0xffffff00);
					break;
				}

				rect.set(x - (Plus1W), y - (Plus1H), x + (Plus1W), y + (Plus1H));
				g.drawArc(rect, 0, 360, false, paint);
			}

		}

		
		public void paintGhost(Canvas g, Paint paint) {
			if (isVisible) {
				paint.setColor(0xff000000);
				rect.set(x - (Plus1W), y - (Plus1H), x + (Plus1W), y + (Plus1H));
				g.drawArc(rect, 0, 360, false, paint);
			}

		}

		
		/**
		 * For sweepAngle 90, segStart 0 and SegEnd 30, stepAngle is 3; index 10 gives angle 30.
		 * The result is startAngle + 30, or startAngle + 90 − 30 when reversed, so a reversed dot
		 * runs from the far end of the arc back toward its start.
		 */
		public void update(int index) {
			if (segStart <= index && index <= SegEnd) {
				isVisible = true;
				double angle = (index - segStart) * stepAngle;
				double angleRadian;
				if (isReverceAngle) {
					angleRadian = startAngle + sweepAngle - angle;
				} else {
					angleRadian = startAngle + angle;
				}

				// angleRadian holds degrees and is converted here. Half the width and height give
				// the ellipse radii around the ported centre.
				x = (float) (xC + width / 2 * Math.cos(Math.toRadians(angleRadian)));
				y = (float) (yC + height / 2 * Math.sin(Math.toRadians(angleRadian)));

			} else {
				isVisible = false;
			}
		}

		public void setSegStart(int segStart) {
			this.segStart = segStart;

		}

		public void setSegEnd(int segEnd) {
			this.SegEnd = segEnd;
		}
	}

	/**
	 * Curved outline piece, stored as the bounding rectangle of the ellipse plus start and sweep
	 * angles in degrees.
	 */
	private class MapArc implements MAP {

		RectF rect = null;
		float startAngle, sweepAngle;

		public MapArc(float xx, float yy, float w, float h, float start, float arc) {

			xx = Constant.portSingleValueOnHeight(xx);
			w = Constant.portSingleValueOnHeight(w);
			yy = Constant.portSingleValueOnHeight(yy);
			h = Constant.portSingleValueOnHeight(h);
			this.startAngle = start;
			this.sweepAngle = arc;
			// The rectangle spans half the ported width and height on each side of the centre,
			// matching the radii ARC uses for its dot.
			rect = new RectF(xx - (w / 2), yy - (h / 2), xx + (w / 2), yy + (h / 2));

		}

		/**
		 * Outline-only version; it ports the centre and size through Constant.portMap with the
		 * given port value.
		 */
		public MapArc(float xx, float yy, float w, float h, float start, float arc, int port) {

			xx = Constant.portMap(xx, port);
			w = Constant.portMap(w, port);
			yy = Constant.portMap(yy, port);
			h = Constant.portMap(h, port);
			this.startAngle = start;
			this.sweepAngle = arc;
			rect = new RectF(xx - (w / 2), yy - (h / 2), xx + (w / 2), yy + (h / 2));

		}

		public void paint(Canvas g, Paint paint) {
			// useCenter is false, so only the curve is stroked, with no lines to the centre.
			g.drawArc(rect, startAngle, sweepAngle, false, paint);

		}

		
		/**
		 * Shifts the rectangle in place; the angles are unchanged, so the arc only moves.
		 */
		public void init(float dx, float dy) {
			rect.left = rect.left + dx;
			rect.right = rect.right + dx;
			rect.top = rect.top + dy;
			rect.bottom = rect.bottom + dy;
		}

	}

}
