/*
 * Plays one animation of a GTantra sprite set. Each instance holds an animation id and a frame
 * cursor, draws the frame under the cursor through gTantra.DrawAnimationFrame, then moves the
 * cursor with updateFrame. A frame stays up for gTantra.frameTimer[animId][frame] update calls. At
 * the end the cursor either wraps to 0 or stops on the last frame and reports this to the optional
 * GAnimListener. The doUpdate flag makes the first render after construction or reset draw without
 * stepping. render, paintAnimRotate and updateRender step only while HorizonDriveCanvas reports
 * game state 3; the pause and special variants step regardless.
 */
package com.garlevel.gtantra;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.horizondrive.HorizonDriveCanvas;

public class GAnim {
		
	/**
	 * Supplies every frame table and draw call this class uses; animId indexes its per-animation
	 * arrays.
	 */
	public GTantra gTantra;
	private GAnimListener animListener;
	/**
	 * Index in the Animation
	 */
	private int currentFrame, timer;
	/**
	 * It is used to check if update should be called or not.
	 */
	private boolean doUpdate = false, isAnimOver = false;

	private int animId;
	private int animUID;
	private Object userData;
	/**
	 * cellId, randomizeCounter and lastFrame are read and written only by randomRender; -1 means
	 * no cell id has been captured yet.
	 */
	int cellId = -1;
	private int randomizeCounter = 0;
	private int lastFrame;

	/**
	 * Starts on frame 0 with timer 0 and doUpdate false, so the first render call draws frame 0
	 * without advancing.
	 */
	public GAnim(GTantra gtantra, int animNo) {
		this.gTantra = gtantra;
		animId=animNo;
	}
	
	public GAnim(GTantra gtantra, int animNo, int uID) {
		this( gtantra, animNo);
		animUID = uID;
	}
	
	public void setUserData(Object data){
		this.userData= data;
	}
	
	public Object getUserData(){
		return this.userData;
	}
	
	public int getCurrentFrameWidth() {
		return gTantra.getFrameWidth(gTantra.getFrameId(animId, currentFrame));
	}
	
	public int getCurrentFrameHeight() {
		return gTantra.getFrameHeight(gTantra.getFrameId(animId, currentFrame));
	}
	
	public int getCurrentFrameIdInGt() {
		return gTantra.getFrameId(animId, currentFrame);
	}
	
	/**
	 * Looks up the frame no steps ahead of the cursor with no wrapping, so currentFrame+no must
	 * stay below the animation's frame count.
	 */
	public int getAnimFrameNoWidth(int no) {
		return gTantra.getFrameWidth(gTantra.getFrameId(animId, currentFrame+no));
	}
	
	public int getAnimFrameNoHeight(int no) {
		return gTantra.getFrameHeight(gTantra.getFrameId(animId, currentFrame+no));
	}
	
	public int getCurrentFrameMinimumX() {
		return gTantra.getFrameMinimumX(gTantra.getFrameId(animId, currentFrame));
	}
	
	public int getCurrentFrameMinimumY() {
		return gTantra.getFrameMinimumY(gTantra.getFrameId(animId, currentFrame));
	}

	/**
	 * Draws the frame and then always advances with looping. Every 26th call, or when nothing is
	 * captured, it records cId and the current frame. If a later call passes the same cId while
	 * the cursor is still on that recorded frame, it clears the capture and advances an extra
	 * tick. For example, with a frame timer of 1, that call moves the cursor two frames instead of
	 * one.
	 */
	public void randomRender(Canvas g, int x, int y, int orientation, int cId, Paint paintObject) {
		gTantra.DrawAnimationFrame(g, animId, currentFrame, x, y, orientation, paintObject);
		randomizeCounter ++;
		if(cellId == -1 || randomizeCounter > 25) {
			cellId = cId;
			lastFrame = currentFrame;
			randomizeCounter = 0;
		} else {
			if(cId == cellId && lastFrame == currentFrame) {
				cellId = -1;
				updateFrame(true);
			}
		}
		updateFrame(true);
	}
	
	public void setAnimUID(int uid){
		this.animUID = uid;
	}

	public int getAnimUID(){
		return this.animUID;
	}
	
	public void setAnimListener(GAnimListener animListener) {
		this.animListener = animListener;
	}
	
	/**
	 * Tells if one full cycle of animation has successfully executed.
	 */
	public boolean isAnimationOver() {
		return isAnimOver;
	}

	/**
	 * Resets the frame index and the over/update flags.
	 */
	public void reset() {
		currentFrame = 0;
		isAnimOver = false;
		doUpdate = false;
	}

	/**
	 * Returns the _iAnimFrames entry for the cursor, not the cursor itself; use
	 * getCurrentFrameIndex for the position.
	 */
	public int getCurrentFrame() {
		return gTantra._iAnimFrames[animId][currentFrame];
	}

	public int getAnimationFrameX(int iFrameLoc) {
		return gTantra._iAnimFrameX[animId][iFrameLoc];
	}

	public int getAnimationFrameY(int iFrameLoc) {
		return gTantra._iAnimFrameY[animId][iFrameLoc];
	}
	
	public int getAnimationCurrentCycle(int iAnimId) {
		return currentFrame;
	}

	public int getAnimationCurrentFrame() {
		return currentFrame;
	}
	
	public int getNumberOfFrames() {
		return gTantra._iAnimFrameCnt[animId];
	}

