/*
 * Shows the hero's race position and lap banners as timed zoom animations, only while the game
 * state is 3. update re-sorts the cars and works out the hero's rank. It starts the position
 * animation when the rank changes and the last animation has ended, and it starts the lap banner
 * when the hero reports a finished lap. After the last lap, past a set road distance, it switches
 * the game to state 6. paint moves both animations forward using real elapsed milliseconds between
 * frames.
 */
package com.garlevel.horizondrive.road;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.f1racing.Constant;
import com.garlevel.f1racing.car.CarHero;
import com.garlevel.horizondrive.HorizonDriveCanvas;
import com.garlevel.horizondrive.HorizonDriveEngine;
import com.garlevel.horizondrive.utilrace.UtilRoad;
import com.garlevel.ypositionar.BinaryInsertionSortOnArrayList;

public class CarRankPossion {

	private static CarRankPossion carRankPossion;
	public long lastTime;
	public long lastTimeLapsComplet;

	/**
	 * Length in ms of the position zoom. The lap banner runs for twice this.
	 */
	public static final float WAIT_TIME = 1000;

	/**
	 * Elapsed ms of the position animation. A value of WAIT_TIME or more means it is idle, which
	 * is why reset sets it there.
	 */
	private long counterWaitTimeZoom;
	private long counterWaitTimeLapsComplet = 0;
	private byte heroPositionNo = 0;
	private long counterWaitTimePause = 0;
	private long counterWaitTimePauseLapsComplet = 0;

	private CarRankPossion() {

	}

	public static CarRankPossion getInstance() {

		if (carRankPossion == null) {
			carRankPossion = new CarRankPossion();
		}
		return carRankPossion;
	}

	public void reset() {
		counterWaitTimeLapsComplet = (long) (WAIT_TIME);
		counterWaitTimePause = 0;
		counterWaitTimePauseLapsComplet = 0;
		heroPositionNo = (byte) (HorizonDriveEngine.getInstance().roadEngine.getTotalCars() - 2);
		counterWaitTimeZoom = (long) WAIT_TIME;
	}

	public void paint(Canvas canvas, Paint paint) {

		if (HorizonDriveCanvas.getInstance().getGameState() != 3) {
			return;
		}
		// The counter runs from 0 to 1000, but it is held at 500 until counterWaitTimePause has
		// built up at least 333 ms. Over the first half, easeIn takes 0 to 1. In the second half,
		// easeOut takes counter/500, which runs from 1 to 2.
		if (counterWaitTimeZoom < WAIT_TIME) {
			counterWaitTimeZoom += (System.currentTimeMillis() - lastTime);

			if (counterWaitTimeZoom >= WAIT_TIME / 2 && (counterWaitTimePause < (WAIT_TIME / 3))) {
				counterWaitTimeZoom = (long) (WAIT_TIME / 2);
				counterWaitTimePause += (System.currentTimeMillis() - lastTime);
			}

			// Updated after both deltas are taken, so the next frame measures just one frame. Time
			// only advances while paint runs in state 3.
			lastTime = System.currentTimeMillis();

			float sacle = 1;
			if (counterWaitTimeZoom <= WAIT_TIME / 2) {
				sacle = UtilRoad.easeIn(0.0f, 1.0f, (float) (counterWaitTimeZoom) / (WAIT_TIME / 2));
			} else {
				sacle = UtilRoad.easeOut(0.0f, 1.0f, (float) (counterWaitTimeZoom) / (WAIT_TIME / 2));
			}

			Constant.GFONT_MAIN.setColor(24);
			String strPost = "";
			// Suffix from the rank: 1 gives "1 st", 2 gives "2 nd", 3 gives "3 rd", and any other
			// value ends in " th".
			if (heroPositionNo == 1) {
				strPost = " st";
			} else if (heroPositionNo == 2) {
				strPost = " nd";
			} else if (heroPositionNo == 3) {
				strPost = " rd";
			} else {
				strPost = " th";
			}
			canvas.save();
			// Scales about the screen's horizontal centre, just above the middle. With HEIGHT 800
			// the pivot y is 400 - 50*1.2 = 340.
			canvas.scale(sacle, sacle, Constant.WIDTH >> 1, (Constant.HEIGHT >> 1) - (int) ((Constant.HEIGHT >> 4) * 1.2));
			Constant.GFONT_MAIN.drawString(canvas, (int) heroPositionNo + strPost, (Constant.WIDTH >> 1) - (Constant.GFONT_MAIN.getStringWidth(heroPositionNo + strPost) / 2), (Constant.HEIGHT >> 1) - (int) ((Constant.HEIGHT >> 4) * 1.2), 0, paint);
			canvas.restore();
		}

		// The banner runs to 2000 ms and is held at 1000 until its pause has built up 500 ms.
		// Before 1000 it eases in; after that it eases out with t from 1 to 2.
		if (counterWaitTimeLapsComplet < (2 * (WAIT_TIME))) {
			counterWaitTimeLapsComplet += (System.currentTimeMillis() - lastTimeLapsComplet);

			if (counterWaitTimeLapsComplet >= WAIT_TIME && (counterWaitTimePauseLapsComplet < WAIT_TIME / 2)) {
				counterWaitTimeLapsComplet = (long) (WAIT_TIME);
				counterWaitTimePauseLapsComplet += (System.currentTimeMillis() - lastTimeLapsComplet);
			}

			lastTimeLapsComplet = System.currentTimeMillis();

			Constant.GFONT_MAIN.setColor(24);

			// A numbered banner shows the next lap when 1 to TOTAL_LAP-2 laps are done: one
			// finished lap gives "2   Lap.". At TOTAL_LAP-1 it shows "Final Lap.". In other cases
			// the timer runs but nothing is drawn.
			if (CarHero.getInstance().getLapsComblites() > 0 && CarHero.getInstance().getLapsComblites() < (AbilitiesOfCharecterManagement.TOTAL_LAP - 1)) {
				String str = "";
				String strPost = " th";
				if (CarHero.getInstance().getLapsComblites() == 1) {
					str = "2   Lap.";
					strPost = "  nd";
				} else if (CarHero.getInstance().getLapsComblites() == 2) {
					str = "3  Lap.";
					strPost = " rd";
				} else if (CarHero.getInstance().getLapsComblites() > 2) {
					str = (CarHero.getInstance().getLapsComblites() + 1)+ "  Lap."  ;
				} else {
					str = "2  Lap.";
					strPost = " nd";
				}

				float sacle = 1;
				if (counterWaitTimeLapsComplet > (((WAIT_TIME)))) {
					sacle = UtilRoad.easeOut(0.0f, 1.0f, (float) (counterWaitTimeLapsComplet) / (WAIT_TIME));
				} else {
					sacle = UtilRoad.easeIn(0.0f, 1.0f, (float) (counterWaitTimeLapsComplet) / (WAIT_TIME));
				}
				canvas.save();
				canvas.scale(sacle, sacle, Constant.WIDTH >> 1, (Constant.HEIGHT >> 1) - (int) ((Constant.HEIGHT >> 3) * 1.1));
				Constant.GFONT_MAIN.drawString(canvas, str, (Constant.WIDTH >> 1) - (Constant.GFONT_MAIN.getStringWidth(str) / 2), (Constant.HEIGHT >> 1) - (int) ((Constant.HEIGHT >> 3) * 1.1), 0, paint);

				Constant.GFONT_MAIN.setColor(13);
				// The suffix is drawn in colour 13, placed left of the lap text by the width of
				// the character '2'.
				Constant.GFONT_MAIN.drawString(canvas, strPost, (Constant.WIDTH >> 1) - (Constant.GFONT_MAIN.getStringWidth(str) / 2) - (Constant.GFONT_MAIN.getCharWidth('2') ), (Constant.HEIGHT >> 1) - (int) ((Constant.HEIGHT >> 3) * 1.1), 0, paint);
				canvas.restore();
			} else if (CarHero.getInstance().getLapsComblites() == (AbilitiesOfCharecterManagement.TOTAL_LAP - 1)) {

				float sacle = 1;
				if (counterWaitTimeLapsComplet > (((WAIT_TIME)))) {
					sacle = UtilRoad.easeOut(0.0f, 1.0f, (float) (counterWaitTimeLapsComplet) / (WAIT_TIME));
				} else {
					sacle = UtilRoad.easeIn(0.0f, 1.0f, (float) (counterWaitTimeLapsComplet) / (WAIT_TIME));
				}
				canvas.save();
				canvas.scale(sacle, sacle, Constant.WIDTH >> 1, (Constant.HEIGHT >> 1) - (int) ((Constant.HEIGHT >> 3) * 1.1));
				Constant.GFONT_MAIN.drawString(canvas, "Final Lap.", (Constant.WIDTH >> 1) - (Constant.GFONT_MAIN.getStringWidth("Final Lap.") / 2), (Constant.HEIGHT >> 1) - (int) ((Constant.HEIGHT >> 3) * 1.1), 0, paint);
				canvas.restore();
			}
		}

	}

