package k2;

import org.json.JSONObject;

/**
 * Stand-in for the HTTP library's response listener.
 */
public interface ResponseListener {
    void onResponse(JSONObject response);
}
