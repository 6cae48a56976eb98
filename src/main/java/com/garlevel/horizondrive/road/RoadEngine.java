package com.garlevel.horizondrive.road;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;

import com.garlevel.f1racing.Constant;
import com.garlevel.f1racing.car.Car;
import com.garlevel.f1racing.car.CarGhost;
import com.garlevel.f1racing.car.CarHero;
import com.garlevel.f1racing.car.CarPolice;
import com.garlevel.fog.FogManager;
import com.garlevel.horizondrive.HorizonDriveEngine;
import com.garlevel.horizondrive.Speedometer;
import com.garlevel.horizondrive.background.BackGround;
import com.garlevel.horizondrive.background.BgLayer;
import com.garlevel.horizondrive.hurdle.Hurdle;
import com.garlevel.horizondrive.hurdle.HurdleBarrier;
import com.garlevel.horizondrive.hurdle.HurdleCoins;
import com.garlevel.horizondrive.hurdle.HurdleNos;
import com.garlevel.horizondrive.hurdle.HurdleStartStrip;
import com.garlevel.horizondrive.utilrace.Points;
import com.garlevel.horizondrive.utilrace.Render;
import com.garlevel.horizondrive.utilrace.SegmentPoint;
import com.garlevel.horizondrive.utilrace.Segments;
import com.garlevel.horizondrive.utilrace.UtilRoad;
import com.garlevel.menu.MenuGamePlayHud;
import com.garlevel.util.GameActivity;
import com.garlevel.util.Util;
import com.garlevel.ypositionar.BinaryInsertionSortOnArrayList;
import com.garlevel.ypositionar.IYPositionarArrayList;

import java.util.ArrayList;

/**
 * The pseudo-3D road of one race. The road is a loop of segments, each segmentLength deep, built
 * by the level code through addStraight, addCurve and addHill. Every segment is projected through
 * a camera that sits playerZ behind the hero, and is drawn front to back; sprites, cars and the
 * hero are drawn back to front over it, each clipped by the road in front of it. World z runs
 * along the track from 0 to trackLength, x across it in road half-widths (playerX, offsets), y up.
 */
public class RoadEngine {

	/**
	 * Curve strengths the levels scale. MEDIUM and HARD are rewritten per city by addMap; EASY
	 * lies one step of 2 below MEDIUM, as HARD lies above it.
	 */
	public static class ROAD {
		public static class CURVE {
			public static final float EASY = 4;
			public static float MEDIUM = 6;
			public static float HARD = 8;
		}
	}

	/**
	 * Sprite factor: a sprite px wide is drawn px * scale * H / 2 * SCALE * roadWidth wide, where
	 * scale is its projection. Sprites scale with the screen height, as their images do, so at the
	 * hero's depth a car is drawn at 0.8 of its size. Needs Constant.HEIGHT set, as it is once the
	 * game has started.
	 */
	public static final float SCALE = 0.8f / Constant.HEIGHT;
	public static final float CAR_HERO_SCALE = 1f;

	/** One physics step: 60 per second. */
	private static final float STEP = 1f / 60;
	/** Longest time one update may catch up, e.g. after a pause. */
	private static final float MAX_ELAPSED = 0.1f;
	private static final int DRAW_DISTANCE = 300;
	/** Segments per light or dark stripe. */
	private static final int RUMBLE_LENGTH = 3;
	private static final int LANES = 3;
	private static final float FIELD_OF_VIEW = 100;
	private static final float FOG_DENSITY = 5;
	/** Top speed while NOS burns, against the normal top speed. */
	private static final float NOS_SPEED = 1.4f;
	private static final float SKY_SPEED = 0.001f;
	/** Background shift, in screen heights per camera height of climb, for layer 0. */
	private static final float LAYER_SPEED = 0.01f;
	/** Scenery is drawn 2.5 * 2 times the car factor (Hurdle.paint), pickups 2 * 2 times. */
	private static final float HURDLE_SIZE = 5;
	private static final float PICKUP_SIZE = 4;
	/** Sideways push of a car rubbing the hero, in road half-widths. */
	private static final float SIDE_PUSH = 0.05f;
	/** Updates the background shakes when the hero smashes a car. */
	private static final int BANG_SHAKE = 8;
	/** Segments between two coins of a group. */
	private static final int COIN_SPACING = 3;
	/** Tilt, in m/s2 of the accelerometer, that steers in gyro mode. */
	private static final float GIRO_LIMIT = 1.5f;
	/** Segments between two turn arrows. */
	private static final int ARROW_SPACING = 5;
	/** Across the road, in half-widths, where the turn arrows stand. */
	private static final float ARROW_OFFSET = 1.3f;

