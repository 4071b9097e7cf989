/*
 * Single-method callback that passes an untyped Object to the implementer and returns nothing.
 */
package com.meltaro.rssfeedsconsumtion.module;

public interface onUpdateViewListener {
    void updateView(Object o);
}
