/*
 * Plain mutable record: index, position, value and string.
 */
package com.server;

class Data
{
	public int 	index;
	public 	int position;
	public 	int val;
	public String string;
	
	public Data()
	{	
	}
	/**
	 * Returns a new object on every call, not a shared instance.
	 */
	public static Data getInstance()
	{
		return new Data();
	}
	
}
