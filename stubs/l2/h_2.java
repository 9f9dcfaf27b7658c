package l2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.inbox.outlook.and.yahoo.mail.R;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import k2.ErrorListener;
import k2.ResponseListener;
import k2.l_2;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the HTTP library's JSON request: a GET of the app's config at the address the
 * config_url setting names, answered on the main thread.
 */
public final class h_2 extends l_2 {
    public final ResponseListener listener;
    public final ErrorListener errorListener;

    public h_2(ResponseListener listener, ErrorListener errorListener) {
        this.listener = listener;
        this.errorListener = errorListener;
    }

    @Override
    public void perform(Context context) {
        Handler main = new Handler(Looper.getMainLooper());
        try {
            // The address is always the config_url string; the library's request takes its URL
            // when built.
            JSONObject response = new JSONObject(get(context.getString(R.string.config_url)));
            main.post(() -> listener.onResponse(response));
        } catch (IOException | JSONException e) {
            main.post(() -> errorListener.onErrorResponse(e));
        }
    }

    private static String get(String address) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
        try {
            int status = connection.getResponseCode();
            if (status < 200 || status > 299) {
                throw new IOException("HTTP " + status);
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                in.transferTo(out);
                // Always decoded as UTF-8; the library takes the charset from the response
                // headers.
                return out.toString(StandardCharsets.UTF_8);
            }
        } finally {
            connection.disconnect();
        }
    }
}