	public ArrayList<Segments> segments = new ArrayList<Segments>();
	public float segmentLength;
	public float speed;
	public float cameraHeight;
	/** Driving height of the camera; the countdown lowers cameraHeight to it. */
	public float tmpCameraHeight;
	public float carHeroScale = CAR_HERO_SCALE;
	/** Updates left of the background shake. */
	public int counterBang;
	/** NOS is burning (cleared from outside when the race ends). */
	public boolean isFastMoving;
	/** Set by a police car braking the hero: the next step runs at half speed. */
	public boolean isSlowMoving;
	public boolean isLeftMove;
	public boolean isRightMove;
	/** The last rub came from a car on the hero's right. */
	public boolean isRightBang;
	/** CarHero writes its NOS counter here when a burn starts; the engine takes it as the signal. */
	public long nosCounterCount = -1;

	/** Opponents, ghost and police, not the hero. */
	private ArrayList<Car> cars = new ArrayList<Car>();
	/** Cars now listed in a segment, to unlist those that left cars. */
	private ArrayList<Car> carsOnRoad = new ArrayList<Car>();
	private float roadWidth;
	private float cameraDepth;
	private float playerZ;
	private float playerX;
	/** Camera z; the hero is playerZ ahead of it. */
	private float position;
	private float trackLength;
	private float maxSpeedOriginal;
	private float accel;
	private float decel;
	private float offRoadDecel;
	private float offRoadLimit;
	/** Share of the curve that pushes the hero outwards. */
	private float turning;
	/** In speedometer units. */
	private float minSpeed;
	private float skyOffset;
	private boolean isAccelerate;
	private boolean isSetCarAngle;
	private long timeLastUpdate;
	private float timeStored;
	private float[] layerY = new float[0];
	private int[] skyColors;
	private LinearGradient skyShader;

	public RoadEngine() {
		segmentLength = Constant.portSingleValueOnHeight(200f);
		roadWidth = Constant.portSingleValueOnHeight(2000f);
		tmpCameraHeight = Constant.portSingleValueOnHeight(1000f);
		cameraHeight = tmpCameraHeight;
		cameraDepth = (float) (1 / Math.tan(Math.toRadians(FIELD_OF_VIEW / 2)));
		// The road under the hero projects to the bottom edge of the screen.
		playerZ = tmpCameraHeight * cameraDepth;
		// At most one segment per step.
		maxSpeedOriginal = segmentLength / STEP;
		accel = maxSpeedOriginal / 5;
		decel = -maxSpeedOriginal / 5;
		offRoadDecel = -maxSpeedOriginal / 2;
		offRoadLimit = maxSpeedOriginal / 4;
		turning = 0.3f;
		minSpeed = 5;
	}

	/**
	 * Builds the race: the road of the selected map, its hurdles, the opponents and the hero's
	 * handling. The hero starts three player depths down the road, where the ghost starts.
	 */
	public void reset() {
		segments.clear();
		cars.clear();
		carsOnRoad.clear();
		speed = 0;
		playerX = 0;
		skyOffset = 0;
		counterBang = 0;
		isFastMoving = false;
		isSlowMoving = false;
		isLeftMove = false;
		isRightMove = false;
		isRightBang = false;
		isAccelerate = false;
		isSetCarAngle = false;
		nosCounterCount = -1;
		carHeroScale = CAR_HERO_SCALE;
		timeLastUpdate = 0;
		timeStored = 0;
		// The countdown brings the camera down from here.
		cameraHeight = tmpCameraHeight * 3;

		AbilitiesOfCharecterManagement.addMap();
		closeLoopHeight();
		trackLength = segments.size() * segmentLength;
		AbilitiesOfCharecterManagement.addHurdule();

		position = playerZ * 2;
		CarHero.getInstance().load();
		addOpponents();

		ArrayList<IYPositionarArrayList> racers = BinaryInsertionSortOnArrayList.getArrayList();
		racers.clear();
		racers.add(CarHero.getInstance());
		racers.addAll(cars);

		AbilitiesOfCharecterManagement.carHeroFunctionality();
		AbilitiesOfCharecterManagement.carFacilityHardCodeConditionForLevelLock();
		CarRankPossion.getInstance().reset();
		placeCars();
	}

