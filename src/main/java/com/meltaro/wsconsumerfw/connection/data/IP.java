package com.meltaro.wsconsumerfw.connection.data;

/* default class to hold IP port address for the experimental environment*/
public class IP {
   public static final String PORT= ":3030";
   public static final String IP= System.getProperty("wsfw.ip", "192.168.1.11");
}
