package com.sylatro.bean;

/**
 * The gift list that the gift panel shows.
 */
public class GiftBean {
}