	/**
	 * One car of each type but the hero's. The first two start ahead of the hero, the others behind
	 * the camera, so the hero starts with two behind it. Speeds are fractions of the top speed
	 * taken from the level's two ranges in turn; the first cars get the attack speeds.
	 */
	private void addOpponents() {
		float[][] speedRange = AbilitiesOfCharecterManagement.carOpponentSpeedControl();
		float[] speedAttacked = AbilitiesOfCharecterManagement.getCarAttakedHorizontalMovingSpeed();
		float heroZ = position + playerZ;
		int n = 0;
		for (int i = 0; i < Car.CAR_TYPE.length; i++) {
			if (Car.CAR_TYPE[i] == CarHero.getCarHeroType()) {
				continue;
			}
			float z;
			if (n < 2) {
				z = heroZ + (n + 1) * 2 * segmentLength;
			} else {
				z = position - (n - 1) * 2 * segmentLength;
			}
			float[] range = speedRange[n % speedRange.length];
			Car car = Car.getCar(n % 2 == 0 ? -0.5f : 0.5f, z, Car.CAR_TYPE[i],
					maxSpeedOriginal * Util.getRandomNumber(range[0], range[1]));
			if (n < speedAttacked.length) {
				car.setAttackedCar(true, speedAttacked[n]);
			} else {
				car.setAttackedCar(false, 0);
			}
			cars.add(car);
			n++;
		}
		// A recorded run (own best, online rival) or a Bluetooth friend races as the ghost.
		if (CarGhost.listPosCar.size() > 0 || Constant.IS_BLUETOOTH_CONNECTING_ON) {
			CarGhost carGhost = CarGhost.getInstance();
			carGhost.reload();
			cars.add(carGhost);
		}
	}

	/**
	 * A level whose hills do not come back to height 0 is tilted evenly over the whole loop, so
	 * its last segment meets the first.
	 */
	private void closeLoopHeight() {
		float endY = lastY();
		int size = segments.size();
		for (int i = 0; i < size; i++) {
			Segments segment = segments.get(i);
			segment.p1.world.y -= endY * i / size;
			segment.p2.world.y -= endY * (i + 1) / size;
		}
	}

	/**
	 * Runs as many fixed steps as the time since the last update holds.
	 */
	public void update() {
		long now = System.currentTimeMillis();
		float elapsed = STEP;
		if (timeLastUpdate != 0) {
			elapsed = Math.min((now - timeLastUpdate) / 1000f, MAX_ELAPSED);
		}
		timeLastUpdate = now;
		timeStored += elapsed;
		while (timeStored >= STEP) {
			timeStored -= STEP;
			updateStep(STEP);
		}
	}

	private void updateStep(float dt) {
		if (isSlowMoving) {
			dt = dt / 2;
			isSlowMoving = false;
		}
		readControls();
		Segments playerSegment = findSegment(position + playerZ);
		float playerW = getWidthOnRoad(CarHero.getInstance().getWidth(), 1);
		float speedPercent = speed / maxSpeedOriginal;
		float dx = dt * 2 * speedPercent;

		updateNos();
		updateCars(dt);
		position = UtilRoad.increase(position, dt * speed, trackLength);

		if (speed > getSpeedMove()) {
			if (isLeftMove) {
				playerX -= dx;
			} else if (isRightMove) {
				playerX += dx;
			}
		}
		// A curve carries the hero towards its outside.
		playerX -= dx * speedPercent * playerSegment.curve * turning;

		float maxSpeed = isFastMoving ? maxSpeedOriginal * NOS_SPEED : maxSpeedOriginal;
		if (isAccelerate && speed < maxSpeed) {
			speed = Math.min(maxSpeed, UtilRoad.accelerate(speed, isFastMoving ? accel * 2 : accel, dt));
		} else if (!isAccelerate || speed > maxSpeed) {
			speed = UtilRoad.accelerate(speed, decel, dt);
		}

		if (playerX < -1 || playerX > 1) {
			if (speed > offRoadLimit) {
				speed = UtilRoad.accelerate(speed, offRoadDecel, dt);
			}
			hitScenery(playerSegment, playerW);
		}
		hitPickups(playerSegment, playerW);
		hitCars(playerSegment, playerW);

		playerX = Math.max(-3, Math.min(3, playerX));
		speed = Math.max(0, speed);

		skyOffset = UtilRoad.increase(skyOffset, SKY_SPEED * playerSegment.curve * dt * speed / segmentLength, 1);
		float carHeroScaleTarget = isFastMoving ? CAR_HERO_SCALE - 0.1f : CAR_HERO_SCALE;
		carHeroScale += (carHeroScaleTarget - carHeroScale) * 0.1f;
		if (counterBang > 0) {
			counterBang--;
		}

		CarHero.getInstance().update(getPlayerPossionOnMap());
		BackGround.getInstance().update(speedPercent);
		CarRankPossion.getInstance().update();
		FogManager.getInstance().update();
	}

	/**
	 * Accelerator and arrows come from the HUD buttons; in gyro mode the tilt steers.
	 */
	private void readControls() {
		MenuGamePlayHud hud = MenuGamePlayHud.getInstance();
		isAccelerate = hud.buttonAccelerator != null && !hud.buttonAccelerator.isDiactiveButton();
		if (Constant.IS_GIRO) {
			isLeftMove = GameActivity.accelerometerPoint_x < -GIRO_LIMIT;
			isRightMove = GameActivity.accelerometerPoint_x > GIRO_LIMIT;
		} else {
			isLeftMove = hud.buttonArrowLeft != null && !hud.buttonArrowLeft.isDiactiveButton();
			isRightMove = hud.buttonArrowRight != null && !hud.buttonArrowRight.isDiactiveButton();
		}
	}

