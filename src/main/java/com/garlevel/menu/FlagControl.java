/*
 * Defines integer codes 0 through 19 for countries, each code being the index of that country's
 * display name in FLAGS; the constructor does nothing.
 */
package com.garlevel.menu;

public class FlagControl {
	
	/**
	 * Codes run consecutively from 0, so a code indexes FLAGS directly.
	 */
	public static final int USA =0;
	public static final int UK =1;
	public static final int RUS =2;
	public static final int GER =3;
	public static final int FRA =4;
	public static final int SPA =5;
	public static final int BRA =6;
	public static final int COL =7;
	public static final int CHI =8;
	public static final int PHIL =9;
	public static final int IND =10;
	public static final int INDO =11;
	public static final int JAP =12;
	public static final int MAL =13;
	public static final int MEX =14;
	public static final int TUR =15;
	public static final int ITA =16;
	public static final int SKOR =17;
	public static final int EGI =18;
	public static final int OTHERS =19;
	
	/**
	 * Twenty names in the same order as the codes, so FLAGS[JAP] is "Japan" and FLAGS[OTHERS] is
	 * the last entry.
	 */
	public static String[] FLAGS = { "United states", "United Kingdom", "Russia",
		"Germany", "France", "Spain", "Brazil", "Columbia", "Chilie", "Philippines",
		"India", "Indonesia", "Japan", "Malaysia", "Mexico", "Turkey", "Italy", "South-Korea",
		"Egypt",  "Others"};
	
	boolean isPLayerControl = true;
	
	
	public FlagControl(){
		
	}
}
