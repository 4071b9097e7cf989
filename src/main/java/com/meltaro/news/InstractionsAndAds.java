/*
 * Pairs one news record with one ad; either may stay null.
 */
package com.meltaro.news;

public class InstractionsAndAds {
    public Instractions instractions = null;
    public AdData adData = null;
}
