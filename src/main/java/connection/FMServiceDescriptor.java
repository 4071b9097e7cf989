/*
 * Describes the three remote calls the app makes: each full URL maps to POST, to a comma-separated
 * list of parameter names, and to the parser for its response. The inherited systemServices and
 * params tables are filled by the two init hooks, keyed by the exact URL strings.
 */
package connection;

import com.meltaro.wsconsumerfw.connection.consumer.ServiceExecuter;
import com.meltaro.wsconsumerfw.connection.data.ServiceDescriptor;
import com.meltaro.wsconsumerfw.consumer.parser.IParser;

import connection.parser.AdsListParser;
import connection.parser.InstractionsListParser;

import java.util.HashMap;

public class FMServiceDescriptor extends ServiceDescriptor {
	private static final String BASEURL="http://"+IP.IP;
	public static final String Register=BASEURL+"/register";
	public static final String getinstruction=BASEURL+"/getInstructions";
	public static final String getAds="http://ads-backend.example/Advertisement/webresources/ServiceManager/getAdsByApplication";
	@Override
	protected void initServiceTable() {
		systemServices=new HashMap<String, ServiceExecuter.RequestMethod>();
		systemServices.put(getinstruction, ServiceExecuter.RequestMethod.POST);
		systemServices.put(getAds, ServiceExecuter.RequestMethod.POST);
		systemServices.put(Register, ServiceExecuter.RequestMethod.POST);
		
	}

	@Override
	protected void initParamsTable() {
		params = new HashMap<String,String>();
		params.put(getinstruction, "lastUpdate");
		params.put(getAds, "applicationId,lastUpdate");
		params.put(Register, "mobileType,gcm");
	}

	@Override
	public IParser getParser(String methodUrl) {
		if(methodUrl.equals(getinstruction))
		{
			return new InstractionsListParser();
		}else if(methodUrl.equals(getAds))
		{
			return new AdsListParser();
		}
		else if(methodUrl.equals(Register))
		{
			return null;
		}
		else
			return super.getParser(methodUrl);
	}
}