	private void updateNos() {
		if (nosCounterCount >= 0) {
			isFastMoving = true;
			nosCounterCount = -1;
		}
		if (CarHero.getInstance().getCounterNos() >= CarHero.WAIT_TIME_NOS) {
			isFastMoving = false;
		}
	}

	/**
	 * Cars are handed the hero's total distance and laps. The engine moves every car but the
	 * ghost, which places itself from its recording, and counts the police laps as they wrap.
	 */
	private void updateCars(float dt) {
		float heroZTotal = (float) CarHero.getInstance().getZTotalCompleted();
		int heroLaps = CarHero.getInstance().getLapsComblites();
		for (int i = cars.size() - 1; i >= 0; i--) {
			Car car = cars.get(i);
			if (car.carType == Car.CAR_GHOST) {
				car.update(dt, heroZTotal, heroLaps);
			} else {
				car.updateVisible();
				if (car instanceof CarPolice) {
					((CarPolice) car).setBang(false);
					((CarPolice) car).updateAttacked();
				} else if (car.isAttackedCar()) {
					car.updateCarAttacked(position);
				}
				if (car.isVisible()) {
					car.isCarToCarOpponantCollision();
				}
				car.update(dt, heroZTotal, heroLaps);
				// A police car may have left the race in its update.
				if (i < cars.size() && cars.get(i) == car) {
					float z = UtilRoad.increase(car.z, dt * car.speed, trackLength);
					if (z < car.z && car instanceof CarPolice) {
						((CarPolice) car).setLapsComblites(car.lapsComplites + 1);
					}
					car.z = z;
				}
			}
			car.percent = UtilRoad.percentRemaining(car.z, segmentLength);
		}
		placeCars();
	}

	/**
	 * Lists every car in the segment it is on (car.point1), and unlists cars that left the race.
	 */
	private void placeCars() {
		for (int i = carsOnRoad.size() - 1; i >= 0; i--) {
			Car car = carsOnRoad.get(i);
			if (!cars.contains(car)) {
				if (car.point1 != null) {
					car.point1.cars.remove(car);
				}
				carsOnRoad.remove(i);
			}
		}
		for (int i = 0; i < cars.size(); i++) {
			Car car = cars.get(i);
			Segments segment;
			if (car.carType == Car.CAR_GHOST) {
				segment = segments.get(((CarGhost) car).getCarGhostSegmentIndex());
			} else {
				segment = findSegment(car.z);
			}
			if (car.point1 != segment && car.point1 != null) {
				car.point1.cars.remove(car);
			}
			car.point1 = segment;
			// The ghost may have taken itself off its segment (removeoldSegment).
			if (!segment.cars.contains(car)) {
				segment.cars.add(car);
			}
			if (!carsOnRoad.contains(car)) {
				carsOnRoad.add(car);
			}
			car.percent = UtilRoad.percentRemaining(car.z, segmentLength);
		}
	}

	/**
	 * Off the road the hero can run into scenery: it spins and is put back to the segment start,
	 * at no more than a fifth of the top speed.
	 */
	private void hitScenery(Segments playerSegment, float playerW) {
		for (int i = 0; i < playerSegment.hurdles.size(); i++) {
			Hurdle hurdle = playerSegment.hurdles.get(i);
			if (hurdle instanceof HurdleNos || hurdle instanceof HurdleCoins || hurdle instanceof HurdleBarrier
					|| hurdle instanceof HurdleStartStrip) {
				continue;
			}
			float hurdleW = getWidthOnRoad(hurdle.widthCollision, HURDLE_SIZE);
			if (UtilRoad.overlap(playerX, playerW, hurdle.offset + hurdleW / 2 * (hurdle.offset > 0 ? 1 : -1), hurdleW, 1)) {
				speed = Math.min(speed, maxSpeedOriginal / 5);
				position = UtilRoad.increase(playerSegment.p1.world.z, -playerZ, trackLength);
				if (!CarHero.getInstance().isRotated()) {
					CarHero.getInstance().setRotated(true);
				}
				BackGround.DecreaseSpeedHero();
				break;
			}
		}
	}

