/*
 * Generic list container that Jackson fills from a resultList JSON field while ignoring unknown
 * fields; addReport, clearList and getResultList create the backing list when it is missing.
 */
package com.meltaro.wsconsumerfw.connection.consumer.datamodel;

import java.util.ArrayList;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ComponentList <T> {

	@JsonProperty
	private ArrayList<T> resultList;

	public void addReport(T report){
		if ( resultList == null)
			resultList = new ArrayList<T>();
		resultList.add(report);
	}
	
	/**
	 * Reads the field directly, so it needs a list from Jackson, addReport or getResultList first.
	 */
	public T getComponentAt(int index){
		return resultList.get(index);
	}
	
	public int getCount(){
		return getResultList().size();
	}

	public void clearList(){
		if ( resultList == null)
			resultList = new ArrayList<T>();
		resultList.clear();
	}
	
	public ArrayList<T> getResultList() {
		if ( resultList == null)
			resultList = new ArrayList<T>();
		return resultList;
	}

	public void setReportResultList(ArrayList<T> resultList) {
		this.resultList = resultList;
	}
}
