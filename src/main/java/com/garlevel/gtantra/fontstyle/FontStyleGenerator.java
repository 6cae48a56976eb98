/*
 * Builds 32 FontStyle presets, indexed 0 to 31, on first access to a lazily created singleton and
 * returns them by index. Each preset is made once in the constructor and the same object is handed
 * back on every lookup, so a change to a returned style is seen by every caller. Each case sets
 * size, style 0 and colour, optionally adds a shadow or border, and calls port last. When
 * Resources.getResDirectory() equals "lres" ignoring case, some presets take their shadow offset
 * from Constant.portSingleValueOnHeight, drop the border, or port against 700 instead of 720.
 */
package com.garlevel.gtantra.fontstyle;

import android.graphics.Color;

import com.garlevel.f1racing.Constant;
import com.garlevel.util.Resources;
import com.garlevel.util.Util;

import java.util.ArrayList;

public class FontStyleGenerator {
	
	 private static FontStyleGenerator inst = null;
	 
	 /**
	  * Position in this list is the style index used by getFontStyle.
	  */
	 ArrayList<FontStyle> fontStyles = new ArrayList<FontStyle>();
	 
	 private FontStyleGenerator() {
		// Fills every index from 0 to 31 in order, so list position equals the switch case number.
		for(int i=0;i<32;i++) {
			fontStyles.add(createFontStyle(i));
		}		
	}
	
	/**
	 * Creates the instance and all 32 styles on the first call; later calls reuse it.
	 */
	public static FontStyleGenerator getInst() {
		if(inst == null) {
			inst = new FontStyleGenerator();
		}
		return inst;
	}
	
	/**
	 * An index outside 0 to 31 throws IndexOutOfBoundsException from ArrayList.get.
	 */
	public FontStyle getFontStyle(int index) {
		return fontStyles.get(index);
	}
	
