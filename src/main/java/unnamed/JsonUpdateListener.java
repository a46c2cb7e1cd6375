/*
 * Callback interface that receives a JSONObject through its single onUpdated method.
 */
package unnamed;

import org.json.JSONObject;

public interface JsonUpdateListener {
    void onUpdated(JSONObject json);
}
