package com.garlevel.horizondrive.road;
import com.garlevel.horizondrive.HorizonDriveEngine;
import com.garlevel.util.Util;

/**
 * Static helpers that scatter hurdle sprites along the current road. Each method takes five sprite
 * type codes and passes them straight to addSprite, together with a segment index and a signed
 * offset. The methods add to what is already on the road, so calling two of them stacks both
 * layouts.
 */
public class AbilitiesOfCharecterManagement {

 
	
	public static void addHurduleRandom(byte HURDLE_TYPE_1,byte HURDLE_TYPE_2,
			byte HURDLE_TYPE_3,byte HURDLE_TYPE_4,byte HURDLE_TYPE_5){// add zig sag obstacls....

		// The first pass starts at segment 100 and advances by a random 30 to 100. With a jitter
		// of at most 10 added to j, every index stays below size()-10. A road of 120 segments or
		// fewer gets nothing from this pass.
		for (int j = 100; j < HorizonDriveEngine.getInstance().roadEngine.segments.size()-20; j+=Util.getRandomNumber(30, 100)) {
			// A random 1..100 that comes up even picks the negative branch, about half the time.
			// The negative and positive ranges have different lower bounds, for example
			// -7.5..-40.5 against 2.5..40.5 here, so the two sides are not mirror images.
			HorizonDriveEngine.getInstance().roadEngine.addSprite(Util.getRandomNumber(-5, 10)+j, HURDLE_TYPE_1, Util.getRandomNumber(1, 100)%2==0? (-Util.getRandomNumber(7.5f, 40.5f)): Util.getRandomNumber(2.5f, 40.5f));
			HorizonDriveEngine.getInstance().roadEngine.addSprite(Util.getRandomNumber(-3, 6)+j, HURDLE_TYPE_2, Util.getRandomNumber(1, 100)%2==0? (-Util.getRandomNumber(5.5f, 30.5f)): Util.getRandomNumber(2.5f, 30.5f));
			HorizonDriveEngine.getInstance().roadEngine.addSprite(Util.getRandomNumber(-3, 9)+j, HURDLE_TYPE_3, Util.getRandomNumber(1, 100)%2==0? (-Util.getRandomNumber(4.2f, 48.5f)): Util.getRandomNumber(4.2f, 48.5f));
			HorizonDriveEngine.getInstance().roadEngine.addSprite(Util.getRandomNumber(-2, 8)+j, HURDLE_TYPE_4, Util.getRandomNumber(1, 100)%2==0? (-Util.getRandomNumber(8.5f, 40.5f)): Util.getRandomNumber(2.5f, 40.5f));
			HorizonDriveEngine.getInstance().roadEngine.addSprite(Util.getRandomNumber(-3, 10)+j, HURDLE_TYPE_5, Util.getRandomNumber(1, 100)%2==0? (-Util.getRandomNumber(5.0f, 58.5f)):Util.getRandomNumber(2.5f, 58.5f));
		}


		// The second pass covers the same span with a denser step of 20 to 60 and narrower
		// offsets. Segments already used by the first pass can receive more sprites.
		for (int j = 100; j < HorizonDriveEngine.getInstance().roadEngine.segments.size()-20; j+=Util.getRandomNumber(20, 60)) {
			HorizonDriveEngine.getInstance().roadEngine.addSprite(Util.getRandomNumber(-5, 10)+j, HURDLE_TYPE_1, Util.getRandomNumber(1, 100)%2==0? (-Util.getRandomNumber(2.5f, 10.5f)):Util.getRandomNumber(3.5f, 20.5f));
			HorizonDriveEngine.getInstance().roadEngine.addSprite(Util.getRandomNumber(-3, 6)+j, HURDLE_TYPE_2, Util.getRandomNumber(1, 100)%2==0? (-Util.getRandomNumber(2.5f, 30.5f)):Util.getRandomNumber(7.5f, 30.5f));
			HorizonDriveEngine.getInstance().roadEngine.addSprite(Util.getRandomNumber(-3, 9)+j, HURDLE_TYPE_3, Util.getRandomNumber(1, 100)%2==0? (-Util.getRandomNumber(4.2f, 28.5f)):Util.getRandomNumber(6.2f, 28.5f));
			HorizonDriveEngine.getInstance().roadEngine.addSprite(Util.getRandomNumber(-2, 8)+j, HURDLE_TYPE_4, Util.getRandomNumber(1, 100)%2==0? (-Util.getRandomNumber(5.5f, 40.5f)):Util.getRandomNumber(2.5f, 40.5f));
			HorizonDriveEngine.getInstance().roadEngine.addSprite(Util.getRandomNumber(-3, 10)+j, HURDLE_TYPE_5, Util.getRandomNumber(1, 100)%2==0? (-Util.getRandomNumber(7.5f, 18.5f)):Util.getRandomNumber(3.5f, 18.5f));
		}
	}
	

	
	public static void addHurdulePattern1(byte HURDLE_TYPE_1,byte HURDLE_TYPE_2,
			byte HURDLE_TYPE_3,byte HURDLE_TYPE_4,byte HURDLE_TYPE_5){// add zig zag max turn obstacls....

		// Since j starts at 50 and steps by 15, its parity alternates. That gives 50 → TYPE_1, 65
		// → TYPE_2, 80 → TYPE_1, and so on.
		for (int j = 50; j < HorizonDriveEngine.getInstance().roadEngine.segments.size()/2; j+=15) {
		    if(j%2==0)
			HorizonDriveEngine.getInstance().roadEngine.addSprite(j, HURDLE_TYPE_1, 3.2);
			else
			HorizonDriveEngine.getInstance().roadEngine.addSprite(j, HURDLE_TYPE_2, 2.5);
		}
		// This loop and the next both start at size()/4. That segment gets types 1 and 4 on the
		// negative side plus types 3, 4 and 5 on the positive side.
		for (int j = HorizonDriveEngine.getInstance().roadEngine.segments.size()/4; j < HorizonDriveEngine.getInstance().roadEngine.segments.size()/4+155; j+=11) {
		   HorizonDriveEngine.getInstance().roadEngine.addSprite(j, HURDLE_TYPE_1, -Util.getRandomNumber(10.2f, 18.5f));
		   HorizonDriveEngine.getInstance().roadEngine.addSprite(j, HURDLE_TYPE_4, -Util.getRandomNumber(2.7f, 10.5f));
		}
		for (int j = HorizonDriveEngine.getInstance().roadEngine.segments.size()/4; j < HorizonDriveEngine.getInstance().roadEngine.segments.size()/4+255; j+=15) {
			HorizonDriveEngine.getInstance().roadEngine.addSprite(j, HURDLE_TYPE_3, Util.getRandomNumber(10.2f, 18.5f));
		    HorizonDriveEngine.getInstance().roadEngine.addSprite(j, HURDLE_TYPE_4, Util.getRandomNumber(4.2f, 18.5f));
		    HorizonDriveEngine.getInstance().roadEngine.addSprite(j, HURDLE_TYPE_5, Util.getRandomNumber(3.2f, 8.5f));
		}
		// Walks backward from the last segment in steps of 20 to 35 and stops once j drops to 40
		// or below. The offsets here use the integer form of getRandomNumber.
		for (int j = HorizonDriveEngine.getInstance().roadEngine.segments.size()-1; j > 40; j-=Util.getRandomNumber(20, 35)) {
		    HorizonDriveEngine.getInstance().roadEngine.addSprite(Util.getRandomNumber(5, 15)+j, HURDLE_TYPE_4, Util.getRandomNumber(5, 15));
		    HorizonDriveEngine.getInstance().roadEngine.addSprite(Util.getRandomNumber(5, 15)+j, HURDLE_TYPE_5, -Util.getRandomNumber(10, 30));
		}

	}

