package com.garlevel.helper;

/**
 * Type of two SoundManager fields that nothing assigns or reads; it has no members.
 */
public class GunBulletTimerSound {

}
