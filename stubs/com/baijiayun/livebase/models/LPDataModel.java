// Stand-in for the live SDK's base of its data models (the SDK is not served by any registry);
// written from the models in the tree that extend it.
package com.baijiayun.livebase.models;

import java.io.Serializable;

public class LPDataModel implements Serializable {
}
