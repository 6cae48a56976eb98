package com.server;

/**
 * A gift notification (ServerConstant.notication_list).
 */
public class Notification_of_Gift {

}
