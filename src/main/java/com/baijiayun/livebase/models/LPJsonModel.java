/*
 * LPDataModel whose data payload is kept as an untyped Gson JsonObject.
 */
package com.baijiayun.livebase.models;

import com.google.gson.JsonObject;

public class LPJsonModel extends LPDataModel {

	public JsonObject data;
}
