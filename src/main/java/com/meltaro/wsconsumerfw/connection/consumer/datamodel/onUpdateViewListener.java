/*
 * Callback interface taking one result object, for updating a view.
 */
package com.meltaro.wsconsumerfw.connection.consumer.datamodel;

public interface onUpdateViewListener {
	public void updateView(Object result);
}