	/**
	 * NOS, coins and barriers react to the hero's touch themselves; the barrier's first touch (it
	 * calls a police car) also halves the hero's speed.
	 */
	private void hitPickups(Segments playerSegment, float playerW) {
		for (int i = 0; i < playerSegment.hurdles.size(); i++) {
			Hurdle hurdle = playerSegment.hurdles.get(i);
			if (!(hurdle instanceof HurdleNos || hurdle instanceof HurdleCoins || hurdle instanceof HurdleBarrier)) {
				continue;
			}
			if (!UtilRoad.overlap(playerX, playerW, hurdle.offset, getWidthOnRoad(hurdle.width, PICKUP_SIZE), 1)) {
				continue;
			}
			int laps = CarHero.getInstance().getLapsComblites();
			if (hurdle instanceof HurdleNos) {
				((HurdleNos) hurdle).setHeroCarLaps(laps);
			} else if (hurdle instanceof HurdleCoins) {
				int coins = Constant.COIN_COLLECTED_LEVEL;
				((HurdleCoins) hurdle).setHeroCarLaps(laps);
				if (Constant.COIN_COLLECTED_LEVEL != coins) {
					CarHero.getInstance().setCoinPickUp();
				}
			} else {
				int carCount = cars.size();
				((HurdleBarrier) hurdle).setHeroCarLaps(laps);
				if (cars.size() > carCount) {
					speed = speed / 2;
					CarHero.getInstance().setGroundSprakPlay(true);
					BackGround.DecreaseSpeedHero();
				}
			}
		}
	}

	/**
	 * The first car the hero touches in its segment. Catching up with a slower car slows the hero
	 * to below the car's speed and puts it behind the car; with NOS burning the hero smashes an
	 * opponent instead. A car as fast as the hero rubs its side and pushes it away.
	 */
	private void hitCars(Segments playerSegment, float playerW) {
		isRightBang = false;
		for (int i = 0; i < playerSegment.cars.size(); i++) {
			Car car = playerSegment.cars.get(i);
			if (!car.isVisible() || car.carType == Car.CAR_GHOST) {
				continue;
			}
			if (!UtilRoad.overlap(playerX, playerW, car.offset, getWidthOnRoad(car.getWidth(), 1), 0.8f)) {
				continue;
			}
			if (car instanceof CarPolice) {
				((CarPolice) car).setBang(true);
			}
			if (speed > car.speed) {
				if (isFastMoving && !(car instanceof CarPolice)) {
					CarHero.getInstance().setBackBangCarBlast(true, car.getxBackBang(), car.getyBackBang());
					car.setVisible(false);
					counterBang = BANG_SHAKE;
				} else {
					CarHero.getInstance().setBackBang(true);
					CarHero.getInstance().setBackBangSprakPlay(true, car.getxBackBang(), car.getyBackBang());
					BackGround.DecreaseSpeedHero();
					speed = car.speed * (car.speed / speed);
					// Back into the segment before the car's.
					position = UtilRoad.increase(playerSegment.p1.world.z, -playerZ - 1, trackLength);
				}
			} else {
				isRightBang = car.offset > playerX;
				playerX += isRightBang ? -SIDE_PUSH : SIDE_PUSH;
				CarHero.getInstance().setSideSprakPlay(true, !isRightBang);
			}
			break;
		}
	}

	/**
	 * Width of a sprite px wide, drawn factor times the car size, in road half-widths.
	 */
	private float getWidthOnRoad(float px, float factor) {
		return px * factor * SCALE * Constant.HEIGHT / Constant.WIDTH;
	}

