/*
 * Declares an empty class with no fields or methods.
 */
package com.meltaro.cairometro;

public class Custom_List_Adapter {
}