	public static void addHurdulePattern2( byte HURDLE_TYPE_1,byte HURDLE_TYPE_2,
			byte HURDLE_TYPE_3,byte HURDLE_TYPE_4,byte HURDLE_TYPE_5){// fixed turn obstacles....

		for (int j = 50; j < HorizonDriveEngine.getInstance().roadEngine.segments.size()/2; j+=13) {
		   // The first half of the road gets TYPE_1 at a fixed -1.2. The next loop puts TYPE_2 at
		   // +1.2 from the midpoint up to 40 segments before the end.
		   HorizonDriveEngine.getInstance().roadEngine.addSprite(j, HURDLE_TYPE_1, -1.2);
		}
		for (int j = HorizonDriveEngine.getInstance().roadEngine.segments.size()/2; j < HorizonDriveEngine.getInstance().roadEngine.segments.size()-40; j+=13) {
		   HorizonDriveEngine.getInstance().roadEngine.addSprite(j, HURDLE_TYPE_2, 1.2);
		}
		for (int j = HorizonDriveEngine.getInstance().roadEngine.segments.size()/4; j < HorizonDriveEngine.getInstance().roadEngine.segments.size()/4+155; j+=20) {
			   HorizonDriveEngine.getInstance().roadEngine.addSprite(j, HURDLE_TYPE_3, -Util.getRandomNumber(4.2f, 8.5f));
			   HorizonDriveEngine.getInstance().roadEngine.addSprite(j, HURDLE_TYPE_4, -Util.getRandomNumber(4.2f, 8.5f));
			   HorizonDriveEngine.getInstance().roadEngine.addSprite(j, HURDLE_TYPE_5, -Util.getRandomNumber(5.2f, 8.5f));
			}

		// Runs only when size()/2 exceeds size()/4+200, roughly when size() is above 800. For 1000
		// segments it places at 450 and 480. Each step adds types 5 and 4 twice each, all on the
		// positive side.
		for (int j = HorizonDriveEngine.getInstance().roadEngine.segments.size()/4+200; j < HorizonDriveEngine.getInstance().roadEngine.segments.size()/2; j+=30) {
			   HorizonDriveEngine.getInstance().roadEngine.addSprite(j, HURDLE_TYPE_5, Util.getRandomNumber(4.2f, 8.5f));
			   HorizonDriveEngine.getInstance().roadEngine.addSprite(j, HURDLE_TYPE_4, Util.getRandomNumber(4.2f, 8.5f));
			   HorizonDriveEngine.getInstance().roadEngine.addSprite(j, HURDLE_TYPE_5, Util.getRandomNumber(5.2f, 8.5f));
			   HorizonDriveEngine.getInstance().roadEngine.addSprite(j, HURDLE_TYPE_4, Util.getRandomNumber(3.2f, 8.5f));
			}

		// The large backward step of 100 to 200 keeps this trailing scatter sparse.
		for (int j = HorizonDriveEngine.getInstance().roadEngine.segments.size()-1; j > 50; j-=Util.getRandomNumber(100, 200)) {
			   HorizonDriveEngine.getInstance().roadEngine.addSprite(Util.getRandomNumber(5, 15)+j, HURDLE_TYPE_1, Util.getRandomNumber(5, 15));
			   HorizonDriveEngine.getInstance().roadEngine.addSprite(Util.getRandomNumber(5, 15)+j, HURDLE_TYPE_2, -Util.getRandomNumber(5, 15));
			   HorizonDriveEngine.getInstance().roadEngine.addSprite(Util.getRandomNumber(5, 15)+j, HURDLE_TYPE_3, Util.getRandomNumber(10, 30));
			   HorizonDriveEngine.getInstance().roadEngine.addSprite(Util.getRandomNumber(5, 15)+j, HURDLE_TYPE_4, -Util.getRandomNumber(10, 30));
			   HorizonDriveEngine.getInstance().roadEngine.addSprite(Util.getRandomNumber(5, 15)+j, HURDLE_TYPE_5, -Util.getRandomNumber(10, 30));
			}
	
	}
	public static void addHurdulePattern3(byte HURDLE_TYPE_1,byte HURDLE_TYPE_2,
			byte HURDLE_TYPE_3,byte HURDLE_TYPE_4,byte HURDLE_TYPE_5){// left right random....

		for (int j = 50; j < HorizonDriveEngine.getInstance().roadEngine.segments.size()/2; j+=Util.getRandomNumber(20, 40)) {
		   // Both types share the sign in each half: negative before the midpoint and positive
		   // after it. The magnitudes are drawn independently.
		   HorizonDriveEngine.getInstance().roadEngine.addSprite(j, HURDLE_TYPE_1, -Util.getRandomNumber(2.0f, 4.5f));
		   HorizonDriveEngine.getInstance().roadEngine.addSprite(j, HURDLE_TYPE_2, -Util.getRandomNumber(2.0f, 4.5f));
		}

		for (int j = HorizonDriveEngine.getInstance().roadEngine.segments.size()/2; j < HorizonDriveEngine.getInstance().roadEngine.segments.size()-40; j+=Util.getRandomNumber(30, 50)) {
		   HorizonDriveEngine.getInstance().roadEngine.addSprite(j, HURDLE_TYPE_1, Util.getRandomNumber(2.5f, 5.0f));
		   HorizonDriveEngine.getInstance().roadEngine.addSprite(j, HURDLE_TYPE_2, Util.getRandomNumber(2.5f, 5.0f));
		}

		// The last j here is size()/4+200, which is also where the next loop starts. When both
		// loops run, that segment gets negative and positive sprites of types 3 to 5.
		for (int j = HorizonDriveEngine.getInstance().roadEngine.segments.size()/4; j < HorizonDriveEngine.getInstance().roadEngine.segments.size()/4+205; j+=20) {
			   HorizonDriveEngine.getInstance().roadEngine.addSprite(j, HURDLE_TYPE_3, -Util.getRandomNumber(4.2f, 8.5f));
			   HorizonDriveEngine.getInstance().roadEngine.addSprite(j, HURDLE_TYPE_4, -Util.getRandomNumber(4.2f, 8.5f));
			   HorizonDriveEngine.getInstance().roadEngine.addSprite(j, HURDLE_TYPE_5, -Util.getRandomNumber(5.2f, 8.5f));
			}

		for (int j = HorizonDriveEngine.getInstance().roadEngine.segments.size()/4+200; j < HorizonDriveEngine.getInstance().roadEngine.segments.size()/2; j+=30) {
			   HorizonDriveEngine.getInstance().roadEngine.addSprite(j, HURDLE_TYPE_5, Util.getRandomNumber(4.2f, 8.5f));
			   HorizonDriveEngine.getInstance().roadEngine.addSprite(j, HURDLE_TYPE_4, Util.getRandomNumber(4.2f, 8.5f));
			   HorizonDriveEngine.getInstance().roadEngine.addSprite(j, HURDLE_TYPE_5, Util.getRandomNumber(5.2f, 8.5f));
			   HorizonDriveEngine.getInstance().roadEngine.addSprite(j, HURDLE_TYPE_4, Util.getRandomNumber(3.2f, 8.5f));
			}

		// Uses a backward step of 50 to 100, so this scatter is denser than the one in
		// addHurdulePattern2.
		for (int j = HorizonDriveEngine.getInstance().roadEngine.segments.size()-1; j > 50; j-=Util.getRandomNumber(50, 100)) {
			   HorizonDriveEngine.getInstance().roadEngine.addSprite(Util.getRandomNumber(5, 15)+j, HURDLE_TYPE_1, Util.getRandomNumber(5, 15));
			   HorizonDriveEngine.getInstance().roadEngine.addSprite(Util.getRandomNumber(5, 15)+j, HURDLE_TYPE_2, -Util.getRandomNumber(5, 15));
			   HorizonDriveEngine.getInstance().roadEngine.addSprite(Util.getRandomNumber(5, 15)+j, HURDLE_TYPE_3, Util.getRandomNumber(10, 30));
			   HorizonDriveEngine.getInstance().roadEngine.addSprite(Util.getRandomNumber(5, 15)+j, HURDLE_TYPE_4, -Util.getRandomNumber(10, 30));
			   HorizonDriveEngine.getInstance().roadEngine.addSprite(Util.getRandomNumber(5, 15)+j, HURDLE_TYPE_5, -Util.getRandomNumber(10, 30));
			}
	}
	public static void addHurdulePattern4(byte HURDLE_TYPE_1,byte HURDLE_TYPE_2,
			byte HURDLE_TYPE_3,byte HURDLE_TYPE_4,byte HURDLE_TYPE_5){// left-middle-right random....

		for (int j = 50; j < HorizonDriveEngine.getInstance().roadEngine.segments.size()/2; j+=Util.getRandomNumber(20, 40)) {
		   // The same type is placed on both signs at one segment, with independently drawn
		   // magnitudes. This makes a rough pair around zero, unlike addHurdulePattern3, which
		   // keeps both on one side.
		   HorizonDriveEngine.getInstance().roadEngine.addSprite(j, HURDLE_TYPE_1, -Util.getRandomNumber(2.0f, 4.5f));
		   HorizonDriveEngine.getInstance().roadEngine.addSprite(j, HURDLE_TYPE_1, Util.getRandomNumber(2.0f, 4.5f));
		}

		for (int j = HorizonDriveEngine.getInstance().roadEngine.segments.size()/2; j < HorizonDriveEngine.getInstance().roadEngine.segments.size()-40; j+=Util.getRandomNumber(30, 50)) {
		   HorizonDriveEngine.getInstance().roadEngine.addSprite(j, HURDLE_TYPE_2, Util.getRandomNumber(2.5f, 5.0f));
		   HorizonDriveEngine.getInstance().roadEngine.addSprite(j, HURDLE_TYPE_2, -Util.getRandomNumber(2.5f, 5.0f));
		}

		// As in addHurdulePattern3, segment size()/4+200 is reached by both this loop and the next
		// one.
		for (int j = HorizonDriveEngine.getInstance().roadEngine.segments.size()/4; j < HorizonDriveEngine.getInstance().roadEngine.segments.size()/4+205; j+=20) {
			   HorizonDriveEngine.getInstance().roadEngine.addSprite(j, HURDLE_TYPE_3, -Util.getRandomNumber(4.2f, 8.5f));
			   HorizonDriveEngine.getInstance().roadEngine.addSprite(j, HURDLE_TYPE_4, -Util.getRandomNumber(4.2f, 8.5f));
			   HorizonDriveEngine.getInstance().roadEngine.addSprite(j, HURDLE_TYPE_5, -Util.getRandomNumber(5.2f, 8.5f));
			}

		for (int j = HorizonDriveEngine.getInstance().roadEngine.segments.size()/4+200; j < HorizonDriveEngine.getInstance().roadEngine.segments.size()/2; j+=30) {
			   HorizonDriveEngine.getInstance().roadEngine.addSprite(j, HURDLE_TYPE_5, Util.getRandomNumber(4.2f, 8.5f));
			   HorizonDriveEngine.getInstance().roadEngine.addSprite(j, HURDLE_TYPE_4, Util.getRandomNumber(4.2f, 8.5f));
			   HorizonDriveEngine.getInstance().roadEngine.addSprite(j, HURDLE_TYPE_5, Util.getRandomNumber(5.2f, 8.5f));
			   HorizonDriveEngine.getInstance().roadEngine.addSprite(j, HURDLE_TYPE_4, Util.getRandomNumber(3.2f, 8.5f));
			}

		for (int j = HorizonDriveEngine.getInstance().roadEngine.segments.size()-1; j > 50; j-=Util.getRandomNumber(50, 100)) {
			   HorizonDriveEngine.getInstance().roadEngine.addSprite(Util.getRandomNumber(5, 15)+j, HURDLE_TYPE_1, Util.getRandomNumber(5, 15));
			   HorizonDriveEngine.getInstance().roadEngine.addSprite(Util.getRandomNumber(5, 15)+j, HURDLE_TYPE_2, -Util.getRandomNumber(5, 15));
			   HorizonDriveEngine.getInstance().roadEngine.addSprite(Util.getRandomNumber(5, 15)+j, HURDLE_TYPE_3, Util.getRandomNumber(10, 30));
			   HorizonDriveEngine.getInstance().roadEngine.addSprite(Util.getRandomNumber(5, 15)+j, HURDLE_TYPE_4, -Util.getRandomNumber(10, 30));
			   HorizonDriveEngine.getInstance().roadEngine.addSprite(Util.getRandomNumber(5, 15)+j, HURDLE_TYPE_5, -Util.getRandomNumber(10, 30));
			}
	
	}
	
}