	public void paint(Canvas canvas, Paint paint) {
		int width = Constant.WIDTH;
		int height = Constant.HEIGHT;
		int drawDistance = Math.min(DRAW_DISTANCE, segments.size());
		Segments baseSegment = findSegment(position);
		float basePercent = UtilRoad.percentRemaining(position, segmentLength);
		Segments playerSegment = findSegment(position + playerZ);
		float playerPercent = UtilRoad.percentRemaining(position + playerZ, segmentLength);
		float playerY = UtilRoad.interpolate(playerSegment.p1.world.y, playerSegment.p2.world.y, playerPercent);

		paintSky(canvas, paint, width, height);
		paintBackGround(canvas, paint, playerY, height);

		// Front to back; each segment is drawn only above the road already drawn (maxy).
		float maxy = height;
		float x = 0;
		float dx = -(baseSegment.curve * basePercent);
		for (int n = 0; n < drawDistance; n++) {
			Segments segment = segments.get((baseSegment.index + n) % segments.size());
			segment.isLooped = segment.index < baseSegment.index;
			segment.clip = maxy;
			float cameraZ = position - (segment.isLooped ? trackLength : 0);
			project(segment.p1, (playerX * roadWidth) - x, playerY + cameraHeight, cameraZ, width, height);
			project(segment.p2, (playerX * roadWidth) - x - dx, playerY + cameraHeight, cameraZ, width, height);
			x = x + dx;
			dx = dx + segment.curve;
			if ((segment.p1.camera.z <= cameraDepth) || (segment.p2.screen.y >= segment.p1.screen.y)
					|| (segment.p2.screen.y >= maxy)) {
				continue;
			}
			canvas.save();
			canvas.clipRect(0, 0, width, maxy);
			Render.segment(canvas, paint, width, LANES, segment.p1.screen.x, segment.p1.screen.y, segment.p1.screen.w,
					segment.p2.screen.x, segment.p2.screen.y, segment.p2.screen.w, segment,
					UtilRoad.exponentialFog((float) n / DRAW_DISTANCE, FOG_DENSITY));
			canvas.restore();
			maxy = segment.p2.screen.y;
		}

		// Back to front: hurdles and cars of each segment, and the hero on its own segment.
		float heroY = height / 2 - (cameraDepth / playerZ * UtilRoad.interpolate(playerSegment.p1.camera.y,
				playerSegment.p2.camera.y, playerPercent) * height / 2);
		for (int n = drawDistance - 1; n > 0; n--) {
			Segments segment = segments.get((baseSegment.index + n) % segments.size());
			for (int i = 0; i < segment.cars.size(); i++) {
				Car car = segment.cars.get(i);
				float spriteScale = UtilRoad.interpolate(segment.p1.screen.scale, segment.p2.screen.scale, car.percent);
				float spriteX = UtilRoad.interpolate(segment.p1.screen.x, segment.p2.screen.x, car.percent)
						+ (spriteScale * car.offset * roadWidth * width / 2);
				float spriteY = UtilRoad.interpolate(segment.p1.screen.y, segment.p2.screen.y, car.percent);
				car.paint(canvas, paint, height, height, roadWidth, spriteScale, spriteX, spriteY, -0.5f, -1,
						segment.clip, segment.curve, getCarAngle(spriteX, spriteY, width, height));
			}
			for (int i = 0; i < segment.hurdles.size(); i++) {
				Hurdle hurdle = segment.hurdles.get(i);
				float spriteScale = segment.p1.screen.scale;
				float spriteX = segment.p1.screen.x + (spriteScale * hurdle.offset * roadWidth * width / 2);
				hurdle.paint(canvas, paint, height, height, roadWidth, spriteScale, spriteX, segment.p1.screen.y,
						hurdle.offset < 0 ? -1 : 0, -1, segment.clip);
			}
			if (segment == playerSegment) {
				FogManager.getInstance().paintTire(canvas, paint);
				CarHero.getInstance().paint(canvas, paint, width, height, roadWidth, speed / maxSpeedOriginal,
						cameraDepth / playerZ, width / 2, heroY, speed * (isLeftMove ? -1 : isRightMove ? 1 : 0),
						playerSegment.p2.world.y - playerSegment.p1.world.y);
				FogManager.getInstance().paintNosFire(canvas, paint);
			}
		}
		HorizonDriveEngine.getInstance().paintEffect(canvas, paint);
		CarRankPossion.getInstance().paint(canvas, paint);
		isSetCarAngle = true;
	}

	/**
	 * Direction from the bottom centre of the screen to a car, in degrees from 0 to 360, screen y
	 * down: 270 is straight ahead, below 270 to the left, above it to the right.
	 */
	private float getCarAngle(float x, float y, int width, int height) {
		float angle = (float) Math.toDegrees(Math.atan2(y - height, x - width / 2));
		if (angle < 0) {
			angle += 360;
		}
		return angle;
	}

	private void project(SegmentPoint p, float cameraX, float cameraY, float cameraZ, int width, int height) {
		p.camera.x = p.world.x - cameraX;
		p.camera.y = p.world.y - cameraY;
		p.camera.z = p.world.z - cameraZ;
		p.screen.scale = cameraDepth / p.camera.z;
		p.screen.x = Math.round(width / 2 + (p.screen.scale * p.camera.x * width / 2));
		p.screen.y = Math.round(height / 2 - (p.screen.scale * p.camera.y * height / 2));
		p.screen.w = Math.round(p.screen.scale * roadWidth * width / 2);
	}

	/**
	 * The map's sky colours, top to horizon.
	 */
	private void paintSky(Canvas canvas, Paint paint, int width, int height) {
		if (Constant.COLORS_BG_GRADIENT == null) {
			return;
		}
		if (skyColors != Constant.COLORS_BG_GRADIENT) {
			skyColors = Constant.COLORS_BG_GRADIENT;
			skyShader = new LinearGradient(0, 0, 0, height / 2, skyColors, null, Shader.TileMode.CLAMP);
		}
		paint.setStyle(Paint.Style.FILL);
		paint.setColor(0xff000000);
		paint.setShader(skyShader);
		canvas.drawRect(0, 0, width, height, paint);
		paint.setShader(null);
	}

