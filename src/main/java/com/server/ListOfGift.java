package com.server;

/**
 * An entry of the gift list (ServerConstant.listOfGifts).
 */
public class ListOfGift {

}
