/*
 * A Jackson data holder for one ad. Each private field is bound to the JSON property of the same
 * name, and unknown properties in the input are skipped instead of failing the parse. The getters
 * and setters only read and write those fields, with no checks or conversion.
 */
package com.meltaro.news;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class AdData {

    /**
     * There is no initializer, so an ad whose JSON lacks adId keeps 0, as applicationId does.
     * Missing string properties stay null.
     */
    @JsonProperty
    private int adId;

    @JsonProperty
    private String adBody = null;

    @JsonProperty
    private String landingUrl = null;

    @JsonProperty
    private String adImg = null;

    @JsonProperty
    private int applicationId = 0;

    @JsonProperty
    private String videoUrl = null;

    public int getAdId() {
        return this.adId;
    }

    public void setAdId(int adId) {
        this.adId = adId;
    }

    public String getAdBody() {
        return this.adBody;
    }

    public void setAdBody(String adBody) {
        this.adBody = adBody;
    }

    public String getLandingUrl() {
        return this.landingUrl;
    }

    public void setLandingUrl(String landingUrl) {
        this.landingUrl = landingUrl;
    }

    public String getAdImg() {
        return this.adImg;
    }

    public void setAdImg(String adImg) {
        this.adImg = adImg;
    }

    public int getApplicationId() {
        return this.applicationId;
    }

    public void setApplicationId(int applicationId) {
        this.applicationId = applicationId;
    }

    public String getVideoUrl() {
        return this.videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}