	/**
	 * The layers turn with the curves driven (skyOffset) and sink as the hero climbs; after a
	 * smash they shake.
	 */
	private void paintBackGround(Canvas canvas, Paint paint, float playerY, int height) {
		BgLayer[] bgLayer = BackGround.getInstance().getBgLayer();
		if (bgLayer == null) {
			return;
		}
		if (layerY.length != bgLayer.length) {
			layerY = new float[bgLayer.length];
		}
		for (int i = 0; i < layerY.length; i++) {
			layerY[i] = playerY / tmpCameraHeight * height * LAYER_SPEED * (i + 1);
		}
		if (counterBang > 0) {
			for (int i = bgLayer.length - 1; i >= 0; i--) {
				bgLayer[i].paintEarthShake(canvas, paint);
			}
		} else {
			BackGround.getInstance().paint(canvas, paint, layerY, skyOffset);
		}
	}

	public void pointerPressed(int x, int y, int ptrId) {
		MenuGamePlayHud hud = MenuGamePlayHud.getInstance();
		if (hud.pointerPressedButtonNos(x, y, ptrId)) {
			CarHero.getInstance().setCounterNos(0);
		}
		hud.pointerPressedButtonAccelerator(x, y, ptrId);
		if (!Constant.IS_GIRO) {
			hud.pointerPressedButtonArrowLeft(x, y, ptrId);
			hud.pointerPressedButtonArrowRight(x, y, ptrId);
		}
	}

	public void pointerDragged(int x, int y, int ptrId) {
	}

	public void pointerReleased(int x, int y, int ptrId) {
		MenuGamePlayHud.getInstance().pointerReleased(x, y, ptrId);
	}

	/**
	 * True once the race has been painted, cars and hero placed.
	 */
	public boolean isSetCarAngle() {
		return isSetCarAngle;
	}

	public void addStraight(float num, int pieceIndex) {
		addRoad(num, 0, 0, pieceIndex, false);
	}

	public void addCurve(float num, float curve, int pieceIndex) {
		addRoad(num, curve, 0, pieceIndex, true);
	}

	public void addCurve(float num, float curve, float height, int pieceIndex) {
		addRoad(num, curve, height, pieceIndex, true);
	}

	public void addHill(float num, float height, int pieceIndex) {
		addRoad(num, 0, height, pieceIndex, false);
	}

	/**
	 * One piece of road: num segments easing into the curve, num holding it and num easing out,
	 * while the road climbs height segment lengths. Its segments go to the minimap piece
	 * pieceIndex, an arc for a curve and a line otherwise.
	 */
	private void addRoad(float num, float curve, float height, int pieceIndex, boolean isCurve) {
		int length = Math.round(num);
		int total = length * 3;
		float startY = lastY();
		float endY = startY + (height * segmentLength);
		int segStart = segments.size();
		for (int n = 0; n < length; n++) {
			addSegment(UtilRoad.easeIn(0, curve, (float) n / length), UtilRoad.easeInOut(startY, endY, (float) n / total));
		}
		for (int n = 0; n < length; n++) {
			addSegment(curve, UtilRoad.easeInOut(startY, endY, (float) (length + n) / total));
		}
		for (int n = 0; n < length; n++) {
			addSegment(UtilRoad.easeInOut(curve, 0, (float) n / length),
					UtilRoad.easeInOut(startY, endY, (float) (length + length + n) / total));
		}
		if (isCurve) {
			addTurnArrows(segStart, length, curve);
			MapMini.getInstance().addSegInShapeArc(segStart, segments.size() - 1, pieceIndex);
		} else {
			MapMini.getInstance().addSegInShapeLine(segStart, segments.size() - 1, pieceIndex);
		}
	}

	/**
	 * Turn arrows stand on the outside of a curve while it eases in, one every ARROW_SPACING
	 * segments; on the right side the image is mirrored, so they point into the turn.
	 */
	private void addTurnArrows(int segStart, int length, float curve) {
		for (int n = 0; n < length; n += ARROW_SPACING) {
			segments.get(segStart + n).hurdles.add(Hurdle.getHurdle(curve > 0 ? -ARROW_OFFSET : ARROW_OFFSET,
					Hurdle.HURDLE_TURN_DIRECTION));
		}
	}

	/**
	 * Stripes of RUMBLE_LENGTH segments alternate light (with lane lines) and dark.
	 */
	private void addSegment(float curve, float y) {
		int n = segments.size();
		Points world1 = new Points();
		world1.y = lastY();
		world1.z = n * segmentLength;
		Points world2 = new Points();
		world2.y = y;
		world2.z = (n + 1) * segmentLength;
		boolean isDark = (n / RUMBLE_LENGTH) % 2 == 1;
		Segments segment = new Segments(n, new SegmentPoint(world1, new Points(), new Points()),
				new SegmentPoint(world2, new Points(), new Points()),
				isDark ? Constant.COLOR_RAMBLE_DARK : Constant.COLOR_RAMBLE_LIGHT, curve, !isDark,
				new ArrayList<Car>(), new ArrayList<Hurdle>());
		segment.setRoadColor(isDark ? Constant.COLOR_ROAD_DARK : Constant.COLOR_ROAD_LIGHT);
		segment.setGrassColor(isDark ? Constant.COLOR_GRASS_DARK : Constant.COLOR_GRASS_LIGHT);
		segments.add(segment);
	}