	private FontStyle createFontStyle(int index) {
		// This initial object is what indices 6, 7 and 10 get, since they have no case: a
		// FontStyle with none of the setters or port applied.
		FontStyle fontStyle = new FontStyle();
		switch (index) {		
		case 0:
			fontStyle = new FontStyle();
			fontStyle.setFontSize(36);
			fontStyle.setFontStyle(0);
			fontStyle.setFontColor(Color.WHITE);
			fontStyle.setShadowColor(Color.BLACK);			
			fontStyle.setUseShadow(true);
			fontStyle.setShadowRadious(1.0f);
			fontStyle.setShadowDx(1.0f);				
			// On "lres" the vertical shadow offset comes from Constant.portSingleValueOnHeight(3);
			// elsewhere it is a fixed 3.
			if(Util.equalsIgnoreCase("lres", Resources.getResDirectory())){
				fontStyle.setShadowDy(Constant.portSingleValueOnHeight(3));
			}else{
				fontStyle.setShadowDy(3);
			}
			// Each case calls port after its setters, so port runs on the finished settings.
			fontStyle.port(720, Constant.HEIGHT);
			break;
		case 1:		
			fontStyle = new FontStyle();
			fontStyle.setFontSize(36);
			fontStyle.setFontStyle(0);
			fontStyle.setFontColor(0xffff3600);	
			// The black border is only turned on outside "lres"; on "lres" this style is plain
			// coloured text.
			if(!Util.equalsIgnoreCase("lres",Resources.getResDirectory())) {
				fontStyle.setBorderColor(Color.BLACK);
				fontStyle.setEnableBorder(true);
			}
			fontStyle.port(720, Constant.HEIGHT);	
			break;
		case 2:			
			fontStyle = new FontStyle();
			fontStyle.setFontSize(34);
			fontStyle.setFontStyle(0);
			fontStyle.setFontColor(Color.YELLOW);
			fontStyle.port(720, Constant.HEIGHT);
			break;		
		case 3:
			fontStyle = new FontStyle();
			fontStyle.setFontSize(36);
			fontStyle.setFontStyle(0);
			fontStyle.setFontColor(Color.BLACK);
			fontStyle.port(720, Constant.HEIGHT);	
			break;	
		case 4:
			fontStyle = new FontStyle();
			fontStyle.setFontSize(18);
			fontStyle.setFontStyle(0);
			fontStyle.setFontColor(Color.YELLOW);
			fontStyle.port(720, Constant.HEIGHT);	
			break;
		case 5:
			fontStyle = new FontStyle();
			fontStyle.setFontSize(30);
			fontStyle.setFontStyle(0);
			fontStyle.setFontColor(0x99000000);			
			fontStyle.port(720, Constant.HEIGHT);
			break;
		// Uses the same shadow setup as case 0, at size 100.
		case 8:
			fontStyle = new FontStyle();
			fontStyle.setFontSize(100);
			fontStyle.setFontStyle(0);
			fontStyle.setFontColor(Color.WHITE);
			fontStyle.setShadowColor(Color.BLACK);			
			fontStyle.setUseShadow(true);
			fontStyle.setShadowRadious(1.0f);
			fontStyle.setShadowDx(1.0f);
			if(Util.equalsIgnoreCase("lres", Resources.getResDirectory())){
				fontStyle.setShadowDy(Constant.portSingleValueOnHeight(3));
			}else{
				fontStyle.setShadowDy(3);
			}
			fontStyle.port(720, Constant.HEIGHT);			
			break;	
		case 9:
			fontStyle = new FontStyle();
			fontStyle.setFontSize(24);
			fontStyle.setFontStyle(0);
			fontStyle.setFontColor(Color.WHITE);
			fontStyle.port(720, Constant.HEIGHT);			
			break;
		case 11:
			fontStyle = new FontStyle();
			fontStyle.setFontSize(30);
			fontStyle.setFontStyle(0);
			fontStyle.setFontColor(0xffff3300);
			fontStyle.port(720, Constant.HEIGHT);
			break;
		case 12:
			fontStyle = new FontStyle();
			fontStyle.setFontSize(36);
			fontStyle.setFontStyle(0);
			fontStyle.setFontColor(0x99000000);
			// On "lres" port gets 700 (720 - 20) instead of 720.
			if (Util.equalsIgnoreCase("lres", Resources.getResDirectory())) {
				fontStyle.port(720 - 20, Constant.HEIGHT);
			} else {
				fontStyle.port(720, Constant.HEIGHT);
			}
			break;
		case 13:
			fontStyle = new FontStyle();
			fontStyle.setFontSize(30);
			fontStyle.setFontStyle(0);
			fontStyle.setFontColor(Color.WHITE);
			fontStyle.port(720, Constant.HEIGHT);
			break;		
		case 14:				
			fontStyle = new FontStyle();
			fontStyle.setFontSize(24);
			fontStyle.setFontStyle(0);
			fontStyle.setFontColor(0xff05a0ce);	
			fontStyle.port(720, Constant.HEIGHT);
			break;
		case 15:
			fontStyle = new FontStyle();
			fontStyle.setFontSize(15);
			fontStyle.setFontStyle(0);
			fontStyle.setFontColor(Color.WHITE);
			fontStyle.port(720, Constant.HEIGHT);
			break;
		case 16:
			fontStyle = new FontStyle();
			fontStyle.setFontSize(30);
			fontStyle.setFontStyle(0);
			fontStyle.setFontColor(0xff0e5303);			
			fontStyle.port(720,Constant.HEIGHT);
			break;		
		case 17:
			fontStyle = new FontStyle();
			fontStyle.setFontSize(36);
			fontStyle.setFontStyle(0);
			fontStyle.setFontColor(0xff0e5303);
			fontStyle.port(720, Constant.HEIGHT);
			break;
		case 18:
			fontStyle = new FontStyle();
			fontStyle.setFontSize(36);
			fontStyle.setFontStyle(0);
			fontStyle.setFontColor(0xff0b3d81);
			fontStyle.port(720, Constant.HEIGHT);
			break;
		case 19:
			fontStyle = new FontStyle();
			fontStyle.setFontSize(18);
			fontStyle.setFontStyle(0);
			fontStyle.setFontColor(Color.WHITE);
			fontStyle.port(720, Constant.HEIGHT);
			break;
		case 20:
			fontStyle = new FontStyle();
			fontStyle.setFontSize(32);
			fontStyle.setFontStyle(0);
			fontStyle.setFontColor(Color.WHITE);			
			fontStyle.port(720, Constant.HEIGHT);	
			break;
		// The most layered preset: it has a border drawn in reversed sequence, a shadow with
		// radius 2 and no horizontal offset set, and a gradient end colour in addition to the font
		// colour.
		case 21:
			fontStyle = new FontStyle();
			fontStyle.setFontSize(60);
			fontStyle.setFontStyle(0);
			fontStyle.setFontColor(0xffeee091);
			fontStyle.setEnableBorder(true);
			fontStyle.setBorderColor(0xffd65b00);
			fontStyle.setReverseBorderDrawSequence(true);
			fontStyle.setUseShadow(true);
			fontStyle.setShadowRadious(2.0f);	
			// Shadow offset is 8 here, ported on "lres" the same way as the 3 in case 0.
			if(Util.equalsIgnoreCase("lres", Resources.getResDirectory())){
				fontStyle.setShadowDy(Constant.portSingleValueOnHeight(8));
			}else{
				fontStyle.setShadowDy(8);
			}
			fontStyle.setShadowColor(0xffe06204);		
			fontStyle.setGradientEndColor(0xfffdda0d);
			fontStyle.port(720, Constant.HEIGHT);
			break;		
		case 22:
			fontStyle = new FontStyle();
			fontStyle.setFontSize(30);
			fontStyle.setFontStyle(0);
			fontStyle.setFontColor(0xff823d00);
			fontStyle.port(720, Constant.HEIGHT);
			break;
		case 23:
			fontStyle = new FontStyle();
			fontStyle.setFontSize(24);
			fontStyle.setFontStyle(0);
			fontStyle.setFontColor(Color.YELLOW);
			fontStyle.port(720, Constant.HEIGHT);
			break;
		case 24:
			fontStyle = new FontStyle();
			fontStyle.setFontSize(60);
			fontStyle.setFontStyle(0);
			fontStyle.setFontColor(Color.WHITE);
			fontStyle.setShadowColor(Color.BLACK);			
			fontStyle.setUseShadow(true);
			fontStyle.setShadowRadious(1.0f);
			fontStyle.setShadowDx(1.0f);			
			// Outside "lres" the offset is a fixed 2.5 rather than the 3 used by the other
			// shadowed presets.
			if(Util.equalsIgnoreCase("lres", Resources.getResDirectory())){
				fontStyle.setShadowDy(Constant.portSingleValueOnHeight(3));
			}else{
				fontStyle.setShadowDy(2.5f);
			}				
			// This style also ports against 700 on "lres", so two separate resource checks apply
			// to it.
			if(Util.equalsIgnoreCase("lres", Resources.getResDirectory())) {
				fontStyle.port(720-20,Constant.HEIGHT);
			} else {
				fontStyle.port(720, Constant.HEIGHT);
			}		
			break;
		case 25:
			fontStyle = new FontStyle();
			fontStyle.setFontSize(24);
			fontStyle.setFontStyle(0);
			fontStyle.setFontColor(0xaa000000);				
			fontStyle.port(720, Constant.HEIGHT);	
			break;
		case 26:
			fontStyle = new FontStyle();
			fontStyle.setFontSize(18);
			fontStyle.setFontStyle(0);
			fontStyle.setFontColor(0x99ffffff);
			fontStyle.port(720, Constant.HEIGHT);
			break;
		case 27:
			fontStyle = new FontStyle();
			fontStyle.setFontSize(24);
			fontStyle.setFontStyle(0);
			fontStyle.setFontColor(0x99ffffff);
			fontStyle.port(720, Constant.HEIGHT);
			break;
		case 28:
			fontStyle = new FontStyle();
			fontStyle.setFontSize(20);
			fontStyle.setFontStyle(0);
			fontStyle.setFontColor(0xff4bd790);
			fontStyle.port(720, Constant.HEIGHT);
			break;
		case 29:
			fontStyle = new FontStyle();
			fontStyle.setFontSize(36);
			fontStyle.setFontStyle(0);
			fontStyle.setFontColor(0xaaffffff);
			// Same shadow setup as case 0 but with a different font colour.
			fontStyle.setShadowColor(Color.BLACK);			
			fontStyle.setUseShadow(true);
			fontStyle.setShadowRadious(1.0f);
			fontStyle.setShadowDx(1.0f);
			if(Util.equalsIgnoreCase("lres", Resources.getResDirectory())){
				fontStyle.setShadowDy(Constant.portSingleValueOnHeight(3));
			}else{
				fontStyle.setShadowDy(3);
			}
			fontStyle.port(720, Constant.HEIGHT);			
			break;
		case 30:
			fontStyle = new FontStyle();
			fontStyle.setFontSize(18);
			fontStyle.setFontStyle(0);
			fontStyle.setFontColor(0x99000000);
			// Like case 12, ported against 700 on "lres", at size 18.
			if (Util.equalsIgnoreCase("lres", Resources.getResDirectory())) {
				fontStyle.port(720 - 20, Constant.HEIGHT);
			} else {
				fontStyle.port(720, Constant.HEIGHT);
			}
			break;
		case 31:
			fontStyle = new FontStyle();
			fontStyle.setFontSize(30);
			fontStyle.setFontStyle(0);
			fontStyle.setFontColor(0xff808080);
			fontStyle.port(720, Constant.HEIGHT);
			break;
		}

		return fontStyle;
	}

}