	/**
	 * Returns early for an animation with zero frames, before frameTimer is indexed with
	 * currentFrame.
	 */
	public void render(Canvas g, int x, int y,int orientaion, boolean isMirror, Paint paintObject) {
		if(gTantra._iAnimFrameCnt[animId] == 0){
			return;
		}
		int cycle = gTantra.frameTimer[animId][currentFrame];
		gTantra.DrawAnimationFrame(g, animId, currentFrame, x, y, orientaion, paintObject);
		// Steps only from the second call onward and only while the canvas game state is 3, so in
		// any other state the same frame is redrawn.
		if (doUpdate && HorizonDriveCanvas.getInstance().getGameState()==3) {
			updateFrame(isMirror);
		}
		// Arms stepping for the next call; reset() disarms it again.
		doUpdate = true;
	}
	public void paintAnimRotate(Canvas g, int x, int y,int angle,int xRPoint,int yRPoint,int orientaion, boolean isMirror, Paint paintObject) {
		if(gTantra._iAnimFrameCnt[animId] == 0){
			return;
		}
		int cycle = gTantra.frameTimer[animId][currentFrame];
		gTantra.DrawAnimationFrame(g, animId, currentFrame, x, y,angle,xRPoint,yRPoint, orientaion, paintObject);
		if (doUpdate && HorizonDriveCanvas.getInstance().getGameState()==3) {
			updateFrame(isMirror);
		}
		doUpdate = true;
	}
	public void updateRender(boolean isMirror) {

		if (doUpdate && HorizonDriveCanvas.getInstance().getGameState()==3) {
			updateFrame(isMirror);
		}
		doUpdate = true;
	}
	

	/**
	 * Same as render, but it advances without checking the game state.
	 */
	public void renderOnPause(Canvas g, int x, int y, int orientaion,
			boolean isMirror, Paint paintObject) {
		if(gTantra._iAnimFrameCnt[animId] == 0){
			return;
		}
		
		int cycle = gTantra.frameTimer[animId][currentFrame];
		gTantra.DrawAnimationFrame(g, animId, currentFrame, x, y, orientaion, paintObject);
		if (doUpdate) {
			updateFrame(isMirror);
		}
		doUpdate = true;
	}
	
	public void renderOnPause(Canvas g, int x, int y, int orientaion,
			boolean isMirror,boolean isScale,float scalePersTant, Paint paintObject) {
		if(gTantra._iAnimFrameCnt[animId] == 0){
			return;
		}
		
		int cycle = gTantra.frameTimer[animId][currentFrame];
		gTantra.DrawAnimationFrame(g, animId, currentFrame, x, y, orientaion,isScale,scalePersTant, paintObject);
		if (doUpdate) {
			updateFrame(isMirror);
		}
		doUpdate = true;
	}
	
	/**
	 * Skips both the doUpdate flag and the game-state check, so even the very first call advances
	 * the timer.
	 */
	public void SpcialStaterender(Canvas g, int x, int y, int orientaion,boolean isMirror, Paint paintObject) {
		if(gTantra._iAnimFrameCnt[animId] == 0){
			return;
		}
		int cycle = gTantra.frameTimer[animId][currentFrame];
		gTantra.DrawAnimationFrame(g, animId, currentFrame, x, y, orientaion, paintObject);
		updateFrame(isMirror);
	}
	
	/**
	 * Counts one tick on the current frame and moves on once the tick count reaches that frame's
	 * frameTimer value. For example, with frameTimer 2 the first call leaves the frame and the
	 * second resets timer and moves to the next frame. frameChanged fires on every move, including
	 * the wrap or clamp at the end.
	 */
	public boolean updateFrame(boolean isMirror) {
		boolean isUpdated=false;
		int cycle = gTantra.frameTimer[animId][currentFrame];
		if (++timer >= cycle) {
			timer = 0;			
			if (++currentFrame >= gTantra._iAnimFrameCnt[animId]) {
				// Looping wraps to 0. Otherwise the cursor is pinned to the last frame, so each
				// later cycle overshoots again and fires animationOver once more.
				if (isMirror) {
					currentFrame = 0;
				} else {					
					currentFrame = gTantra._iAnimFrameCnt[animId] - 1;
					isAnimOver = true;
					if (animListener != null) {
						animListener.animationOver(this);
					}
				}
				// True only when the end of the animation was reached on this call.
				isUpdated=true;
			}
			if (animListener != null) {
				animListener.frameChanged(this);
			}
			
		}
		return isUpdated;
	}

	public int getAnimId() {
		return animId;
	}

	public void setAnimId(int animId) {
		this.animId = animId;
	}

	public GTantra getgTantra() {
		return gTantra;
	}

	public int getAnimationCurrentCycle() {
		return currentFrame;
	}
	
	public int getCurrentFrameIndex() {
		return currentFrame;
	}

	/**
	 * No bounds check is made here, and timer keeps the ticks already counted, which carry over to
	 * the new frame.
	 */
	public void setCurrentFrameIndex( int frameIndex) {
		currentFrame = frameIndex;
	}
	
	/**
	 * Draws without touching timer, cursor or doUpdate; isMirror is not used.
	 */
	public void renderWithoutUpdate(Canvas g, int x, int y, int orientaion,
			boolean isMirror, Paint paintObject) {
		gTantra.DrawAnimationFrame(g, animId, currentFrame, x, y, orientaion, paintObject);		
	}

	/**
	 * False while the cursor is on frame 0, true for any later index up to the frame count.
	 */
	public boolean isAnimRendering(){
		return getAnimationCurrentCycle() >=1 && getAnimationCurrentCycle()   <= getNumberOfFrames();
	}
}