	private float lastY() {
		return segments.size() == 0 ? 0 : segments.get(segments.size() - 1).p2.world.y;
	}

	/**
	 * A segment index past either end of the road wraps round the loop.
	 */
	public void addSprite(int segIndex, int hurdleType, double offset) {
		int size = segments.size();
		segments.get(((segIndex % size) + size) % size).hurdles.add(Hurdle.getHurdle((float) offset, hurdleType));
	}

	/**
	 * n NOS pickups spread over the lap, at random places across the road.
	 */
	public void addNos(byte n) {
		for (int i = 0; i < n; i++) {
			addPickup(i + 0.25f, n, Hurdle.getHurdleNos(Util.getRandomNumber(-0.5f, 0.5f)));
		}
	}

	public void addBarrier(byte n) {
		for (int i = 0; i < n; i++) {
			addPickup(i + 0.7f, n, Hurdle.getHurdleBarrier(Util.getRandomNumber(-0.5f, 0.5f)));
		}
	}

	/**
	 * The level's coin groups, spread over the lap; each is a row of coins down the road at the
	 * group's offset.
	 */
	public void addCoins() {
		float[] offsets = AbilitiesOfCharecterManagement.getOffsetOfCoinsGroup();
		int groups = AbilitiesOfCharecterManagement.NO_OF_COINGROUPS_IN_LEVEL;
		for (int g = 0; g < groups; g++) {
			int first = (int) (segments.size() * (g + 0.45f) / groups);
			for (int c = 0; c < AbilitiesOfCharecterManagement.NO_OF_COINS_IN_GROUP; c++) {
				segments.get((first + c * COIN_SPACING) % segments.size()).hurdles
						.add(Hurdle.getHurdleCoins(offsets[g % offsets.length]));
			}
		}
	}

	/**
	 * Puts a hurdle at the part place of count equal parts of the lap.
	 */
	private void addPickup(float place, int count, Hurdle hurdle) {
		segments.get((int) (segments.size() * place / count) % segments.size()).hurdles.add(hurdle);
	}

	/**
	 * A police car comes from three player depths behind the hero, on the other side of the road,
	 * at the hero's speed and laps.
	 */
	public void addPoliceCar() {
		float heroZ = getPlayerPossionOnMap();
		float z = UtilRoad.increase(heroZ, -playerZ * 3, trackLength);
		int laps = CarHero.getInstance().getLapsComblites();
		if (z > heroZ) {
			laps--;
		}
		CarPolice carPolice = (CarPolice) Car.getCar(playerX > 0 ? -0.5f : 0.5f, z, Car.CAR_POLICE,
				maxSpeedOriginal * 1.1f);
		carPolice.setLapsComblites(laps);
		carPolice.setSpeed(speed);
		cars.add(carPolice);
	}

	public ArrayList<Car> getCars() {
		return cars;
	}

	/**
	 * Racers: the hero, the opponents and the ghost.
	 */
	public int getTotalCars() {
		return BinaryInsertionSortOnArrayList.getArrayList().size();
	}

	public ArrayList<Segments> getSegments() {
		return segments;
	}

	public float getSegmentLength() {
		return segmentLength;
	}

	public float getTrackLength() {
		return trackLength;
	}

	/**
	 * The segment holding z, which wraps round the loop either way.
	 */
	public Segments findSegment(float z) {
		int size = segments.size();
		int index = ((int) Math.floor(z / segmentLength)) % size;
		if (index < 0) {
			index += size;
		}
		return segments.get(index);
	}

	public float getMaxSpeedOriginal() {
		return maxSpeedOriginal;
	}

	public float getPlayerX() {
		return playerX;
	}

	public float getPlayerZ() {
		return playerZ;
	}

	/**
	 * The hero's z within the lap.
	 */
	public float getPlayerPossionOnMap() {
		return UtilRoad.increase(position, playerZ, trackLength);
	}

	public int getPlayerSegmentIndex() {
		return findSegment(position + playerZ).index;
	}

	/**
	 * Below this speed the hero neither steers nor leans.
	 */
	public float getSpeedMove() {
		return minSpeed * maxSpeedOriginal / Speedometer.getMAX_SPEED();
	}

	/**
	 * Seconds from standstill to top speed.
	 */
	public void setAacceleration(double acceleration) {
		accel = (float) (maxSpeedOriginal / acceleration);
	}

	public void setTurning(float turning) {
		this.turning = turning;
	}

	/**
	 * In speedometer units.
	 */
	public void setMinSpeed(float minSpeed) {
		this.minSpeed = minSpeed;
	}

}
