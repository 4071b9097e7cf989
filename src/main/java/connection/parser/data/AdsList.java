/*
 * Holds the list of ads bound from JSON; unknown JSON properties are ignored, and the initializer
 * starts adList empty so it is non-null until setAdList replaces it.
 */
package connection.parser.data;

import com.meltaro.news.AdData;

import java.util.ArrayList;
import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown=true)
public class AdsList {
	 @JsonProperty
	 private List<AdData> adList;
	 
	 {
		 adList=new ArrayList<AdData>();
	 }

	/**
	 * @return the adList
	 */
	public List<AdData> getAdList() {
		return adList;
	}

	/**
	 * @param adList the adList to set
	 */
	public void setAdList(List<AdData> adList) {
		this.adList = adList;
	}
}
