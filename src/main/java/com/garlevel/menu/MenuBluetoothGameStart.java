/*
 * Shows a black screen with a centred prompt. On the first tap it sends the stored game state over
 * Bluetooth, then switches the canvas to that state once more than 250 ms have passed. load must
 * come first to set the state and clear the flag and timer. update polls the timer each frame.
 */
package com.garlevel.menu;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.bluetooth.BluetoothChat;
import com.garlevel.f1racing.Constant;
import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.horizondrive.HorizonDriveCanvas;

public class MenuBluetoothGameStart {

	private static MenuBluetoothGameStart menuBluetoothGameStart;
	byte gameState;
	public boolean isSendMsg = false;
	
	String message = "Please tap to start Game.";

	private MenuBluetoothGameStart() {
	}

	public static MenuBluetoothGameStart getInstance() {
		if (menuBluetoothGameStart == null) {
			menuBluetoothGameStart = new MenuBluetoothGameStart();
		}
		return menuBluetoothGameStart;
	}
	
	public void load(byte gameState) {
		isSendMsg = false;
		lastTime = 0l;
		this.gameState = gameState;
	}
	
	public void paint(Canvas g, Paint p) {
		
		p.setColor(0xff000000);
		GraphicsUtil.fillRect(0, 0, Constant.WIDTH, Constant.HEIGHT, g, p);
		
		Constant.GFONT_ARIAL.setColor(24);
		// Subtraction binds tighter than >>, so each coordinate is (screen size - text size) / 2.
		Constant.GFONT_ARIAL.drawString(g, message, Constant.WIDTH - Constant.GFONT_ARIAL.getStringWidth(message) >> 1, Constant.HEIGHT - Constant.GFONT_ARIAL.getStringHeight(message) >> 1, 0, p);
	}

	long lastTime = 0;
	public void update() {
		// A lastTime of 0 means no tap yet.
		if(lastTime != 0) {
			if(System.currentTimeMillis() - lastTime > 250) {
				// lastTime is never cleared here, so every later update sets the state again until
				// load runs.
				HorizonDriveCanvas.getInstance().setGameState(gameState);
			}
		}
		
	}

	public void pointerPressed(int x, int y) {
		if(!isSendMsg) {
			lastTime = System.currentTimeMillis();
			BluetoothChat.getInstance().sendMessageGameState(gameState, -1);
			isSendMsg = true;
		}
		
	}
}
