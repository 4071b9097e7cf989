package com.meltaro.wsconsumerfw.connection.data;

import com.meltaro.wsconsumerfw.connection.consumer.ServiceExecuter;
import com.meltaro.wsconsumerfw.consumer.parser.GenericComponentListParser;
import com.meltaro.wsconsumerfw.consumer.parser.IParser;

import java.util.HashMap;

public class ServiceDescriptor {
	
	/*in this class we map between all service servlets and the table fields descriped how values are produced */
	
	/**hint for the developer
	 * after adding a service url, add it to the service table, and then to the params table
	 */
	private static final String BASEURL= "http://"+IP.IP+IP.PORT+"/T7yaMasr/webresources/tmservice";
	private static final String BASESERVLETURL= "http://"+IP.IP+IP.PORT+"/T7yaMasr";
	public static final String UPLOAD_SERVLET = BASESERVLETURL+"/ImageUploader"; //post method 
	public static final String SIMPLE_SERVICE = BASEURL+"/getAllMessages"; //post method 
	public static final String LARGE_SERVICE = BASEURL+"/longWSpath"; //post method 

	protected HashMap<String,ServiceExecuter.RequestMethod> systemServices;
	protected HashMap<String,String> params;

	public void init(){
		initServiceTable();
		initParamsTable();
	}

	protected void initServiceTable(){

		systemServices = new HashMap<String, ServiceExecuter.RequestMethod>();
		systemServices.put(SIMPLE_SERVICE, ServiceExecuter.RequestMethod.POST);
		systemServices.put(LARGE_SERVICE, ServiceExecuter.RequestMethod.POST);
		systemServices.put(UPLOAD_SERVLET, ServiceExecuter.RequestMethod.POST);
	}
	
	protected void initParamsTable(){

		params = new HashMap<String, String>();
		params.put(SIMPLE_SERVICE, "pageNumber");
		params.put(LARGE_SERVICE, "userName");
		params.put(UPLOAD_SERVLET,"imageUpload");
	}

	public ServiceExecuter.RequestMethod getRequestType(String serviceName){
		return systemServices.get(serviceName);
	}

	public String[] getRequestParams(String serviceName){
		return params.get(serviceName).replaceAll(" ","").split(",");
	}
	
	public IParser getParser(String methodName) {
		IParser parser;
		if(!(methodName.equals(SIMPLE_SERVICE)||methodName.equals(UPLOAD_SERVLET)))
			parser=new GenericComponentListParser();
		else parser=null;
		return parser;
	}
}
