/*
 * A snapshot of one car's z, time, lap, speed and lateral offset, written and read back as bytes
 * through Java object streams. The first constructor converts z and speed to the master height
 * scale with yScaleRevers, and the Port getters convert them back with yScale. Both factors are
 * statics set by port(), which must run first; they are not part of the serialized bytes.
 */
package com.garlevel.f1racing.car;

import com.garlevel.f1racing.Constant;
import com.garlevel.util.Util;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class CarPos implements Serializable {

	private int zPos;
	private int time;
	private int labs;
	private int speed;

	float offset;

	/**
	 * Integer percentages from port(); with master height 800 and screen height 480, yScaleRevers
	 * is 66 and yScale is -40 after truncation.
	 */
	private static int yScale;
	private static int yScaleRevers;

	public CarPos(int zPos, int time, int labs, int speed, float offset) {
		// z and speed are converted to the master scale and truncated to int; offset is kept as
		// given.
		this.zPos = (int) Util.getScaleValue(zPos, yScaleRevers);
		this.time = time;
		this.labs = labs;
		this.speed = (int) Util.getScaleValue(speed, yScaleRevers);
		this.offset = offset;
	}
	
	/**
	 * Stores z and speed unchanged, for values already on the master scale.
	 */
	public  CarPos(int zPos, int time, int labs, int speed, float offset, boolean isValueAsItis) {
		this.zPos = (int) zPos;
		this.time = time;
		this.labs = labs;
		this.speed = (int) speed;
		this.offset = offset;
	}

	public void paint() {
	}

	public void paintInfo() {

	}

	public float getzPos() {

		return zPos;
	}

	public float getzPosPort() {
		// Converts the stored z back to the current screen height.
		return portSingleValueOnHeight(zPos);
	}

	public int getTime() {
		return time;
	}

	public int getLabs() {
		return labs;
	}

	public float getSpeed() {

		return speed;
	}

	public float getSpeedPort() {
		return portSingleValueOnHeight(speed);
	}

	public float getOffset() {
		return offset;
	}

	public float portSingleValueOnHeight(float floatValue) {
		floatValue = Util.getScaleValue(floatValue, yScale);
		return floatValue;
	}

	public byte[] serialize() throws IOException {
		ByteArrayOutputStream bo = new ByteArrayOutputStream();
		ObjectOutputStream so = new ObjectOutputStream(bo);
		// Writes the instance fields, offset included; the static scale factors are not written.
		so.writeObject(this);
		byte[] byteArray = bo.toByteArray();
		return byteArray;
	}

	static public CarPos deserialize(byte[] serializableObject)
			throws IOException, ClassNotFoundException {
		ByteArrayInputStream bi = new ByteArrayInputStream(serializableObject);
		ObjectInputStream si = new ObjectInputStream(bi);
		Object o = si.readObject();
		// Bytes holding any other object type fail this cast with ClassCastException.
		return (CarPos) o;
	}

	public static void port() {
		int value = Constant.MASTER_VERSION_HEIGHT - Constant.HEIGHT;
		value *= 100;
		yScaleRevers = (value / Constant.HEIGHT);
		value = Constant.HEIGHT - Constant.MASTER_VERSION_HEIGHT;
		value *= 100;
		yScale = (value / Constant.MASTER_VERSION_HEIGHT);
	}
}
