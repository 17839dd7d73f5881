/*
 * Stand-in for Firebase Remote Config (not served by Maven Central): the parts a ConfigInfo is
 * made of; the app fills in the defaults and builds the ConfigInfo from the fields.
 */
package com.google.firebase.remoteconfig;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Date;

public class ConfigBuilder {
    public JSONObject defaults = new JSONObject();
    public Date fetchTime = new Date(0L);
    public JSONArray entries = new JSONArray();
    public JSONObject settings = new JSONObject();
}