    public void update() {
        BinaryInsertionSortOnArrayList.doSortArray();

        // The rank defaults to the list size. If the hero sits at index i, the rank is size - i,
        // so the hero at index 5 of 6 is 1st.
        byte heroPos = (byte) BinaryInsertionSortOnArrayList.getArrayList().size();
        for (byte i = 0; i < BinaryInsertionSortOnArrayList.getArrayList().size(); i++) {
            if (BinaryInsertionSortOnArrayList.getArrayList().get(i) instanceof CarHero) {
                heroPos = (byte) (BinaryInsertionSortOnArrayList.getArrayList().size() - i);
            }
        }
        // A new rank is only taken once the current zoom has ended. A change made during the
        // animation is picked up by a later update.
        if (heroPos != heroPositionNo && (counterWaitTimeZoom >= WAIT_TIME)) {
            heroPositionNo = (byte) heroPos;
            counterWaitTimeZoom = 0;
            counterWaitTimePause = 0;
            lastTime = System.currentTimeMillis();
        }
            // The lap-complete flag is one-shot. It is cleared here after restarting the banner
            // timers.
            if ( CarHero.getInstance().isLapsComplet()) {
            counterWaitTimeLapsComplet = 0;
            counterWaitTimePauseLapsComplet = 0;
            lastTimeLapsComplet = System.currentTimeMillis();
            CarHero.getInstance().setLapsComplet(false);
            } else if ( CarHero.getInstance().getLapsComblites() == AbilitiesOfCharecterManagement.TOTAL_LAP &&HorizonDriveCanvas.getInstance().getGameState() != 6
                    && HorizonDriveCanvas.getInstance().getGameState() != 15 &&HorizonDriveCanvas.getInstance().getGameState() != 9 ) {

                 // Past the final lap, and outside states 6, 15 and 9, the finish state 6 is
                 // entered once the player is beyond 17 road segments.
                 if (HorizonDriveEngine.getInstance().roadEngine.getPlayerPossionOnMap() > HorizonDriveEngine.getInstance().roadEngine.segmentLength * (17) ) {

                    HorizonDriveCanvas.getInstance().setGameState((byte) 6);
                }
            }


    }

	public byte getHeroPossionNo() {
		return heroPositionNo;
	}

	public void setHeroPossionNo(byte heroPossionNo) {
		this.heroPositionNo = heroPossionNo;
	}

}
